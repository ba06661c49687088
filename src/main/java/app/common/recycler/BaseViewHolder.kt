/*
 * Generic view holder that keeps its item view typed as the concrete View subclass.
 */
package app.common.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T : View>(val view: T) : RecyclerView.ViewHolder(view)
