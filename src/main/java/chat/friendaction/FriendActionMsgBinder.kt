package chat.friendaction

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import app.chat.message.LinkMessage
import app.databinding.TitleOnlyBinding2
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import binder.BaseItemBinder
import binder.BaseViewHolder

class FriendActionMsgBinder : BaseItemBinder<LinkMessage, TitleOnlyBinding2>() {
    override fun getLayoutId(): Int {
        return R.layout.item_friend_action_msg
    }

    override fun getViewType(): Int {
        return 32
    }

    /**
     * An empty title shows the raw url. A non-empty title with an empty url shows the title.
     */
    override fun bind(holder: BaseViewHolder<TitleOnlyBinding2>, item: LinkMessage) {
        super.bind(holder, item)
        val binding = holder.binding
        if (binding != null) {
            if (TextUtils.isEmpty(item.linkTitle)) {
                binding.titleText.text = item.url
            } else {
                if (!TextUtils.isEmpty(item.url)) {
                    val indexTitle: Int = item.url!!.indexOf(item.linkTitle!!)
                    // The title must occur in the url and end no later than the url's end. For
                    // url "see docs" and title "docs", 4 + 4 = 8 is not above 8, so it is
                    // colored.
                    if (indexTitle < 0 || indexTitle + item.linkTitle!!.length > item.url!!.length) {
                        binding.titleText.text = item.url
                    } else {
                        val spannableString = SpannableString(item.url)
                        // Exclusive-exclusive bounds keep text added at either edge of the title
                        // uncolored.
                        spannableString.setSpan(
                            ForegroundColorSpan(MiApp.AppContextHolder.instance.getResources().getColor(R.color.pink_ff3aa0)),
                            indexTitle,
                            indexTitle + item.linkTitle!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.titleText.text = spannableString
                    }
                } else {
                    binding.titleText.text = item.linkTitle
                }
            }

        }
    }
}
