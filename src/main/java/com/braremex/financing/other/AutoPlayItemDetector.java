/*
 * Debounces scroll events on a NestedScrollView, then looks for the first list row that holds a
 * video pager and lies wholly within the scroll view on screen. It reports that row's layout
 * position, or that no row fits. The touch listener sets a flag that the next check reads and
 * clears. All work runs on the main looper through one reused Runnable, so setStop and release can
 * cancel a pending check.
 */
package com.braremex.financing.other;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.braremex.financing.R;

/**
 * Watches a list inside a NestedScrollView and, once scrolling settles, reports the first video
 * item that is fully inside the scroll view. isUserAction is true after a touch on the scroll view
 * or an explicit checkOne, false when the content moved by itself.
 */
public class AutoPlayItemDetector {
    private static final long SETTLE_DELAY = 200;
    private final NestedScrollView scrollView;
    private final RecyclerView recyclerView;
    private final OnFirstFullVisibleItemListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in schedule, setStop and release cancels
     * exactly the pending check.
     */
    private final Runnable check = this::detect;
    private boolean stop;
    private boolean userAction;

    public AutoPlayItemDetector(NestedScrollView scrollView, RecyclerView recyclerView, OnFirstFullVisibleItemListener listener) {
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.listener = listener;
        scrollView.setOnTouchListener((v, event) -> {
            // Returning false leaves the touch to the scroll view; only the flag is set.
            if (event.getAction() == MotionEvent.ACTION_DOWN) userAction = true;
            return false;
        });
        // Each scroll change restarts the 200 ms wait, so detect runs once scrolling has paused
        // that long.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> schedule(SETTLE_DELAY));
    }

    /** Checks once, as if the user had scrolled. */
    public void checkOne() {
        userAction = true;
        schedule(0);
    }

    /** While stopped nothing is reported. */
    public void setStop(boolean stop) {
        this.stop = stop;
        if (stop) handler.removeCallbacks(check);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        scrollView.setOnTouchListener(null);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
    }

    private void schedule(long delay) {
        handler.removeCallbacks(check);
        // Removing first keeps at most one check pending; while stopped nothing is posted.
        if (!stop) handler.postDelayed(check, delay);
    }

    private void detect() {
        boolean isUserAction = userAction;
        // The flag is consumed here, so a later scroll without a touch reports false.
        userAction = false;
        int[] location = new int[2];
        scrollView.getLocationOnScreen(location);
        int top = location[1], bottom = top + scrollView.getHeight();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.findViewById(R.id.vp_user_video) == null) continue;
            child.getLocationOnScreen(location);
            // Screen coordinates compare the row with the scroll view's window: a row of height
            // 300 at top 100 fits a window from 0 to 500, while at top 250 it ends at 550 and is
            // skipped.
            if (location[1] >= top && location[1] + child.getHeight() <= bottom) {
                listener.onFirstFullVisibleItem(recyclerView.getChildLayoutPosition(child), isUserAction);
                return;
            }
        }
        listener.onNoQualifiedItem();
    }

    public interface OnFirstFullVisibleItemListener {
        void onFirstFullVisibleItem(int firstFullVisibleItemPosition, boolean isUserAction);

        void onNoQualifiedItem();
    }
}
