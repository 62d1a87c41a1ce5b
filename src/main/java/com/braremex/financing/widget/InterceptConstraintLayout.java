package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * While interceptClick is on (selection mode) every touch goes to this layout, so its own click
 * wins over the children's.
 */
public class InterceptConstraintLayout extends ConstraintLayout {
    private boolean interceptClick;

    public InterceptConstraintLayout(Context context, AttributeSet attrs) {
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
