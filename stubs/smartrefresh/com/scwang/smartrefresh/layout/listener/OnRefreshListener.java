// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.listener.OnRefreshListener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    /**
     * Given the layout class here, while the library's listener takes its RefreshLayout interface.
     */
    void onRefresh(SmartRefreshLayout refreshLayout);
}
