package ui.refresh;

import android.view.View;

import callback.LayoutCallback;
import style.SpinnerStyle;

/**
 * Base of both RefreshListener and LoadMoreListener, so a method added here must be implemented by
 * every header and footer. setPrimaryColors is varargs and may receive an empty array.
 */
public interface RefreshComponent extends LayoutCallback {

    /**
     * 获取转换方式
     */
    SpinnerStyle getSpinnerStyle();

    /*
     * 获取当前视图
     */
    View getView();

    // region 拖动

    /*
     * 是否支持水平方向拖动
     */
    boolean isSupportHorizontalDrag();

    // endregion

    // region 事件处理

    /**
     * 当视图被赋予实际坐标和尺寸的时候实现它以作出具体操作
     *
     * @param kernel           核心扩展接口
     * @param height           视图高度
     * @param extendHeight     最大拖动高度
     */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);


    /**
     * 释放时开始执行动画
     *
     * @param layout           刷新布局
     * @param height           视图高度
     * @param extendHeight     最大拖动高度
     */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /**
     * 水平方向拖动
     *
     * @param percentX         拖动百分比
     * @param offsetX          水平方向拖动偏移量（像素）
     * @param offsetMax        最大可以拖动偏移量
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    /**
     * 刷新或加载结束
     *
     * @param layout           刷新布局
     * @param success          数据是否成功刷新或加载
     */
    int onFinish(RefreshLayout layout, boolean success);
    /**
     * 设置主题颜色
     */
    void setPrimaryColors(int... colors);


}
