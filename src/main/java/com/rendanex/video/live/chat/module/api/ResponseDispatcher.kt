/*
 * Holds the handlers for one kind of API result and one kind of request-building step, chosen by
 * the integer kind that is fixed at construction. The accept method runs a result or error
 * handler: it updates sessions, view models, views or payment state. The apply method turns a
 * String into a request through ApiProvider, or maps sent gifts. In both methods, target and t are
 * cast to whatever types the selected branch expects, so a kind paired with the wrong target or
 * value fails with a cast exception when the branch runs.
 */
package com.rendanex.video.live.chat.module.api

import agepicker.RegisterPhotoFragment
import analytics.EventReporter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.MatchConfigHolder
import app.SessionManager
import app.chat.actions.PaymentChannelManager
import app.conversation.ConversationListFragment
import items.RechargePlaceholder
import storage.ConversationComparator
import app.mine.handlers.MineDetailViewModel
import app.payment.BrowserPayChannel
import app.payment.PaymentOrderManager
import app.ui.support.DispatchTask
import app.videocall.MatchSuccessFragment
import videocall.VideoChatFragment
import auth.AuthManager
import co.chatsdk.core.dao.User
import com.google.protobuf.nano.MessageNano
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity
import com.rendanex.video.live.chat.module.maintanance.MaintenancePrepareDialogActivity
import com.rendanex.video.live.chat.module.messages.FriendRequestVH
import com.rendanex.video.live.chat.module.mine.MineViewModel
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView
import com.rendanex.video.live.chat.module.upgrade.migrate.MigrateViewModel
import com.rendanex.video.live.chat.module.violation.ViolationActivity
import com.rendanex.video.live.chat.ui.widgets.DetailGiftsView
import dialog.ShareAnchorDialog
import java.util.Collections
import java.util.Objects
import event.GiftEvent
import prefs.PreferenceStore
import functions.ActionConsumer
import functions.ResultFunction
import timer.CountdownTimer
import token.UserTokenFetcher
import vip.VipPresenter

/**
 * The two methods number their branches independently: kind 1 verifies a browser payment in
 * accept, but builds an SMS sync request in apply. The same kind value therefore means different
 * work depending on which interface the instance is used through.
 */
class ResponseDispatcher(
    val target: Any,
    val kind: Int
) : ActionConsumer<Any?>, ResultFunction<Any?, Any?> {

    /**
     * Each numbered branch casts target to a different type; any kind outside 0 to 18, including
     * negatives, falls through to the ViolationActivity branch at the end.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                // The generic cast to ApiCallback<User> is unchecked at runtime, and t must be a
                // non-null User.
                ApiHelper.notifyUserSuccess(target as ApiCallback<User>, t as User)
            }

            1 -> {
                val response = t as VCProto.PaymentVerifyResponse?
                var success = false
                // Success needs all three checks: a non-null response, status 1, and payStatus
                // exactly "TXN_SUCCESS". A null payStatus compares unequal, so a response with
                // status 1 and no payStatus still takes the failed path.
                if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                    // The account info is applied before the session is finished, so it is already
                    // in place when the success result is delivered.
                    SessionManager.getInstance().applyAccountInfo(response.accountInfo)
                    success = true
                }

                if (success) {
                    (target as BrowserPayChannel.BrowserSession).finish("success", "success")
                } else {
                    (target as BrowserPayChannel.BrowserSession).finish("failed", "exception")
                }
                // The extras bundle must be present; the !! throws otherwise, after finish has
                // already run. The bundle is tagged in place, so the tag stays on the session's
                // own extras.
                val bundle = (target as BrowserPayChannel.BrowserSession).extras!!
                bundle.putString("from", "chromeTab")
                EventReporter.reportOtherPaymentPurchaseVerify(
                    if (success) "success" else "failed",
                    null,
                    bundle,
                    null
                )
            }

            2 -> {
                val manager = target as PaymentChannelManager
                val remoteApps = t as Array<VCProto.InstalledAppInfo>?
                var flag = false

                // Reload only when the app list changed; a failed comparison counts as unchanged
                if (manager.installedApps != null || remoteApps != null) {
                    try {
                        var need = true
                        val installedApps = manager.installedApps
                        // The element comparison runs only when both lists are present and have
                        // equal sizes. Otherwise need stays true. For example, 3 installed apps
                        // against 4 remote apps reloads, and so does a null local list against a
                        // non-null remote one.
                        if (installedApps != null && remoteApps != null && installedApps.size == remoteApps.size) {
                            need = false
                            for (i in remoteApps.indices) {
                                // The comparison is by position, so the same apps in a different
                                // order count as a change.
                                if (!MessageNano.messageNanoEquals(
                                        manager.installedApps!![i],
                                        remoteApps[i]
                                    )
                                ) {
                                    need = true
                                    break
                                }
                            }
                        }
                        if (need) {
                            flag = true
                        }
                    } catch (e: Exception) {
                    }
                }
                if (flag) {
                    // The new list is stored before requesting channels, so the next delivery is
                    // compared against it.
                    manager.installedApps = remoteApps
                    manager.lastFetchTime = 0L
                    manager.requestPaymentChannels(null, PreferenceStore.getInstance().getString("gp_currency"))
                }
            }

            3 -> {
                val activity = target as IntentPaymentActivity
                val error = t as Throwable?
                activity.extraData?.putString("from", "paymentVerify")
                // A null error gives an empty message instead of null.
                val message = if (error != null) error.message else ""
                EventReporter.reportOtherPaymentPurchaseVerify(
                    "failed", "verify failed",
                    (activity.extraData ?: Bundle()), message
                )
                // The failure dialog is shown before the order is removed.
                activity.showResultDialog("failed", "exception", null)
                val orderManager = PaymentOrderManager.instance
                orderManager.removeOrder((activity.extraData ?: Bundle()))
            }

            4 -> {
                val fetcher = target as UserTokenFetcher
                // Unlike most branches here, this one requires a non-null Throwable.
                val error = t as Throwable
                EventReporter.reportPaymentUserInfoTokenPullResult(fetcher.source, error.toString(), false)
                // An empty token is posted on failure, so observers still get a value.
                fetcher.tokenData.postValue("")
            }

            5 -> {
                val timer = target as CountdownTimer
                val response = t as VCProto.RewardResponse?
                Objects.toString(response)
                // A new DispatchTask is scheduled only for a successful response with a positive
                // countDown. It runs 3000 ms later, and rewardPending stays true until a response
                // fails this check.
                if (response != null && response.status == 1 && response.countDown > 0) {
                    timer.rewardPending = true
                    timer.handler.postDelayed(DispatchTask(5, timer, response), 3000L)
                } else {
                    timer.rewardPending = false
                }
            }

            6 -> {
                // A null end time is passed through to the listener unchanged.
                val vipEndTime = t as Double?
                (target as VipPresenter).listener?.onVipEndTime(vipEndTime)
            }

            7 -> {
                val anchorDialog = target as ShareAnchorDialog
                val response = t as VCProto.GetMultiOnlineStatusResponse
                if (response.status == 1) {
                    val onlineStatusInfo = response.onlineStatusInfo
                    // Only the first status entry is used; an empty or null list leaves the dialog
                    // as it is.
                    if (onlineStatusInfo != null && onlineStatusInfo.isNotEmpty()) {
                        val info = onlineStatusInfo[0]
                        val binding = anchorDialog.binding
                        if (binding != null) {
                            val imageView = binding.coverImage
                            // Status 1 shows a green image and status 2 an orange one; any other
                            // status leaves the image and its visibility untouched.
                            when (info.onlineStatus) {
                                1 -> {
                                    val color = MiApp.getInstance().resources.getColor(R.color.green_0fcb0c)
                                    imageView.setImageDrawable(ColorDrawable(color))
                                    imageView.visibility = View.VISIBLE
                                }

                                2 -> {
                                    val color = MiApp.getInstance().resources.getColor(R.color.orange_ff5c28)
                                    imageView.setImageDrawable(ColorDrawable(color))
                                    imageView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }

            8 -> {
                val response = t as VCProto.GetManualPersonalInfoV2Response
                (target as MatchSuccessFragment).binding?.headView?.setMyAvatar(response.avatarUrl)
            }

            9 -> {
                val response = t as VCProto.AccountServiceResponse
                if (response.status == 1) {
                    val infoList = response.accountInfo
                    if (infoList != null && infoList.isNotEmpty()) {
                        // Only the first account entry is used, and only if the call session
                        // exists.
                        val requestedInfo: VCProto.AccountInfo? = infoList[0]
                        if (requestedInfo != null) {
                            val callSession = (target as VideoChatFragment).callSession
                            if (callSession != null) callSession.accountInfo = requestedInfo
                        }
                    }
                }
            }

            10 -> {
                val event = t as GiftEvent
                try {
                    // These two calls discard their results. Any exception in the block, including
                    // a non-String title, is swallowed, so the prepare dialog is simply not
                    // started.
                    event.message.getTextString()
                    Objects.toString(event.message.valueForKey("message-title"))
                    MaintenancePrepareDialogActivity.PrepareLauncher.start(
                        event.message.valueForKey("message-title") as String,
                        event.message.getTextString()
                    )
                } catch (e: Exception) {
                }
            }

            11 -> {
                // The view holder is passed to its own static error handler.
                FriendRequestVH.onFriendListError(target as FriendRequestVH, t as Throwable)
            }

            12 -> {
                val fragment = target as ConversationListFragment
                val list = t as MutableList<Any?>
                val account = MatchConfigHolder.getUserAccount()
                var showPrompt = true
                // The prompt is hidden only when there is no paid account and main info is missing
                // or has manual recharge disabled. For example, a paid account always gets the
                // prompt, whatever the main info says.
                if (account == null || !account.paid) {
                    val mainInfo = SessionManager.getInstance().mainInfo
                    if (mainInfo == null || !mainInfo.manualRechargeEnable) {
                        // Removing before adding keeps the fragment registered once, even when
                        // this branch runs many times.
                        SessionManager.getInstance().removeAccountListener(fragment)
                        SessionManager.getInstance().addAccountListener(fragment)
                        showPrompt = false
                    }
                }
                // promptShown records that the prompt was shown. The item is added to every
                // delivered list, since adapter items are replaced as a whole below.
                if (showPrompt) {
                    fragment.promptShown = true
                    list.add(RechargePlaceholder())
                }
                // Sorting happens after the placeholder is added, so the comparator also decides
                // where the placeholder sits.
                Collections.sort(list, ConversationComparator(AuthManager.currentUserJid()))
                (fragment.adapter!!.items as MutableList<Any>).clear()
                (fragment.adapter!!.items as MutableList<Any>).addAll(list as List<Any>)
                // The adapter items are fully replaced first, then the view is refreshed, then
                // status, empty state and unread count are updated against the new list.
                fragment.refreshIfAdded()
                fragment.onOnlineStatusUpdated()
                fragment.updateEmptyState()
                fragment.updateUnreadCount()
            }

            // On this path personal info is reset to null for observers.
            13 -> {
                (target as MineViewModel).personalInfo.setValue(null)
            }

            // An empty array is posted rather than null, so observers see no albums.
            14 -> {
                (target as MineDetailViewModel).albumsData.setValue(arrayOf<String>())
            }

            15 -> {
                val response = t as VCProto.AccountServiceResponse
                if (response.status == 1) {
                    val infoList = response.accountInfo
                    if (infoList != null && infoList.isNotEmpty()) {
                        val accountInfo = infoList[0]
                        // The first entry replaces the fragment's account info only when it is
                        // non-null and the status is 1.
                        if (accountInfo != null) {
                            (target as MineDetailFragment).accountInfo = accountInfo
                        }
                    }
                }
            }

            // t is ignored; only the fact that the upload completed matters here.
            16 -> {
                (target as RegisterPhotoFragment).onPhotoUploaded()
            }

            17 -> {
                // As with the friend list handler, the error goes to a static handler on the
                // view's own class.
                StoryPropsView.onUploadError(target as StoryPropsView, t as Throwable)
            }

            // An empty string is posted as the migration result.
            18 -> {
                (target as MigrateViewModel).resultData.setValue("")
            }

            else -> {
                // Loading is hidden before the content is cleared to an empty string.
                val activity = target as ViolationActivity
                activity.hideLoading()
                activity.updateContent("")
            }
        }
    }

    /**
     * Kinds 0 to 5 share one shape: target is the RequestParams and t is the String passed to the
     * matching ApiProvider call. Any other kind maps sent gifts.
     */
    override fun apply(t: Any): Any = when (kind) {
        0 -> {
            // Like the five branches after it, this passes the same params and string straight
            // through to one ApiProvider call.
            ApiProvider.storyCommentObservable(target as RequestParams, t as String)
        }

        1 -> {
            ApiProvider.smsSyncObservable(target as RequestParams, t as String)
        }

        2 -> {
            ApiProvider.loginObservable(target as RequestParams, t as String)
        }

        3 -> {
            ApiProvider.paymentVerifyInnerObservable(target as RequestParams, t as String)
        }

        4 -> {
            ApiProvider.friendsRelativeObservable(target as RequestParams, t as String)
        }

        5 -> {
            ApiProvider.paymentReportObservable(target as RequestParams, t as String)
        }

        else -> {
            // t must be an array of SentGift; other values fail the cast.
            DetailGiftsView.mapSentGifts(target as DetailGiftsView, t as Array<VCProto.SentGift>)
        }
    }
}
