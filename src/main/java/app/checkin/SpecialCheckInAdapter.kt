/*
 * Renders the special-layout variant of a check-in row from a CheckInItem2 into a
 * ProfileCardBinding2. It uses the same three-status scheme as the normal row, but with different
 * view names. bind takes the day label from item.day, the icon from rewardType, and the styling
 * and tap handling from reward.status. Only status 1 attaches a ClickHandler with the item and
 * this binder, while statuses 0 and 2 clear the root listener inside their own branches.
 */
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

class SpecialCheckInAdapter(
    onClickListener: (Int, Int) -> Unit
) : BaseItemBinder<CheckInItem2, ProfileCardBinding2>()  {
    override fun getLayoutId(): Int {
        return R.layout.layout_check_in_special
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Keeps the constructor lambda reachable as a property; bind itself never calls it.
     */
    val clickCallback = onClickListener

    override fun bind(holder: BaseViewHolder<ProfileCardBinding2>, item: CheckInItem2) {
        super.bind(holder, item)

        // Unlike the normal row, a missing binding throws here instead of skipping the bind.
        val binding = holder.binding!!

        // View.post queues l_2, built from the binding and 13, to run on the view's message queue
        // after bind returns, so it runs after the assignments below.
        binding.root.post(l_2(binding, 13))

        // Uses item.day, which stays 1 unless the caller sets it, so every item left unset reads
        // as day 1.
        val day = binding.root.context.getString(R.string.check_in_day, item.day)
        binding.nameText.text = day
        // reward is non-null by its type, so no !! is needed; rewardType 1 shows coins, and
        // anything else shows roses.
        val resId =
            if (item.reward.rewardType == 1) {
                R.drawable.img_coins
            } else {
                R.drawable.img_roses
            }
        binding.imageView.setImageResource(resId)

        // Listener resets sit only in branches 0 and 2, so a status outside 0, 1 and 2 leaves the
        // root with whatever listener and styling it carried from an earlier bind.
        when (item.reward.status){
            // Available today: the item can be tapped
            1 -> {
                binding.contentLayout.alpha = 1f
                binding.contentLayout.isEnabled = true
                binding.contentLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_need_checked)
                binding.nameText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.check_in_tag_orange)
                binding.divider.isVisible = false
                binding.cardLayout.isVisible = false
                binding.iconView.isVisible = false
                binding.textView.isVisible = true
                binding.levelText.setTextColor(MiApp.getInstance().resources.getColor(R.color.white))
                binding.levelText.text = binding.root.context.getString(R.string.plus_check_in, item.reward.rewardNum)
                binding.textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.c_FFFFF3C3))
                binding.textView.text = binding.root.context.getResources().getString(R.string.check_in_tips)
                // This is the only branch that makes the row tappable; 4 and the item are handed
                // to ClickHandler along with this binder.
                binding.root.setOnClickListener(ClickHandler(4, item, this))
            }
            // Done
            0 -> {
                binding.contentLayout.alpha = 1f
                binding.contentLayout.isEnabled = false
                binding.contentLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_future_checked)
                binding.nameText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.check_in_tag_purple)
                binding.divider.isVisible = false
                binding.cardLayout.isVisible = false
                binding.iconView.isVisible = true
                binding.textView.isVisible = false
                binding.levelText.setTextColor(MiApp.getInstance().resources.getColor(R.color.black_alpha_80))
                // Clears any listener a reused row may still hold from an earlier status-1 bind.
                binding.root.setOnClickListener(null)
                binding.levelText.text = binding.root.context.getString(R.string.plus_check_in, item.reward.rewardNum)
            }
            // Upcoming
            2 -> {
                // Upcoming rows are dimmed to a quarter opacity; for rewardNum 50 the
                // plus_check_in text still shows 50, just faded.
                binding.contentLayout.alpha = 0.25f
                binding.contentLayout.isEnabled = false
                binding.contentLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_future_checked)
                binding.nameText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.check_in_tag_purple)
                binding.divider.isVisible = false
                binding.cardLayout.isVisible = true
                binding.textView.isVisible = true
                binding.iconView.isVisible = false
                binding.levelText.setTextColor(MiApp.getInstance().resources.getColor(R.color.white))
                binding.levelText.text = binding.root.context.getString(R.string.plus_check_in, item.reward.rewardNum)
                binding.textView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_alpha_70))
                binding.textView.text = ""
                binding.root.setOnClickListener(null)
            }
        }
    }
}
