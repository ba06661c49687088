package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendanex.video.live.chat.ui.widgets.LoadingDialog

/**
 * A bottom sheet whose content is the data binding of getLayoutId(); initView() runs once the
 * content exists. loadingDialog is the sheet's own loading indicator, made on first use.
 */
abstract class BaseDialogFragment<T : ViewDataBinding?> : BottomSheetDialogFragment() {
    @JvmField
    var binding: T? = null

    @JvmField
    var loadingDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false) as T?
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        super.onDestroyView()
    }
}
