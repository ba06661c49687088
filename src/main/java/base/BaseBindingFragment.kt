package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * A page whose view is the data binding of getLayoutId(). initView() runs once the view exists;
 * onVisibilityChanged follows resume and pause (a pager resumes only its current page). It binds
 * Rx work to its lifecycle as an RxFragment (bindToLifecycle).
 */
abstract class BaseBindingFragment<T : ViewDataBinding?> : RxFragment() {
    @JvmField
    var binding: T? = null

    /** Ends the Rx work it is applied to when this page is destroyed. */
    fun <R> bindUntilDestroy(): LifecycleTransformer<R> = bindUntilEvent(FragmentEvent.DESTROY)

    abstract fun getLayoutId(): Int

    open fun initView() {}

    /** The analytics root of this page. */
    open fun getRoot(): String? = null

    open fun getPageName(): String? = null

    open fun reportPageShow() {}

    /** Called when the home tab holding this page is selected again. */
    open fun onTabSelected() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as T?
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        onVisibilityChanged(true)
        reportPageShow()
    }

    override fun onPause() {
        super.onPause()
        onVisibilityChanged(false)
    }
}
