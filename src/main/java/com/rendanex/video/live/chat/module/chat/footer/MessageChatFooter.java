/*
 * Implements the bottom bar of a chat screen as a ConstraintLayout: a text field with send,
 * sticker, gift, voice, video and translate controls, plus an add-friend panel that a friend-state
 * presenter can show instead of the bar. bindUserUi inflates the layout and wires every listener,
 * so it must run before the methods that use the binding without a null check. The bar has three
 * states (default, multi-line input, single-line input) that share one progress value between 1
 * (default) and 0 (input), which a single animator moves, resuming from wherever the last one
 * stopped. Clicks turn into calls on the fragment from the injected VoiceRecordCallback, and
 * friend requests go through FriendActions. destroy, run on detach, releases listeners, the
 * pending request, the animator and the presenter.
 */
package com.rendanex.video.live.chat.module.chat.footer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.model.FriendRelationship;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.UIHelper;

import analytics.EventReporter;
import tracking.AnalyticsParams;
import dialog.BlockUtils;
import app.databinding.LiveRoomBinding;

import friend.FriendRequestPresenter;
import friend.FriendStatePresenter;
import friend.FriendView;
import friend.HiddenFriendPresenter;
import app.friend.FriendManager;
import app.friends.FriendActions;
import friendship.FriendState;
import event.GiftEvent;
import input.TouchDispatcherView;
import app.listener.ChatFocusListener;
import app.listener.RetryListener;
import info.TextInfo;
import io.reactivex.disposables.Disposable;
import androidx.constraintlayout.widget.ConstraintSet;
import permission.PermissionHelper;
import prefs.PreferenceStore;
import app.callbacks.AddFriendReminderDialog;
import app.callbacks.UnlockReminderDialog;
import app.SessionManager;
import app.chat.messaging.TranslationSettings;

import java.util.Objects;

public class MessageChatFooter extends ConstraintLayout implements View.OnClickListener, TextWatcher, TouchDispatcherView, FriendView {
    /**
     * Values stored in currentState; startAnimator and updateState ignore any other number, though
     * setState still stores it.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_MULTI_LINE_INPUT = 1;
    public static final int STATE_SINGLE_LINE_INPUT = 2;
    /**
     * Values of stickerAction: 0 makes the sticker button open the sticker panel, 1 makes it
     * return to the keyboard.
     */
    private static final int STICKER_ACTION_INPUT = 1;
    private static final int STICKER_ACTION_STICKER = 0;
    /**
     * Time in milliseconds for a full 0 to 1 sweep; each animator scales it by the distance still
     * left to travel.
     */
    private final int ANIMATE_DURATION = 200;
    private ApiCallback<GiftEvent> autoGreetCallBack;
    private FriendStatePresenter footerPlan;
    private Disposable friendRequestDisposable;
    private LiveRoomBinding mChatFooterBinding;
    private EditText mEditText;
    private MiMessageUserFragment.VoiceRecordCallback mInputStateController;
    private ImageView mSend;
    private String mTargetJid;
    /**
     * -1 means no story step; onSendAddFriend then picks the plain pay-for-friend source for the
     * coin store.
     */
    private int step = -1;
    private String userName = "";
    private ValueAnimator progressValueAnimator;
    /**
     * Starts at STATE_DEFAULT, which is what bindUserUi applies without animation.
     */
    private int currentState = 0;
    /**
     * Set by onTimeOut and cleared by handleTouchDispatch once a touch gets through, so a
     * timed-out gesture swallows moves until its up event.
     */
    private boolean isTimeOut = false;
    /**
     * Shared animation position: 1 means default-state icons at full size, 0 means input state
     * with them shrunk to nothing. Both animators start from it, so an interrupted transition
     * reverses smoothly.
     */
    private float currentProgress = 1.0f;
    private final int editTranslationX = 0;
    /**
     * Distance the divider slides at progress 0; at progress p it is offset by (1 - p) times this
     * value, for example 26 dp when p is 0.5.
     */
    private final int fakeEditTranslationX = DimensionUtils.dpToPx(52);
    private final int inputMarginBegin = 0;
    private final int defaultMarginBegin = 0;
    private String storyId;
    private VCProto.UnitPrice unitPrice;
    private RetryListener unlockListener;
    private String url = "";
    private boolean useAlphaAnim = true;
    /**
     * Holds STICKER_ACTION_STICKER or STICKER_ACTION_INPUT.
     */
    private int stickerAction = 0;

    public MessageChatFooter(Context context) {
        super(context);
        // Picks the presenter in every constructor, so footerPlan is set before anything else
        // runs.
        initPlan();
    }

    public MessageChatFooter(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPlan();
    }

    public MessageChatFooter(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initPlan();
    }

    /**
     * Stops the current transition without letting it finish its work.
     */
    private void cancelAnimator() {
        ValueAnimator valueAnimator = this.progressValueAnimator;
        if (valueAnimator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel still calls
            // onAnimationEnd, which would otherwise snap scales and constraints to the old target
            // state.
            valueAnimator.removeAllUpdateListeners();
            this.progressValueAnimator.removeAllListeners();
            this.progressValueAnimator.cancel();
        }
    }

    /**
     * Visibility and single-line mode change at once; the scale animation is posted to
     * panelLayout's queue, so it runs after this call returns and reads currentState at that time.
     */
    private void changeToDefaultMode(boolean animate) {
        if (animate) {
            this.mChatFooterBinding.iconTwo.setVisibility(View.VISIBLE);
            this.mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE);
            this.mChatFooterBinding.inputEdit.setSingleLine(true);
            this.mChatFooterBinding.panelLayout.post(this::startAnimator);
        } else {
            setToDefault();
        }
        // Dropping focus keeps the field's focus listener from pushing the bar back into
        // multi-line input.
        View view = this.mEditText;
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Unlike the other two modes it keeps focus on the text field, since the user is typing in
     * several lines.
     */
    private void changeToInputModeMultiLines(boolean animate) {
        if (animate) {
            this.mChatFooterBinding.iconTwo.setVisibility(View.VISIBLE);
            this.mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE);
            this.mChatFooterBinding.inputEdit.setSingleLine(false);
            this.mChatFooterBinding.panelLayout.post(this::startAnimator);
            return;
        }
        setToInput(false);
    }

    /**
     * Animated path matches the default mode except that the final scales come from
     * startInputStateAnimator.
     */
    private void changeToInputModeSingleLine(boolean animate) {
        if (animate) {
            this.mChatFooterBinding.iconTwo.setVisibility(View.VISIBLE);
            this.mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE);
            this.mChatFooterBinding.inputEdit.setSingleLine(true);
            this.mChatFooterBinding.panelLayout.post(this::startAnimator);
        } else {
            setToInput(true);
        }
        View view = this.mEditText;
        if (view != null) {
            view.clearFocus();
        }
    }

    /**
     * Returns true only when account, user account and app config are all loaded and the gem
     * balance is at least the friend-request price; a balance of 50 against a price of 50 counts
     * as enough.
     */
    private boolean checkCoinsEnough() {
        return SessionManager.getInstance().getAccountInfo() != null
                && SessionManager.getInstance().getAccountInfo().userAccount != null && SessionManager.getInstance().getAppConfig() != null
                && SessionManager.getInstance().getAccountInfo().userAccount.gemsBalance >= SessionManager.getInstance().getAppConfig().requestFriendPrice;
    }

    /**
     * Null-guarded so the presenter may call it before bindUserUi.
     */
    private void hideAddFriend() {
        LiveRoomBinding binding = this.mChatFooterBinding;
        if (binding != null) {
            binding.rootLayout.setVisibility(View.GONE);
        }
    }

    private void hideBoard() {
        LiveRoomBinding binding = this.mChatFooterBinding;
        if (binding != null) {
            binding.panelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no main info loaded yet, the request presenter is used; the hidden presenter is chosen
     * only when the server turns message unlocking off.
     */
    private void initPlan() {
        VCProto.MainInfoResponse mainInfo = SessionManager.SessionHelper.getInstance().getMainInfo();
        if (mainInfo != null && !mainInfo.enableUnlockMessage) {
            footerPlan = new HiddenFriendPresenter(this);
        } else {
            footerPlan = new FriendRequestPresenter(this);
        }
    }

    // Forwards touches on the voice button to the given view and updates the button's pressed look.
    private boolean handleTouchDispatch(View target, View touchedView, MotionEvent event) {
        // A null event or context ends up on the default icon without forwarding.
        if (event != null && getContext() != null) {
            // Without microphone permission nothing is forwarded and the touch is not consumed,
            // letting the click handler ask for permission.
            if (!PermissionHelper.hasPermission(getContext(), "android.permission.RECORD_AUDIO")) {
                this.mChatFooterBinding.closeIcon.setBackgroundResource(R.drawable.ic_mes_voice_def);
                return false;
            }
            // Returning true consumes the event; the up event itself is let through so it can
            // reset the flag and reach the target.
            if (this.isTimeOut && event.getAction() != MotionEvent.ACTION_UP) {
                this.mChatFooterBinding.closeIcon.setBackgroundResource(R.drawable.ic_mes_voice_def);
                return true;
            }
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                this.mChatFooterBinding.closeIcon.setBackgroundResource(R.drawable.ic_mes_voice_press);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                this.mChatFooterBinding.closeIcon.setBackgroundResource(R.drawable.ic_mes_voice_def);
            }
            // Any forwarded event clears the timeout, so the next gesture starts fresh.
            this.isTimeOut = false;
            target.dispatchTouchEvent(event);
            return false;
        }
        this.mChatFooterBinding.closeIcon.setBackgroundResource(R.drawable.ic_mes_voice_def);
        return false;
    }

    /**
     * Update listener of the default-state animator; the same progress drives alpha, scale and the
     * divider offset.
     */
    public void onDefaultStateProgressUpdate(ValueAnimator animator) {
        // Stored back into currentProgress so a later animator can start from this exact point.
        float progress = this.currentProgress = (Float) animator.getAnimatedValue();
        if (this.useAlphaAnim) {
            this.mChatFooterBinding.animationView.setAlpha(progress);
            this.mChatFooterBinding.closeIcon.setAlpha(this.currentProgress);
            // The send icon fades opposite to the other controls, for example alpha 0.3 when
            // progress is 0.7.
            this.mChatFooterBinding.iconOne.setAlpha(1.0f - this.currentProgress);
        }
        this.mChatFooterBinding.animationView.setScaleX(this.currentProgress);
        this.mChatFooterBinding.animationView.setScaleY(this.currentProgress);
        this.mChatFooterBinding.closeIcon.setScaleX(this.currentProgress);
        this.mChatFooterBinding.closeIcon.setScaleY(this.currentProgress);
        this.mChatFooterBinding.cardView.setScaleX(this.currentProgress);
        this.mChatFooterBinding.cardView.setScaleY(this.currentProgress);
        // In right-to-left layouts the offsets are negated so the divider slides toward the other
        // side.
        if (UIHelper.isRTL(getContext())) {
            this.mChatFooterBinding.inputEdit.setTranslationX((1.0f - this.currentProgress) * -editTranslationX);
            this.mChatFooterBinding.dividerView.setTranslationX((1.0f - this.currentProgress) * -fakeEditTranslationX);
        } else {
            this.mChatFooterBinding.inputEdit.setTranslationX((1.0f - this.currentProgress) * editTranslationX);
            this.mChatFooterBinding.dividerView.setTranslationX((1.0f - this.currentProgress) * fakeEditTranslationX);
        }
    }

    /**
     * Update listener of the input-state animator; the per-frame work matches the default-state
     * one, only the direction of progress differs.
     */
    public void onInputStateProgressUpdate(ValueAnimator animator) {
        float progress = this.currentProgress = (Float) animator.getAnimatedValue();
        if (this.useAlphaAnim) {
            this.mChatFooterBinding.animationView.setAlpha(progress);
            this.mChatFooterBinding.closeIcon.setAlpha(this.currentProgress);
            this.mChatFooterBinding.iconOne.setAlpha(1.0f - this.currentProgress);
        }
        this.mChatFooterBinding.animationView.setScaleX(this.currentProgress);
        this.mChatFooterBinding.animationView.setScaleY(this.currentProgress);
        this.mChatFooterBinding.closeIcon.setScaleX(this.currentProgress);
        this.mChatFooterBinding.closeIcon.setScaleY(this.currentProgress);
        this.mChatFooterBinding.cardView.setScaleX(this.currentProgress);
        this.mChatFooterBinding.cardView.setScaleY(this.currentProgress);
        if (UIHelper.isRTL(getContext())) {
            this.mChatFooterBinding.inputEdit.setTranslationX((1.0f - this.currentProgress) * -editTranslationX);
            this.mChatFooterBinding.dividerView.setTranslationX((1.0f - this.currentProgress) * -fakeEditTranslationX);
        } else {
            this.mChatFooterBinding.inputEdit.setTranslationX((1.0f - this.currentProgress) * editTranslationX);
            this.mChatFooterBinding.dividerView.setTranslationX((1.0f - this.currentProgress) * fakeEditTranslationX);
        }
    }

    private void launchVideoCall() {
        notifyVideoRequest();
    }

    /**
     * Calls the controller's finishRecording; nothing happens when no controller has been set.
     */
    private void notifyChangeGift() {
        MiMessageUserFragment.VoiceRecordCallback controller = this.mInputStateController;
        if (controller != null) {
            controller.finishRecording();
        }
    }

    /**
     * Panel 2 is opened only when the fragment still has its view binding.
     */
    private void notifyChangeSticker() {
        MiMessageUserFragment.VoiceRecordCallback controller = this.mInputStateController;
        if (controller != null) {
            MiMessageUserFragment fragment = controller.getFragment();
            if (fragment.binding != null) {
                fragment.panelController.switchPanel(2);
            }
        }
    }

    private void notifyChangeToVoice() {
        // The controller takes no action when switching to voice input.
    }

    /**
     * Sends the untrimmed text, but only if the trimmed text is non-empty. unitPrice is read
     * first, so setAnchorInfo must have been called beforehand.
     */
    private void notifyTextMessage() {
        TextInfo unknownMessage = new TextInfo();
        int msgChatPrice = this.unitPrice.msgChatPrice;
        unknownMessage.text = this.mEditText.getText().toString();
        if (TextUtils.isEmpty(unknownMessage.text.trim())) {
            return;
        }
        // The field is cleared before handing the message to the fragment; with no controller the
        // text stays in place.
        if (this.mInputStateController != null) {
            resetEditText();
            this.mInputStateController.getFragment().onSendMessage(unknownMessage);
        }
    }

    private void notifyVideoRequest() {
        MiMessageUserFragment.VoiceRecordCallback controller = this.mInputStateController;
        if (controller != null) {
            MiAbsMessageFragment fragment = controller.getFragment();
            // Passes along the fragment's own call source.
            fragment.onVideoCallClick(fragment.callSource);
        }
    }

    /**
     * Reports the click, then either sends the request at once or shows a reminder dialog first.
     * The direct path needs the stored tip flag to be false and enough coins; otherwise the dialog
     * is shown and the flag is set false, so with enough coins later clicks skip it.
     */
    private void onClickAddFriend() {
        String targetJid = this.mTargetJid;
        AnalyticsParams params = EventReporter.createBaseParams();
        androidx.activity.result.c_2.i(params, "user_jid", "target_jid", targetJid);
        params.put("source", "chatroom_connect_video");
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        params.put("is_goddess", String.valueOf(UIHelper.isAnchor(targetJid)));
        EventReporter.reportEvent("event_pay_plus_friends_click", params);
        Activity activityFromView = UIHelper.getActivityFromView(this.mChatFooterBinding.getRoot());
        // Both the dialog and the request need a MiVideoChatActivity, so other hosts stop here
        // after reporting.
        if (!(activityFromView instanceof MiVideoChatActivity)) {
            return;
        }
        if (!PreferenceStore.getInstance().getBoolean("is_first_time_show_friend_tip_dialog") && checkCoinsEnough()) {
            onSendAddFriend((MiVideoChatActivity) activityFromView);
            return;
        }
        String promptTargetJid = this.mTargetJid;
        AnalyticsParams promptParams = EventReporter.createBaseParams();
        promptParams.put("user_jid", SessionManager.SessionHelper.getCurrentUserJid());
        promptParams.put("target_jid", promptTargetJid);
        if (UIHelper.isFriend(promptTargetJid)) {
            promptParams.put("friend_type", UIHelper.isAnchor(promptTargetJid) ? "goddess" : "user");
        } else {
            promptParams.put("friend_type", "");
        }
        promptParams.put("source", "chatroom_connect_video");
        promptParams.put("friend_state", UIHelper.isFriend(promptTargetJid) ? "friend" : "noFriend");
        promptParams.put("is_goddess", String.valueOf(UIHelper.isAnchor(promptTargetJid)));
        EventReporter.reportEvent("event_pay_plus_friends_prompt_show", promptParams);
        // A null url from setUrl is sent to the dialog as an empty string.
        String dialogUrl = this.url;
        if (dialogUrl == null) {
            dialogUrl = "";
        }
        AddFriendReminderDialog addFriendReminderDialog = new AddFriendReminderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", dialogUrl);
        addFriendReminderDialog.setArguments(bundle);
        // Confirming in the dialog runs the same path as the direct send, including its coin
        // check.
        addFriendReminderDialog.setClickListener(view -> onSendAddFriend((MiVideoChatActivity) activityFromView));
        addFriendReminderDialog.show(((MiVideoChatActivity) activityFromView).getSupportFragmentManager(), "AddFriendReminderFragment");
        PreferenceStore.getInstance().putBoolean("is_first_time_show_friend_tip_dialog", false);
    }

    /**
     * A greet is sent only for a known target, but the presenter is marked active either way.
     */
    private void onClickAutoGreet() {
        if (!TextUtils.isEmpty(this.mTargetJid)) {
            AutoGreetManager.lazyInstance.getValue().sendAutoGreet(this.mTargetJid, this.autoGreetCallBack);
        }
        FriendStatePresenter plan = this.footerPlan;
        if (plan != null) {
            plan.active = true;
        }
    }

    /**
     * Opens the unlock dialog for the current target; it does nothing before binding or outside a
     * MiVideoChatActivity.
     */
    private void onClickUnlock() {
        LiveRoomBinding binding = this.mChatFooterBinding;
        if (binding == null) {
            return;
        }
        Activity activityFromView = UIHelper.getActivityFromView(binding.getRoot());
        if (!(activityFromView instanceof MiVideoChatActivity)) {
            return;
        }
        String targetJid = this.mTargetJid;
        UnlockReminderDialog unlockReminderDialog = new UnlockReminderDialog();
        Bundle bundle = new Bundle();
        bundle.putString("target_jid", targetJid);
        unlockReminderDialog.setArguments(bundle);
        unlockReminderDialog.show(((MiVideoChatActivity) activityFromView).getSupportFragmentManager(), "UnlockReminderFragment");
    }

    /**
     * With too few coins, reports the failure and opens the coin store instead of sending.
     * Otherwise shows a loading dialog, sends the request and keeps the Disposable so destroy can
     * cancel it.
     */
    public void onSendAddFriend(MiVideoChatActivity activity) {
        if (!checkCoinsEnough()) {
            EventReporter.reportPayPlusFriendsResult(this.mTargetJid, "gold_inadequate", false);
            // Story source needs both a step and a story id: step 2 with story "s1" gives
            // chatroom_story_call, while step -1 or an empty id gives chatroom_pay_plus_friends.
            String source = (step == -1 || TextUtils.isEmpty(this.storyId)) ? "chatroom_pay_plus_friends" : "chatroom_story_call";
            String storyId = this.storyId;
            String stepValue = String.valueOf(step);
            String targetJid = this.mTargetJid;
            // Casts the view context to FragmentActivity to reach its fragment manager.
            CoinStoreFragment.Launcher.newInstance(-1, 0, source, storyId, stepValue, targetJid, null, null).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "CoinStoreFragment");
            return;
        }
        activity.showLoadingDialog(true);
        ApiCallback<FriendRelationship> apiCallback = new ApiCallback<FriendRelationship>() {
            // Any failure closes the loading dialog and reports the given reason.
            @Override
            public void onFail(String reason) {
                activity.dismissLoadingDialog();
                EventReporter.reportPayPlusFriendsResult(MessageChatFooter.this.mTargetJid, reason, false);
            }

            // Only a FRIEND result updates the presenter's state and fires the unlock retry; every
            // result refreshes the bar and reports the outcome.
            @Override
            public void onSuccess(FriendRelationship result) {
                FriendRelationship relationship = result;
                Objects.toString(relationship);
                activity.dismissLoadingDialog();
                FriendRelationship friend = FriendRelationship.FRIEND;
                if (relationship == friend) {
                    if (MessageChatFooter.this.footerPlan != null) {
                        FriendStatePresenter plan = MessageChatFooter.this.footerPlan;
                        FriendState friendState = FriendState.FRIEND;
                        plan.friendState = friendState;
                    }
                    MessageChatFooter.this.updateUIStatus();
                    if (MessageChatFooter.this.unlockListener != null) {
                        MessageChatFooter.this.unlockListener.onRetry();
                    }
                } else {
                    MessageChatFooter.this.updateUIStatus();
                }
                // Reports coins fail only for FRIEND_COINS_FAIL; other non-friend results report
                // an empty reason.
                EventReporter.reportPayPlusFriendsResult(MessageChatFooter.this.mTargetJid, relationship == FriendRelationship.FRIEND_COINS_FAIL ? "coins fail" : "", relationship == friend);
                // Asks for fresh account info after the request so later coin checks see the new
                // balance; the result is ignored here.
                SessionManager.SessionHelper.getInstance().requestAccountInfo(info -> { });
            }
        };
        String jid = this.mTargetJid;
        this.friendRequestDisposable = FriendActions.INSTANCE.sendAddFriendRequest("chat_room", jid, "", "", apiCallback);
    }

    private void resetEditText() {
        this.mEditText.setText("");
    }

    /**
     * Stores the state first because updateState and the posted startAnimator both read
     * currentState.
     */
    private void setStateInternal(int state, boolean animate) {
        this.currentState = state;
        updateState(animate);
    }

    /**
     * Instant version of the default state: controls shown at full scale and the send icon gone.
     */
    private void setToDefault() {
        this.mChatFooterBinding.animationView.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.closeIcon.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.cardView.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.iconTwo.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.iconOne.setVisibility(View.GONE);
        this.mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.inputEdit.setSingleLine(true);
        this.mChatFooterBinding.animationView.setScaleX(1.0f);
        this.mChatFooterBinding.animationView.setScaleY(1.0f);
        this.mChatFooterBinding.closeIcon.setScaleX(1.0f);
        this.mChatFooterBinding.closeIcon.setScaleY(1.0f);
        this.mChatFooterBinding.cardView.setScaleX(1.0f);
        this.mChatFooterBinding.cardView.setScaleY(1.0f);
    }

    /**
     * Instant version of the input state: controls gone and scaled to zero so a later animation
     * grows them from nothing.
     */
    private void setToInput(boolean singleLine) {
        this.mChatFooterBinding.animationView.setVisibility(View.GONE);
        this.mChatFooterBinding.closeIcon.setVisibility(View.GONE);
        this.mChatFooterBinding.cardView.setVisibility(View.GONE);
        this.mChatFooterBinding.iconTwo.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.iconOne.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.inputEdit.setVisibility(View.VISIBLE);
        this.mChatFooterBinding.inputEdit.setSingleLine(singleLine);
        this.mChatFooterBinding.animationView.setScaleX(0.0f);
        this.mChatFooterBinding.animationView.setScaleY(0.0f);
        this.mChatFooterBinding.closeIcon.setScaleX(0.0f);
        this.mChatFooterBinding.closeIcon.setScaleY(0.0f);
        this.mChatFooterBinding.cardView.setScaleX(0.0f);
        this.mChatFooterBinding.cardView.setScaleY(0.0f);
    }

    /**
     * Picks the animator by state at run time; an unknown state starts nothing.
     */
    public void startAnimator() {
        int state = this.currentState;
        if (state == 0) {
            startDefaultStateAnimator();
        } else if (state == 1 || state == 2) {
            startInputStateAnimator();
        }
    }

    /**
     * Moves progress up to 1 over 200 ms times the distance left, for example 120 ms from 0.4, or
     * 0 ms if already at 1.
     */
    private void startDefaultStateAnimator() {
        cancelAnimator();
        if (this.useAlphaAnim) {
            // With alpha animation the send icon stays visible while it fades; without it, it is
            // hidden at once.
            this.mChatFooterBinding.iconOne.setImageAlpha(255);
        } else {
            this.mChatFooterBinding.iconOne.setVisibility(View.GONE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(this.currentProgress, 1.0f);
        this.progressValueAnimator = animator;
        animator.setDuration((long) (this.ANIMATE_DURATION * (1.0f - this.currentProgress)));
        this.progressValueAnimator.addUpdateListener(this::onDefaultStateProgressUpdate);
        // Start and end apply the same constraints: the edit background sits between gift and
        // video with 4 dp and 8 dp gaps. The end also fixes scales at 1, clears offsets and hides
        // the send icon.
        this.progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                MessageChatFooter.this.mChatFooterBinding.animationView.setScaleX(1.0f);
                MessageChatFooter.this.mChatFooterBinding.animationView.setScaleY(1.0f);
                MessageChatFooter.this.mChatFooterBinding.closeIcon.setScaleX(1.0f);
                MessageChatFooter.this.mChatFooterBinding.closeIcon.setScaleY(1.0f);
                MessageChatFooter.this.mChatFooterBinding.cardView.setScaleX(1.0f);
                MessageChatFooter.this.mChatFooterBinding.cardView.setScaleY(1.0f);
                MessageChatFooter.this.mChatFooterBinding.inputEdit.setTranslationX(0.0f);
                MessageChatFooter.this.mChatFooterBinding.dividerView.setTranslationX(0.0f);
                // Each ConstraintSet is cloned from panelLayout's current constraints so only the
                // two edges of fake_edit_bg change; 6 and 7 are ConstraintSet's start and end
                // sides.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(MessageChatFooter.this.mChatFooterBinding.panelLayout);
                constraintSet.connect(R.id.fake_edit_bg, 7, R.id.video, 6, DimensionUtils.dpToPx(8));
                constraintSet.connect(R.id.fake_edit_bg, 6, R.id.gift, 7, DimensionUtils.dpToPx(4));
                constraintSet.applyTo(MessageChatFooter.this.mChatFooterBinding.panelLayout);
                MessageChatFooter.this.mChatFooterBinding.iconOne.setVisibility(View.GONE);
            }

            @Override // android.animation.AnimatorListenerAdapter
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(MessageChatFooter.this.mChatFooterBinding.panelLayout);
                constraintSet.connect(R.id.fake_edit_bg, 7, R.id.video, 6, DimensionUtils.dpToPx(8));
                constraintSet.connect(R.id.fake_edit_bg, 6, R.id.gift, 7, DimensionUtils.dpToPx(4));
                constraintSet.applyTo(MessageChatFooter.this.mChatFooterBinding.panelLayout);
            }
        });
        this.progressValueAnimator.start();
    }

    /**
     * Moves progress down to 0 over 200 ms times the current progress, for example 80 ms from 0.4.
     */
    private void startInputStateAnimator() {
        cancelAnimator();
        if (this.useAlphaAnim) {
            this.mChatFooterBinding.iconOne.setImageAlpha(255);
        } else {
            this.mChatFooterBinding.iconOne.setVisibility(View.VISIBLE);
        }
        ValueAnimator animator = ValueAnimator.ofFloat(this.currentProgress, 0.0f);
        this.progressValueAnimator = animator;
        animator.setDuration((long) (this.ANIMATE_DURATION * this.currentProgress));
        this.progressValueAnimator.addUpdateListener(this::onInputStateProgressUpdate);
        // End fixes scales at 0 and stretches the edit background from the parent start to
        // cl_action with 12 dp gaps on both sides.
        this.progressValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                MessageChatFooter.this.mChatFooterBinding.animationView.setScaleX(0.0f);
                MessageChatFooter.this.mChatFooterBinding.animationView.setScaleY(0.0f);
                MessageChatFooter.this.mChatFooterBinding.closeIcon.setScaleX(0.0f);
                MessageChatFooter.this.mChatFooterBinding.closeIcon.setScaleY(0.0f);
                MessageChatFooter.this.mChatFooterBinding.cardView.setScaleX(0.0f);
                MessageChatFooter.this.mChatFooterBinding.cardView.setScaleY(0.0f);
                MessageChatFooter.this.mChatFooterBinding.inputEdit.setTranslationX(0.0f);
                MessageChatFooter.this.mChatFooterBinding.dividerView.setTranslationX(0.0f);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(MessageChatFooter.this.mChatFooterBinding.panelLayout);
                constraintSet.connect(R.id.fake_edit_bg, 7, R.id.cl_action, 6, DimensionUtils.dpToPx(12));
                // A target id of 0 is ConstraintSet.PARENT_ID, so this side is tied to the
                // parent's start.
                constraintSet.connect(R.id.fake_edit_bg, 6, 0, 6, DimensionUtils.dpToPx(12));
                constraintSet.applyTo(MessageChatFooter.this.mChatFooterBinding.panelLayout);
            }

            @Override // android.animation.AnimatorListenerAdapter
            public void onAnimationStart(Animator animator) {
                // The send icon is shown as soon as the move starts so it can fade in.
                super.onAnimationStart(animator);
                MessageChatFooter.this.mChatFooterBinding.iconOne.setVisibility(View.VISIBLE);
            }
        });
        this.progressValueAnimator.start();
    }

    /**
     * Routes the stored state to its mode change; values other than 0, 1 and 2 leave the view
     * unchanged.
     */
    private void updateState(boolean animate) {
        int state = this.currentState;
        if (state == 0) {
            changeToDefaultMode(animate);
        } else if (state == 1) {
            changeToInputModeMultiLines(animate);
        } else {
            if (state != 2) {
                return;
            }
            changeToInputModeSingleLine(animate);
        }
    }

    /**
     * Icon reflects TranslationSettings, not the preference written by the toggle.
     */
    private void updateTranslateState() {
        boolean enabled = TranslationSettings.getInstance().translateEnabled;
        this.mChatFooterBinding.iconThree.setImageResource(enabled
                ? R.drawable.ic_message_translate_on
                : R.drawable.ic_message_translate_off);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Inflates item_chat_footer into this view and connects every control; most methods rely on
     * the binding this sets. Ends by refreshing friend state and applying the current state
     * without animation.
     */
    public void bindUserUi() {
        this.mChatFooterBinding = (LiveRoomBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_chat_footer, this, true);
        Drawable drawable = MiApp.instance.getResources().getDrawable(R.drawable.ic_sayhello);
        drawable.setBounds(0, 0, DimensionUtils.dpToPx(18), DimensionUtils.dpToPx(18));
        this.mSend = this.mChatFooterBinding.iconOne;
        EditText editText = this.mChatFooterBinding.inputEdit;
        this.mEditText = editText;
        // The focus listener is removed again in destroy.
        editText.setOnFocusChangeListener(new ChatFocusListener(this, 0));
        this.mChatFooterBinding.iconOne.setOnClickListener(this);
        this.mChatFooterBinding.closeIcon.setOnClickListener(this);
        this.mChatFooterBinding.animationView.setOnClickListener(this);
        this.mChatFooterBinding.inputEdit.addTextChangedListener(this);
        this.mChatFooterBinding.iconTwo.setOnClickListener(this);
        this.mChatFooterBinding.cardView.setOnClickListener(this);
        updateTranslateState();
        // Writes the inverted setting under is_open_translate and redraws the icon.
        this.mChatFooterBinding.iconThree.setOnClickListener(view -> {
            boolean enable = !TranslationSettings.getInstance().translateEnabled;
            PreferenceStore.getInstance().putBoolean("is_open_translate", enable);
            updateTranslateState();
        });
        this.mChatFooterBinding.shadowView.setOnClickListener(view -> onClickAddFriend());
        // Does nothing yet if setTargetJid has not been called.
        updateUIStatus();
        updateState(false);
    }

    /**
     * Gaining focus starts input on the controller, expands a single-line bar to multi-line input
     * and resets the sticker button to open stickers; losing focus does nothing here.
     */
    public void onInputFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            MiMessageUserFragment.VoiceRecordCallback controller = this.mInputStateController;
            if (controller != null) {
                controller.startInput();
            }
        }
        if (hasFocus && this.currentState == STATE_SINGLE_LINE_INPUT) {
            setState(STATE_MULTI_LINE_INPUT, true);
        }
        if (hasFocus && this.mChatFooterBinding != null) {
            onStickerActionToSticker();
        }
    }

    /**
     * Runs on detach. Unhooks the text field, cancels a pending friend request and the animator,
     * and releases the presenter's subscriptions and its FriendManager listener.
     */
    public void destroy() {
        LiveRoomBinding binding = this.mChatFooterBinding;
        if (binding != null) {
            binding.inputEdit.removeTextChangedListener(this);
            this.mChatFooterBinding.inputEdit.setOnFocusChangeListener(null);
        }
        Disposable disposable = this.friendRequestDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        cancelAnimator();
        this.autoGreetCallBack = null;
        FriendStatePresenter plan = this.footerPlan;
        if (plan != null) {
            plan.disposables.dispose();
            FriendManager friendManager = FriendManager.FriendManagerHolder.getInstance();
            if (friendManager != null) {
                friendManager.removeListener(plan);
            }
        }
    }

    public View getFocusView() {
        return this.mEditText;
    }

    public int getState() {
        return this.currentState;
    }

    public RetryListener getUnlockListener() {
        return this.unlockListener;
    }

    @Override
    public void hideAll() {
        hideAddFriend();
        hideBoard();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Blocked targets get a toast and no action. Otherwise the click is handled by view id, and
     * unknown ids are ignored.
     */
    @Override
    public void onClick(View view) {
        if (BlockUtils.toastIfBlocked(this.mTargetJid)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.gift) {
            // Ignored while the animated controls are fully faded, so a hidden control cannot be
            // tapped.
            if (this.mChatFooterBinding.animationView.getAlpha() > 0.0f) {
                notifyChangeGift();
            }
        } else if (id == R.id.send) {
            // Sending happens only when tryCompleteProfile returns false.
            if (!SessionManager.getInstance().tryCompleteProfile(getContext(), "chatroom", "send_message")) {
                notifyTextMessage();
            }
        } else if (id == R.id.sticker) {
            if (!SessionManager.getInstance().tryCompleteProfile(getContext(), "chatroom", "send_message")) {
                // In input mode the keyboard comes back through the text field; its focus change
                // then resets stickerAction to 0. This branch uses the controller without a null
                // check.
                if (this.stickerAction == 0) {
                    notifyChangeSticker();
                } else {
                    this.mInputStateController.startInput();
                    this.mChatFooterBinding.inputEdit.requestFocus();
                }
            }
        } else if (id == R.id.video) {
            launchVideoCall();
        } else if (id == R.id.voice) {
            Context context = getContext();
            String permission = "android.permission.RECORD_AUDIO";
            if (!PermissionHelper.hasPermission(context, permission)) {
                // Casts the context to Activity and uses request code 3.
                PermissionHelper.requestPermissions((Activity) getContext(), null, 3, permission);
            } else {
                notifyChangeToVoice();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    /**
     * Clears the presenter's hidden flag; onDialogShow sets it.
     */
    public void onDialogDismiss() {
        FriendStatePresenter plan = this.footerPlan;
        if (plan != null) {
            plan.hidden = false;
        }
    }

    public void onDialogShow() {
        FriendStatePresenter plan = this.footerPlan;
        if (plan != null) {
            plan.hidden = true;
        }
    }

    /**
     * Sets the sticker button to bring back the keyboard; calling it again changes nothing.
     */
    public void onStickerActionToInput() {
        if (this.stickerAction == 1) {
            return;
        }
        this.stickerAction = 1;
    }

    public void onStickerActionToSticker() {
        if (this.stickerAction == 0) {
            return;
        }
        this.stickerAction = 0;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (TextUtils.isEmpty(charSequence.toString().trim())) {
            this.mSend.setImageResource(R.drawable.btn_messages_send_disable);
        } else {
            this.mSend.setImageResource(R.drawable.btn_messages_send);
        }
    }

    public void onTimeOut() {
        this.isTimeOut = true;
    }

    public void requestViewFocus() {
        this.mEditText.requestFocus();
    }

    public void setAnchorInfo(VCProto.UnitPrice unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setAutoGreetCallBack(ApiCallback<GiftEvent> apiCallback) {
        this.autoGreetCallBack = apiCallback;
    }

    /**
     * footerPlan is always assigned in the constructors, so no null check is needed here.
     */
    public void setHasMessage(boolean hasMessage) {
        this.footerPlan.active = hasMessage;
        updateUIStatus();
    }

    public void setInputStateController(MiMessageUserFragment.VoiceRecordCallback controller) {
        this.mInputStateController = controller;
    }

    public void setState(int state, boolean animate) {
        setStateInternal(state, animate);
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    /**
     * Also passes the id to the presenter, which updateUIStatus relies on.
     */
    public void setTargetJid(String targetJid) {
        this.mTargetJid = targetJid;
        FriendStatePresenter plan = this.footerPlan;
        if (plan != null) {
            plan.friendId = targetJid;
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void setTouchDispatcher(final View target) {
        LiveRoomBinding binding = this.mChatFooterBinding;
        if (binding != null) {
            binding.closeIcon.setOnTouchListener((touchedView, motionEvent) -> handleTouchDispatch(target, touchedView, motionEvent));
        }
    }

    public void setUnlockListener(RetryListener retryListener) {
        this.unlockListener = retryListener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void showBlurAddFriend() {
        if (this.mChatFooterBinding == null) {
            return;
        }
        this.mChatFooterBinding.rootLayout.setVisibility(View.VISIBLE);
        hideBoard();
    }

    @Override
    public void showBoard() {
        if (this.mChatFooterBinding == null) {
            return;
        }
        this.mChatFooterBinding.panelLayout.setVisibility(View.VISIBLE);
        hideAddFriend();
    }

    @Override
    public void updateFriendState(FriendState friendState) {
        // The input controller takes no action on friend state changes.
    }

    /**
     * Does nothing until both the binding and a target id are set, then lets the presenter
     * refresh, which was given this view as its FriendView.
     */
    @SuppressLint({"CheckResult"})
    public void updateUIStatus() {
        if (this.mChatFooterBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(this.mTargetJid)) {
            return;
        }
        FriendStatePresenter plan = this.footerPlan;
        if (plan != null) {
            plan.refresh();
        }
    }
}
