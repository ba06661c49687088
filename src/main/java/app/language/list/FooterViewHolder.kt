/*
 * Plain holder for the footer row that LanguageTabAdapter inflates for view type 2.
 */
package app.language.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
