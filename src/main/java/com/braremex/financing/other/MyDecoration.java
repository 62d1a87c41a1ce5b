package com.braremex.financing.other;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.braremex.financing.R;

/**
 * One-pixel divider in the app's line colour, between the rows of a list in the given orientation.
 */
public class MyDecoration extends DividerItemDecoration {

    public MyDecoration(Context context, int orientation) {
        super(context, orientation);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(ContextCompat.getColor(context, R.color.color_line));
        divider.setSize(1, 1);
        setDrawable(divider);
    }
}
