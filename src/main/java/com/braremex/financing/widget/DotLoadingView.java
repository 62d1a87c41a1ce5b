/*
 * Draws three dots whose size and opacity pulse in turn, driven by a looping 0-to-1 ValueAnimator
 * stored in fraction. Each dot's pulse lags the previous one by a third of the cycle. The animator
 * exists only while the view is attached; running remembers a start request so attaching starts it
 * and detaching only cancels it.
 */
package com.braremex.financing.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.braremex.financing.R;

/**
 * Three dots that swell and brighten one after another, one cycle per animationDuration ms.
 */
public class DotLoadingView extends View {
    private static final int DOT_COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    private final int duration;
    private ValueAnimator animator;
    /**
     * Records that animation was asked for, independent of whether the view is attached.
     */
    private boolean running;
    /**
     * Position in the current cycle, from 0 to 1.
     */
    private float fraction;

    public DotLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DotLoadingView);
        duration = a.getInt(R.styleable.DotLoadingView_animationDuration, 1200);
        paint.setColor(a.getColor(R.styleable.DotLoadingView_dotColor, Color.GRAY));
        dotRadius = a.getDimension(R.styleable.DotLoadingView_dotRadius, 3 * density);
        dotSpacing = a.getDimension(R.styleable.DotLoadingView_dotSpacing, 6 * density);
        a.recycle();
    }

    public void startAnimation() {
        running = true;
        // The null check prevents a second animator; when detached only running is set and
        // onAttachedToWindow starts it later.
        if (animator == null && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

    public void stopAnimation() {
        running = false;
        cancel();
        // Redraws the dots at the cycle's first frame instead of wherever the animation stopped.
        fraction = 0f;
        invalidate();
    }

    private void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops frame updates for an off-screen view; running stays as it was, so reattaching
        // restarts.
        cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Radius 3dp and spacing 6dp at density 2 gives 3 × 12 + 2 × 12 = 60 px wide and 12 px
        // high, plus padding.
        int width = (int) (DOT_COUNT * 2 * dotRadius + (DOT_COUNT - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            // Adding 1 keeps the value positive before the modulo: fraction 0.1 for dot 1 gives
            // 0.767, pulse about 0.67, alpha 195 and radius 0.87 × dotRadius.
            float phase = (fraction - (float) i / DOT_COUNT + 1f) % 1f;
            float pulse = (float) Math.sin(Math.PI * phase);
            paint.setAlpha((int) (255 * (0.3f + 0.7f * pulse)));
            // Centres step by one diameter plus spacing from the left padding, and sit on the
            // vertical middle.
            float cx = getPaddingLeft() + dotRadius + i * (2 * dotRadius + dotSpacing);
            canvas.drawCircle(cx, cy, dotRadius * (0.6f + 0.4f * pulse), paint);
        }
    }
}
