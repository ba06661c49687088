/*
 * A row view for one PaymentItem: a FrameLayout that inflates its layout as a full-width child and
 * is refilled by updateView for each item. updateView sets the radio state, icon, reward label and
 * click handling. Tapping an unchecked row notifies the callback once and then checks the button
 * itself.
 */
package com.rendanex.video.live.chat.module.billing.ui.intent

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import app.databinding.RadioItemBinding3
import app.chat.handlers2.PaymentItem
import java.util.Locale

class InvokeItemView(
    context: Context,
    private val itemClickListener: ItemClickCallback<PaymentItem>,
    private val isVip: Boolean
) :
    FrameLayout(context) {
    private val dataBinding: RadioItemBinding3
    /**
     * Clearing the icon first cancels a load started for an earlier item so it can't overwrite
     * this one. The bundled iconRes is shown at once and stays if the remote load never finishes.
     */
    fun updateView(item: PaymentItem) {
        dataBinding.radioButton.isChecked = item.isChecked
        Glide.with(dataBinding.icon)
            .clear(dataBinding.icon)
        if (TextUtils.isEmpty(item.iconUrl)) {
            dataBinding.icon.setImageResource(item.iconRes)
        } else {
            dataBinding.icon.setImageResource(item.iconRes)
            val into: RequestBuilder<Drawable> =
                Glide.with(dataBinding.icon)
                    .load(item.iconUrl)
            into.into(object :
                CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    dataBinding.icon.setImageDrawable(resource)
                }

                // Left empty, so clearing the request does not remove the drawable already shown.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }



        // The label reads e.g. "+50" for 50 coins, formatted in Locale.US. The arrow and label are
        // visible only when rewardCoins is positive.
        if (item.rewardCoins > 0) {
            dataBinding.label
                .setText(String.format(Locale.US, "+%d", item.rewardCoins))
        }
        dataBinding.arrowIcon.visibility = if (item.rewardCoins > 0) View.VISIBLE else View.GONE
        dataBinding.label.visibility = if (item.rewardCoins > 0) VISIBLE else GONE
        dataBinding.root.setOnClickListener {
            // A tap on a row that is already checked does nothing. Otherwise the callback gets the
            // item with a null second argument, and then the button is checked locally.
            if (!dataBinding.radioButton.isChecked) {
                itemClickListener.onItemClick(item, null)
                dataBinding.radioButton.isChecked = !dataBinding.radioButton.isChecked
            }
        }
        dataBinding.divider.visibility = GONE
        dataBinding.radioGroup.visibility = GONE
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // attachToRoot is true, so the inflated layout becomes this view's child.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.invoke_item_layout,
            this,
            true
        )
    }
}
