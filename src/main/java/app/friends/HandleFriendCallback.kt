/*
 * Handles the server's answer to accepting or declining a friend request. A failure, or a response
 * whose status isn't 1, reports a failed accept (only when accepting) and fails the caller's
 * callback. On success, an accept marks the user as a friend, notifies listeners, creates the chat
 * thread with a welcome notice in the background and reports the accept. A decline only notifies a
 * state change. The caller's callback then receives the response.
 */
package app.friends

import analytics.EventReporter
import app.chat.messaging.ChatManager
import app.friend.FriendManager
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.utility.UIHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HandleFriendCallback(private val accept: Boolean,
                                    private val targetId: String,
                                    private val callback: ApiCallback<VeegoProto.HandleFriendResponse?>?) : ApiCallback<VeegoProto.HandleFriendResponse?> {

        /**
         * These are fixed analytics values matching the chat_room source used by
         * respondToFriendRequest.
         */
        val source: String = "chat_room"
        val remark: String = ""
        val from: String = "chat_room"

        override fun onFail(reason: String?) {

            if (accept) {
                EventReporter.reportAddFriendRequestAcceptResult(source, targetId, remark, from, false)
            }

            callback?.onFail(reason)
        }

        override fun onSuccess(response: VeegoProto.HandleFriendResponse?) {

            val success = response != null && response.status == 1

            if (!success) {
                if (accept) {
                    EventReporter.reportAddFriendRequestAcceptResult(source, targetId, remark, from, false)
                }
                callback?.onFail("response error")
                return
            }

            if (accept) {
                UIHelper.addFriend(targetId)
                FriendManager.getInstance().notifyNewMessage(targetId, from)
                ChatManager.getInstance().threadHandler().createThread(targetId)
                    .map { AcceptFriendMessageLambda.invoke(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ThreadNoOpLambda.invoke(it) }, { IgnoreErrorLambda.invoke(it) })

                // Reported without waiting for thread creation, whose result and errors are
                // ignored.
                EventReporter.reportAddFriendRequestAcceptResult(source, targetId, remark, from, true)
            } else {
                FriendManager.getInstance().notifyStateChanged(targetId, from)
            }

            callback?.onSuccess(response)
        }
    }
