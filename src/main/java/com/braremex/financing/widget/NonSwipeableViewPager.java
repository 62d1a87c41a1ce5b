/*
 * A ViewPager that, while the first page is showing, turns a left-to-right drag into opening an
 * attached DrawerLayout instead of normal paging. onInterceptTouchEvent records where the finger
 * went down and claims the gesture once the rightward drag passes the threshold. onTouchEvent then
 * measures the drag again on release and opens the drawer if it is closed. setDrawerLayout must be
 * called first; without a drawer, the gesture falls through to ViewPager's own handling.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * 在第一页向右滑动时拦截事件并打开侧滑菜单的ViewPager
 */
public class NonSwipeableViewPager extends ViewPager {

    /**
     * Both constructors overwrite the 150 with the device's scaled touch slop, so the real
     * threshold is the touch slop in pixels.
     */
    private float MIN_SWIPE_DISTANCE = 150f;   //拦截事件的长度
    /**
     * Shared by onInterceptTouchEvent and onTouchEvent; the drag distance is always measured from
     * startX.
     */
    private float startX, startY;    //记录首次按下坐标
    private DrawerLayout drawerLayout;

    public NonSwipeableViewPager(@NonNull Context context) {
        super(context);

        MIN_SWIPE_DISTANCE = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public NonSwipeableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        MIN_SWIPE_DISTANCE = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //当前显示的是ViewPager的第一个页面时
        if (getCurrentItem() == 0) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = ev.getX();
                    startY = ev.getY();
                    // Not intercepting the down lets a child page receive it and start the
                    // gesture.
                    return false;
                case MotionEvent.ACTION_UP:
                    startX = 0;
                    startY = 0;
                    return super.onInterceptTouchEvent(ev);
                case MotionEvent.ACTION_MOVE:
                    float endX = ev.getX();
                    // Only rightward movement counts; for example, with a 24 px slop, a down at
                    // x=100 and a move to 130 gives 30 > 24, so the gesture is claimed.
                    if (endX > startX) {
                        //如果是从左往右滑的
                        float distanceX = endX - startX;
                        //水平的位移>MIN_SWIPE_DISTANCE，就拦截事件，交给自身的onTouchEvent处理
                        if (distanceX > MIN_SWIPE_DISTANCE) {
                            // Once this returns true, the rest of the gesture is sent to
                            // onTouchEvent, which decides on release whether to open the drawer.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    startX = 0;
                    startY = 0;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Covers the case where no child took the down and the pager itself gets it first.
                startX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float endX = ev.getX();
                float distanceX = endX - startX;
                // Still requires page 0 and a net rightward distance above the threshold at
                // release, not only during the move.
                if (getCurrentItem() == 0 && distanceX > MIN_SWIPE_DISTANCE) {
                    if (drawerLayout != null && !drawerLayout.isOpen()) {
                        drawerLayout.open();
                        // Consuming the up keeps the superclass from also settling a page change
                        // for this gesture.
                        return true;
                    }
                }
        }
        // All other events, and releases that don't open the drawer, get normal ViewPager
        // handling.
        return super.onTouchEvent(ev);
    }
}
