/*
 * Each instance pairs a target object with an integer type. onClick casts the target to the class
 * that the type expects and runs that screen action. Callers must pair each type with a target of
 * the matching class, otherwise the cast throws ClassCastException. Any type not listed treats the
 * target as a StoryVideoFragment. Most branches only forward to methods or fields already on the
 * target, such as listeners, bindings and flags.
 */
package app.billing

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import com.rendanex.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity
import com.rendanex.video.live.chat.module.billing.ui.vip.VipSubActivity
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter
import com.rendanex.video.live.chat.module.login.AccountLoginDialog
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.module.match.MatchOverlayAnimator
import com.rendanex.video.live.chat.module.match.MatchSexFilterView
import com.rendanex.video.live.chat.module.messages.jump.WebContainerActivity
import com.rendanex.video.live.chat.module.mine.MineDetailActivity
import com.rendanex.video.live.chat.module.mine.edit.MiLanguageEditActivity
import com.rendanex.video.live.chat.module.register.AgePickerDialog
import com.rendanex.video.live.chat.module.show.ShowActivity
import com.rendanex.video.live.chat.module.story.emoji.StoryPropsView
import com.rendanex.video.live.chat.module.story.preview.StoryVideoFragment
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog
import com.rendanex.video.live.chat.utility.UIHelper
import app.chat.message.BaseMessage
import dialog.RatingDialogFragment
import dialog.RequestNotifyDialog
import discover.ui.DiscoveryFragment
import friend.recommend.FriendRecommendDialog
import app.SessionManager
import app.talrarex.AutoGreetObservable
import app.talrarex.GreetSettings
import app.cachekey.CommonUtils
import app.call.video.CallState
import app.callbacks.FriendCallReminderDialog
import app.callbacks.FriendRequestCallback
import app.callbacks.UnlockGiftPicDialog
import app.friends.FriendActions
import app.profile.complete.GenderPickerSheet
import app.payment2.PaymentPendingDialog
import app.ui.web.WebViewFragment
import app.videocall.ConnectingFragment2
import app.videocall.MatchSuccessFragment
import app.poststory.PostStoryFragment
import agepicker.ChoosePhotoDialog
import agepicker.RegisterPhotoFragment
import prompt.PromptDialog
import analytics.EventReporter

/** Click listener that runs one of several screen actions, selected by [type]. */
class ViewClickHandler(
    val target: Any,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The listener is notified first, and the dismiss happens whether or not a
                // listener is set. dismissAllowingStateLoss lets the dismiss proceed even after
                // the host's state has been saved.
                val fragment = target as CoinStoreFragment
                val callback = fragment.listener
                if (callback != null) {
                    callback.onDismissRequested()
                }
                fragment.dismissAllowingStateLoss()
            }

            1 -> {
                PaymentPendingDialog.dismissQuietlyOnCancel(target as PaymentPendingDialog)
            }

            2 -> {
                val activity = target as FillUserInfoActivity
                // The view model must be non-null here, because its bundle is merged into the base
                // event params before reporting.
                val viewModel = activity.viewModel!!
                val extras = viewModel.bundle
                val params = EventReporter.createBaseParams()
                params.putAll(EventReporter.buildBundleParams(extras))
                EventReporter.reportEvent("event_payment_user_info_exit_dialog_click_yes", params)
                // The flag is set before finish(), so it already reads true while the activity
                // closes.
                activity.interrupted = true
                activity.finish()
            }

            3 -> {
                val activity = target as VipSubActivity
                activity.onBackPressed()
            }

            4 -> {
                val dialog = target as BottomSelectDialog
                dialog.dismissAllowingStateLoss()
            }

            5 -> {
                val message = target as BaseMessage
                // originalText selects the action: "a1" opens a profile using the jid stored in
                // translatedText, "a20" opens the in-app web container, and "a21" opens the URL
                // through UIHelper. Any other value does nothing.
                val subType = message.originalText
                if (TextUtils.equals(subType, "a1")) {
                    val jid = message.translatedText
                    MineDetailActivity.MineDetailLauncher.startWithJid(
                        v.context,
                        jid,
                        "chatroom",
                        UIHelper.getRoot(v.getContext()),
                    )
                } else {
                    val isOrderPage = TextUtils.equals(subType, "a20")
                    val data = message.extras
                    if (isOrderPage) {
                        EventReporter.reportH5PageShow(message.originalText)
                        val args = Bundle()
                        // Both values are copied from the message extras. getString returns null
                        // for a missing key.
                        args.putString("EXTRA_URL", data.getString("web-url"))
                        args.putString("web-title", data.getString("web-title"))
                        try {
                            val context = v.context
                            // A missing URL throws here, and the catch below swallows it, so no
                            // activity is launched.
                            if (args.getString("EXTRA_URL") == null) {
                                throw RuntimeException("invalid order url, please set up url through Intents.EXTRA_URL")
                            }
                            val intent = Intent(context, WebContainerActivity::class.java)
                            intent.putExtra("extra_bundle", args)
                            context.startActivity(intent)
                        } catch (ex: Exception) {
                            // ignore
                        }
                    } else if (TextUtils.equals(message.originalText, "a21")) {
                        EventReporter.reportH5PageShow(message.originalText)
                        UIHelper.openUrl(v.context, data.getString("web-url"))
                    }
                }
            }

            6 -> {
                val dialog = target as FriendCallReminderDialog
                // The clicked view is forwarded to the dialog's own listener, and the dialog is
                // dismissed in either case.
                val listener = dialog.clickListener
                if (listener != null) {
                    listener.onClick(v)
                }
                dialog.dismissAllowingStateLoss()
            }

            7 -> {
                val fragment = target as MiMessageUserFragment
                // targetJid must be non-null. Loading is shown before the request, and the
                // callback holds the fragment so it can respond when the request completes.
                val jid = fragment.targetJid!!
                fragment.showLoading()
                FriendActions.respondToFriendRequest(
                    true,
                    jid,
                    FriendRequestCallback(fragment),
                )
            }

            8 -> {
                val dialog = target as UnlockGiftPicDialog
                val action = dialog.dismissAction
                if (action != null) {
                    // The optional dismiss action runs before the dialog closes.
                    action.run()
                }
                dialog.dismissAllowingStateLoss()
            }

            9 -> {
                val dialog = target as RatingDialogFragment
                val params = EventReporter.createBaseParams()
                // The close event is tagged with the current user's jid.
                params.put("jid", SessionManager.getCurrentUserJid())
                EventReporter.reportEvent("event_rating_dialog_close_click", params)
                dialog.dismissAllowingStateLoss()
            }

            10 -> {
                val dialog = target as RequestNotifyDialog
                EventReporter.reportNotificationAuthorityDialogClose("send_message")
                dialog.dismiss()
            }

            11 -> {
                val fragment = target as DiscoveryFragment
                if (UIHelper.isActivityAlive(fragment.activity)) {
                    val activity = fragment.requireActivity()
                    val intent = Intent(activity, ShowActivity::class.java)
                    intent.putExtra("source", "discover")
                    activity.startActivity(intent)
                    // overridePendingTransition must follow startActivity so that the slide
                    // animation applies to this launch.
                    activity.overridePendingTransition(R.anim.slide_right_in, R.anim.no_slide)
                }
            }

            12 -> {
                val dialog = target as FriendRecommendDialog
                dialog.dismissAllowingStateLoss()
            }

            13 -> {
                val fragment = target as MatchSuccessFragment
                // The app state is reset to NORMAL before the checks, so the reset happens even
                // when no chat is opened.
                MiApp.getInstance().appState.setValue(CallState.NORMAL)
                if (fragment.anchorInfo != null && UIHelper.isValidActivity(fragment.activity)) {
                    EventReporter.reportEventWithJid(
                        "event_matching_success_hello_click",
                        fragment.anchorInfo?.jid,
                    )
                    val startFragment = fragment.context
                    val info = fragment.anchorInfo!!
                    val intent = Intent(startFragment, MiMessageChatActivity::class.java)
                    intent.putExtra("TARGET_JID", info.jid)
                    intent.putExtra("SOURCE", "matching_success")
                    intent.putExtra("root", "match_success_other")
                    startFragment!!.startActivity(intent)
                    // The shared GreetSettings instance is created lazily the first time it is
                    // needed.
                    if (GreetSettings.instance == null) {
                        GreetSettings.instance = GreetSettings()
                    }
                    val settings = GreetSettings.instance!!
                    val jid = fragment.anchorInfo!!.jid
                    // Starts the auto-greet for the matched jid and ignores its result.
                    CommonUtils.subscribeIgnoringResult(
                        AutoGreetObservable(settings, jid),
                    )
                    // The storyline is loaded after the chat launch, and then the host activity
                    // finishes.
                    fragment.loadStoryline()
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.finish()
                    }
                }
            }

            14 -> {
                val fragment = target as ConnectingFragment2
                val callFragment = fragment.callFragment
                if (callFragment != null) {
                    // Elapsed time is measured in milliseconds from callStartTime. The cancel
                    // event is reported before hangUp() runs.
                    val elapsed = System.currentTimeMillis() - callFragment.callStartTime
                    val jid = callFragment.targetJid
                    val source = callFragment.source
                    val type = callFragment.getPhoneSource()
                    // The price is converted to a string for the report.
                    val price = "${callFragment.price}"
                    val allowed = callFragment.isCallAllowed
                    EventReporter.reportVideoChatConnectClickCancel(
                        elapsed,
                        jid,
                        source,
                        "call",
                        type,
                        price,
                        callFragment.root,
                        callFragment.getSid(),
                        allowed,
                    )
                    callFragment.hangUp()
                } else {
                    // With no call fragment attached, the connecting screen closes itself instead.
                    fragment.closeIfValid()
                }
            }

            15 -> {
                (target as VideoChatFooter).mShowType.value = 1
            }

            16 -> {
                val dialog = target as AccountLoginDialog
                // Toggles visibility and reapplies the input type. For example, hidden text
                // becomes visible and the icon switches to eye_close_dark.
                dialog.passwordVisible = !dialog.passwordVisible
                dialog.updatePasswordInputType()
                val binding = dialog.binding!!
                val text = binding.rightEdit.text
                // The binding and its text must be non-null. The caret is moved to the end of the
                // current text after the input type changes.
                val caretEnd = text!!.length
                binding.rightEdit.setSelection(caretEnd)
                val icon = if (dialog.passwordVisible) {
                    R.drawable.eye_close_dark
                } else {
                    R.drawable.eye_open_dark
                }
                binding.imageD.setImageResource(icon)
            }

            17 -> {
                val activity = target as LoginActivity
                // The channel is set before startLogin(), so the login flow reads "facebook".
                activity.channel = "facebook"
                activity.startLogin()
                EventReporter.reportEventByName("event_accreditFb_dialog_signin_click")
            }

            18 -> {
                val animator = target as MatchOverlayAnimator
                val listener = animator.clickListener
                if (listener != null) {
                    listener.onClick(v)
                }
            }

            19 -> {
                (target as MatchSexFilterView).onStartMatchClick(v)
            }

            20 -> {
                val webFragment = target as WebViewFragment
                val binding = webFragment.binding!!
                // Clicks are ignored while a refresh is running. Otherwise the empty view is
                // hidden and the URL is loaded again.
                if (!binding.refreshLayout.isRefreshing) {
                    binding.emptyView.visibility = View.GONE
                    webFragment.loadUrl()
                }
            }

            21 -> {
                val activity = target as MiLanguageEditActivity
                // The locale comes from the clicked view's tag, which must be a String.
                val locale = v.tag as String
                activity.selectedLocale = locale
                val binding = activity.binding
                if (binding != null) {
                    val toolbar = binding.toolbar
                    if (toolbar != null) {
                        // Confirm is enabled only when the choice differs from the initial locale,
                        // so picking the initial locale again disables it.
                        toolbar.setConfirmEnabled(locale != activity.initialLocale)
                    }
                }
                // Checked states are refreshed from the newly selected locale.
                activity.updateCheckedStates()
            }

            22 -> {
                // No caller; the sheet saves each pick at once and has no submit state to update.
                target as GenderPickerSheet
            }

            23 -> {
                val dialog = target as AgePickerDialog
                dialog.dismissAllowingStateLoss()
            }

            24 -> {
                // Dismissal goes through the dialog's static helper rather than an instance call.
                ChoosePhotoDialog.dismissQuietly(target as ChoosePhotoDialog)
            }

            25 -> {
                val fragment = target as RegisterPhotoFragment
                val params = EventReporter.createBaseParams()
                params.put("operate", "upload")
                // The upload click is reported before the photo chooser opens.
                EventReporter.reportEvent("event_registered_photo_click", params)
                fragment.showChoosePhotoDialog()
            }

            26 -> {
                val dialog = target as PromptDialog
                dialog.dismissAllowingStateLoss()
            }

            27 -> {
                val holder = target as StoryPropsView.EmojiPropViewHolder
                // The holder's current layout position is passed as the selected sticker index.
                holder.listener.onStickerSelected(holder.getLayoutPosition())
            }

            28 -> {
                val fragment = target as PostStoryFragment
                fragment.closePage()
            }

            else -> {
                // Taps toggle playback: a playing video triggers onBack(), and a stopped video
                // starts. A null binding or video does nothing.
                val fragment = target as StoryVideoFragment
                val binding = fragment.binding
                if (binding != null) {
                    val video = binding.video
                    if (video != null) {
                        if (video.isPlaying) {
                            fragment.onBack()
                        } else {
                            video.start()
                        }
                    }
                }
            }
        }
    }
}
