package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder

/**
 * Binds one item type of a MultiTypeAdapter list to the data-bound layout getLayoutId() names.
 * getViewType() is the id of the layout's variable that takes the item (0: none).
 */
abstract class BaseItemBinder<T, VDB : ViewDataBinding?> : ItemViewBinder<T, BaseViewHolder<VDB>>() {

    abstract fun getLayoutId(): Int

    open fun getViewType(): Int = 0

    open fun bind(holder: BaseViewHolder<VDB>, item: T) {
        val binding = holder.binding ?: return
        if (getViewType() != 0) binding.setVariable(getViewType(), item)
        binding.executePendingBindings()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<VDB> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), parent, false)
        return BaseViewHolder(binding.root, binding as VDB)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VDB>, item: T) {
        bind(holder, item)
    }
}
