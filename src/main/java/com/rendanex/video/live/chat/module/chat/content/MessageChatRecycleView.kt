package com.rendanex.video.live.chat.module.chat.content

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

/**
 * The chat's message list. A touch on it ends the input in progress (keyboard, voice or panel),
 * unless dispatching was turned off while the input opens.
 */
class MessageChatRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var touchEventListener: MiMessageUserFragment.VoiceRecordCallback? = null
    private var allowDispatcher = true

    fun setTouchEventListener(listener: MiMessageUserFragment.VoiceRecordCallback?) {
        touchEventListener = listener
    }

    fun setAllowDispatcher(allow: Boolean) {
        allowDispatcher = allow
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (allowDispatcher) touchEventListener?.inputComplete() else allowDispatcher = true
        }
        return super.dispatchTouchEvent(ev)
    }
}
