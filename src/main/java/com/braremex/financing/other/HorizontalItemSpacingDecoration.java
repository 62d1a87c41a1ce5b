/*
 * Adds a left gap before every item except the first in a horizontal list.
 */
package com.braremex.financing.other;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braremex.financing.utils.Utils;

/**
 * A gap of spacingDp between the items of a horizontal list, none before the first.
 */
public class HorizontalItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public HorizontalItemSpacingDecoration(Context context, int spacingDp) {
        // Converted once from dp to pixels with the context's density.
        spacing = Utils.dip2px(context, spacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1) both fail the test and get no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing;
    }
}
