/*
 * Replaces LinearSnapHelper's centring with a fixed anchor. findSnapView picks the laid-out child
 * whose decorated centre is nearest offsetX, and calculateDistanceToFinalSnap returns the
 * horizontal scroll that moves that centre onto it.
 */
package com.braremex.financing.other;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item whose centre is nearest to offsetX (measured from the list's left edge) so that
 * its centre lands on offsetX.
 */
public class CustomSnapHelper extends LinearSnapHelper {
    private final int offsetX;

    public CustomSnapHelper(int offsetX) {
        this.offsetX = offsetX;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // A centre at 300 with offsetX 200 gives {100, 0}, scrolling the list 100 px so the centre
        // lands on 200; the vertical distance is always 0.
        return new int[]{center(layoutManager, targetView) - offsetX, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snap = null;
        // Strict less-than keeps the earlier child on a tie; with no children null is returned.
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(center(layoutManager, child) - offsetX);
            if (distance < best) {
                best = distance;
                snap = child;
            }
        }
        return snap;
    }

    private static int center(RecyclerView.LayoutManager layoutManager, View view) {
        return layoutManager.getDecoratedLeft(view) + layoutManager.getDecoratedMeasuredWidth(view) / 2;
    }
}
