// Stand-in for the CoorChice SuperTextView library (com.coorchice.library), written from this app's calls.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView setSolid(int color) {
        shape().setColor(color);
        return this;
    }

    public SuperTextView setStrokeColor(int color) {
        shape().setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        return this;
    }

    public SuperTextView setCorner(float radius) {
        shape().setCornerRadius(radius);
        return this;
    }

    /** The shape background from the layout (so its corners stay), or a new one. */
    private GradientDrawable shape() {
        Drawable bg = getBackground();
        if (!(bg instanceof GradientDrawable)) setBackground(bg = new GradientDrawable());
        return (GradientDrawable) bg.mutate();
    }
}
