/*
 * Binds the first-recharge offer row with a discount label, coin count, price and live countdown.
 * Each bind registers a new listener with the shared CountdownTimer and keeps it in the item
 * view's tag. Both bind and onViewRecycled take the tagged listener out of the timer's list, so a
 * recycled row stops getting ticks for its old binding and listeners don't pile up. Each tick then
 * writes hours, minutes and seconds into the row.
 */
package app.click

import android.text.TextUtils
import android.view.View
import app.databinding.FourTextBinding
import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.ui.widgets.ItemClickListener
import java.util.Locale
import timer.CountdownTimer
import timer.CountdownTimer.CountDownListener

/**
 * 首充
 */
class FirstRechargeAdapter(val clickListener: ItemClickListener<SkuItem>) :
    BaseItemBinder<SkuItem, FourTextBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.coin_store_first_recharge_layout
    }

    override fun onViewRecycled(holder: BaseViewHolder<FourTextBinding>) {
        val timerListener = holder.itemView.tag
        if (timerListener is CountDownListener) {
            CountdownTimer.instance.listeners.remove(timerListener)
        }
    }

    override fun bind(holder: BaseViewHolder<FourTextBinding>, item: SkuItem) {
        super.bind(holder, item)
        // remove listener if any
        val timerListener = holder.itemView.tag
        if (timerListener is CountDownListener) {
            CountdownTimer.instance.listeners.remove(timerListener)
        }
        val binding = holder.binding
        if (binding == null) return
        var text = ""
        val discount = item.discount
        val resources = binding.root.resources
        // discount uses sentinel values: 0 gives no label, while -1 and -2 pick fixed strings. Any
        // other value is scaled by 100, so 0.5f gives "50.0%" followed by the coin_off string.
        if (discount == 0f) {
            text = ""
        } else if (discount == -1f) {
            text = resources.getString(R.string.best_off)
        } else if (discount == -2f) {
            text = resources.getString(R.string.basic)
        } else {
            val format = (discount * 100f).toString() + "%"
            text = String.format(Locale.US, "%s %s", format, resources.getString(R.string.coin_off))
        }
        // set discount text
        binding.textEight.text = text
        // The label is hidden whenever its text is empty, so a zero discount leaves no blank
        // label.
        binding.textEight.visibility =
            if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
        // set coin count
        binding.textTwo.text = item.counts.toString()
        // set price
        binding.textOne.text = item.price
        // A tap on the price goes to SwitchClickListener and a tap elsewhere on the row goes to
        // DispatchClickListener, both with code 0.
        binding.textOne.setOnClickListener(SwitchClickListener(0, this, item, binding))
        // set item on click listener
        binding.root.setOnClickListener(DispatchClickListener(0, this, item, binding))
        val listener: CountDownListener = CountdownListener(binding)
        // The next bind or onViewRecycled reads this tag to unregister the listener.
        holder.itemView.tag = listener
        CountdownTimer.instance.addListener(listener)
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Only onTime acts; the other callbacks are empty.
     */
    private class CountdownListener(private val binding: FourTextBinding) : CountDownListener {
        override fun onStartTime(time: Int) {
        }

        override fun onStopTime(isEnd: Boolean) {
        }

        override fun onMove(old: Int, new: Int) {}

        override fun onTime(seconds: Int) {
            // The content layout is made visible on the first tick, and later ticks skip the
            // assignment.
            if (binding.contentLayout.visibility != View.VISIBLE) {
                binding.contentLayout.visibility = View.VISIBLE
            }
            val hours = seconds / 3600
            // The hour field and textThree beside it show only for an hour or more. For example,
            // 3725 seconds gives hours 1, minutes 125/60 = 2 and seconds 5, shown as 01, 02 and
            // 05.
            if (hours > 0) {
                binding.textThree.visibility = View.VISIBLE
                binding.textFive.visibility = View.VISIBLE
                binding.textFive.text = String.format(Locale.ENGLISH, "%02d", hours)
            } else {
                binding.textFive.visibility = View.GONE
                binding.textThree.visibility = View.GONE
            }

            // minutes
            val minutes = seconds % 3600 / 60
            // seconds
            val second = seconds % 60
            binding.textSix.text = String.format(
                Locale.ENGLISH, "%02d", minutes
            )
            binding.textSeven.text = String.format(
                Locale.ENGLISH, "%02d", second
            )
        }

        override fun updateDiscount(discount: Int) {
        }
    }
}
