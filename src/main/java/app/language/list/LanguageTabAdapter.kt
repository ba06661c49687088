/*
 * Shows language choices in a RecyclerView and picks a header, footer or language row layout from
 * the view type. Each language row reads a StringPair from items and shows its value as the title.
 * Background, font, text size and check icon change with its checked flag. Row clicks go to a
 * SwitchClickListener built with the row position and this adapter.
 */
package app.language.list

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.pair.StringPair
import com.rendanex.video.live.chat.R
import dialog.SwitchClickListener

class LanguageTabAdapter(val context: Context,
                         val items: List<Any>,
                         val itemListener: LanguageItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Created once from the context and reused for every row inflation.
     */
    val inflater: LayoutInflater

    init {
        this.inflater = LayoutInflater.from(context)
    }
    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * Every position maps to type 0, so onCreateViewHolder takes its else branch and builds a
     * language row.
     */
    override fun getItemViewType(position: Int): Int {
        this.items[position]

        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type 1 gives the header layout, 2 the footer, and any other value, including 0, a
        // language row. Inflating with attachToRoot false lets RecyclerView add the view itself.
        when (viewType) {
            1 -> return HeaderViewHolder(inflater.inflate(R.layout.listpopup_language_select_header,
                                                    parent, false))
            2 -> return FooterViewHolder(inflater.inflate(R.layout.listpopup_language_select_footer,
                                                    parent, false))
            else -> return LanguageItemViewHolder(inflater.inflate(R.layout.listpopup_language_select_item,
                                                    parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LanguageItemViewHolder) {
            // The listener is set again on each bind, so a recycled holder carries its current
            // position rather than an old one.
            holder.itemView.setOnClickListener(SwitchClickListener(position, 1, this))

            // Throws ClassCastException if the item at a language-row position is not a
            // StringPair.
            val languageModel = this.items[position] as StringPair

            holder.titleView.text = languageModel.value

            // A checked row gets the selected background, a bold 18sp title and a visible check
            // icon. Other rows get the unselected background, a medium 16sp title and an invisible
            // icon that still keeps its space.
            if (languageModel.checked) {
                holder.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_language_selected)

                val tf = Typeface.create("sans-serif-bold", Typeface.NORMAL)
                holder.titleView.typeface = tf
                // Both branches set every styled property, so a recycled holder never keeps the
                // previous row's look.
                holder.titleView.setTextColor(Color.parseColor("#FFFCFCFC"))
                holder.titleView.textSize = 18.0F

                holder.checkIcon.visibility = View.VISIBLE
            } else {
                holder.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_language_unselected)

                val tf = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                holder.titleView.typeface = tf
                holder.titleView.setTextColor(Color.parseColor("#FFFCFCFC"))
                holder.titleView.textSize = 16.0F

                holder.checkIcon.visibility = View.INVISIBLE
            }

        }
    }
}
