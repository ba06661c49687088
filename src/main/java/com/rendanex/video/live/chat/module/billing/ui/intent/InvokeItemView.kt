package com.rendanex.video.live.chat.module.billing.ui.intent

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.c_2
import com.bumptech.glide.k_2
import com.bumptech.glide.l_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import app.databinding.RadioItemBinding3
import app.chat.handlers2.PaymentItem
import java.util.Locale
import s3.e_2

/**
 * One selectable payment row. A tap reports the item only while its radio button is unchecked, so
 * tapping the selected row does nothing.
 */
class InvokeItemView(
    context: Context,
    private val itemClickListener: ItemClickCallback<PaymentItem>,
    private val isVip: Boolean
) :
    FrameLayout(context) {
    private val dataBinding: RadioItemBinding3
    fun updateView(item: PaymentItem) {
        dataBinding.radioButton.isChecked = item.isChecked
        c_2.h(dataBinding.payIcon)
            .l(l_2.b_2(dataBinding.payIcon))
        if (TextUtils.isEmpty(item.iconUrl)) {
            dataBinding.payIcon.setImageResource(item.iconRes)
        } else {
            // The local icon is set first, so it shows while the remote URL loads. It stays unless
            // the callback below delivers a drawable.
            dataBinding.payIcon.setImageResource(item.iconRes)
            val into: k_2<Drawable> =
                c_2.h(dataBinding.payIcon)
                    .o(item.iconUrl)
            into.O(object :
                p3.c_2<Drawable>() {
                override fun a(o: Any) {
                    val drawable = o as Drawable
                    dataBinding.payIcon.setImageDrawable(drawable)
                }

                override fun f(placeholder: Drawable?) {}
            }, null, into, e_2.a)
        }



        // The reward badge and text appear only for positive coin counts. For example, 50 shows
        // "+50". Locale.US keeps the digits ASCII.
        if (item.rewardCoins > 0) {
            dataBinding.rewardText
                .setText(String.format(Locale.US, "+%d", item.rewardCoins))
        }
        dataBinding.icon.visibility = if (item.rewardCoins > 0) View.VISIBLE else View.GONE
        dataBinding.rewardText.visibility = if (item.rewardCoins > 0) VISIBLE else GONE
        dataBinding.d.setOnClickListener {
            if (!dataBinding.radioButton.isChecked) {
                itemClickListener.onItemClick(item, null)
                dataBinding.radioButton.isChecked = !dataBinding.radioButton.isChecked
            }
        }
        // Hidden on every bind, whatever the item holds.
        dataBinding.divider.visibility = GONE
        dataBinding.radioGroup.visibility = GONE
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.invoke_item_layout,
            this,
            true
        )
    }
}
