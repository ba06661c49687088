/*
 * Binds each MineItem into the icon-and-text settings row, under view type 0 with layout
 * item_settings_view: the text, image resource and click action come straight from the item.
 */
package app.mine.adapter

import com.rendanex.video.live.chat.R

import binder.BaseItemBinder
import binder.BaseViewHolder

import app.databinding.ViewIconTextBinding

import app.model.MineItem

class SettingsItemAdapter : BaseItemBinder<MineItem, ViewIconTextBinding>() {
  override fun getViewType(): Int = 0

  override fun getLayoutId(): Int = R.layout.item_settings_view

  override fun bind(holder: BaseViewHolder<ViewIconTextBinding>, data: MineItem) {
    holder.binding?.let {
      it.textView.text = data.text
      it.imageView.setImageResource(data.res)
      it.root.setOnClickListener(data.action)
    }
  }
}
