package binder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import io.reactivex.disposables.Disposable

/** A list row holding the data binding of its layout, and the work running for it. */
open class BaseViewHolder<VDB : ViewDataBinding?>(itemView: View, @JvmField val binding: VDB) :
    RecyclerView.ViewHolder(itemView) {

    @JvmField
    var disposable: Disposable? = null
}
