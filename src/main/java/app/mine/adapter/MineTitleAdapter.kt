/*
 * Item binder for MineTitle rows: shows the mine_title_view layout under view type 0 and adds no
 * binding beyond what the base class does.
 */
package app.mine.adapter

import androidx.databinding.ViewDataBinding

import com.rendanex.video.live.chat.R

import binder.BaseItemBinder
import binder.BaseViewHolder

import app.model.MineTitle

class MineTitleAdapter : BaseItemBinder<MineTitle, ViewDataBinding>() {
  override fun getViewType(): Int = 0

  override fun getLayoutId(): Int = R.layout.mine_title_view

  override fun bind(holder: BaseViewHolder<ViewDataBinding>, data: MineTitle) {
    super.bind(holder, data)
  }
}
