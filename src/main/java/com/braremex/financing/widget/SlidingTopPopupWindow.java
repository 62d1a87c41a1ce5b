/*
 * An abstract popup, built on SlidePopupWindow, that the user can drag upward by a given handle
 * view. A touch listener on that view moves the window's top toward the top of the screen as the
 * finger rises, stopping at y 0. The screen height comes from Utils.getHeight. The popup height is
 * read from the content view in the constructor, and read again on the next touch down if it was
 * still 0.
 */
package com.braremex.financing.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.braremex.financing.dialog.SlidePopupWindow;
import com.braremex.financing.utils.Utils;

/**
 * 可上拉的弹窗
 */

public abstract class SlidingTopPopupWindow extends SlidePopupWindow {

    private int height;               // 屏幕高度
    private int popupHeight;          // 弹窗的高度
    private int popupOriginalTop;     // 弹窗的初始top
    private float downY;              // 按下的y坐标

    private View slidingTouchView;      // 响应滑动触摸的view
    private boolean isInterceptTouch = true;

    public SlidingTopPopupWindow(Context context, View view, int maxHeight, View slidingTouchView) {
        super(context, view, maxHeight);

        this.slidingTouchView = slidingTouchView;

        height = Utils.getHeight(context);
        // Reads 0 if the view has not been laid out yet, which is why the touch-down handler reads
        // it again.
        popupHeight = view.getHeight(); // 弹窗高度
        // The top the window has when its bottom meets the screen bottom; for example, 2000 - 800
        // = 1200.
        popupOriginalTop = height - popupHeight;

        initSlidingTop();
    }

    // 初始化slidingTop
    private void initSlidingTop() {
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(null);

        // Only touches on this handle view move the window.
        slidingTouchView.setOnTouchListener(new TouchEventListener());
    }

    // 判断是不是滑动到了顶部
    private boolean isPopupAtTop() {
        return false;
    }

    // 触摸监听事件
    private class TouchEventListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used, so moving the window during the drag does
                    // not shift the reference point.
                    downY = event.getRawY();
                    isInterceptTouch = true;
                    if (popupHeight == 0) {
                        popupHeight = getContentView().getHeight(); // 弹窗高度
                        popupOriginalTop = height - popupHeight;
                    }
                    // Returning true on the down is what keeps later MOVE events coming to this
                    // listener.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float moveY = event.getRawY();
                    // 弹窗向上滑动的距离
                    float dy = downY - moveY;
                    // A downward drag, or no movement, is left unhandled.
                    if (dy <= 0) {
                        isInterceptTouch = false;
                        return false;
                    }
                    // 已经到顶部
                    if (isPopupAtTop()) {
                        isInterceptTouch = false;
                        return false;
                    }
                    // For example, an original top of 1200 and a rise of 300 put the top at 900,
                    // while a rise of 1500 gives -300, which is clamped to 0.
                    int top = (int) (popupOriginalTop - dy);
                    int y = Math.max(top, 0);
                    // Keeps the current width and height and moves only the y position, with x
                    // taken from the content view's left.
                    update(getContentView().getLeft(), y, getWidth(), getHeight());
                    if (y == 0) {
                        isInterceptTouch = false;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isInterceptTouch = true;
                    return false;
                default:
                    return false;
            }
        }
    }
}
