/*
 * Groups friend operations: building the friend-accepted chat notice, running the local accept
 * flow, answering incoming requests and sending outgoing ones. Network calls go through the API
 * helpers, with callbacks or lambda subscribers that report analytics and forward results. Both
 * accept paths end by creating the chat thread, adding the notice from the other member and
 * publishing events. The RxJava chains do their work on the IO scheduler and deliver results to
 * the main thread.
 */
package app.friends

import analytics.EventReporter
import android.annotation.SuppressLint
import android.text.TextUtils
import auth.AuthManager
import app.chat.messaging.ChatManager
import event.GiftEvent
import app.friend.FriendManager
import app.chat.friends.FriendsJidCache
import app.SessionManager
import org.joda.time.DateTime
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.dao.User
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.model.FriendRelationship
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.notify.FriendNotifyCallback
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.utility.UIHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.UUID

object FriendActions {

    /**
     * Each call builds a new read, undelivered notice sent by the friend. It gets a fresh random
     * entity ID, the current time, and fixed type and category codes, with text taken from the
     * app's string resources.
     */
    fun createWelcomeMessage(friend: User): Message {
        val msg = Message()
        DaoCore.createEntity(msg)
        msg.setSender(friend)
        msg.setStatus(2)
        msg.setTextString(
            MiApp.getInstance().resources.getString(
                com.rendanex.video.live.chat.R.string.friend_accepted
            )
        )
        msg.setDelivered(0)
        msg.setDate(DateTime(System.currentTimeMillis()))
        msg.setEntityID(UUID.randomUUID().toString())
        msg.setType(401)
        msg.setIsRead(true)
        msg.setValueForKey("acceptFriend", "text-action")
        msg.setCategoryID(100)
        return msg
    }

    /**
     * Marks the user as a friend and posts the friend-accepted notice into the chat thread
     */
    @SuppressLint("CheckResult")
    fun acceptFriend(writerJid: String, source: String) {
        UIHelper.addFriend(writerJid)
        FriendManager.getInstance().notifyNewMessage(writerJid, source)
        FriendsJidCache.getInstance().nextPageJid
        // Thread creation runs on the IO scheduler. The map step adds the notice, emits
        // message-added and thread-updated events, and requests the friend's user record with a
        // notification callback.
        ChatManager.getInstance().threadHandler().createThread(writerJid)
            .observeOn(Schedulers.io())
            .map { thread: Thread? ->
                if (thread != null) {
                    var friend: User? = null
                    // The friend is the first member whose entity ID differs from the signed-in
                    // user's JID, so a thread holding only the user gets no notice.
                    for (user in thread.users) {
                        if (!TextUtils.equals(user.entityID, SessionManager.getUserJid())) {
                            friend = user
                            break
                        }
                    }
                    if (friend != null) {
                        val notice = createWelcomeMessage(friend)
                        thread.addMessage(notice)
                        AuthManager.events().source().onNext(
                            GiftEvent.messageAdded(
                                notice.thread,
                                notice
                            )
                        )
                        AuthManager.events().source().onNext(GiftEvent.threadUpdated(thread))
                        val notificationHelper = NotificationHelper.getInstance()
                        @Suppress("UNCHECKED_CAST")
                        ApiHelper.requestUser(null, writerJid, FriendNotifyCallback(notificationHelper, writerJid) as ApiCallback<User>)
                    }
                }
                thread
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FriendAddedLambda, FriendAddErrorLambda)
    }

    object FriendAddedLambda : (Thread?) -> Unit {
        override fun invoke(thread: Thread?) {
            // no-op
        }
    }

    object FriendAddErrorLambda : (Throwable) -> Unit  {
        override fun invoke(error: Throwable) {
            // no-op
        }
    }


    /**
     * Respond to a friend request (accept or decline)
     */
    fun respondToFriendRequest(
        accept: Boolean,
        targetUserId: String,
        callback: ApiCallback<VeegoProto.HandleFriendResponse?>?
    ) {
        // The click event is reported only for accepts; declines go straight to the request below.
        if (accept) {
            val params = androidx.activity.e_2.e("target_jid", targetUserId, "source", "chat_room").apply {
                put("phone_source", "")
                put("match_type", "")
                put("friend_receive", "")
                put(
                    "friend_type",
                    if (UIHelper.isFriend(targetUserId)) {
                        // friend_type is filled only for existing friends. For example, a friend
                        // who is an anchor gives friend_type goddess, friend_state friend and
                        // is_goddess true, while a non-friend gives an empty friend_type and
                        // noFriend.
                        if (UIHelper.isAnchor(targetUserId)) "goddess" else "user"
                    } else {
                        ""
                    }
                )
                put("friend_state", if (UIHelper.isFriend(targetUserId)) "friend" else "noFriend")
                put("is_goddess", UIHelper.isAnchor(targetUserId).toString())
                put("is_robot", false.toString())
                put("is_alive", false.toString())
                put("from", "chat_room")
            }
            EventReporter.reportEvent("event_addfriend_request_click_accept", params)
        }
        // Sent for both accept and decline, with HandleFriendCallback doing the follow-up.
        ApiHelper.requestFriendHandle(null, targetUserId, accept, "chat_room", "", HandleFriendCallback(accept, targetUserId, callback))
    }

    /**
     * Send an add friend request
     */
    fun sendAddFriendRequest(
        fromSource: String,
        targetUserId: String,
        matchType: String,
        greetingText: String,
        callback: ApiCallback<FriendRelationship>?
    ): Disposable {
        EventReporter.reportSendAddFriendRequest(fromSource, targetUserId)

        // The returned disposable lets the caller cancel the request, and results arrive on the
        // main thread.
        return ApiProvider.requestAddFriend(targetUserId, greetingText, matchType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AddFriendResponseLambda(fromSource, targetUserId, callback),
                AddFriendErrorLambda(fromSource, targetUserId, callback),
                Functions.EMPTY_ACTION
            )
    }
}
