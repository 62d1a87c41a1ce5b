// Stand-in for SmartRefreshLayout (com.scwang.smart), written from this app's calls: the served AAR is built on the pre-AndroidX support library.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
