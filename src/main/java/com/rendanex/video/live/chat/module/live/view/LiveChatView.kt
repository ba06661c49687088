/*
 * Declares what a live chat screen offers to its callers: reading, clearing and appending input
 * text, adding single messages and message groups, refreshing and scrolling the list, showing
 * loading and empty states, updating follow state, and checking blocked users or its own jid.
 * Nothing in this file implements it, so callers rely only on these signatures.
 */
package com.rendanex.video.live.chat.module.live.view

import chat.message.MaterialGroup
import chat.message.MaterialMessage
import chat.message.PropGroup
import com.rendanex.video.live.chat.utility.ResultCallback
import requests.ImageRequest
import app.chat.model.ChatMessageModel

interface LiveChatView {

    fun appendText(text: String)

    fun insertMessage(message: ChatMessageModel)

    fun clearInput()

    fun isBlocked(userId: String?): Boolean

    fun refreshList()

    fun getInputText(): String

    fun scrollToBottom()

    fun handleCommand(command: ImageRequest?): Boolean

    fun setUserList(users: List<PropGroup>)

    fun getData(): List<Any>

    fun addMessages(groups: List<MaterialGroup>)

    fun dismissDialog()

    fun showEmptyState()

    fun setFollowState(userId:Long,isFollow:Boolean)

    fun handleEvent(event: MaterialMessage?): Boolean

    fun addMessage(message: ChatMessageModel)

    fun loadData(callback: ResultCallback<Any?>?)

    fun isMyJid(jid: String?): Boolean

    fun showLoading(show: Boolean)

    fun hideLoading()

    /** The account changed (a paid gift): the balance shown is brought up to date. */
    fun onAccountUpdated()
}
