// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.listener.OnLoadmoreListener.
package com.scwang.smartrefresh.layout.listener;

import ui.refresh.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
