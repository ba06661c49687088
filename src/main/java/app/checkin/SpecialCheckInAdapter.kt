package app.checkin

import binder.BaseItemBinder
import binder.BaseViewHolder
import androidx.activity.l_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import app.databinding.ProfileCardBinding2
import app.payment2.ClickHandler

/**
 * Same three-state binding as the normal check-in row. It differs in taking the day number from
 * item.day instead of a position.
 */
class SpecialCheckInAdapter(
    onClickListener: (Int, Int) -> Unit
) : BaseItemBinder<CheckInItem2, ProfileCardBinding2>()  {
    override fun getLayoutResId(): Int {
        return R.layout.layout_check_in_special
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Public property so the lambda stays reachable from this binder after construction.
     */
    val clickCallback = onClickListener

    override fun bindViewHolder(holder: BaseViewHolder<ProfileCardBinding2>, item: CheckInItem2) {
        super.bindViewHolder(holder, item)

        // A missing binding throws here, where the normal adapter returns early instead.
        val binding = holder.binding!!

        // Posted to the root view's queue, so it runs after this bind has returned.
        binding.root.post(l_2(binding, 13))

        // item.day fills the placeholder and is 1 unless the caller set it.
        val day = binding.root.context.getString(R.string.check_in_day, item.day)
        binding.subtitleText.text = day
        val resId =
            if (item.reward.rewardType == 1) {
                R.drawable.img_coins
            } else {
                R.drawable.img_roses
            }
        binding.iconImage.setImageResource(resId)

        // Only statuses 0, 1 and 2 change the views. Any other value leaves the recycled row as it
        // was.
        when (item.reward.status){
            // Available today: the item can be tapped
            1 -> {
                binding.rightLayout.alpha = 1f
                binding.rightLayout.isEnabled = true
                binding.rightLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_need_checked)
                binding.subtitleText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.check_in_tag_orange)
                binding.divider.isVisible = false
                binding.leftLayout.isVisible = false
                binding.closeButton.isVisible = false
                binding.titleText.isVisible = true
                binding.leftText.setTextColor(MiApp.getInstance().resources.getColor(R.color.white))
                binding.leftText.text = binding.root.context.getString(R.string.plus_check_in, item.reward.rewardNum)
                binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.c_FFFFF3C3))
                binding.titleText.text = binding.root.context.getResources().getString(R.string.check_in_tips)
                // Only an available item gets a click handler. It receives this binder and the
                // item.
                binding.root.setOnClickListener(ClickHandler(4, item, this))
            }
            // Done
            0 -> {
                binding.rightLayout.alpha = 1f
                binding.rightLayout.isEnabled = false
                binding.rightLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_future_checked)
                binding.subtitleText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.check_in_tag_purple)
                binding.divider.isVisible = false
                binding.leftLayout.isVisible = false
                binding.closeButton.isVisible = true
                binding.titleText.isVisible = false
                binding.leftText.setTextColor(MiApp.getInstance().resources.getColor(R.color.black_alpha_80))
                binding.leftText.text = binding.root.context.getString(R.string.plus_check_in, item.reward.rewardNum)
            }
            // Upcoming
            2 -> {
                // Upcoming days are dimmed to a quarter opacity and show an empty title.
                binding.rightLayout.alpha = 0.25f
                binding.rightLayout.isEnabled = false
                binding.rightLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_future_checked)
                binding.subtitleText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.check_in_tag_purple)
                binding.divider.isVisible = false
                binding.leftLayout.isVisible = true
                binding.titleText.isVisible = true
                binding.closeButton.isVisible = false
                binding.leftText.setTextColor(MiApp.getInstance().resources.getColor(R.color.white))
                binding.leftText.text = binding.root.context.getString(R.string.plus_check_in, item.reward.rewardNum)
                binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_alpha_70))
                binding.titleText.text = ""
            }
        }
    }
}
