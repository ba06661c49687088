package ui.refresh;

/**
 * 上拉加载监听
 */
public interface LoadMoreListener extends RefreshComponent {

    /***
     * 上拉过程中回调
     */
    void onPullingUp(float percent, int offset, int height, int extendHeight);
    /***
     * 上拉释放过程中回调
     */
    void onPullReleasing(float percent, int offset, int height, int extendHeight);

    /***
     * 设置加载是否完成
     */
    boolean setLoadmoreFinished(boolean success);

    /***
     * 释放上拉时回调
     */
    void onLoadmoreReleased(RefreshLayout layout, int visibleHeight, int extendHeight);

}
