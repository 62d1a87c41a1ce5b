/*
 * A ViewPager whose swipe paging stays off until setScroll(true) is called, because isScroll
 * starts false. While off, it never intercepts touches, so its child pages still get them, and it
 * swallows touches that reach it. setCurrentItem always jumps to the page without animation.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// 额外的自定义 NoScrollViewPager, 例如：禁止滑动切换页面
public class NoScrollViewPager extends ViewPager{

    // 是否可以滚动
    private boolean isScroll;

    public NoScrollViewPager(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scrolling is off, returning false leaves the gesture with the child pages.
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            // Returning true consumes the gesture here, so ViewPager's own drag handling never
            // sees it and the page cannot be swiped.
            return true;
        }
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces a jump with no smooth-scroll animation, whatever the scroll setting.
        super.setCurrentItem(item,false);
    }

    /**
     * 是否禁止ViewPager滚动
     * @param isScroll  true为可以滚动，false为禁止滚动
     */
    public void setScroll(boolean isScroll){
        this.isScroll = isScroll;
    }
}
