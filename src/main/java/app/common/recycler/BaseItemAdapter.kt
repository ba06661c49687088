/*
 * Base RecyclerView adapter whose item count is always the size of its own items list.
 */
package app.common.recycler

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter<T, Vh: RecyclerView.ViewHolder> : RecyclerView.Adapter<Vh>() {

    val items: ArrayList<T>? = ArrayList()

    final override fun getItemCount(): Int {
        return items!!.size
    }
}
