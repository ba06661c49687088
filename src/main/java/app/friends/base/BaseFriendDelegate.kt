package app.friends.base

import android.view.View
import androidx.databinding.ViewDataBinding
import binder.BaseItemBinder
import listeners.PairActionListener

/**
 * A row of a friend strip: binds its item like any list row and tells actionListener when the
 * row's item is acted on (a tap on it).
 */
abstract class BaseFriendDelegate<T, VDB : ViewDataBinding?>(
    @JvmField val actionListener: PairActionListener?
) : BaseItemBinder<T, VDB>(), View.OnClickListener, View.OnLongClickListener
