/*
 * Renders one daily check-in row by filling a ProfileHeaderBinding2 from a CheckInItem. The day
 * label comes from the item's position, the icon from the reward type, and the styling and tap
 * behaviour from the reward status. The framework inflates the row with getLayoutId and calls bind
 * for each item. bind clears the root click listener first, so only a status-1 row ends up
 * tappable, through a ChatClickListener that receives the item and this binder.
 */
package app.checkin

import binder.BaseItemBinder
import binder.BaseViewHolder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import app.databinding.ProfileHeaderBinding2
import app.listener.ChatClickListener

class CheckInNormalAdapter(
    onClickListener: (Int, Int) -> Unit
) : BaseItemBinder<CheckInItem, ProfileHeaderBinding2>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_check_in_normal
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Keeps the constructor lambda reachable as a property; bind itself never calls it.
     */
    val clickCallback = onClickListener

    override fun bind(holder: BaseViewHolder<ProfileHeaderBinding2>, item: CheckInItem) {
        super.bind(holder, item)
        // A holder without a binding is skipped quietly rather than failing.
        val binding = holder.binding?:return
        // The label is formatted from item.position, not from a separate day field; for position 3
        // the check_in_day string receives 3.
        val day = binding.root.context.getString(R.string.check_in_day, item.position)
        binding.subtitleText.text = day
        // item.reward must be non-null here, or the !! throws. rewardType 1 picks the coins image,
        // and every other value, such as 2, picks roses.
        val resId =
            if (item.reward!!.rewardType == 1) {
                R.drawable.img_coins
            } else {
                R.drawable.img_roses
            }
        binding.iconImage.setImageResource(resId)

        // This runs for every status because rows are reused: without it, a row bound earlier as
        // status 1 would stay tappable after being rebound to a done or upcoming reward.
        binding.root.setOnClickListener(null)
        // A status other than 0, 1 or 2 matches no branch, so those views keep whatever styling
        // they had before; only the label, icon and cleared listener change.
        when (item.reward!!.status){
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
                binding.leftText.text = binding.root.context.getString(R.string.plus_check_in, item.reward!!.rewardNum)
                binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.c_FFFFF3C3))
                binding.titleText.text = binding.root.context.getResources().getString(R.string.check_in_tips)
                // This is the only branch that attaches a listener, so only the row for the
                // current day responds to taps.
                binding.root.setOnClickListener(ChatClickListener(6, item, this))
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
                binding.leftText.text = binding.root.context.getString(R.string.plus_check_in, item.reward!!.rewardNum)
            }
            // Upcoming
            2 -> {
                // Upcoming rows are drawn at 25% opacity and show the left layout, with the title
                // visible but set to empty text.
                binding.rightLayout.alpha = 0.25f
                binding.rightLayout.isEnabled = false
                binding.rightLayout.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_future_checked)
                binding.subtitleText.background = ContextCompat.getDrawable(binding.root.context, R.drawable.check_in_tag_purple)
                binding.divider.isVisible = false
                binding.leftLayout.isVisible = true
                binding.titleText.isVisible = true
                binding.closeButton.isVisible = false
                binding.leftText.setTextColor(MiApp.getInstance().resources.getColor(R.color.white))
                binding.leftText.text = binding.root.context.getString(R.string.plus_check_in, item.reward!!.rewardNum)
                binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_alpha_70))
                binding.titleText.text = ""
            }
        }
    }
}
