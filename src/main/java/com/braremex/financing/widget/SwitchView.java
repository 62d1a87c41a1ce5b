/*
 * Draws a pill-shaped track and a round thumb from one float, progress. setOpened moves progress
 * to 0 or 1 with a 200 ms animation, or sets it at once before layout. onDraw blends the track
 * colour and places the thumb from it each frame. Colours, shadow, aspect ratio and the starting
 * state are read once from XML attributes.
 */
package com.braremex.financing.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.braremex.financing.R;

/**
 * iOS-style switch. A tap only asks the listener (toggleToOn/toggleToOff); the listener decides and
 * calls setOpened. Without a listener the tap flips the switch. The dark colours show while
 * pressed.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private final int primaryColor;
    private final int primaryColorDark;
    private final int offColor;
    private final int offColorDark;
    private final int shadowColor;
    private final boolean hasShadow;
    private final float ratioAspect;
    private boolean opened;
    /**
     * Thumb position, 0 = off (left) to 1 = on (right).
     */
    private float progress;
    private ValueAnimator animator;
    private OnStateChangedListener listener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        primaryColor = a.getColor(R.styleable.SwitchView_primaryColor, 0xFF4CD964);
        primaryColorDark = a.getColor(R.styleable.SwitchView_primaryColorDark, 0xFF3AC652);
        offColor = a.getColor(R.styleable.SwitchView_offColor, 0xFFE3E3E3);
        offColorDark = a.getColor(R.styleable.SwitchView_offColorDark, 0xFFBFBFBF);
        shadowColor = a.getColor(R.styleable.SwitchView_shadowColor, 0x33000000);
        hasShadow = a.getBoolean(R.styleable.SwitchView_hasShadow, true);
        ratioAspect = a.getFloat(R.styleable.SwitchView_ratioAspect, 0.6f);
        opened = a.getBoolean(R.styleable.SwitchView_isOpened, false);
        a.recycle();
        // Starts at the end that matches the XML state, so the first frame shows no animation.
        progress = opened ? 1f : 0f;
        // Without this, the base touch handling would neither set the pressed state nor call
        // performClick.
        setClickable(true);
        if (hasShadow) {
            // Set so that the shadow layer put on the thumb's paint in onDraw is rendered.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setOpened(boolean opened) {
        if (animator != null) {
            // Cancelled first so a running animation cannot keep writing progress after the new
            // target is set.
            animator.cancel();
        }
        this.opened = opened;
        // Before the first layout there is nothing shown to animate, so progress jumps to the end
        // value.
        if (!isLaidOut()) {
            progress = opened ? 1f : 0f;
            invalidate();
            return;
        }
        // Starts from the current progress, so a reversal midway runs back from where the thumb
        // is, e.g. from 0.4 to 0.
        animator = ValueAnimator.ofFloat(progress, opened ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        if (listener == null) {
            setOpened(!opened);
        } else if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default width is 52 dp. At density 2 that is 104 px wide and 62 px high (104 × 0.6,
        // truncated), unless the measure specs force other sizes.
        int width = resolveSize((int) (52 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (width * ratioAspect), heightMeasureSpec));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        // Blends from the off colour at progress 0 to the primary colour at 1; at 0.5 each channel
        // lies halfway.
        paint.setColor((int) argb.evaluate(progress, isPressed() ? offColorDark : offColor, isPressed() ? primaryColorDark : primaryColor));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        float pad = h * 0.08f;
        paint.setColor(Color.WHITE);
        if (hasShadow) {
            paint.setShadowLayer(pad, 0, pad / 2, shadowColor);
        }
        // The centre runs from r to w − r. With w 104 and h 62, r is 31 and the centre goes from
        // 31 to 73.
        canvas.drawCircle(r + (w - h) * progress, r, r - pad, paint);
        // The paint is shared with the track, so the shadow must not carry into the next frame.
        paint.clearShadowLayer();
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
