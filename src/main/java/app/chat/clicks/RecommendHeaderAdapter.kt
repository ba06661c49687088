/*
 * Binds an EmptyItem to a fixed header layout with view type 0 and no custom bind step.
 */
package app.chat.clicks

import anchors.EmptyItem
import app.databinding.FaceFilterBinding
import com.rendanex.video.live.chat.R
import binder.BaseItemBinder

class RecommendHeaderAdapter : BaseItemBinder<EmptyItem, FaceFilterBinding>() {

    override fun getViewType(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.recommend_header_item_layout
    }
}
