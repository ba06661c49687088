/*
 * Routes one shared click callback to many screens: the integer `action` picks a switch case, and
 * that case casts `target` to the type it expects and runs that screen's click behaviour. Both
 * fields are final and set once in the constructor, so each instance always runs the same case.
 * The `action` and `target` given at construction must match, because each case casts `target` to
 * its own type. Actions 0 through 22 have their own cases. Any other value falls to the default,
 * which treats `target` as a `BaseCenterDialog`.
 */
package listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.call.video.CallState;
import app.call.video.FreeEvaluateDialog;
import app.talrarex.MatchState;
import app.chat.handlers2.ChatClickListener;
import app.chat.handlers2.ItemClickListener;
import app.config.PhotoPermissions;
import app.databinding.EditInputBinding2;
import app.databinding.LiveFragmentBinding;
import app.databinding.PlaceholderBinding;
import app.payment2.PaymentPendingDialog;
import app.permission.PermissionDialog;
import app.profile.complete.NameEditFragment;
import app.videocall.MatchSuccessFragment;

import agepicker.AgePickerCallback;

import analytics.EventReporter;

import runtime.Checks;

import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.facebook.internal.WebDialog;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.billing.ui.intent.BaseInvokeFragment;
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.rendanex.video.live.chat.module.card.CardDiscoverFragment;
import com.rendanex.video.live.chat.module.card.cover.CardCoverLayout;
import com.rendanex.video.live.chat.module.chat.MiMessageChatActivity;
import com.rendanex.video.live.chat.module.chat.content.user.UnlockMessageDialog;
import com.rendanex.video.live.chat.module.dialog.MiCountDownActivity;
import com.rendanex.video.live.chat.module.friends.FriendsFragment;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter;
import com.rendanex.video.live.chat.module.login.ConfirmDialog;
import com.rendanex.video.live.chat.module.login.LoginActivity;
import com.rendanex.video.live.chat.module.match.MatchSexFilterView;
import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import com.rendanex.video.live.chat.module.match.ViewAnimations;
import com.rendanex.video.live.chat.module.notify.NotificationHelper;
import com.rendanex.video.live.chat.module.register.AgePickerDialog;
import com.rendanex.video.live.chat.module.setting.MiSettingActivity;
import com.rendanex.video.live.chat.module.setting.contact.MiContactUsActivity;
import com.rendanex.video.live.chat.ui.widgets.BaseCenterDialog;
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog;
import com.rendanex.video.live.chat.utility.UIHelper;

import dialog.MissCallTipDialog;

import dialogs.CreateOrderFailedDialog;

import java.util.Arrays;

import tracking.AnalyticsParams;

import permission.PermissionHelper;

/**
 * Shared click listener; {@code action} selects which handler runs for {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Values 0–22 have their own cases and every other value
     * uses the default case, so a mismatch with the runtime type of target throws
     * ClassCastException on the first click.
     */
    public final int action;

    /**
     * Typed as Object so one listener class can serve activities, fragments, dialogs and views.
     * Each case casts it to the one type that case expects.
     */
    public final Object target;

    /**
     * Takes target first and action second. Callers that swap the two meanings get a different
     * case.
     */
    public ClickDispatcher(Object target, int action) {
        this.action = action;

        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Every case returns right after its own work, so no case runs into the next.
        switch (action) {
            case 0:
                WebDialog webDialog = (WebDialog) this.target;
                Checks.checkNotNullParameter(webDialog, "this$0");
                webDialog.cancel();
                return;
            case 1:
                BaseInvokeFragment invokeFragment = (BaseInvokeFragment) this.target;
                Checks.checkNotNullParameter(invokeFragment, "this$0");
                invokeFragment.dismiss();
                return;
            case 2:
                // Case 2 branches on the clicked view id. tv_completed shows the pending dialog,
                // tv_incomplete closes the activity, and any other id returns with nothing done.
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) this.target;
                Checks.checkNotNullParameter(intentPaymentActivity, "this$0");
                Checks.checkNotNullParameter(v, "v");
                int id = v.getId();
                if (id != R.id.tv_completed) {
                    if (id != R.id.tv_incomplete) {
                        return;
                    }
                    // Incomplete path: the click event is reported only when extraData is
                    // non-null, but the activity is finished either way.
                    Bundle incompleteExtraData = intentPaymentActivity.extraData;
                    if (incompleteExtraData != null) {
                        AnalyticsParams incompleteParams = EventReporter.createBaseParams();
                        incompleteParams.putAll(EventReporter.buildBundleParams(incompleteExtraData));
                        EventReporter.reportEvent("event_payment_incomplete_click", incompleteParams);
                    }
                    intentPaymentActivity.finish();
                    return;
                }
                // Complete path order: report the click, show the pending dialog, then report that
                // the polling dialog was shown. Each report is skipped when extraData is null.
                Bundle completeExtraData = intentPaymentActivity.extraData;
                if (completeExtraData != null) {
                    AnalyticsParams completeParams = EventReporter.createBaseParams();
                    completeParams.putAll(EventReporter.buildBundleParams(completeExtraData));
                    EventReporter.reportEvent("event_payment_complete_click", completeParams);
                }
                Bundle extraData = intentPaymentActivity.extraData;
                int pendingTimeOut = intentPaymentActivity.pendingTimeOut;
                PaymentPendingDialog pendingDialog = new PaymentPendingDialog();
                // The dialog arguments are a fresh Bundle, so extraData itself gains no
                // pendingTimeOut key.
                Bundle arguments = new Bundle();
                if (extraData != null) {
                    arguments.putAll(extraData);
                }
                // putInt runs after putAll, so the activity's pendingTimeOut wins over any
                // same-named key in extraData. For example, extraData holding pendingTimeOut 5
                // with the field at 30 gives the dialog 30.
                arguments.putInt("pendingTimeOut", pendingTimeOut);
                pendingDialog.setArguments(arguments);
                FragmentManager supportFragmentManager = intentPaymentActivity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                pendingDialog.show(supportFragmentManager, "PaymentSuccess");
                Bundle pollingExtraData = intentPaymentActivity.extraData;
                if (pollingExtraData != null) {
                    AnalyticsParams pollingParams = EventReporter.createBaseParams();
                    pollingParams.putAll(EventReporter.buildBundleParams(pollingExtraData));
                    EventReporter.reportEvent("event_payment_polling_dialog_show", pollingParams);
                }
                return;
            case 3:
                PaymentPendingDialog.dismissQuietlyOnDismiss((PaymentPendingDialog) this.target);
                return;
            case 4:
                CardDiscoverFragment cardFragment = (CardDiscoverFragment) this.target;
                // The card is swiped only while matchState is MATCH_RESULT. In every other state
                // the click is ignored.
                if (cardFragment.matchState == MatchState.MATCH_RESULT) {
                    cardFragment.swipeCurrentCard(v);
                }
                return;
            case 5:
                ((CardCoverLayout) this.target).onStartClick(v);
                return;
            case 6:
                BottomSelectDialog selectDialog = (BottomSelectDialog) this.target;
                Checks.checkNotNullParameter(selectDialog, "$dialog");
                selectDialog.dismissAllowingStateLoss();
                return;
            case 7:
                UnlockMessageDialog unlockDialog = (UnlockMessageDialog) this.target;
                Checks.checkNotNullParameter(unlockDialog, "this$0");
                unlockDialog.dismiss();
                return;
            case 8:
                MiCountDownActivity countDownActivity = (MiCountDownActivity) this.target;
                Checks.checkNotNullParameter(countDownActivity, "this$0");
                countDownActivity.onBackPressed();
                return;
            case 9:
                MissCallTipDialog missCallTipDialog = (MissCallTipDialog) this.target;
                Checks.checkNotNullParameter(missCallTipDialog, "this$0");
                // Notification settings are opened with the "send_p2p" source before the dialog is
                // dismissed.
                NotificationHelper.openNotificationSettings(missCallTipDialog.getActivity(), "send_p2p");
                missCallTipDialog.dismiss();
                return;
            case 10:
                FriendsFragment friendsFragment = (FriendsFragment) this.target;
                Checks.checkNotNullParameter(friendsFragment, "this$0");
                // When binding is null the click does nothing. Otherwise the host activity is
                // found from the binding's root view.
                ViewDataBinding friendsBinding = friendsFragment.binding;
                if (friendsBinding != null) {
                    Activity activityFromView = UIHelper.getActivityFromView(friendsBinding.getRoot());
                    // The tab is switched only when the host is a HomeActivity that passes
                    // isValidActivity. Tab index 0 is selected.
                    if (activityFromView instanceof HomeActivity && UIHelper.isValidActivity(activityFromView)) {
                        ((HomeActivity) activityFromView).switchTab(0);
                    }
                }
                return;
            case 11:
                FreeEvaluateDialog evaluateDialog = (FreeEvaluateDialog) this.target;
                Checks.checkNotNullParameter(evaluateDialog, "this$0");
                Checks.checkNotNullParameter(v, "v");
                // The click event is reported before closeDialog runs. targetJid is read again
                // afterwards for the chat intent.
                String clickTargetJid = evaluateDialog.targetJid;
                AnalyticsParams msgClickParams = EventReporter.createBaseParams();
                msgClickParams.put("target_jid", clickTargetJid);
                EventReporter.reportEvent("event_freecall_end_dialog_msg_click", msgClickParams);
                evaluateDialog.closeDialog();
                Context context = v.getContext();
                String chatTargetJid = evaluateDialog.targetJid;
                String source = evaluateDialog.source;
                String root = evaluateDialog.root;
                Intent intent = new Intent(context, MiMessageChatActivity.class);
                // NEW_TASK lets the chat activity start from the view's context even if it is not
                // an Activity. CLEAR_TOP removes any activities above an existing chat activity in
                // the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("TARGET_JID", chatTargetJid);
                intent.putExtra("SOURCE", source);
                intent.putExtra("root", root);
                context.startActivity(intent);
                return;
            case 12:
                MatchSuccessFragment successFragment = (MatchSuccessFragment) this.target;
                Checks.checkNotNullParameter(successFragment, "this$0");
                // The app-wide call state goes back to NORMAL before the event is reported and the
                // activity finishes.
                MiApp.Companion.getInstance().getAppState().setValue(CallState.NORMAL);
                EventReporter.reportEventParams("event_matching_success_continue_click", successFragment.buildEventParams());
                successFragment.requireActivity().finish();
                // Called right after finish so this slide pair replaces the default exit
                // animation.
                successFragment.requireActivity().overridePendingTransition(R.anim.slide_in_bottom_card, R.anim.slide_out_bottom);
                return;
            case 13:
                VideoChatFooter.onCloseClick((VideoChatFooter) this.target, v);
                return;
            case 14:
                LoginActivity loginActivity = (LoginActivity) this.target;
                Checks.checkNotNullParameter(loginActivity, "this$0");
                // Case 14 asks for confirmation instead of acting directly. The left and right
                // buttons get listeners built with codes 7 and 10, each holding this same dialog
                // and activity.
                ConfirmDialog skipDialog = ConfirmDialog.ConfirmDialogFactory.INSTANCE.newInstance(R.string.facebook_skip_desc);
                ChatClickListener leftListener = new ChatClickListener(7, skipDialog, loginActivity);
                ItemClickListener rightListener = new ItemClickListener(10, skipDialog, loginActivity);
                skipDialog.setLeftClickListener(leftListener);
                skipDialog.setRightClickListener(rightListener);
                FragmentManager loginFragmentManager = loginActivity.getSupportFragmentManager();
                Checks.checkNotNullExpressionValue(loginFragmentManager, "supportFragmentManager");
                skipDialog.show(loginFragmentManager, "SkipDialog");
                // The event is reported after show is requested, with no extra params.
                EventReporter.reportEventByName("event_accreditFb_fail_dialog_show");
                return;
            case 15:
                MatchVideoFragment matchFragment = (MatchVideoFragment) this.target;
                Checks.checkNotNullParameter(matchFragment, "this$0");
                LiveFragmentBinding matchBinding = matchFragment.binding;
                // The binding must be non-null here. Unlike case 10, there is no null branch.
                Checks.checkNotNull(matchBinding);
                LinearLayout faceLayout = matchBinding.infoRow;
                // The tip row fades out, the face-ignore signal is sent for the current call, and
                // then the call is marked unblurred.
                ViewAnimations.fadeOutAndHide(faceLayout);
                XMPPCallManager.shared().sendFaceIgnore(matchFragment.currentCall);
                matchFragment.setCallBlurred(false);
                // The remote view is redrawn now that the tip is hidden and the call is no longer
                // blurred.
                matchFragment.refreshRemoteBlur(matchFragment.mainPanelShown);
                // When there is no current call, both caller and callee jids fall back to an empty
                // string, so the event still sends.
                Call callerCall = matchFragment.currentCall;
                String callerJid = callerCall == null ? "" : callerCall.getCaller();
                Call calleeCall = matchFragment.currentCall;
                String calleeJid = calleeCall != null ? calleeCall.getCallee() : "";
                String matchType = matchFragment.getCurrentSex();
                String matchTargetJid = matchFragment.getTargetJid();
                AnalyticsParams faceParams = androidx.activity.e_2.e("caller_jid", callerJid, "callee_jid", calleeJid);
                faceParams.put("match_type", matchType);
                androidx.activity.result.c_2.i(faceParams, "user_jid", "target_jid", matchTargetJid);
                EventReporter.reportEvent("event_videochat_face_distinguish_close_click", faceParams);
                return;
            case 16:
                ((MatchSexFilterView) this.target).onCoinStoreClick(v);
                return;
            case 17:
                NameEditFragment nameEditFragment = (NameEditFragment) this.target;
                Checks.checkNotNullParameter(nameEditFragment, "this$0");
                // The whole step is skipped when the fragment is not added, since requireActivity
                // would throw IllegalStateException for a detached fragment.
                if (nameEditFragment.isAdded()) {
                    ViewDataBinding nameBinding = nameEditFragment.binding;
                    Checks.checkNotNull(nameBinding);
                    // The binding is cast to EditInputBinding2. Focus is cleared and the keyboard
                    // hidden before going back, so the keyboard does not stay open over the
                    // previous screen.
                    View etId = ((EditInputBinding2) nameBinding).inputEdit;
                    Checks.checkNotNullExpressionValue(etId, "mDataBinding!!.etId");
                    etId.clearFocus();
                    UIHelper.hideSystemKeyBoard(nameEditFragment.getContext(), etId);
                    nameEditFragment.requireActivity().onBackPressed();
                }
                return;
            case 18:
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                Checks.checkNotNullParameter(permissionDialog, "this$0");
                FragmentActivity activity = permissionDialog.getActivity();
                // A dialog with no activity attached ignores the click.
                if (activity == null) {
                    return;
                }
                // If the check permissions are already granted, the dialog simply dismisses. Only
                // otherwise is the click reported and the request set asked for. Arrays.copyOf
                // passes copies, so the shared constant arrays are not handed out.
                if (PermissionHelper.hasPermissions(activity, (String[]) Arrays.copyOf(PhotoPermissions.PERMISSIONS_CHECK, PhotoPermissions.PERMISSIONS_CHECK.length))) {
                    permissionDialog.dismissAllowingStateLoss();
                    return;
                }
                EventReporter.reportSigninPermissionRequiredClick("allow_all");
                PermissionHelper.requestPermissions(activity, "", 0, (String[]) Arrays.copyOf(PhotoPermissions.PERMISSIONS_REQUEST, PhotoPermissions.PERMISSIONS_REQUEST.length));
                return;
            case 19:
                AgePickerDialog agePickerDialog = (AgePickerDialog) this.target;
                Checks.checkNotNullParameter(agePickerDialog, "this$0");
                // The callback is optional. The dialog is dismissed whether or not one is set.
                AgePickerCallback agePickerCallback = agePickerDialog.ageCallback;
                if (agePickerCallback != null) {
                    agePickerCallback.onAgeSelected(agePickerDialog);
                }
                agePickerDialog.dismissAllowingStateLoss();
                return;
            case 20:
                MiSettingActivity miSettingActivity = (MiSettingActivity) this.target;
                Checks.checkNotNullParameter(miSettingActivity, "this$0");
                miSettingActivity.finish();
                return;
            case 21:
                MiContactUsActivity miContactUsActivity = (MiContactUsActivity) this.target;
                Checks.checkNotNullParameter(miContactUsActivity, "this$0");
                miContactUsActivity.finish();
                return;
            case 22:
                // Case 22 and the default share one pattern: forward the same view to the dialog's
                // own listener, if any, then dismiss. dismissAllowingStateLoss still dismisses
                // after the host's state has been saved.
                CreateOrderFailedDialog clickableDialog = (CreateOrderFailedDialog) this.target;
                Checks.checkNotNullParameter(clickableDialog, "this$0");
                View.OnClickListener onClickListener = clickableDialog.getListener();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                clickableDialog.dismissAllowingStateLoss();
                return;
            default:
                // Reached for any action outside 0–22.
                BaseCenterDialog centerDialog = (BaseCenterDialog) this.target;
                Checks.checkNotNullParameter(centerDialog, "this$0");
                View.OnClickListener onClickListener2 = centerDialog.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(v);
                }
                centerDialog.dismissAllowingStateLoss();
                return;
        }
    }
}
