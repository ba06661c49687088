/*
 * Pull-down counterpart of the load-more listener: callbacks while dragging down, while releasing,
 * and when release starts a refresh.
 */
package ui.refresh;

public interface RefreshListener extends RefreshComponent {

    /***
     * 下拉过程中回调
     */
    void onPullingDown(float percent, int offset, int height, int extendHeight);
    /***
     * 下拉释放过程中回调
     */
    void onReleasing(float percent, int offset, int height, int extendHeight);
    /**
     * 松开进入刷新时回调
     */
    void onRefreshReleased(RefreshLayout layout, int visibleHeight, int extendHeight);


}
