/*
 * Plain holder for the header row that LanguageTabAdapter inflates for view type 1.
 */
package app.language.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
