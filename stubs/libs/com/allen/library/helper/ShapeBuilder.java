// Stand-in for the SuperTextView library's shape builder (com.allen.library.helper), written from this app's calls.
package com.allen.library.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeBuilder {
    private Integer solidColor, strokeColor;

    public ShapeBuilder setShapeSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** Recolours the view's shape background (kept if it is one, so its corners stay) or gives it a new one. */
    public void into(View view) {
        Drawable bg = view.getBackground();
        if (!(bg instanceof GradientDrawable)) view.setBackground(bg = new GradientDrawable());
        GradientDrawable shape = (GradientDrawable) bg.mutate();
        if (solidColor != null) shape.setColor(solidColor);
        if (strokeColor != null) shape.setStroke(Math.round(view.getResources().getDisplayMetrics().density), strokeColor);
    }
}
