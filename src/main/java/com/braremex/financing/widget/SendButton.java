/*
 * A round send button that draws one of three vector-drawable bitmaps (disabled, enabled or stop),
 * chosen by the enabled and loading flags. While loading, it also draws a blue arc that a
 * repeating ValueAnimator keeps turning. setEnabledState and setLoading are the public controls:
 * each updates clickability and redraws, and setLoading also starts or stops the animator. Every
 * click listener is wrapped so that it fires only when the button is enabled and not loading. The
 * animator is cancelled when the view is detached and started again on attach if the button is
 * still loading.
 */
package com.braremex.financing.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;

import com.braremex.financing.R;

public class SendButton extends View {

    // 默认尺寸 (dp)
    private static final int DEFAULT_SIZE = 56;

    // Paint 对象
    private Paint circlePaint;
    private Paint iconPaint;
    private Paint loadingPaint;

    // 状态变量
    private boolean isEnabled = false;
    private boolean isLoading = false;

    // 动画相关
    private float loadingAngle = 0f;
    /**
     * Null when no animation is running; each start makes a new animator.
     */
    private ValueAnimator loadingAnimator;

    // 路径
    private Path sendIconPath;

    /**
     * Used only for the loading arc.
     */
    @ColorInt
    private int loadingColor = Color.parseColor("#1B69ED");
    // 尺寸相关
    private float centerX;
    private float centerY;
    /**
     * Half the smaller side minus strokeWidth, so a full stroke fits inside the view; it stays 0
     * until the first onSizeChanged.
     */
    private float circleRadius;
    private float strokeWidth;

    /**
     * The arc covers a quarter of the circle.
     */
    private float loadingSweepAngle = 90f;
    /**
     * These bitmaps are made once in init and are not rebuilt when the size changes.
     */
    private Bitmap disabledBitmap;
    private Bitmap enabledBitmap;
    private Bitmap loadingBitmap;

    public SendButton(Context context) {
        this(context, null);
    }

    public SendButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 计算描边宽度
        strokeWidth = dpToPx(3);

        // 初始化 Paints
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);

        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setStyle(Paint.Style.FILL);
        iconPaint.setColor(0xFFFFFFFF);

        loadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        loadingPaint.setStyle(Paint.Style.STROKE);
        loadingPaint.setStrokeWidth(strokeWidth);
        loadingPaint.setStrokeCap(Paint.Cap.ROUND);

        // Load bitmaps from resources
        disabledBitmap = getBitmapFromVectorDrawable(R.drawable.send_message_normal);
        enabledBitmap = getBitmapFromVectorDrawable(R.drawable.send_message_checked);
        loadingBitmap = getBitmapFromVectorDrawable(R.drawable.send_message_stop);

        // 初始化按钮状态
        updateButtonState();

        // 创建发送图标路径
        createSendIconPath();

        // 设置点击监听
        setOnClickListener(v -> { });
    }

    private Bitmap getBitmapFromVectorDrawable(final int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(getContext(), drawableId);
        if (drawable == null) {
            return null;
        }

        // Create a bitmap with the current view dimensions or a default size
        int width = getWidth() > 0 ? getWidth() : (int) dpToPx(48);
        int height = getHeight() > 0 ? getHeight() : (int) dpToPx(48);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Set the bounds of the drawable to fill the canvas
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void createSendIconPath() {
        sendIconPath = new Path();
        // circleRadius is 0 when init calls this, so the path has no size until onSizeChanged
        // calls it again. For example, radius 60 gives iconSize 24: a triangle centred on (0,0)
        // with its tip at x=14.4, its back at x=-14.4 and its corners at y=±7.2.
        float iconSize = circleRadius * 0.4f;

        // 创建箭头形状
        float arrowTop = -iconSize * 0.3f;
        float arrowBottom = iconSize * 0.3f;
        float arrowTip = iconSize * 0.6f;
        float arrowBack = -iconSize * 0.6f;

        // 箭头路径
        sendIconPath.moveTo(arrowBack, arrowTop);
        sendIconPath.lineTo(arrowTip, 0f);
        sendIconPath.lineTo(arrowBack, arrowBottom);
        sendIconPath.close();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 使用默认尺寸和宽度测量规格，保持正方形
        int defaultSize = (int) dpToPx(DEFAULT_SIZE);

        // Only the width spec is used and the height spec is ignored, so the view is always square
        // at the resolved width.
        int size = resolveSize(defaultSize, widthMeasureSpec);

        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 计算中心点和半径
        centerX = w / 2f;
        centerY = h / 2f;
        // For example, a 168 px square with a 9 px stroke (3dp at density 3) gives center 84 and
        // radius 75.
        circleRadius = Math.min(w, h) / 2f - strokeWidth;

        // 重新创建图标路径
        createSendIconPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Bitmap currentBitmap;
        // Loading takes priority over enabled, so the stop icon shows even if the button is also
        // enabled.
        if (isLoading) {
            currentBitmap = loadingBitmap;
        } else if (isEnabled) {
            currentBitmap = enabledBitmap;
        } else {
            currentBitmap = disabledBitmap;
        }

        if (currentBitmap != null) {
            // The whole bitmap is stretched over the full view bounds, for example a 144 px bitmap
            // drawn into a 168 px view.
            Rect src = new Rect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());
            Rect dst = new Rect(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(currentBitmap, src, dst, null);
        }

        // 绘制加载动画
        if (isLoading) {
            // Drawn after the bitmap, so the arc sits on top of the stop icon.
            drawLoadingAnimation(canvas);
        }
    }

    /**
     * The oval is inset by half the stroke on each side, because a stroke is centred on its path;
     * with center 84, radius 75 and stroke 9 it runs from 13.5 to 154.5. loadingAngle sets where
     * the 90° arc starts.
     */
    private void drawLoadingAnimation(Canvas canvas) {
        // 设置画笔颜色（蓝色）
        loadingPaint.setColor(loadingColor);

        // 创建加载动画的圆环
        RectF rect = new RectF(
                centerX - circleRadius + strokeWidth / 2,
                centerY - circleRadius + strokeWidth / 2,
                centerX + circleRadius - strokeWidth / 2,
                centerY + circleRadius - strokeWidth / 2
        );

        // 绘制旋转的弧形
        canvas.drawArc(rect, loadingAngle, loadingSweepAngle, false, loadingPaint);
    }

    // API 方法
    public void setEnabledState(boolean enabled) {
        // Does nothing if the state is unchanged. This flag is separate from View's own enabled
        // state, because setEnabled is never called.
        if (this.isEnabled != enabled) {
            this.isEnabled = enabled;
            updateButtonState();
            invalidate();
        }
    }

    public void setLoading(boolean loading) {
        // Clickability is updated before the animator starts or stops, so clicks are blocked for
        // the whole loading period.
        if (this.isLoading != loading) {
            this.isLoading = loading;
            updateButtonState();

            if (isLoading) {
                startLoadingAnimation();
            } else {
                stopLoadingAnimation();
            }
            invalidate();
        }
    }

    private void updateButtonState() {
        // Must run after either flag changes; the click wrapper in setOnClickListener checks the
        // same condition a second time.
        setClickable(isEnabled && !isLoading);
    }

    // 动画方法
    private void startLoadingAnimation() {
        // Cancels any running animator first, so two animators never drive loadingAngle at once.
        stopLoadingAnimation();

        // Runs from 0 to 360 every 1000 ms with linear timing, so the arc turns 0.36° per
        // millisecond without easing; each update redraws the view.
        loadingAnimator = ValueAnimator.ofFloat(0f, 360f);
        loadingAnimator.setDuration(1000);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.addUpdateListener(animation -> {
            loadingAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        loadingAnimator.start();
    }

    private void stopLoadingAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
    }

    /**
     * The detach step cancels the animator, so a view that is reattached while still loading needs
     * it started again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isLoading) {
            startLoadingAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoadingAnimation();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Each new listener replaces the previous wrapper, including the empty listener set in
        // init.
        super.setOnClickListener(v -> {
            if (isEnabled && !isLoading) {
                l.onClick(v);
            }
        });
    }

    // 工具方法
    private float dpToPx(float dp) {
        // Multiplies by the display density; for example, 3dp at density 2.75 gives 8.25 px.
        float density = getResources().getDisplayMetrics().density;
        return dp * density;
    }

    public boolean isEnabledState() {
        return isEnabled;
    }

    public boolean isLoading() {
        return isLoading;
    }
}
