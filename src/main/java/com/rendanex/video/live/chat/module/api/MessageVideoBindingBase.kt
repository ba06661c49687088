/*
 * Routes RxJava callbacks for several unrelated API and UI flows through one class, choosing
 * behaviour by an integer kind fixed at construction. As a Function, apply turns its input into an
 * ApiProvider call, casting the stored payload to request parameters or, for the fallback kind, a
 * File. As a Consumer, accept treats the payload as the receiver of a result (a callback, dialog,
 * emitter, friend manager, activity, SKU cache or view model) and casts the incoming value to the
 * matching response, error or event type. The same kind number means different things in apply and
 * accept, so the payload's type must match the branch that will run for that role, or the casts
 * throw ClassCastException.
 */
package com.rendanex.video.live.chat.module.api

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import show.ShowViewModel
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity
import com.rendanex.video.live.chat.utility.ResultCallback
import com.rendanex.video.live.chat.utility.UIHelper
import common.Resource
import model.match.MatchCardData
import app.language.preference.LanguageViewModel
import app.callbacks.FriendCallReminderDialog
import app.chat.messaging.ChatManager
import analytics.EventReporter
import event.GiftEvent
import app.chat.actions.SkuCache
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import app.MatchConfigHolder
import app.friends.AcceptFriendMessageLambda
import app.friends.ThreadNoOpLambda
import app.chat.messaging.PaymentMessageFactory
import co.chatsdk.core.dao.Thread
import app.friends.IgnoreErrorLambda
import app.friend.FriendManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Objects

/**
 * Holds only the two constructor values, assigned once in init and never changed, so one instance
 * can serve every emission of a stream.
 */
class MessageVideoBindingBase(payload: Any?, kind: Int) : io.reactivex.functions.Function<Any?, Any?>, io.reactivex.functions.Consumer<Any?> {
    /**
     * Selects the branch in both apply and accept; a value outside the listed cases falls to each
     * method's else branch.
     */
    val kind: Int
    /**
     * Typed as Any? because each kind casts it to a different type in the branches below.
     */
    val payload: Any?

    @Throws(Exception::class)
    override fun apply(t: Any): Any? {
        // Kinds 7 down to 1 cast the payload to RequestParams and t to String. Any other kind, for
        // example 8 or -1, casts the payload to File instead and passes it to
        // logFileUploadObservable.
        return when (kind) {
            7 -> ApiProvider.accountInfoObservable(payload as RequestParams, t as String)
            6 -> ApiProvider.friendRequestListObservable(
                payload as RequestParams,
                t as String
            )
            5 -> ApiProvider.vpbDealObservable(payload as RequestParams, t as String)
            4 -> ApiProvider.storyUploadObservable(payload as RequestParams, t as String)
            3 -> ApiProvider.userInfoV2UpdateObservable(
                payload as RequestParams,
                t as String
            )
            2 -> ApiProvider.fruitsObservable(payload as RequestParams, t as String)
            1 -> ApiProvider.allFriendsListObservable(payload as RequestParams, t as String)
            // Kind 0 is the only branch that hands t on uncast, so paymentVerifyMapper receives
            // whatever the upstream emitted.
            0 -> ApiProvider.paymentVerifyMapper(payload as RequestParams, t)
            else -> ApiProvider.logFileUploadObservable(payload as File, t as String)
        }
    }

    override fun accept(t: Any?) {
        // Kind numbers here are independent of apply's. For example, kind 3 here handles an
        // account response, while in apply it calls userInfoV2UpdateObservable.
        when (kind) {
            7 -> {
                // The callback gets an ERROR resource with null data and an empty message, so the
                // throwable's details never reach it.
                val listener = payload as ResultCallback<Resource<Any?>>
                val e = t as Throwable
                listener.onResult(Resource(Resource.Status.ERROR, null, ""))
                Log.getStackTraceString(e)
            }
            3 -> {
                val friendCallReminderDialog = payload as FriendCallReminderDialog
                val response = t as VCProto.AccountServiceResponse
                // Only a status of 1 updates the price. With any other status the previous price
                // stays, but the progress bar is still hidden and the text highlighted below, so
                // the loading state ends whatever the status.
                if (response.status == 1) {
                    // Reads only the first account entry; the price comes from VipPriceHelper with
                    // the dialog's target jid, a null second argument and that entry.
                    val accountInfo = response.accountInfo[0]
                    if (accountInfo != null) {
                        friendCallReminderDialog.price = session.VipPriceHelper.getVipCallCost(
                            friendCallReminderDialog.targetJid, null, accountInfo
                        )
                    }
                }
                // A null binding skips hiding the progress bar, but highlightPriceText still runs.
                val binding = friendCallReminderDialog.binding
                if (binding != null) {
                    binding.progressBar.visibility = View.GONE
                }
                friendCallReminderDialog.highlightPriceText()
            }
            5 -> {
                val emitter = payload as io.reactivex.SingleEmitter<*>
                val throwable = t as Throwable
                // The received throwable is dropped; the emitter always fails with this same
                // IllegalArgumentException, so subscribers cannot see the underlying cause.
                emitter.onError(IllegalArgumentException("callUser user null"))
            }
            4 -> {
                val conn = payload as FriendManager
                val giftEvent = t as GiftEvent
                val textAction = giftEvent.message.textAction
                // Starts as "none" and is overwritten only by a non-empty source value. For
                // example, a source of "" keeps "none", while "detail" replaces it.
                var from = "none"
                // The four friend actions go to the else branch below, and AutoRequest and
                // AutoSendMsg take the inner branch. Any other action does nothing.
                if (!TextUtils.equals(textAction, "FriendRequest")
                    && !TextUtils.equals(textAction, "rejectFriend")
                    && !TextUtils.equals(textAction, "acceptFriend")
                    && !TextUtils.equals(textAction, "unFriend")
                ) {
                    if (TextUtils.equals(textAction, "AutoRequest")
                        || TextUtils.equals(textAction, "AutoSendMsg")
                    ) {
                        Objects.toString(conn.sourceClient)
                        // Auto messages are handled only when the manager has a sourceClient.
                        if (conn.sourceClient != null) {
                            var action: String? = ""
                            if (giftEvent.message != null) {
                                action = giftEvent.message.textAction
                            }
                            var targetJid: String? = ""
                            if (giftEvent.message != null) {
                                targetJid = giftEvent.message.peerJid
                            }
                            val sourceValue = giftEvent.message.valueForKey("source")
                            // A null source becomes empty, which keeps from at "none"; a
                            // non-String value would make the cast throw.
                            val sourceText = sourceValue as String? ?: ""
                            if (!TextUtils.isEmpty(sourceText)) {
                                from = sourceText
                            }
                            // AutoRequest reaches this point too, but only AutoSendMsg reports or
                            // sends anything.
                            if ("AutoSendMsg" == action) {
                                val params = EventReporter.createBaseParams()
                                androidx.activity.result.c_2.i(params, "user_jid", "target_jid", targetJid)
                                params.put("source", from)
                                EventReporter.reportEvent("event_receive_auto_send_msg", params)
                                // Only messages whose source is "detail" are re-sent as text;
                                // other sources are only reported.
                                if ("detail" == from) {
                                    if (giftEvent.message == null || TextUtils.isEmpty(
                                            giftEvent.message.peerJid
                                        ) || TextUtils.isEmpty(
                                            giftEvent.message.textString
                                        )
                                    ) {
                                        // The failure reason is picked in order: a null message
                                        // first, then an empty target jid, otherwise the body must
                                        // be the empty field.
                                        if (giftEvent.message == null) {
                                            EventReporter.reportReceiveAutoSendMsgResult(
                                                targetJid,
                                                "null message",
                                                from,
                                                false
                                            )
                                        } else if (TextUtils.isEmpty(targetJid)) {
                                            EventReporter.reportReceiveAutoSendMsgResult(
                                                targetJid,
                                                "null target",
                                                from,
                                                false
                                            )
                                        } else {
                                            EventReporter.reportReceiveAutoSendMsgResult(
                                                targetJid,
                                                "null body",
                                                from,
                                                false
                                            )
                                        }
                                    } else {
                                        // Builds a Thread for the target through
                                        // createStringSource and sends the original text through
                                        // it with 0 as the third argument. Completion reports
                                        // success with an empty reason, and an error reports its
                                        // text with the flag false. Subscription and observation
                                        // both stay on the io scheduler.
                                        PaymentMessageFactory.createStringSource(
                                            targetJid!!
                                        ).toObservable().flatMap { PaymentMessageFactory.sendTextMessage(it, giftEvent.message.textString, 0) }
                                            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                            .subscribe({ }, { EventReporter.reportReceiveAutoSendMsgResult(targetJid, it.toString(), from, false) },
                                                { EventReporter.reportReceiveAutoSendMsgResult(targetJid, "", from, true) })
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Objects.toString(conn.sourceClient)
                    val eventSource = conn.sourceClient
                    // Both the local update and the handler notification below need a non-null
                    // sourceClient; without one, friend events are ignored entirely.
                    if (eventSource != null) {
                        giftEvent.message.peerJid
                        giftEvent.message.textAction
                        // Local friend list and chat state
                        when (giftEvent.message.textAction) {
                            "unFriend" -> if (giftEvent.message != null
                                && !TextUtils.isEmpty(giftEvent.message.peerJid)
                            ) {
                                // Removes the peer locally only when the message and its peer jid
                                // are present. FriendRequest and rejectFriend change no local
                                // state in this pass.
                                UIHelper.removeFriend(giftEvent.message.peerJid)
                            }
                            "FriendRequest" -> {
                            }
                            "acceptFriend" -> {
                                val peerJid = giftEvent.message.peerJid
                                UIHelper.addFriend(peerJid)
                                // Builds a Thread for the new friend on the io scheduler, maps it
                                // with AcceptFriendMessageLambda and observes on the main thread.
                                // The result and any error are handed to ThreadNoOpLambda and
                                // IgnoreErrorLambda respectively.
                                SingleMap<Thread, Thread?>(
                                    PaymentMessageFactory.createStringSource(peerJid),
                                    io.reactivex.functions.Function { AcceptFriendMessageLambda.invoke(it) }
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                    ConsumerSingleObserver(
                                        io.reactivex.functions.Consumer { ThreadNoOpLambda.invoke(it) },
                                        io.reactivex.functions.Consumer { IgnoreErrorLambda.invoke(it) }
                                    )
                                )
                            }
                            "rejectFriend" -> {
                            }
                        }
                        // Notify the registered handler
                        val handler = conn.listener
                        // This second pass over the same action notifies conn.listener after the
                        // local update. So for acceptFriend, addFriend has already run when
                        // onMessageAdded fires, while the Thread pipeline may still be pending.
                        when (giftEvent.message.textAction) {
                            "unFriend" -> if (giftEvent.message != null
                                && !TextUtils.isEmpty(giftEvent.message.peerJid)
                                && handler != null
                            ) {
                                handler.onMessageRemoved(giftEvent.message.peerJid)
                            }
                            "FriendRequest" -> {
                                val peerJid: String?
                                if (giftEvent.message != null && !TextUtils.isEmpty(
                                        giftEvent.message.peerJid
                                    )
                                ) {
                                    peerJid = giftEvent.message.peerJid
                                    // Unlike the auto-message path, a null or empty source here
                                    // resets from to "none".
                                    from = giftEvent.message.valueForKey("source") as String? ?: "none"
                                    if (TextUtils.isEmpty(from)) {
                                        from = "none"
                                    }
                                    if (!TextUtils.equals(from, "none")
                                        && !TextUtils.equals(from, "auto")
                                    ) {
                                        TextUtils.equals(from, "video")
                                    }
                                    // The handler hears of the request only when a peer jid is
                                    // present.
                                    handler?.onEventReceived(
                                        giftEvent.message.peerJid,
                                        from
                                    )
                                } else {
                                    peerJid = ""
                                }
                                // The analytics event is sent either way, with an empty target jid
                                // when the message or its peer jid is missing, and "from" as
                                // resolved above.
                                val params = EventReporter.createBaseParams()
                                androidx.activity.result.c_2.i(params, "user_jid", "target_jid", peerJid)
                                params.put("from", from)
                                EventReporter.reportEvent("event_receive_friend_request", params)
                            }
                            "acceptFriend" -> if (giftEvent.message != null && !TextUtils.isEmpty(
                                    giftEvent.message.peerJid
                                )
                            ) {
                                // The source defaults to "none" when absent. For example, a source
                                // of "video" gives onMessageAdded(peerJid, "video").
                                val value = giftEvent.message.valueForKey("source") as String? ?: ""
                                if (!TextUtils.isEmpty(value)) {
                                    from = value
                                }
                                handler?.onMessageAdded(
                                    giftEvent.message.peerJid,
                                    from
                                )
                            }
                            "rejectFriend" -> if (giftEvent.message != null && !TextUtils.isEmpty(
                                    giftEvent.message.peerJid
                                )
                            ) {
                                val value = giftEvent.message.valueForKey("source") as String? ?: ""
                                if (!TextUtils.isEmpty(value)) {
                                    from = value
                                }
                                // Rejections reach the handler through onStateChanged with the
                                // same source resolution as acceptFriend.
                                handler?.onStateChanged(
                                    giftEvent.message.peerJid,
                                    from
                                )
                            }
                        }
                    }
                }
            }
            0 -> {
                val context = payload as ResultCallback<VCProto.IABVerifyResponse>?
                val verifyResult =
                    t as VCProto.IABVerifyResponse
                // The callback may be null, in which case the verify response is dropped.
                context?.onResult(verifyResult)
            }
            2 -> {
                val channelActivity = payload as WebViewChannelActivity
                val error = t as Throwable
                // An order-creation failure is reported twice, once with the activity's intent
                // extras and once as a channel-show failure, both carrying the error text.
                EventReporter.reportPaymentCreateOrderResult(
                    "failed",
                    "create order failed",
                    channelActivity.intentExtras,
                    error.toString()
                )
                EventReporter.reportPaymentChannelShowFailed(
                    "create order failed",
                    error.toString()
                )
                // The toast appears only when UIHelper.isValidActivity accepts the activity.
                if (UIHelper.isValidActivity(channelActivity)) {
                    UIHelper.showToast(channelActivity.resources.getString(R.string.payment_unavailable))
                }
            }
            1 -> {
                val realm = payload as SkuCache
                val listSparseArrayMap = t as Map<Int, HashMap<String, SkuItem?>>
                // An empty map leaves the cached SKUs in place. Otherwise the contents are
                // replaced wholesale rather than merged, and refreshCache runs afterwards.
                if (!listSparseArrayMap.isEmpty()) {
                    val skusByType: MutableMap<Int, HashMap<String, SkuItem?>> =
                        realm.skusByType
                    // Clearing first drops types missing from the new map. For example, old keys
                    // {1, 2} and new keys {2, 3} leave {2, 3}.
                    skusByType.clear()
                    skusByType.putAll(listSparseArrayMap)
                    realm.refreshCache()
                }
            }
            6 -> {
                val viewModel = payload as LanguageViewModel
                val response =
                    t as VCProto.UserLanguageResponse?
                val result = viewModel.languageResponse
                // A null response, or any status other than 1, publishes null, so observers must
                // treat null as a failed load.
                result.setValue(if (response != null && response.status == 1) response else null)
            }
            else -> {
                // The fallback kind publishes the received card array to anchorsLiveData
                // unchanged, null entries included.
                val viewModel = payload as ShowViewModel
                val itemArray = t as Array<MatchCardData?>
                val matchData = viewModel.anchorsLiveData
                matchData.setValue(itemArray)
            }
        }
    }

    /**
     * Assigns the constructor values to the two vals, which have no initializers of their own.
     */
    init {
        this.payload = payload
        this.kind = kind
    }
}
