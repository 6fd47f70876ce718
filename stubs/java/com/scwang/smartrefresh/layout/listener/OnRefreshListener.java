package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

// Stands in for SmartRefreshLayout 1.x's OnRefreshListener: called when a refresh starts.
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
