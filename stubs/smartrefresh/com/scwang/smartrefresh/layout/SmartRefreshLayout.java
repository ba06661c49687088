// Stand-in for SmartRefreshLayout 1.0.x, com.scwang.smartrefresh.layout.SmartRefreshLayout (the
// com.scwang.smartrefresh artifact is not served by a registry). A frame around the content: it
// refreshes when asked in code (no pull gesture) and loads more when the content is scrolled on
// past its end; the listener runs, the header or footer animates, and finishRefresh/finishLoadmore
// end it. Its API types are the app's own ui.refresh interfaces.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import ui.refresh.LoadMoreListener;
import ui.refresh.RefreshLayout;
import ui.refresh.RefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected RefreshKernelImpl mKernel = new RefreshKernelImpl();
    private RefreshListener header;
    private LoadMoreListener footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private int headerHeight;
    private int footerHeight;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SmartRefreshLayout setRefreshHeader(RefreshListener header) {
        this.header = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(LoadMoreListener footer) {
        this.footer = footer;
        return this;
    }

    /** Height in dp. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = (int) (heightDp * getResources().getDisplayMetrics().density);
        return this;
    }

    /** Height in dp. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        footerHeight = (int) (heightDp * getResources().getDisplayMetrics().density);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        enableLoadmore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableNestedScroll(boolean enabled) {
        return this;
    }

    @Override
    public boolean isEnableLoadmore() {
        return enableLoadmore;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts a refresh as if pulled; false when refreshing is disabled or one is running. */
    public boolean autoRefresh() {
        // Header and listener run at once here, while the library first animates the header open
        // and calls the listener when that ends.
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (header != null) {
            header.onStartAnimator(this, headerHeight, headerHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyUnconsumed <= 0 || !enableLoadmore || loading || refreshing || loadmoreListener == null) {
            return;
        }
        loading = true;
        if (footer != null) {
            footer.onStartAnimator(this, footerHeight, footerHeight);
        }
        loadmoreListener.onLoadMore(this);
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (refreshing) {
                refreshing = false;
                if (header != null) {
                    header.onFinish(this, true);
                }
            }
        }, delayed);
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        return finishLoadmore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadmore(int delayed) {
        postDelayed(() -> {
            if (loading) {
                loading = false;
                if (footer != null) {
                    footer.onFinish(this, true);
                }
            }
        }, delayed);
        return this;
    }

    /** The kernel a header or footer uses to ask for its background colour. */
    public class RefreshKernelImpl {
        /**
         * Empty in this stub, while the library paints the area behind the header in this colour.
         */
        public void requestDrawBackgroundForHeader(int backgroundColor) {
        }

        public void requestDrawBackgroundForFooter(int backgroundColor) {
        }
    }
}
