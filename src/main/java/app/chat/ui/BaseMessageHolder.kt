/*
 * Gives chat message binders a shared listener, density-scaled padding and helpers for the bubble
 * background and the auto-story tip. The padding fields are set once in init and read by
 * showAutoStoryTip, so subclasses get the same spacing.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.chat.prop.StoryItemListener
import app.chat.message.VoiceMessage
import binder.BaseItemBinder
import app.chat.model.ChatMessageModel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

/**
 * Every subclass gets the story listener at construction and exposes it to Java callers as a
 * field.
 */
abstract class BaseMessageHolder<T,VDB : ViewDataBinding?>(@JvmField val onItemClickListener: StoryItemListener) :
    BaseItemBinder<T,VDB>() {
    @JvmField
    val horizontalPadding: Int
    @JvmField
    val verticalPadding: Int

    companion object {
        /**
         * Picks the bubble drawable only from isUser: user messages get the user bubble, and all
         * other messages get the other one.
         */
        @JvmStatic
        fun setItemBackground(view: View, data: ChatMessageModel, isUser: Boolean) {
            // Voice messages currently use the same bubble as the other messages
            if (data is VoiceMessage) {
                view.setBackgroundResource(if (isUser)  R.drawable.bg_textchat_user else R.drawable.bg_textchat_achor)
            } else {
                view.setBackgroundResource(if (isUser) R.drawable.bg_textchat_user else R.drawable.bg_textchat_achor)
            }
        }
    }

    init {
        DimensionUtils.dpToPx(100)
        DimensionUtils.dpToPx(10)
        // The dp values become pixels at construction, so the spacing scales with screen density.
        // For example, 8dp is 16px at density 2.
        horizontalPadding = DimensionUtils.dpToPx(8)
        verticalPadding = DimensionUtils.dpToPx(6)
    }

    /**
     * For user messages, it fills the tip from the app's string resources, clears every compound
     * drawable so only text and padding remain, and shows the view. For all other messages, GONE
     * hides the view and frees its layout space.
     */
    fun showAutoStoryTip(textView: TextView, isUser: Boolean) {
        if (isUser) {
            textView.text =  MiApp.AppHolder.getInstance().getResources().getString(R.string.auto_story_tip)
            textView.setCompoundDrawables(null, null, null, null)
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }
}
