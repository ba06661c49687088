/*
 * Runs the random video-match screen, from the idle page with its gender filter through matching,
 * a connecting overlay and the hand-off to a live call. A tap on the match tab checks permissions
 * and then calls startRandomMatch. That method checks the free-match balance, sets the shared
 * matchState to MATCHING, inflates the overlay and posts MATCH_STARTING_MSG, whose handling in
 * startMatch arms timers and asks MatchController for a match. A match arrives through
 * onCallRequest, which fetches the anchor card and then opens MiLiveActivity or falls back to
 * resetMatchState. Timers are Handler messages on the main looper, and stopMatching clears them
 * all and restores the idle page.
 */
package com.rendanex.video.live.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import account.SkipMatchCallback;
import tracking.AnalyticsParams;
import analytics.EventReporter;
import auth.AuthManager;
import base.BaseBindingFragment;
import app.call.video.CallState;
import app.call.video.ChatHelper;
import app.callbacks.DispatchObserver;
import app.cachekey.CommonUtils;
import app.config.PhotoPermissions;
import app.databinding.MainTabsBinding2;
import app.databinding.MatchCardBinding3;
import app.databinding.BaseBinding;
import dialog.SwitchingObserver;
import app.chat.model.MessageType;
import event.MessageTypeFilter;
import handlers.MatchResultConsumer;
import app.chat.messaging.ChatManager;
import app.login.NetworkStateMonitor;
import app.FreeCallListener;
import app.SessionManager;
import matching.MatchResult;
import permission.PermissionHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;

import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.webrtc.iq.BaseRtcInfo;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer;
import com.rendanex.video.live.chat.module.api.ApiResultHandler;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.live.MiLiveActivity;
import com.rendanex.video.live.chat.ui.widgets.BackPressListener;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.jivesoftware.smack.packet.IQ;

/**
 * Registers itself with the network monitor, MiApp, the session's free-call listener list and a
 * broadcast receiver in initView and onActivityCreated, and removes each of these again in
 * onDestroy.
 */
public class MatchFragment extends BaseBindingFragment<MatchCardBinding3> implements
        NetworkStateMonitor.NetworkStateListener,
        MatchController.MatchListener,
        View.OnClickListener,
        Handler.Callback,
        BackPressListener,
        MiApp.MatchListener,
        FreeCallListener {

    public static final int DEFAULT_SOURCE_TYPE = 0;

    /**
     * Handler message codes: each one is a timer or deferred step handled in handleMessage, and
     * stopMatching removes all six of them.
     */
    static final int MATCH_STARTING_MSG = 1006;

    /**
     * Posted 15 seconds after startMatch; when it fires, the overlay shows its skip controls.
     */
    static final int MATCH_CONNECTING_TIME_OUT_MSG = 1005;

    /**
     * Re-arms itself every 20 seconds while checkBalance lets matching go on, asking for a new
     * match each time.
     */
    static final int AUTOMATIC_MATCH_MSG = 1008;

    /**
     * Posted 15 seconds after onCallRequest; when it fires, matching resets and starts again.
     */
    public static final int CONNECTING_PAGE_SHOW_MSG = 1011;

    /**
     * On firing it reports a timeout-skip event with the target's details and returns to MATCHING;
     * the goddess code below does the same under another event name.
     */
    public static final int FRIEND_LIVE_TIME_OUT_MSG = 1009;

    public static final int GODDESS_LIVE_TIME_OUT_MSG = 1010;

    public boolean isActive = false;

    /**
     * Filter key, one of "both", "male" or "female"; checkBalance maps it to a price level, and
     * any other key counts as level 0.
     */
    public String matchType = "both";

    /**
     * Built on the main looper with this fragment as callback, so handleMessage runs on the UI
     * thread, where views may be touched and matchState.setValue is allowed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    /**
     * App-wide call state shared with other screens: NORMAL is idle, MATCHING is searching, and
     * CONVERSATION is in a call.
     */
    public final MutableLiveData<CallState> matchState = MiApp.instance.getAppState();

    /**
     * Loaded in initView and nulled in onDestroyView.
     */
    public Animation turningAnimation = null;

    /**
     * Owns the connecting overlay; its connectBinding is inflated in startRandomMatch and hidden
     * again in stopMatching.
     */
    public MatchOverlayAnimator connectPageController;

    /**
     * Created in onActivityCreated; stopMatching and onDestroy send a match cancel only once it
     * exists.
     */
    public MatchController matchHelper;

    public MatchCountViewModel viewModel;

    public ExitDialogFragment exitDialog;

    /**
     * Set in startMatch and read by getMatchingDuration for every report.
     */
    public long matchStartTime;

    /**
     * Replaced on each onResume and disposed in onDestroy.
     */
    public Disposable userInfoDisposable;

    public BroadcastReceiver nextMatchReceiver;

    public String userAvatarUrl = null;

    public Animator animator;

    /**
     * Set by onCallRequest only when the signal carries a non-empty jid, so an earlier value stays
     * otherwise.
     */
    public String targetJid;

    /**
     * isFilterShown and filterAnimator together keep a second slide from starting while one panel
     * animation runs or the panel is already open.
     */
    public boolean isFilterShown = false;

    public ObjectAnimator filterAnimator = null;

    /**
     * Kept so each onResume passes the same observer instance; LiveData ignores a second observe
     * call with the same observer and owner.
     */
    private MatchObserver countObserver;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_match;
    }

    @Override
    public final void initView() {
        // Every setup step needs the layout binding, so nothing is wired when it is null.
        if (binding != null) {
            UIHelper.fixStatusBar(binding.divider);
            // The overlay controller is created first because onVisibilityChanged and stopMatching
            // read it without a null check.
            connectPageController = new MatchOverlayAnimator(getContext());
            connectPageController.clickListener = this;
            binding.subtitleText.setOnClickListener(new MatchStartClickListener(this));

            binding.contentLayout.setOnClickListener(new MatchToggleClickListener(this));
            binding.sexFilterView.setFragmentManager(getChildFragmentManager());

            /*Init ViewModel*/
            viewModel = new ViewModelProvider(this).get(MatchCountViewModel.class);
            viewModel.matchCount.observe(this, new SwitchingObserver(this, 4));
            viewModel.matchInfo.observe(this, new DispatchObserver(this, 3));
            MatchStateHolder.INSTANCE.getState().observe(this, new MatchStateObserver(this));

            /*Init sex view*/
            binding.sexFilterView.post(new MatchSlideRunnable(this));

            MiApp.instance.setMatchListener(this);

            /* Add Free Call Listener. */
            SessionManager sessionManager = SessionManager.Companion.getInstance();
            // Uses the same lock as the removal in onDestroy, so the shared listener list is not
            // changed from two places at once.
            synchronized (sessionManager) {
                sessionManager.getFreeCallListeners().add(this);
            }

            /*ANIM*/
            turningAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.match_line_turning_anim);
            // One full rotation every 24 seconds, restarting forever until stopAnimations clears
            // it.
            turningAnimation.setDuration(24 * 1000L);
            turningAnimation.setRepeatMode(Animation.RESTART);
            turningAnimation.setRepeatCount(Animation.INFINITE);
        }
    }

    @Override
    public final String getRoot() {
        return "match";
    }

    /**
     * When show is true, selects "female", shows the remaining free count on the panel and
     * installs a selection listener. For example, onSelect(1, "male") stores "male", switches the
     * icon and title to male, and slides the panel away.
     */
    @Override
    public final void onSexFilterChanged(boolean show) {
        if (show) {
            matchType = "female";
            updateSexView(2);
            binding.sexFilterView.updateSelectedSexView(
                    viewModel.getSurplusCount(),
                    matchType
            );
            binding.sexFilterView
                    .setMatchSelectListener(new MatchCallback() {
                        @Override
                        public final void onSelect(int type, String matchType) {
                            MatchFragment.this.matchType = matchType;
                            updateSexView(type);
                            slideFilterPanel(MatchFragment.this);
                        }

                        @Override
                        public final void onSlideRequested() {
                            slideFilterPanel(MatchFragment.this);
                        }
                    });
        }
    }

    /**
     * On becoming visible it refreshes the free-match count and restarts the overlay's lottie and
     * fade animators. The idle-page animation restarts only when not MATCHING, so it never runs
     * under the overlay. On becoming hidden, all of these stop.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (binding != null) {
            if (visible) {
                requestMatchCounts();

                if (connectPageController.matchBinding != null) {
                    connectPageController.matchBinding.lottieView.changeVisibility(View.VISIBLE);
                    if(connectPageController.fadeAnimator != null) {
                        connectPageController.fadeAnimator.start();
                    }
                }

                if(matchState.getValue() != CallState.MATCHING) {
                    startConnectingAnimation();
                }
            } else {
                stopAnimations();

                if (connectPageController.matchBinding != null) {
                    connectPageController.matchBinding.lottieView.changeVisibility(View.GONE);
                    if(connectPageController.fadeAnimator != null) {
                        connectPageController.fadeAnimator.cancel();
                    }
                }
            }
        }
    }

    @Override
    public final void onNetworkStateChanged(MessageType state) {
        Objects.toString(state);
        // A lost connection ends any match in progress, reported with the source
        // "match_connect_page".
        if (state == MessageType.Disconnected
                && matchState.getValue() != CallState.NORMAL) {
            stopMatching("match_connect_page");
        } else if (state == MessageType.Connected && viewModel.getSurplusCount() == 0
                && getActivity() instanceof HomeActivity) {
            Objects.requireNonNull(((HomeActivity) getActivity()).homeDialogManager);
        }
    }

    /*UPDATE Sex View*/
    public final void updateSexView(final int type) {
        switch (type) {
            case 1:/*Male*/
                binding.leftImage.setImageResource(R.drawable.ic_male_match);
                binding.titleText.setText(R.string.male);
                break;
            case 2:/*Female*/
                binding.leftImage.setImageResource(R.drawable.ic_female_match);
                binding.titleText.setText(R.string.female);
                break;
            default:
                binding.leftImage.setImageResource(R.drawable.ic_both_match);
                binding.titleText.setText(R.string.both);
                break;
        }
    }

    /** The call a match started was dropped, so the next match result is taken as new. */
    public final void onCallAbort() {
        if (matchHelper != null) {
            matchHelper.matched = false;
        }
    }

    /**
     * The confirm button checks the state again because the match may have ended while the dialog
     * was open.
     */
    public final void showExitDialog() {
        Bundle bu = new Bundle();
        exitDialog = new ExitDialogFragment();
        exitDialog.setArguments(bu);
        exitDialog.confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (matchState.getValue() == CallState.MATCHING) {
                    MatchFragment.this.stopMatching("exit");
                }
            }
        };
        exitDialog.show(getChildFragmentManager(), "ExitMatchConfirmDialog");
    }

    /**
     * Dismisses a pending exit dialog and arms the 15-second connecting timer. The anchor card is
     * fetched only when isReach is true, and the second flag is the negation of
     * shouldShowAcceptStep. For example, with isReach true and the accept step shown, it calls
     * requestAnchorCard(call, true, false). With isReach false, only the timer is armed.
     */
    public final void onCallRequest(MatchResult signal, Call pendingCall, boolean isReach) {
        if (exitDialog != null && exitDialog.isAdded()) {
            exitDialog.dismissAllowingStateLoss();
        }

        /* Connecting page should be shown at most 15 seconds. */
        handler.sendMessageDelayed(handler.obtainMessage(CONNECTING_PAGE_SHOW_MSG), 15 * 1000L);

        String jid = signal.jid;
        if (!TextUtils.isEmpty(jid)) {
            this.targetJid = jid;
        }

        final boolean showAcceptPage = shouldShowAcceptStep();
        if (isReach && showAcceptPage) {
            requestAnchorCard(pendingCall, true, false);
        } else if (isReach && !showAcceptPage) {
            requestAnchorCard(pendingCall, true, true);
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning false passes the message on to Handler.handleMessage, which does nothing for a
        // plain Handler like this one.
        switch (msg.what) {
            case CONNECTING_PAGE_SHOW_MSG: {
                /* Connecting page timed out, go on with the next match. */
                EventReporter.reportEventByName("event_connecting_show_time_out");
                // resetMatchState sets MATCHING first, so the startMatch call that follows passes
                // its state check.
                resetMatchState();
                startMatch(null);
            }
            break;

            case AUTOMATIC_MATCH_MSG: {
                handler.removeMessages(CONNECTING_PAGE_SHOW_MSG);
                handler.removeMessages(AUTOMATIC_MATCH_MSG);
                // A true result means checkBalance has already posted its own follow-up task, so
                // the automatic timer is not re-armed.
                boolean notStart = checkBalance(matchType, "match");
                if (notStart) {
                    break;
                }
                // Re-armed before the request, so matching keeps retrying every 20 seconds until a
                // timer removal stops it.
                handler.sendMessageDelayed(handler.obtainMessage(AUTOMATIC_MATCH_MSG),
                        20 * 1000);
                EventReporter.reportEventByName("event_auto_match");
                matchHelper.requestMatch();
            }
            break;
            case MATCH_CONNECTING_TIME_OUT_MSG: {
                if (matchState.getValue() != CallState.NORMAL) {
                    EventReporter.reportEventByName("event_match_over_time");
                }
                EventReporter.reportEventWithKeyValue(
                        "event_matching_time_out_skip_guide",
                        "match_type",
                        matchType);
                connectPageController.showControls();
            }
            break;
            case MATCH_STARTING_MSG: {
                // The source string travels in msg.obj; startRandomMatch sends "match_button".
                String source = (String) msg.obj;
                startMatch(source);
            }
            break;
            case FRIEND_LIVE_TIME_OUT_MSG: {
                String jid = targetJid;
                AnalyticsParams<String, Object> params = EventReporter.createBaseParams();
                params.put("target_jid", jid);
                params.put("match_type", matchType);
                params.put("is_goddess", String.valueOf(UIHelper.isAnchor(jid)));
                params.put("is_robot", String.valueOf(false));
                params.put("friend_state", !UIHelper.isFriend(jid) ? "noFriend" : "friend");
                params.put("is_alive", String.valueOf(false));
                EventReporter.reportEvent("event_match_connect_time_out_skip", params);
                resetMatchState();
            }
            break;
            case GODDESS_LIVE_TIME_OUT_MSG: {
                String jid = targetJid;
                AnalyticsParams<String, Object> params = EventReporter.createBaseParams();
                params.put("target_jid", jid);
                params.put("match_type", matchType);
                params.put("is_goddess", String.valueOf(UIHelper.isAnchor(jid)));
                params.put("is_robot", String.valueOf(false));
                params.put("is_alive", String.valueOf(false));
                params.put("friend_state", !UIHelper.isFriend(jid) ? "noFriend" : "friend");
                EventReporter.reportEvent("event_match_goddess_connect_time_out_skip", params);
                resetMatchState();
            }
            break;
        }

        return false;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A finished call returns to MATCHING only if this screen is still in a conversation, so
        // broadcasts at other times are ignored.
        nextMatchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                /* A finished call asks for the next match. */
                if (matchState.getValue() == CallState.CONVERSATION) {
                    resetMatchState();
                }
            }
        };
        if (UIHelper.isValidActivity(getActivity())) {
            IntentFilter nextFilter = new IntentFilter("com.social.rtc_next_match");
            // Priority 1000 places this receiver early among receivers of an ordered broadcast for
            // the same action.
            nextFilter.setPriority(1000);
            getActivity().registerReceiver(nextMatchReceiver, nextFilter);
        }

        NetworkStateMonitor monitor = NetworkStateMonitor.Companion.getInstance();
        // The monitor's list may not exist yet, so it is created before adding.
        if (monitor.listeners == null) {
            monitor.listeners = new ArrayList<>();
        }
        monitor.listeners.add(this);
        matchHelper = new MatchController(this);
        // Tied to the view lifecycle owner, so the observer goes away with the view rather than
        // with the fragment.
        matchState.observe(getViewLifecycleOwner(),
                new MatchObserver(this, 1));
    }

    @Override
    public final boolean onBackPressed() {
        // Returning false lets the host handle back; back is taken over only while MATCHING, to
        // ask for confirmation.
        if (binding == null) {
            return false;
        }
        if (matchState.getValue() == CallState.MATCHING) {
            showExitDialog();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_match_tab:
                if (getActivity() instanceof HomeActivity) {
                    AnalyticsParams<String, Object> params = EventReporter.createBaseParams();
                    params.put("match_type", matchType);
                    EventReporter.reportEvent("event_match_click", params);

                    /* Match permission. */
                    FragmentActivity activity = getActivity();
                    String[] permission = PhotoPermissions.PERMISSIONS;
                    // Without the permissions it only asks for them, and the match does not start
                    // in this branch.
                    if (!PermissionHelper.hasPermissions(activity, permission)) {
                        PermissionHelper.requestPermissions(getActivity(),
                                null,
                                0, permission);
                    } else {
                        startRandomMatch();
                    }
                }
                break;
            case R.id.real_sub:
            case R.id.ll_filter: {
                showFilterPanel();
            }
            break;
            case R.id.match_back: {
                showExitDialog();
            }
            break;
            // Skipping a found match reports it and goes straight back to MATCHING.
            case R.id.skip: {
                EventReporter.reportMatchingSuccessSkip(targetJid, matchType);
                resetMatchState();
            }
            break;
            case R.id.goddess_go: {
                // Ends matching first so timers and window flags are cleared before switching to
                // tab 0.
                stopMatching("matchNotify");
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).selectTab(0);
                }
            }
            break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Wrapped in a try because the receiver is registered only when the activity was valid,
        // and unregisterReceiver throws for a receiver that was never registered.
        try {
            if (getActivity() != null) {
                getActivity().unregisterReceiver(nextMatchReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (matchHelper != null) {
            // Tells the server to drop any pending match request; the result is not waited for.
            AuthManager.getApi().matchCancel().subscribe(new CommonUtils());
            MatchController controller = matchHelper;
            // Dropping the match-result subscription lets the next startMatch create a fresh one,
            // since it subscribes only when the field is null.
            if (controller.resultDisposable != null && !controller.resultDisposable.isDisposed()) {
                controller.resultDisposable.dispose();
                controller.resultDisposable = null;
            }
            if (controller.listener != null) {
                controller.listener = null;
            }
        }
        if (connectPageController != null) {
            // Clears the overlay's pending callbacks and this fragment's timers so nothing runs
            // against a destroyed fragment.
            connectPageController.handler.removeCallbacksAndMessages(null);
        }
        NetworkStateMonitor.Companion.getInstance().removeListener(this);

        MiApp.instance.setMatchListener(null);
        SessionManager sessionManager = SessionManager.Companion.getInstance();
        synchronized (sessionManager) {
            sessionManager.getFreeCallListeners().remove(this);
        }
        handler.removeCallbacksAndMessages(null);
        if (userInfoDisposable != null && !userInfoDisposable.isDisposed()) {
            userInfoDisposable.dispose();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        turningAnimation = null;
    }

    /**
     * Reports the page view, re-attaches the count observer and refetches user info. Any earlier
     * user-info request is disposed first, so only one is in flight; AvatarUrlConsumer receives
     * the result.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventReporter.reportEventByName("event_match_page_show");
        if (UIHelper.isValidActivity(getActivity()) && viewModel != null) {
            if (countObserver == null) {
                countObserver = new MatchObserver(this,0);
            }
            viewModel.matchCount.observe(this, countObserver);
        }

        if (userInfoDisposable != null && !userInfoDisposable.isDisposed()) {
            userInfoDisposable.dispose();
        }
        userInfoDisposable = CommonUtils.subscribeWithErrorHandler(
                ApiProvider.getUserInfoV2(),
                new AvatarUrlConsumer(this),
                new ErrorConsumer()
        );
    }

    /**
     * During a peer-to-peer conversation, leaving the screen changes nothing beyond the base
     * class. Otherwise both view-model requests are dropped and an active search is stopped with
     * the source "stop".
     */
    @Override
    public final void onStop() {
        /*Peer to Peer CALL. Keep waiting*/
        if (matchState.getValue() == CallState.CONVERSATION) {
            super.onStop();
        } else {
            super.onStop();
            if (viewModel != null) {
                if (viewModel.cancelApi != null
                        && !viewModel.cancelApi.isDisposed()) {
                    viewModel.cancelApi.dispose();
                }
                if (viewModel.matchApi != null
                        && !viewModel.matchApi.isDisposed()) {
                    viewModel.matchApi.dispose();
                }
            }
            if (matchState.getValue() == CallState.MATCHING) {
                stopMatching("stop");
            }
        }
    }

    /*Match Connecting Show*/
    @SuppressWarnings("ConstantConditions")
    public final boolean shouldShowAcceptStep() {
        SessionManager sessionManager = SessionManager.Companion.getInstance();
        VCProto.MatchInfo matchInfo = sessionManager.getMatchInfo();
        if (matchInfo != null) {
            String.valueOf(matchInfo.isShowAcceptStep);
        }
        return matchInfo != null && matchInfo.isShowAcceptStep && !TextUtils.isEmpty(targetJid);
    }

    /**
     * The request is bound to the fragment's lifetime through bindUntilDestroy. Success needs a
     * response with status 1; any other response, or a failure, returns to MATCHING and reports
     * the skip with the elapsed time.
     */
    public final void requestAnchorCard(final Call pendingCall, final boolean forwardType, final boolean skipAcceptStep) {
        ApiProvider.requestCardInfo(
                bindUntilDestroy(),
                targetJid, new ApiCallback<VeegoProto.AnchorCardInfoResponse>() {
                    @Override
                    public final void onSuccess(VeegoProto.AnchorCardInfoResponse response) {
                        final int startStatus = 1;
                        if (response == null || response.status != startStatus) {
                            resetMatchState();
                            EventReporter.reportMatchingSuccessData(false, targetJid, getMatchingDuration(), "no response", response);
                            EventReporter.reportMatchingSuccessDataSkip(getMatchingDuration(), targetJid);
                            return;
                        }

                        final String filterType = matchType;
                        if (forwardType) {
                            // acceptMatchCall runs first because it replaces the call's sid, and
                            // the launched activity then receives that new sid.
                            acceptMatchCall(pendingCall, forwardType);
                            MiLiveActivity.startMatchCall(getContext(), targetJid, pendingCall.getSid(), filterType, response, skipAcceptStep, true);
                        } else {
                            MiLiveActivity.startMatchCall(getContext(), targetJid, pendingCall.getSid(), filterType, response, skipAcceptStep, false);
                        }

                        EventReporter.reportMatchingSuccessData(true, targetJid, getMatchingDuration(), "success", response);
                    }

                    @Override
                    public final void onFail(String errorMessage) {
                        resetMatchState();
                        EventReporter.reportMatchingSuccessData(false, targetJid, getMatchingDuration(), errorMessage, null);
                        EventReporter.reportMatchingSuccessDataSkip(getMatchingDuration(), targetJid);
                    }
                });
    }

    /* Accept match call. */
    private void acceptMatchCall(Call pendingCall, boolean isReach) {
        pendingCall.getSourceType();
        if (isReach) {
            /* WebRTC call setup. */
            pendingCall.setSpecialCall(SessionManager.Companion.getInstance().isFreeMatchCallEnabled());
            BaseRtcInfo baseRtcInfo = new BaseRtcInfo(pendingCall, "SessionRequest");
            baseRtcInfo.setType(IQ.Type.set);
            baseRtcInfo.setOsType("android");
            baseRtcInfo.setVersionCode("" + XMPPCallManager.shared().getVersionCode(getContext()));
            baseRtcInfo.setPkgName(XMPPCallManager.shared().getPackageName(getContext()));

            baseRtcInfo.getStanzaId();
            pendingCall.setSid(baseRtcInfo.getStanzaId());
            baseRtcInfo.setSid(baseRtcInfo.getStanzaId());

            baseRtcInfo.setSpecialCall(pendingCall.isSpecialCall());
            if (!TextUtils.isEmpty(pendingCall.getCallCategory())) {
                baseRtcInfo.setCallCategory(pendingCall.getCallCategory());
            }

            pendingCall.setBaseRtcInfo(baseRtcInfo);

            /* Register the call with XMPPCallManager. */
            XMPPCallManager.shared().addToCallList(pendingCall);
        }
    }

    /**
     * Milliseconds since the last startMatch; for example, a start at 1000 and a current time of
     * 4500 give 3500.
     */
    public final long getMatchingDuration() {
        return System.currentTimeMillis() - matchStartTime;
    }

    /**
     * Returns the screen to idle and reports the stop with the given source. A failure result is
     * reported only while still MATCHING, and the state then becomes NORMAL. Leaving a
     * conversation defers its follow-up by 600 ms. From any other state, it hides the overlay and
     * shows the idle controls and animations at once.
     */
    public final void stopMatching(final String page) {
        if (matchState.getValue() == CallState.MATCHING) {
            EventReporter.reportMatchingProcessResult(false,
                    getMatchingDuration(),
                    targetJid == null ? "" : targetJid,
                    matchType,
                    page,
                    String.valueOf(matchState.getValue()));
        }
        // Captured before setValue overwrites it, because the branch below depends on the state
        // being left.
        CallState previousState = matchState.getValue();
        matchState.setValue(CallState.NORMAL);
        if (previousState == CallState.CONVERSATION) {
            handler.postDelayed(new androidx.activity.TaskRunnable(this, 9), 600L);
        } else {
            MatchOverlayAnimator controller = connectPageController;
            ViewDataBinding pageBinding = controller.connectBinding;
            if (pageBinding != null) {
                pageBinding.getRoot().setVisibility(View.GONE);
                controller.matchBinding.lottieView.changeVisibility(View.GONE);
                if (controller.fadeAnimator != null) {
                    controller.fadeAnimator.cancel();
                }
                controller.fadeAnimator = null;
            }
            startConnectingAnimation();
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.sexFilterView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }

        // Removes every timer so no timeout or automatic match fires after matching has ended.
        handler.removeMessages(CONNECTING_PAGE_SHOW_MSG);
        handler.removeMessages(FRIEND_LIVE_TIME_OUT_MSG);
        handler.removeMessages(GODDESS_LIVE_TIME_OUT_MSG);
        handler.removeMessages(MATCH_STARTING_MSG);
        handler.removeMessages(MATCH_CONNECTING_TIME_OUT_MSG);
        handler.removeMessages(AUTOMATIC_MATCH_MSG);

        setHomeTabVisible(true);

        /* Clear screen flags. */
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        /* Cancel matching request. */
        if (null != matchHelper) {
            AuthManager.getApi().matchCancel().subscribe(new CommonUtils());
        }

        /* Dismiss warning dialog. */
        if (exitDialog != null && exitDialog.isAdded()) {
            exitDialog.dismissAllowingStateLoss();
            exitDialog = null;
        }

        /* Report event. */
        long duration = getMatchingDuration();
        AnalyticsParams<String, Object> params = EventReporter.createBaseParams();
        params.put("match_type", matchType);
        params.put("source", page);
        params.put("matching_time", String.valueOf(duration));
        EventReporter.reportEvent("event_matching_process_stop", params);
    }

    /*Tab*/
    public final void setHomeTabVisible(boolean makeVisible) {
        FragmentActivity ac = getActivity();
        if (ac instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) ac;
            ViewDataBinding tabsBinding = homeActivity.binding;
            if (tabsBinding != null) {
                if (!makeVisible) {
                    ((MainTabsBinding2) tabsBinding).tabBar.setVisibility(View.GONE);
                } else {
                    ((MainTabsBinding2) tabsBinding).tabBar.setVisibility(View.VISIBLE);
                }
            }
            ChatManager.getInstance().enabled = makeVisible;
        }
    }

    /**
     * Runs only while MATCHING with a valid activity, which is why startRandomMatch sets the state
     * before posting the start message. It restarts the clock, arms the 15-second connecting
     * timeout and the 20-second automatic retry, and reports the start. It then requests a match.
     */
    public final void startMatch(final String cancelSource) {
        if (matchState.getValue() == CallState.MATCHING &&
                UIHelper.isValidActivity(getActivity())) {
            final String matchType = this.matchType;
            final boolean notStart = checkBalance(matchType, cancelSource);
            if (notStart) {
                return;
            }

            handler.removeMessages(CONNECTING_PAGE_SHOW_MSG);
            matchStartTime = System.currentTimeMillis();

            handler.removeMessages(MATCH_CONNECTING_TIME_OUT_MSG);
            handler.sendMessageDelayed(handler.obtainMessage(MATCH_CONNECTING_TIME_OUT_MSG),
                    15 * 1000);

            handler.removeMessages(AUTOMATIC_MATCH_MSG);
            handler.sendMessageDelayed(handler.obtainMessage(AUTOMATIC_MATCH_MSG),
                    20 * 1000);

            MatchController controller = matchHelper;
            controller.filterType = matchType;
            controller.matchStartTime = System.currentTimeMillis();
            User user = AuthManager.currentUser();
            AnalyticsParams<String, Object> params = controller.eventParams;
            // Missing user data is reported as empty strings rather than skipped.
            params.put("user_gender", user != null ? user.getGenderStr() : "");
            params.put("user_country", user != null ? user.getCountryCode() : "");
            params.put("target_gender", controller.filterType);
            params.put("user_time", DimensionUtils.formatTime(System.currentTimeMillis()));
            EventReporter.reportEvent("event_start_match", params);
            // Subscribes to MatchResult events on the main thread once per controller; later
            // starts reuse the subscription until onDestroy disposes it.
            if (controller.resultDisposable == null) {
                Observable source = AuthManager.getEventBus().sourceOnMain();
                MessageTypeFilter filter = new MessageTypeFilter(MessageType.MatchResult);
                controller.resultDisposable = new ObservableFilter<>(source, filter)
                        .subscribe(new MatchResultConsumer(controller, 3), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
            }
            controller.requestMatch();
        }
    }

    /**
     * Returns true when matching must not start. Remaining free matches, or an invalid activity,
     * return false. Otherwise the filter picks a price level: both is 0, male is the server price
     * (or 5 with no info), and female is the session price. For example, "male" with no server
     * info gives level 5; if free match is off and the countdown for 5 is not finished, it returns
     * true and posts a MatchTask after 200 ms.
     */
    public final boolean checkBalance(String filterType, String page) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return false;
        }
        if (null != viewModel && viewModel.getSurplusCount() > 0) {
            return false;
        }
        java.util.Map<String, Integer> keyLevelMap = new java.util.HashMap<>();
        final VeegoProto.VeegoInfoResponse veegoInfo = SessionManager.Companion.getInstance().getVeegoInfo();

        final int matchMalePrice = veegoInfo == null ? 5 : veegoInfo.matchMalePrice;
        final int matchFemalePrice = SessionManager.Companion.getInstance().getMatchFemalePrice();
        keyLevelMap.put("both",0);
        keyLevelMap.put("male",matchMalePrice);
        keyLevelMap.put("female",matchFemalePrice);
        final Integer buttonNegativeLevel = keyLevelMap.getOrDefault(filterType,null);
        final int level = buttonNegativeLevel == null ? 0 : buttonNegativeLevel;
        final boolean freeMatchEnabled = SessionManager.Companion.getInstance().isFreeMatchCallEnabled();
        boolean notStart = !freeMatchEnabled && !ChatHelper.INSTANCE.isCountdownFinished(level);
        if (notStart) {
            handler.postDelayed(new MatchTask(0, this, filterType, page),
                    200L);
        }
        return notStart;
    }

    /**
     * Slides the filter panel off screen in 150 ms unless a slide is already running, marking it
     * hidden as it starts. The distance is the panel width plus a 16 dp gap, negative for
     * left-to-right layouts. For example, a width of 300 and a gap of 48 px give -348 in
     * left-to-right layouts and 348 in right-to-left ones.
     */
    public static void slideFilterPanel(final MatchFragment fragment) {
        if (fragment.binding != null) {
            if (fragment.filterAnimator != null && fragment.filterAnimator.isRunning()) {
                return;
            }

            fragment.filterAnimator = null;
            fragment.isFilterShown = false;

            final int translationUnit = -1;
            final int offset = DimensionUtils.dpToPx(16);
            int startTx = 0;
            int endTx = !DimensionUtils.isRtl()
                    ? translationUnit * (fragment.binding.sexFilterView.getMeasuredWidth() + offset)
                    : fragment.binding.sexFilterView.getMeasuredWidth() + offset;
            fragment.filterAnimator = ObjectAnimator.ofFloat(
                    fragment.binding.sexFilterView,
                    View.TRANSLATION_X,
                    startTx, endTx);
            fragment.filterAnimator.setDuration(150L);
            fragment.filterAnimator.addListener(new MatchAnimEndListener(fragment));
            fragment.filterAnimator.start();
        }
    }

    /**
     * Slides the panel from its current offset back to 0 in 150 ms. isFilterShown is set before
     * the animation, so a repeated call during or after the slide returns early; the end listener
     * removes itself.
     */
    public final void showFilterPanel() {
        if (binding != null) {
            if (filterAnimator != null && filterAnimator.isRunning()) {
                return;
            }

            if (isFilterShown) {
                return;
            }

            filterAnimator = null;
            isFilterShown = true;

            float end = binding.sexFilterView.getTranslationX();
            float start = 0.0F;
            filterAnimator = ObjectAnimator.ofFloat(
                    binding.sexFilterView,
                    View.TRANSLATION_X,
                    end, start);
            filterAnimator.setDuration(150L);
            filterAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isFilterShown = true;
                    filterAnimator.removeAllListeners();
                }
            });
            filterAnimator.start();

            EventReporter.reportEventByName("event_match_screen_dialog_show");
        }
    }

    /**
     * Goes back to searching rather than idle, clearing only the connecting and live timeouts; the
     * connecting-timeout and automatic-match timers stay armed. SkipMatchCallback then receives
     * the account info requested here.
     */
    public final void resetMatchState() {
        matchState.setValue(CallState.MATCHING);
        handler.removeMessages(CONNECTING_PAGE_SHOW_MSG);
        handler.removeMessages(FRIEND_LIVE_TIME_OUT_MSG);
        handler.removeMessages(GODDESS_LIVE_TIME_OUT_MSG);
        SessionManager.Companion.getInstance().requestAccountInfo((com.rendanex.video.live.chat.utility.ResultCallback) new SkipMatchCallback(this, 1));
    }

    /**
     * Idle-page animations; a null binding, as after the view is gone, skips them.
     */
    public final void startConnectingAnimation() {
        if (binding != null) {
            binding.rightImage.startAnimation(turningAnimation);
            binding.lottieView.playAnimation();
            binding.avatarView.start();
        }
    }

    /**
     * Stops early with a toast when offline, or when checkBalance blocks the start. It sets
     * MATCHING, changes the window flags and hides the tab bar. It inflates the overlay into the
     * root layout and hides the idle controls and animations. It then queues the start message.
     */
    public final void startRandomMatch() {
        if (!DimensionUtils.isNetworkConnected(getActivity())) {
            LBEToast.makeToastFromResource(getActivity(), R.string.no_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean notStart = checkBalance(matchType, "match_button");
        if (notStart) {
            return;
        }
        matchState.setValue(CallState.MATCHING);

        /* Secure the window and keep the screen on while matching. */
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        getActivity().getWindow().setAttributes(params);

        /* Start matching state. */
        setHomeTabVisible(false);
        AnalyticsParams<String, Object> pageParams = EventReporter.createBaseParams();
        pageParams.put("match_type", matchType);
        EventReporter.reportEvent("event_matching_process_page", pageParams);

        MatchOverlayAnimator controller = connectPageController;
        ConstraintLayout layout = binding.rootLayout;
        // Attached to the root layout at once, and connectBinding keeps the binding so
        // stopMatching can hide it.
        controller.connectBinding = (BaseBinding) DataBindingUtil.inflate(
                LayoutInflater.from(controller.context), R.layout.match_connect_page, layout, true);

        binding.subtitleText.setVisibility(View.GONE);
        binding.sexFilterView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        stopAnimations();

        handler.postDelayed(new androidx.appcompat.widget.h1_2(this, 14), 200L);
        connectPageController.connectBinding.getRoot().post(new androidx.activity.l_2(this, 11));
        // Sent instead of calling startMatch directly, so the start runs after the current work on
        // the main thread, with the state already MATCHING.
        handler.sendMessage(handler.obtainMessage(MATCH_STARTING_MSG, "match_button"));

        AnalyticsParams<String, Object> clickParams = EventReporter.createBaseParams();
        clickParams.put("match_type", matchType);
        EventReporter.reportEvent("event_random_match_click", clickParams);
    }

    /** The reward dialog's button: the next match starts at once. */
    public final void matchForNext(View view) {
        startRandomMatch();
    }

    /**
     * Undoes startConnectingAnimation; it runs when matching begins and when the page is hidden.
     */
    public final void stopAnimations() {
        if (binding != null) {
            binding.rightImage.clearAnimation();
            binding.lottieView.cancelAnimation();
            binding.avatarView.release();
        }
    }

    /* Request free match count and default match type. */
    public final void requestMatchCounts() {
        if (!(getActivity() instanceof HomeActivity)) {
            return;
        }

        if (viewModel == null) {
            return;
        }

        if (!SessionManager.Companion.getInstance().isFreeMatchCallEnabled()) {
            MatchCountViewModel model = viewModel;
            if (model.cancelApi != null && !model.cancelApi.isDisposed()) {
                model.cancelApi.dispose();
            }
            model.cancelApi = CommonUtils.subscribeWithErrorHandler(
                    ApiProvider.requestFreeMatchCount(),
                    new ApiResultHandler(model, 8),
                    new ApiDispatchCallback(model, 8));

            MatchCountViewModel typeModel = viewModel;
            if (!SessionManager.Companion.getInstance().isFreeMatchCallEnabled()) {
                typeModel.matchApi = CommonUtils.subscribeSimple(
                        ApiProvider.requestDefaultMatchType(),
                        new ApiResponseConsumer(typeModel, 9));
            }
        }
    }
}
