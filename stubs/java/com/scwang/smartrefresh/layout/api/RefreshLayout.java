package com.scwang.smartrefresh.layout.api;

// Stands in for SmartRefreshLayout 1.x's RefreshLayout: the layout as its listeners see it, so
// they can end the refresh or load-more they were called for.
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
