/*
 * Draws recent volume samples as a row of bars growing up from the bottom while recording, and a
 * centered hint text otherwise. updateVolume shifts the samples left, appends the newest value on
 * the right, and requests a redraw. onMeasure records width and height, then calculateBarSpacing
 * spreads the bars across the width minus 20 dp margins on each side. onDraw centres the bar group
 * horizontally and scales each bar to the view height.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class VolumeWaveView extends View {

    private Paint barPaint;
    private Paint textPaint;  // 文字画笔
    /**
     * Default of 8 bars; setBarCount keeps the volumes array the same length as this count.
     */
    private int barCount = 8;
    /**
     * Starts as 8 dp and holds pixels once init has converted it.
     */
    private int barWidth = 8;
    private float barSpacing;
    /**
     * The measured height, so a volume of 100 fills the whole view vertically.
     */
    private int maxBarHeight;
    private int totalWidth;
    /**
     * Samples clamped to 0–100, oldest first.
     */
    private int[] volumes;
    private boolean isRecording = false;
    private String hintText = "按下说话...";  // 默认提示文字
    private Rect textBounds = new Rect();    // 用于测量文字大小

    public VolumeWaveView(Context context) {
        super(context);
        init();
    }

    public VolumeWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setColor(Color.BLUE);  // 可以设置喜欢的颜色
        barPaint.setStyle(Paint.Style.FILL);

        // 初始化文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(sp2px(16));  // 可以调整文字大小
        textPaint.setTextAlign(Paint.Align.CENTER);

        volumes = new int[barCount];
        // For example, at density 2.0 the bars become 16 px wide.
        barWidth = dp2px(barWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalWidth = getMeasuredWidth();
        maxBarHeight = getMeasuredHeight();

        // 计算条形之间的间距
        calculateBarSpacing();
    }

    /**
     * 计算条形之间的间距
     */
    private void calculateBarSpacing() {
        // With one bar there are no gaps, which also avoids dividing by zero below.
        if (barCount <= 1) {
            barSpacing = 0;
            return;
        }

        // 总宽度减去所有条形的宽度，剩余空间用于间隔
        int totalBarsWidth = barCount * barWidth;
        // E.g. width 1080 at density 3: the two 60 px margins leave 960 px, eight 24 px bars use
        // 192 px, and each of the 7 gaps gets (960−192)/7 ≈ 109.7 px.
        int availableSpace = totalWidth - dp2px(20) * 2;  // 减去左右边距
        int totalSpacing = availableSpace - totalBarsWidth;

        // 计算间隔
        int spacingCount = barCount - 1;
        // When the bars do not fit, the gaps fall back to 1 dp and the row runs past the margins.
        if (totalBarsWidth >= availableSpace) {
            // 如果条形总宽度已经超过可用空间，设置一个最小间隔
            barSpacing = dp2px(1);
        } else {
            // 平均分配间隔
            barSpacing = (float) totalSpacing / spacingCount;
        }
    }

    /**
     * 更新音量数据
     * @param volume 音量大小 0-100
     * @param isRecording 是否正在录音
     */
    public void updateVolume(int volume, boolean isRecording) {
        this.isRecording = isRecording;

        if (isRecording) {
            // 将之前的数据左移，最新数据放在最右边
            System.arraycopy(volumes, 1, volumes, 0, barCount - 1);
            // Clamps out-of-range input, e.g. 130 becomes 100 and −5 becomes 0.
            volumes[barCount - 1] = Math.max(0, Math.min(volume, 100));
        } else {
            // 不录音时，所有条形高度设为0
            for (int i = 0; i < barCount; i++) {
                // Clears the history, so the next recording starts with empty bars.
                volumes[i] = 0;
            }
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isRecording) {
            // 计算起始位置，确保所有条形作为一个整体居中
            int totalBarsWidth = barWidth * barCount;
            // The spacing is truncated to an int here, so the centring can be off by up to a pixel
            // from the drawn positions.
            int totalSpacingWidth = (int)(barSpacing * (barCount - 1));
            // In the example above, 1080 − (192 + 768) = 120, giving startX 60, the same as the
            // margin.
            float startX = (totalWidth - (totalBarsWidth + totalSpacingWidth)) / 2f;

            // 绘制波形条
            for (int i = 0; i < barCount; i++) {
                // Bar height is volume% of the view height but at least 2 dp, so silent samples
                // still show; e.g. 50 on a 300 px view gives 150 px.
                int volume = volumes[i];

                // 计算条形高度
                float height = (float) Math.max(dp2px(2), volume * maxBarHeight / 100f);

                // 计算当前条形的左边界（考虑间隔）
                float left = startX + i * (barWidth + barSpacing);
                // The top is measured down from the view height, so bars grow upward from the
                // bottom edge.
                float top = maxBarHeight - height;
                float right = left + barWidth;

                // 绘制矩形
                canvas.drawRect(left, top, right, maxBarHeight, barPaint);
            }
        } else {
            // 获取文字的边界
            textPaint.getTextBounds(hintText, 0, hintText.length(), textBounds);

            // 计算文字居中的位置
            float x = totalWidth / 2f;
            // Moving the baseline down by half the text bounds height roughly centres the text
            // vertically.
            float y = maxBarHeight / 2f + textBounds.height() / 2f;

            // 绘制提示文字
            canvas.drawText(hintText, x, y, textPaint);
        }
    }

    private int dp2px(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel.
        return (int) (dp * scale + 0.5f);
    }

    private int sp2px(int sp) {
        float scaledDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * 设置波形条数量
     */
    public void setBarCount(int count) {
        // Zero and negative counts are ignored; a valid count resets all samples to zero.
        if (count > 0) {
            barCount = count;
            volumes = new int[barCount];
            // Recomputed with the last measured width, so a change made before the first measure
            // takes effect in onMeasure.
            calculateBarSpacing();
            invalidate();
        }
    }
}
