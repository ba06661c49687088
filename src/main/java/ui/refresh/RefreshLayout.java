package ui.refresh;

import android.view.ViewGroup;

/**
 * 刷新布局
 */
public interface RefreshLayout  {

    // region 属性方法

    /*
     * 获取当前视图 根
     */
    ViewGroup getLayout();

    // endregion

    // region 控制方法

    /*
     * 设置是否启用嵌套滚动
     */
    RefreshLayout setEnableNestedScroll(boolean enabled);

    /*
     * 延迟完成刷新
     */
    RefreshLayout finishRefresh(int delayed);

    /*
     * 延迟完成加载
     */
    RefreshLayout finishLoadmore(int delayed);

    /**
     * 是否启用了加载更多的功能
     *
     * @return 是否启用了加载更多
     */
    boolean isEnableLoadmore();

    /*
     * 设置是否启用自动加载
     */
    RefreshLayout setEnableAutoLoadmore(boolean enabled);

}
