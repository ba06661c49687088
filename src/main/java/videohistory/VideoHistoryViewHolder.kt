package videohistory

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileInfoBinding2
import co.chatsdk.core.types.CallStatus
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.onerecycler.ItemHolder
import greet.AutoGreetFunction
import image.ImageLoader
import com.rendanex.video.live.chat.model.UserProfile
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A row of the video history (item_video_history_2): the other side's avatar, name, gender and
 * age, when the call started, whether it was a match or a call, and how it ended (its length when
 * it was connected). A tap opens the user; a long press offers to delete the row.
 */
class VideoHistoryViewHolder(parent: ViewGroup, private val page: AutoGreetFunction) :
    ItemHolder<UserInfoItem>(parent, R.layout.item_video_history_2) {

    override fun bindData(position: Int, data: Any) {
        val item = data as UserInfoItem
        val binding = DataBindingUtil.bind<ProfileInfoBinding2>(itemView) ?: return
        val info = item.historyInfo
        val profile = item.profile
        val context = itemView.context

        ImageLoader.load(binding.avatarImage, profile?.avatarUrl, R.drawable.ic_default)
        binding.thirdText.text = if (!TextUtils.isEmpty(profile?.name)) profile?.name else info?.jId
        binding.iconImage.setImageResource(if (profile?.gender == 2) R.drawable.ic_female else R.drawable.ic_male)
        val age = age(profile?.birthday)
        binding.infoLayout.visibility = if (age > 0) View.VISIBLE else View.GONE
        binding.firstText.text = age.toString()

        val start = info?.videoStartTime ?: 0L
        binding.titleText.text = if (start > 0) SimpleDateFormat("HH:mm  MM/dd", Locale.getDefault()).format(Date(start)) else ""
        binding.secondText.setText(
            if (TextUtils.equals(info?.source, "quick_match")) R.string.video_history_type_match
            else R.string.video_history_type_call
        )
        binding.fourthText.text = when (info?.callStatus) {
            CallStatus.MISSED -> context.getString(R.string.video_history_state_missed)
            CallStatus.NO_ANSWER -> context.getString(R.string.video_history_state_no_answer)
            CallStatus.SELF_CANCEL -> context.getString(R.string.video_history_state_cancelled)
            CallStatus.REJECTED, CallStatus.SELF_REJECTED -> context.getString(R.string.video_history_state_rejected)
            else -> duration(start, info?.videoEndTime ?: 0L)
        }

        itemView.setOnClickListener { info?.let { page.onItemClick(it) } }
        itemView.setOnLongClickListener {
            page.showPopupMenu(it, item)
            true
        }
    }

    /** Full years since birthday (0 for none). */
    private fun age(birthday: UserProfile.Birthday?): Int {
        if (birthday == null) return 0
        val now = Calendar.getInstance()
        var years = now.get(Calendar.YEAR) - birthday.year
        val month = now.get(Calendar.MONTH) + 1
        if (month < birthday.month || (month == birthday.month && now.get(Calendar.DAY_OF_MONTH) < birthday.day)) years--
        return maxOf(years, 0)
    }

    /** The call's length as m:ss ("" when it has no end). */
    private fun duration(start: Long, end: Long): String {
        if (start <= 0 || end <= start) return ""
        val seconds = (end - start) / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
