/*
 * Chat header whose icon image acts as a back button, passing its clicks to a listener that the
 * host sets.
 */
package com.rendanex.video.live.chat.module.chat.header

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ActivityViewHeader : MessageChatHeader {
    private var backClickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only the icon image's id is handled, and other views are ignored. A listener must be set
     * before that icon is clicked.
     */
    override fun onClick(view: View) {
        when (view.id) {
            mChatHeaderBinding!!.iconImage.id -> backClickListener!!.onClick(view)
        }
    }

    fun setOnBackPressedListener(backClickListener: View.OnClickListener?) {
        this.backClickListener = backClickListener
    }
}
