/*
 * Splits each gap between neighbouring cells so every column loses the same total width; a cell's
 * column is its adapter position modulo the span count.
 */
package com.braremex.financing.other;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spacing px between grid cells; includeEdge adds the same gap around the outside.
 */
public class GridEqualSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final boolean includeEdge;

    public GridEqualSpacingDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION (-1), as during a removal, gets no offsets.
        if (position < 0) return;
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 and 3 spans, column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30, each totalling 40.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // With the same numbers and no edges, the columns get 0 and 20, 10 and 10, then 20 and
            // 0, each totalling 20.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;
        }
    }
}
