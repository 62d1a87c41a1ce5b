/*
 * Keeps this NestedScrollView from taking over a gesture whose ACTION_DOWN lands inside one chosen
 * view, so that view keeps the whole gesture. The decision is made once per gesture and held in
 * forbidden until the next down.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A gesture that starts on the forbidden view never scrolls this view.
 */
public class CustomNestedScrollView extends NestedScrollView {
    private View forbiddenScrollView;
    private boolean forbidden;

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setForbiddenScrollView(View view) {
        forbiddenScrollView = view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A null or hidden forbidden view puts no limit on scrolling.
            forbidden = forbiddenScrollView != null && forbiddenScrollView.isShown() && isOn(forbiddenScrollView, ev);
        }
        // While forbidden, this view never intercepts, so every move of the gesture reaches the
        // children.
        return !forbidden && super.onInterceptTouchEvent(ev);
    }

    private static boolean isOn(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Raw coordinates are screen-based, so subtracting the view's screen position gives a
        // view-local point: view at (100, 400), touch at (150, 420) gives (50, 20).
        float x = ev.getRawX() - location[0];
        float y = ev.getRawY() - location[1];
        return x >= 0 && x < view.getWidth() && y >= 0 && y < view.getHeight();
    }
}
