/*
 * Tracks whether a view is fully on screen and calls the listener only when that state flips.
 * Checks run when the view is attached and on every scroll change in its view tree; the scroll
 * listener is added on attach and removed on detach. Detaching forces the state to
 * not-fully-visible. release removes the scroll listener and the callback, but the attach-state
 * listener stays registered.
 */
package com.braremex.financing.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewVisibilityMonitor {

    /**
     * The last reported state; starting at false means the first fully visible check fires
     * onViewFullyShown.
     */
    private boolean isFullyVisible = false;
    private final Rect visibleRect = new Rect();
    private OnVisibilityChangeListener listener;
    private final View targetView;
    /**
     * One method reference is kept so that the same instance can later be removed.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollChangeListener =
            this::checkFullVisibility;

    public ViewVisibilityMonitor(View targetView) {
        this.targetView = targetView;
        initListeners();
    }

    private void initListeners() {
        targetView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startScrollListening();
                checkFullVisibility();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopScrollListening();
                if (isFullyVisible) {
                    isFullyVisible = false;
                    if (listener != null) {
                        listener.onViewNotFullyShown(targetView);
                    }
                }
            }
        });

        // 初始检查
        if (targetView.isAttachedToWindow()) {
            // A view that is already attached will not get an attach callback, so listening starts
            // here.
            startScrollListening();
            checkFullVisibility();
        }
    }

    private void startScrollListening() {
        ViewTreeObserver observer = targetView.getViewTreeObserver();
        // Adding or removing on a dead observer throws, so the liveness check comes first.
        if (observer.isAlive()) {
            observer.addOnScrollChangedListener(scrollChangeListener);
        }
    }

    private void stopScrollListening() {
        ViewTreeObserver observer = targetView.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnScrollChangedListener(scrollChangeListener);
        }
    }

    private void checkFullVisibility() {
        boolean currentState = false;

        // Hidden, gone or zero-sized views count as not fully visible.
        if (targetView.isShown() &&
                targetView.getVisibility() == View.VISIBLE &&
                targetView.getWidth() != 0 &&
                targetView.getHeight() != 0) {

            // 获取View的可见区域
            if (targetView.getGlobalVisibleRect(visibleRect)) {
                // 检查是否完全显示（宽度和高度完全可见）
                currentState = (visibleRect.width() == targetView.getWidth()) &&
                        (visibleRect.height() == targetView.getHeight());
            }
        }

        // Repeated checks with an unchanged state are silent; e.g. a 100x50 view whose clipped
        // visible area is 100x30 reports a change once and then stays quiet until the state flips.
        if (currentState != isFullyVisible) {
            isFullyVisible = currentState;
            if (listener != null) {
                if (currentState) {
                    listener.onViewFullyShown(targetView);
                } else {
                    listener.onViewNotFullyShown(targetView);
                }
            }
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The attach-state listener is not removed, so a later attach starts scroll listening
        // again, but with no callback set.
        stopScrollListening();
        listener = null;
    }

    public interface OnVisibilityChangeListener {
        void onViewFullyShown(View view);
        void onViewNotFullyShown(View view);
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        this.listener = listener;
    }
}
