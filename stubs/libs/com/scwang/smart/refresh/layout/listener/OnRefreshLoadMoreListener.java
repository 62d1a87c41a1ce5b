// Stand-in for SmartRefreshLayout (com.scwang.smart), written from this app's calls: the served AAR is built on the pre-AndroidX support library.
package com.scwang.smart.refresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
