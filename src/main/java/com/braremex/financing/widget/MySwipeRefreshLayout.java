/*
 * Tracks each gesture from ACTION_DOWN and, once a move goes further sideways than the touch slop
 * and further sideways than up or down, marks it horizontal and stops intercepting for the rest of
 * that gesture.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Leaves mostly horizontal gestures to the children (horizontal lists, pagers) instead of starting
 * a refresh.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Minimum movement in px before a gesture counts as sideways.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontal;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Reset on every down so the previous gesture's decision does not carry over.
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                // With slop 16, dx 20 and dy 8 is horizontal; dx 20 and dy 25 is not. Once set,
                // the flag holds even if the finger turns vertical.
                if (horizontal || (dx > touchSlop && dx > Math.abs(ev.getY() - startY))) {
                    horizontal = true;
                    // Returning without calling super keeps the refresh drag from starting.
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
