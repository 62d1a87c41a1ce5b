/*
 * Scrolls a RecyclerView so a chosen child's bottom edge comes into view. scrollToViewBottom
 * compares screen positions and scrolls down only by the overflow. scrollToViewHolderBottom uses
 * calculateScrollDistance to align the item's bottom with the bottom of the padded viewport,
 * scrolling in either direction.
 */
package com.braremex.financing.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView滚动辅助工具类
 * 用于确保特定View在RecyclerView中完全显示
 */
public class RecyclerViewScrollHelper {

    /**
     * 滚动RecyclerView确保指定View完全显示在可视区域
     *
     * @param recyclerView RecyclerView实例
     * @param targetView 需要确保完全显示的View
     */
    public static void scrollToViewBottom(RecyclerView recyclerView, View targetView) {
        if (recyclerView == null || targetView == null) return;

        // 获取RecyclerView的位置信息
        int[] recyclerLocation = new int[2];
        int[] viewLocation = new int[2];
        recyclerView.getLocationOnScreen(recyclerLocation);
        targetView.getLocationOnScreen(viewLocation);

        // 计算view底部相对于RecyclerView底部的位置
        int recyclerBottom = recyclerLocation[1] + recyclerView.getHeight();
        int viewBottom = viewLocation[1] + targetView.getHeight();

        // 如果view底部超出了RecyclerView的可视区域，计算需要滚动的距离
        if (viewBottom > recyclerBottom) {
            // For example, a list at screen y 100 that is 800 tall ends at 900, and a view at 850
            // that is 120 tall ends at 970, so the list scrolls 70 pixels down. A view that is
            // already inside is left alone.
            int scrollDistance = viewBottom - recyclerBottom;

            // 滚动RecyclerView以确保view完全显示
            recyclerView.smoothScrollBy(0, scrollDistance);
        }
    }

    /**
     * 根据ViewHolder滚动RecyclerView，使对应item的底部与可视区域底部对齐
     *
     * @param recyclerView RecyclerView实例
     * @param viewHolder 目标ViewHolder
     */
    public static void scrollToViewHolderBottom(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView == null || viewHolder == null) return;

        int scrollDistance = calculateScrollDistance(recyclerView, viewHolder.itemView);
        // A negative distance scrolls up, so an item whose bottom sits above the viewport's bottom
        // is brought down to it.
        recyclerView.smoothScrollBy(0, scrollDistance);
    }

    /**
     * 计算需要滚动的距离
     */
    private static int calculateScrollDistance(RecyclerView recyclerView, View itemView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager the result is 0, which makes the caller's scroll a no-op.
        if (layoutManager == null) return 0;

        // 获取item在RecyclerView中的位置（含装饰与外边距）
        Rect itemRect = new Rect();
        layoutManager.getDecoratedBoundsWithMargins(itemView, itemRect);

        // 可视区域高度
        int recyclerViewHeight = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();

        // item底部与可视区域底部的差值
        return itemRect.bottom - recyclerView.getPaddingTop() - recyclerViewHeight;
    }
}
