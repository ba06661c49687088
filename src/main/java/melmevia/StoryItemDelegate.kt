/*
 * Serves as the base for story row delegates: it holds the shared listener block, makes each
 * holder and runs applyRoundedOutline on it once, and offers bindItem, which subclasses call from
 * their own bind after the base bind. bindItem fills a row's header, text, footer counts and
 * action area from a story model. It also attaches click listeners that carry this delegate, the
 * story and, for several, the row position. Two static helpers set the online dot with its avatar
 * border and the like icon state, and can be called on their own.
 */
package melmevia

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import image.ImageLoader
import app.SessionManager
import app.databinding.MessageFlowItemBinding
import app.databinding.StoryFlowBinding2
import app.story.exchange.StoryItemListener
import chat.listeners.MultiActionClickListener
import app.payment2.ClickHandler
import follow.FollowClickListener
import app.language.preference.ItemClickListener
import binder.BaseViewHolder
import android.view.LayoutInflater
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView
import com.rendanex.video.live.chat.utility.DimensionUtils
import binder.BaseItemBinder
import story.model.StoryModel

/**
 * block is exposed as a plain field so listeners given this delegate can reach it, as
 * LikeAnimatorListener does to report a like.
 */
abstract class StoryItemDelegate<T, VDB : ViewDataBinding>(@JvmField val block: StoryItemListener) :
    BaseItemBinder<T, VDB>() {
    /** How many rows of this layout the list keeps ready. */
    abstract fun getPageSize(): Int

    /** Prepares a new row's views once, when its holder is made. */
    open fun applyRoundedOutline(holder: BaseViewHolder<VDB>) {}

    /**
     * Running the outline setup here rather than in bind applies it once per holder instead of on
     * every rebind.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<VDB> =
        super.onCreateViewHolder(inflater, parent).also { applyRoundedOutline(it) }

    companion object {
        /**
         * Example: status 1 shows the dot with a colored 1 dp avatar border; 2 and 0 hide the dot
         * and set border color 0; any other value only hides the dot and leaves the border as an
         * earlier bind set it.
         */
        @JvmStatic
        fun setOnlineStatus(status: Int, statusView: View, avatar: RoundedImageView) {
            when (status) {
                1 -> {
                    statusView.setBackgroundResource(R.drawable.bg_online_status)
                    statusView.visibility = View.VISIBLE
                    avatar.setBorderColor(MiApp.instance.getContext().resources
                        .getColor(R.color.color_ff03d95c))
                    avatar.setBorderWidth(DimensionUtils.dpToPx(avatar.context, 1f))
                }

                2 -> {
                    statusView.setBackgroundResource(R.drawable.bg_busy_status)
                    statusView.visibility = View.INVISIBLE
                    avatar.setBorderColor(0)
                    avatar.setBorderWidth(DimensionUtils.dpToPx(avatar.context, 1f))
                }

                0 -> {
                    statusView.visibility = View.INVISIBLE
                    statusView.setBackgroundResource(R.drawable.bg_offline_status)
                    avatar.setBorderColor(0)
                    avatar.setBorderWidth(DimensionUtils.dpToPx(avatar.context, 1f))
                }

                else -> {
                    statusView.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Sets both the animation progress and the static icon, so whichever view is showing
         * matches the state: progress 1 with the like-on icon, 0 with the default icon.
         */
        @JvmStatic
        fun setLikeState(liked: Boolean, likeOn: AppearLottieAnimationView, likeOff: ImageView) {
            if (liked) {
                likeOn.progress = 1f
                likeOff.setImageResource(R.drawable.ic_like_on)
            } else {
                likeOn.progress = 0f
                likeOff.setImageResource(R.drawable.ic_like_def)
            }
        }
    }

    /**
     * The position passed in is captured by the like, follow, item and reply listeners, so it
     * stays the layout position from bind time.
     */
    fun bindItem(
        footBinding: MessageFlowItemBinding,
        headerBinding: StoryFlowBinding2,
        story: StoryModel,
        desc: ExpandTextView,
        position: Int,
        actionContentWrap: ViewGroup,
        toMessage: ImageView,
        toVideo: View
    ) {
        val avatarUrl = story.avatarUrl

        ImageLoader.load(headerBinding.avatarImage, avatarUrl)
        // The listeners set below capture the story model and the position at bind time.
        headerBinding.avatarImage.setOnClickListener(
            app.chat.handlers2.ItemClickListener(
                13,
                story,
                this@StoryItemDelegate
            )
        )
        // When storyInfo is null, tagText is cleared so a recycled row shows no earlier name.
        if (story.storyInfo != null) {
            headerBinding.tagText.text = story.nickName
        } else {
            headerBinding.tagText.text = ""
        }
        headerBinding.countText.text = story.age.toString()
        headerBinding.nameText.text =
            story.countryCode
        // Gender 1 shows the male icon; 2 and any other value show the female icon.
        when (story.gender) {
            1->{
                headerBinding.coverImage.setImageResource(R.drawable.ic_male)
            }
            2->{
                headerBinding.coverImage.setImageResource(R.drawable.ic_female)
            }
            else-> headerBinding.coverImage.setImageResource(R.drawable.ic_female)
        }
        // The viewer's own story always goes through status 0, so it never shows an online dot.
        if (story.isSelf) {
            setOnlineStatus(0, headerBinding.dividerView, headerBinding.avatarImage)
        } else {
            setOnlineStatus(
                story.onlineStatus, headerBinding.dividerView,
                headerBinding.avatarImage
            )
        }
        footBinding.contentText.text = story.commentNum.toString()
        footBinding.nameText.text = story.propNum.toString()
        footBinding.rootLayout.visibility = View.VISIBLE
        footBinding.titleText.text = story.likeNum.toString()
        setLikeState(story.isLiked, footBinding.animationView, footBinding.avatarImage)
        // Alpha, visibility and offset are all set in both branches, so a recycled row never keeps
        // another story's state; at 3x density the shown state sits 180 px up.
        if (story.isSeen) {
            actionContentWrap.alpha = 1f
            actionContentWrap.visibility = View.VISIBLE
            actionContentWrap.translationY =
                -DimensionUtils.dpToPx(MiApp.instance.getContext(), 60f).toFloat()
        } else {
            actionContentWrap.alpha = 0f
            actionContentWrap.visibility = View.GONE
            actionContentWrap.translationY = 0f
        }
        // The like listener is handed the footer binding and the action area along with the story
        // and position.
        footBinding.avatarImage.setOnClickListener(
            LikeClickListener(
                story,
                this@StoryItemDelegate,
                footBinding,
                actionContentWrap,
                position
            )
        )
        headerBinding.subtitleText.text = story.offlineText
        // Text made only of whitespace counts as empty and hides the description.
        if (story.text.trim().isEmpty()) {
            desc.visibility = View.GONE
        } else {
            desc.visibility = View.VISIBLE
            desc.setContent(story.text, story.lineCount, story.textHeight)
        }
        toMessage.setOnClickListener(
            MultiActionClickListener(
                9,
                this@StoryItemDelegate,
                story
            )
        )
        toVideo.setOnClickListener(ClickHandler(5, this@StoryItemDelegate, story))
        val current = SessionManager.getInstance().managerJid
        // TextUtils.equals is true when both ids are null. The badge stays invisible for the
        // viewer's own stories and for followed publishers; otherwise it shows and gets a
        // FollowClickListener.
        if (TextUtils.equals(story.publisher, current) || story.isFollowed) {
            headerBinding.badgeImage.visibility = View.INVISIBLE
        } else {
            headerBinding.badgeImage.visibility = View.VISIBLE
            headerBinding.badgeImage.setOnClickListener(
                FollowClickListener(
                    position,
                    this@StoryItemDelegate,
                    story
                )
            )
        }
        footBinding.timeText.setOnClickListener(
            ItemClickListener(
                position,
                this@StoryItemDelegate,
                story
            )
        )
        footBinding.container.setOnClickListener(
            ReplyClickListener(
                position,
                this@StoryItemDelegate,
                story
            )
        )
        val messages = story.rotationMessages
        // An empty message list hides the scroller; otherwise it gets the messages with the hidden
        // flag and view count.
        if (messages.isEmpty()) {
            footBinding.scrollMessage.visibility = View.GONE
        } else {
            footBinding.scrollMessage.visibility = View.VISIBLE
            footBinding.scrollMessage.bindData(messages, story.isHidden, story.viewCount)
        }
    }
}
