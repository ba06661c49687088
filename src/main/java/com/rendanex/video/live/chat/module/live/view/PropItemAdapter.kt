/*
 * Fills one prop tile in a grid: onCreateViewHolder remembers the parent, and onBindViewHolder
 * uses that parent's height to size each tile to half of it. Binding then sets text, colours,
 * badge flags and the icon, attaches a click listener and reports the tile's position to an
 * optional ProgressReporter. The Glide request options are built once and stored on
 * ImageLoader.propOptions, so every later bind reuses them. Sizing depends on the parent having
 * been laid out; before layout its height is 0 and the tile keeps its inflated height.
 */
package com.rendanex.video.live.chat.module.live.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binder.BaseItemBinder
import binder.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.ProgressReporter
import app.chat.handlers2.ItemClickListener
import app.databinding.BadgeBaseBinding
import image.ImageLoader
import gift.DemandGiftFormatter

/**
 * itemSize is used only the first time the shared icon options are built. lightText switches the
 * name and price to light colours for dark backgrounds.
 */
class PropItemAdapter(
    @JvmField val itemClickCallback: ItemClickCallback<VCProto.VPBProp>,
    val callback: ProgressReporter?,
    val itemSize: Int,
    val backgroundRes: Int,
    val lightText: Boolean
) : BaseItemBinder<VCProto.VPBProp, BadgeBaseBinding>() {

    override fun getLayoutId() = R.layout.video_prop_item

    /**
     * Holds the last parent seen in onCreateViewHolder. Binding reads its height to size each
     * tile.
     */
    var parentView: ViewGroup? = null

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<BadgeBaseBinding> {
        // Stored before the holder is created, so it is already set when the first bind runs.
        this.parentView = parent
        return super.onCreateViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BadgeBaseBinding>, item: VCProto.VPBProp) {
        super.onBindViewHolder(holder, item)
        val itemView = holder.itemView
        // Two rows share the parent's height
        parentView?.let { parent ->
            if (parent.height > 0) {
                // Example: a parent 401 px tall with 1 dp = 3 px leaves 398, so each tile gets 199
                // px.
                val availableHeight = parent.height - DimensionUtils.dpToPx(parent.context, 1)
                val min = availableHeight / 2
                val layoutParams = itemView.layoutParams
                // Only writes when the height changed, so rebinding a tile of the right size does
                // not request a new layout.
                if (layoutParams.height != min) {
                    layoutParams.height = min
                    itemView.layoutParams = layoutParams
                }
            }
        }


        val binding = holder.binding
        if (binding != null) {
            binding.contentLayout.setBackgroundResource(backgroundRes)
            val title = item.title
            binding.nameText.setText(title)
            // The colours are set only for light text, so dark-text adapters keep the layout's own
            // colours.
            if (lightText) {
                binding.nameText.setTextColor(
                    MiApp.getApp().resources.getColor(R.color.white)
                )
                binding.coinsText.setTextColor(
                    MiApp.getApp().resources.getColor(R.color.white_alpha_60)
                )
            }

            binding.specialIcon.visibility = View.GONE
            binding.vipIcon.visibility =
                if (item.obtainMethod == 1) View.VISIBLE else View.GONE
            binding.coinsText.setText(item.gemsPrice.toString())

            // Gifts clear both binding flags. Other props show the vip flag only when they are
            // GIFs that pass stateChecker.
            when {
                DemandGiftFormatter.isGift(item) -> {
                    binding.setVip(false)
                    binding.setSpecial(false)
                }

                else -> {
                    val canPreviewValue = if (DemandGiftFormatter.isGif(item)) {
                        DemandGiftFormatter.stateChecker.check(item)
                    } else {
                        false
                    }
                    binding.setVip(canPreviewValue)
                    val isResolved = DemandGiftFormatter.isGang(item)
                    // The binding's second variable is the loading state: a prop not yet resolved.
                    binding.setSpecial(!isResolved)
                }
            }

            val container = binding.root
            val requestBuilder = Glide.with(container)
                .load(DemandGiftFormatter.getIcon(item))
            // Created only while the shared slot is empty, so an adapter with a different itemSize
            // still gets the first adapter's size.
            if (ImageLoader.propOptions == null) {
                val options = RequestOptions()
                val size = this.itemSize
                ImageLoader.propOptions = options.override(size)
            }
            requestBuilder
                .apply(ImageLoader.propOptions!!)
                .into(binding.propIcon)
            // The listener receives this binder and the bound prop, and so can reach
            // itemClickCallback.
            container.setOnClickListener(ItemClickListener(9, this, item))

            // Reports the bound position with the prop's animation url, so the list refreshes this
            // tile while that animation downloads.
            callback?.let {
                // Runs on every bind, and adapterPosition is the holder's position at that moment.
                val url = DemandGiftFormatter.format(item)
                it.onProgress(holder.adapterPosition, url)
            }
        }
    }
}
