/*
 * Fills an anchor detail row from an AnchorItem. It shows name, age and country, then maps the
 * anchor's status code to a divider background, a text color and a status label. It also attaches
 * three click listeners that each get the same context, item and callback. The abstract class adds
 * nothing to BaseItemBinder, so subclasses call this static helper from their own bind step.
 */
package app.anchor

import app.chat.adapter.ItemClickListener
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import anchors.AnchorItem
import binder.BaseItemBinder
import app.click.DispatchClickListener
import app.click.SwitchClickListener
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import app.databinding.DetailInfoBinding2
import discover.ui.ProfileBinding

abstract class AnchorItemAdapter<T, VB : ViewDataBinding> : BaseItemBinder<T, VB>() {
    companion object {
        @JvmStatic
        fun bindAnchorItem(context: Context, binding: DetailInfoBinding2, item: AnchorItem, callback: ProfileBinding) {
            binding.fifthText.text = item.name
            // An age of 0 or below hides the age text entirely instead of showing a number.
            if (item.age <= 0) {
                binding.thirdText.visibility = View.GONE
            } else {
                binding.thirdText.visibility = View.VISIBLE
                binding.thirdText.text = item.age.toString()
            }
            binding.fourthText.text = item.country
            val dividerRes: Int
            val textColorRes: Int
            val stringRes: Int
            // A null anchorInfo falls back to 0, which lands in the offline branch.
            val status = item.anchorInfo?.status ?: 0
            // 1 = online, 2 = busy, anything else = offline
            when (status) {
                1 -> {
                    // Only the online case uses a drawable for the divider; busy and offline set a
                    // plain color resource as the background.
                    dividerRes = R.drawable.anchor_online_status
                    textColorRes = R.color.anchor_online
                    stringRes = R.string.status_online
                }
                2 -> {
                    dividerRes = R.color.anchor_busy
                    textColorRes = R.color.anchor_busy
                    stringRes = R.string.status_busy
                }
                else -> {
                    dividerRes = R.color.anchor_offline
                    textColorRes = R.color.anchor_offline
                    stringRes = R.string.status_offline
                }
            }

            binding.divider.setBackgroundResource(dividerRes)
            val textColor = context.resources.getColor(textColorRes)
            binding.titleText.setTextColor(textColor)
            // The label text comes from the application object, not from the passed context.
            binding.titleText.text = MiApp.app.getText(stringRes)

            //set listener
            val defaultClickListener = ItemClickListener(4, context, item, callback)
            binding.contentLayout.setOnClickListener(defaultClickListener)
            val vipSwitchListener = SwitchClickListener(2, context, item, callback)
            binding.firstText.setOnClickListener(vipSwitchListener)
            val dispatchListener =
                    DispatchClickListener(1, item, context, callback)
            binding.secondText.setOnClickListener(dispatchListener)
        }
    }
}
