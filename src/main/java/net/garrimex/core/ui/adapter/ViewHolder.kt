package net.garrimex.core.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row's holder that keeps the context its view was made with.
 */
open class ViewHolder(val context: Context, itemView: View?) : RecyclerView.ViewHolder(itemView!!)
