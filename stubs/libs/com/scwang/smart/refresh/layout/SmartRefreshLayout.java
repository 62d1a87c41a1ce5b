// Stand-in for SmartRefreshLayout (com.scwang.smart), written from this app's calls: the served AAR is built on the pre-AndroidX support library.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** Pull down to refresh; load more once the content is at its end (scrolled there or pulled up), until finishLoadMore. */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private final int touchSlop;
    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkLoadMore;
    private final Rect shown = new Rect();
    /**
     * The pull-down indicator is SwipeRefreshLayout's spinner, not the library's header, and
     * load-more shows no footer in this stub.
     */
    private final View spinner;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore, loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        spinner = getChildAt(0);
    }

    /** The content: SwipeRefreshLayout adds its spinner first, and brings it to the front when it moves. */
    private View content() {
        return getChildAt(getChildAt(0) == spinner ? 1 : 0);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        setEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        setOnRefreshListener(() -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    /**
     * Only clears the flag that blocks a second load-more, since there is no footer to hide.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && downY - ev.getY() > touchSlop) checkLoadMore();
        return super.dispatchTouchEvent(ev);
    }

    /** Wraps the content when the height is not fixed (e.g. inside a scroll view). */
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY || getChildCount() < 2) return;
        View content = content();
        measureChild(content, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), heightSpec);
        setMeasuredDimension(getMeasuredWidth(), resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private void checkLoadMore() {
        if (!enableLoadMore || loading || loadMoreListener == null || isRefreshing() || getChildCount() < 2) return;
        if (content().canScrollVertically(1) || !getLocalVisibleRect(shown) || shown.bottom < getHeight()) return;
        loading = true;
        loadMoreListener.onLoadMore(this);
    }
}
