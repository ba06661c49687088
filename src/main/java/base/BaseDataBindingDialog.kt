package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is the data binding of getLayoutId(). setupDialogWindow() runs before
 * the content is inflated, initView() once it exists.
 */
abstract class BaseDataBindingDialog<T : ViewDataBinding?> : DialogFragment() {
    @JvmField
    var binding: T? = null

    abstract fun getLayoutId(): Int

    open fun setupDialogWindow() {}

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupDialogWindow()
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as T?
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
