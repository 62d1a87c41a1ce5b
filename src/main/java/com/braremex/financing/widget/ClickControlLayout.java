package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Root of a markdown reply row. While interceptClick is on (selection mode) every touch goes to
 * this layout, so its own click wins over the children's.
 */
public class ClickControlLayout extends FrameLayout {
    private boolean interceptClick;

    public ClickControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptClick(boolean interceptClick) {
        this.interceptClick = interceptClick;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptClick || super.onInterceptTouchEvent(ev);
    }
}
