package app.mine.adapter

import com.rendanex.video.live.chat.R

import binder.BaseItemBinder
import binder.BaseViewHolder

import app.databinding.ViewIconTextBinding

import app.model.MineItem

class SettingsItemAdapter : BaseItemBinder<MineItem, ViewIconTextBinding>() {
  override val pageSize: Int = 0

  /**
   * Each row's click action comes from its item; with no binding the row is left unbound.
   */
  override val layoutId: Int = R.layout.item_settings_view

  override fun bind(holder: BaseViewHolder<ViewIconTextBinding>, data: MineItem) {
    holder.binding?.let {
      it.tvTitle.text = data.title
      it.ivIcon.setImageResource(data.icon)
      it.root.setOnClickListener(data.onClick)
    }
  }
}
