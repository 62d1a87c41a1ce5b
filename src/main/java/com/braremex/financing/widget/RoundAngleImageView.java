/*
 * Clips the image to a rounded rectangle whose corner radii are fixed at construction. The clip
 * path is rebuilt whenever the view size changes and applied around the normal image drawing.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.braremex.financing.R;

/**
 * ImageView clipped to a rounded rectangle; roundWidth/roundHeight are the corner radii (5dp by
 * default).
 */
public class RoundAngleImageView extends AppCompatImageView {
    private final float roundWidth;
    private final float roundHeight;
    private final Path path = new Path();

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5dp in px, used for both radii when the attributes are absent.
        float defaultRadius = 5 * context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        roundWidth = a.getDimension(R.styleable.RoundAngleImageView_roundWidth, defaultRadius);
        roundHeight = a.getDimension(R.styleable.RoundAngleImageView_roundHeight, defaultRadius);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        path.reset();
        // A 100 × 60 view with radii 10 gets a rectangle from (0, 0) to (100, 60) with 10 px
        // corners.
        path.addRoundRect(new RectF(0, 0, w, h), roundWidth, roundHeight, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
