package payment.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.BaseWebFragment

/**
 * 基于 WebView 的支付 Fragment。
 *
 * 继承 [common.BaseWebFragment]，
 * 并通过 JavaScript 桥接将支付结果回调给宿主 Activity。
 *
 * @see PaymentListener 支付结果回调接口（由宿主 Activity 实现）
 * @see PaymentJsBridge WebView JS 桥接（由 Fragment 自动注入）
 */
class PaymentFragment : BaseWebFragment() {

  // ─────────────────────────────────────────
  // region  属性
  // ─────────────────────────────────────────

  /**
   * 宿主 Activity 实现的支付结果回调监听器。
   *
   * [PaymentFragment]在[onAttach]中自动赋值，
   * 在[onDetach]中自动置空，无需手动管理。
   */
  var listener: PaymentListener? = null

  // endregion

  // ─────────────────────────────────────────
  // region  扩展钩子
  // ─────────────────────────────────────────

  /**
   * 返回用于创建 [PaymentJsBridge] 的工厂。
   */
  override fun createBridgeFactory(): Any {
    // Each call of the returned lambda builds a new bridge bound to this fragment.
    return { PaymentJsBridge(this) }
  }

  // endregion

  // ─────────────────────────────────────────
  // region  Fragment 生命周期
  // ─────────────────────────────────────────

  /**
   * 在附挂时若宿主实现了 [PaymentListener]，则将其保存为 [listener]。
   * 若宿主未实现该接口，[listener] 不会被赋值，
   * 后续支付结果回调将无法送达。
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // If the host does not implement PaymentListener, listener stays null and every bridge call is
    // silently dropped.
    if (context is PaymentListener) {
      listener = context
    }
  }

  /**
   * 在视图创建后注入 [PaymentJsBridge]。
   *
   * 桥接对象以 `callback` 为全局变量名，
   * H5 页面可直接通过 `callback.finishPayment()` 调用宿主方法。
   *
   * @return 加载后的视图
   */
  @SuppressLint("JavascriptInterface")
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // The bridge is registered after super.onCreateView. If webView is null, no bridge is added.
    val view: View? = super.onCreateView(inflater, container, savedInstanceState)
    // The name must stay `callback`, the object the page calls.
    webView?.addJavascriptInterface(PaymentJsBridge(this), "callback")
    return view
  }

  /**
   * 在分离时清空 [listener]。
   */
  override fun onDetach() {
    super.onDetach()
    // Clearing this stops late bridge calls from reaching a detached host.
    listener = null
  }

  // endregion

  // ─────────────────────────────────────────
  // region  静态配置
  // ─────────────────────────────────────────

  companion object {
    const val defaultMode = 0
  }

  // endregion
}
