package videocall;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.ApiHelper;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import api.response.ChatPresenter;
import app.call.video.CallState;
import app.call.video.LiveLogWriter;
import app.call.video.VideoCallManager;
import app.chat.message.MediaMessage;
import app.databinding.LiveFragmentBinding;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.VideoHistoryInfo;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.ICallListener;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import io.reactivex.subjects.BehaviorSubject;
import presence.OnlineStatus;

/**
 * Base of every call screen: one P2P call with the contact in "EXTRA_CONTACT". The arguments'
 * "EXTRA_CONVER_STATE" says which side this is: CALL (this side calls; the call is sent by
 * startCall) or RING (the call "callid" came in and is answered by acceptCall). Call signalling
 * goes through XMPPCallManager; its events reach this fragment through VideoCallManager, which also
 * attaches the video views.
 */
public abstract class BaseCallFragment extends Fragment implements ICallListener, VideoCallManager.Listener {
    /** Read by callers only to load this class. */
    public static final int CLASS_INIT = 0;

    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<CallState> callState = new MutableLiveData<>(CallState.NORMAL);
    /** Report fields added along the way (e.g. error_reason) and sent with the exit report. */
    public final ConcurrentHashMap<String, Object> eventParams = new ConcurrentHashMap<>();
    /** Set once the call is being ended, so later end paths do nothing. */
    public final AtomicBoolean isTerminating = new AtomicBoolean(false);
    public final AtomicBoolean isHandled = new AtomicBoolean(false);
    public final AtomicBoolean endReported = new AtomicBoolean(false);
    public final long[] trafficStats = new long[2];

    public LiveFragmentBinding binding;
    public ChatPresenter chatPresenter;
    public Call currentCall;
    public UserProfile userProfile;
    public UserProfile remoteProfile;
    public boolean hasRemoteProfile;
    public LiveLogWriter liveLogWriter;
    private VideoHistoryInfo videoHistory;

    public String targetJid;
    public String mjid;
    public String callId;
    public String source = "";
    public String root;
    public String initialAction = "";
    public String endReason = "";
    public String demandPropId;
    /** The peer's last ask for a gift. */
    public MediaMessage demandGiftMessage;
    public String serviceId;
    public String aType;
    public Object scene = "";
    public OnlineStatus anchorStatus;

    public boolean isCall;
    public boolean isRing;
    public boolean isMatching;
    public boolean isCaller;
    public boolean isCallee;
    public boolean isReady;
    public boolean isConnected;
    public boolean mainPanelShown = true;
    public boolean firstMonitorReported;

    /** Times in ms: startTimeMillis is when this screen was created (wall clock); callStartTime
     * when the call was sent or came in; ringStartTime (elapsed realtime) when it was sent. */
    public long startTimeMillis;
    public long callStartTime;
    public long ringStartTime;
    public long connectingTime;
    public long connectedTime;

    private boolean callEnded;

    public String getTargetJid() {
        return targetJid;
    }

    public String getMjid() {
        return mjid;
    }

    public String getRoot() {
        return root;
    }

    public Call getCall() {
        return currentCall;
    }

    public ChatPresenter getCallSession() {
        return chatPresenter;
    }

    public MutableLiveData<CallState> getConversationState() {
        return callState;
    }

    public MutableLiveData<CallState> getCallStateHolder() {
        return callState;
    }

    public String getSource2() {
        return TextUtils.isEmpty(source) ? "no_source" : source;
    }

    /** The call's phone source ("" without a call). */
    public String getPhoneSource() {
        Call call = currentCall;
        return call == null || call.getPhoneSource() == null ? "" : call.getPhoneSource();
    }

    public String getSourceName() {
        return getPhoneSource();
    }

    public String getSidOrEmpty() {
        Call call = currentCall;
        return call == null || call.getSid() == null ? "" : call.getSid();
    }

    /** "match" for match calls, "call" for calls this side made, "ring" for calls it answers. */
    public String getCurrentMatchType() {
        Call call = currentCall;
        if (call != null && call.getCallType() == Call.CallType.MATCH) {
            return "match";
        }
        return isCaller ? "call" : "ring";
    }

    /** The call's price per minute in coins; subclasses read it from what they were given. */
    public int getPrice() {
        return 0;
    }

    public boolean isCallAllowed() {
        return true;
    }

    /** The screen was opened to wait for the peer's call ("is_wait"). */
    public boolean waitFlag;

    public void refreshViews(boolean wait) {
        waitFlag = wait;
        refreshUi();
    }

    /** Sends the call once it is ready (a waiting screen sends none). */
    public void beginCall() {
        if (!waitFlag && isCallReady()) {
            startCall();
        }
    }

    /** Subclasses whose calls need coins show their recharge entry here. */
    public void showPurchaseButton() {
    }

    public int getCallStatus() {
        Call call = currentCall;
        return call == null ? 0 : call.getCallStatus().ordinal();
    }

    public boolean isOutgoing() {
        return isCaller;
    }

    public String getCallExtra() {
        return getCurrentMatchType();
    }

    /** The price line of the call screen: the price per minute. */
    public String priceLabel() {
        return String.valueOf(getPrice());
    }

    public boolean isSwapped() {
        return false;
    }

    public boolean isNotAnchorCall() {
        return true;
    }

    public boolean isCallbackEnabled() {
        return true;
    }

    /** The history record of this call, built on first use from the target and profile. */
    public VideoHistoryInfo getVideoHistory() {
        if (videoHistory == null) {
            videoHistory = VideoHistoryInfo.Builder.newBuilder().withJId(getTargetJid())
                    .withUserId(userProfile == null ? 0L : userProfile.getVChatId())
                    .withVideoType(isCall ? 2 : 1)
                    .build();
        }
        return videoHistory;
    }

    public VideoHistoryInfo callRecord() {
        return getVideoHistory();
    }

    /** The default call background, half size. */
    public Bitmap loadDefaultBackground() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(MiApp.instance.getResources(), R.drawable.match_conn_default_bg, options);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        startTimeMillis = System.currentTimeMillis();
        readCallArguments();
    }

    private void readCallArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        targetJid = args.getString("EXTRA_CONTACT");
        mjid = args.getString("EXTRA_ACCOUNT");
        callId = args.getString("callid");
        waitFlag = args.getBoolean("is_wait");
        root = args.getString("root");
        String argSource = args.getString("source");
        if (argSource != null) {
            source = argSource;
        }
        Object state = args.getSerializable("EXTRA_CONVER_STATE");
        if (state instanceof CallState) {
            callState.setValue((CallState) state);
        }
        isCall = state == CallState.CALL;
        isRing = state == CallState.RING;
        isMatching = state == CallState.MATCHING;
        UserProfile user = args.getParcelable("EXTRA_USER");
        if (user != null) {
            userProfile = user;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLayout();
        bindListeners();
        setupRechargeListener();
        setupCall();
        VideoCallManager.instance.callListeners.add(this);
        initCallViews();
        requestRemoteProfile();
        onCallReady();
        postViewUpdate();
        // MiLiveActivity asks for the video permissions only when they are missing, and a grant
        // comes back through onRequestPermissionsResult; when they are held already the same
        // path runs from here.
        if (isCaller && hasVideoPermissions()) {
            String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
            onRequestPermissionsResult(0, perms, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        }
    }

    public boolean hasVideoPermissions() {
        return getContext() != null
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /** The call this screen is about: a new outgoing P2P call, or the incoming one by its id. */
    public void setupCall() {
        if (callState.getValue() == CallState.RING || isCallee) {
            isCallee = true;
            currentCall = XMPPCallManager.shared().getCallById(callId);
            if (currentCall != null && TextUtils.isEmpty(targetJid)) {
                targetJid = currentCall.getCaller();
            }
        } else if (currentCall == null && !TextUtils.isEmpty(targetJid)) {
            isCaller = true;
            String from = TextUtils.isEmpty(mjid) ? app.call.video.ChatHelper.INSTANCE.getCurrentUserJid() : mjid;
            Bundle args = getArguments();
            String phoneSource = args == null ? null : args.getString("source_type");
            // A match's call was registered under its callid when matched; any other call is made here.
            currentCall = XMPPCallManager.shared().getCallById(callId) != null ? XMPPCallManager.shared().getCallById(callId) : new Call(from, targetJid, Call.CallType.P2P, Call.CallStreams.VIDEO, phoneSource, source);
        }
        callStartTime = System.currentTimeMillis();
    }

    public boolean isCallReady() {
        return currentCall != null;
    }

    /** Prepares the call when it is not ready yet (the contact's call object is made again). */
    public void prepareCall() {
        setupCall();
    }

    public String getCallTarget() {
        return targetJid;
    }

    public void bindCallTarget(String jid) {
        if (!TextUtils.isEmpty(jid)) {
            targetJid = jid;
        }
    }

    /** Sends the outgoing call. */
    public void startCall() {
        Call call = currentCall;
        if (call == null || isTerminating.get() || call.getSid() != null) {
            return;
        }
        ringStartTime = android.os.SystemClock.elapsedRealtime();
        XMPPCallManager.shared().sendP2pCall(call);
    }

    /** Shows the call itself once it is set up. */
    public void enterCall() {
        callState.setValue(CallState.CONNECTING);
        connectingTime = System.currentTimeMillis();
        onCallConnecting();
    }

    /** The callee answers: the caller is told and the call connects. */
    public void acceptCall() {
        Call call = currentCall;
        if (call == null || call.getSid() == null) {
            return;
        }
        enterCall();
        XMPPCallManager.shared().sendCallAccept(call.getSid());
    }

    private void requestRemoteProfile() {
        if (TextUtils.isEmpty(targetJid)) {
            return;
        }
        ApiHelper.INSTANCE.requestUser(RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY), targetJid,
                new ApiCallback<User>() {
                    @Override
                    public void onSuccess(User user) {
                        if (user != null && isAdded()) {
                            remoteProfile = UserProfile.convert(user);
                            hasRemoteProfile = true;
                            userProfile = remoteProfile;
                            showUserProfile(remoteProfile);
                        }
                    }

                    @Override
                    public void onFail(String reason) {
                    }
                });
    }

    public void showUserProfile(UserProfile profile) {
        onProfileLoaded(profile);
    }

    public void initLayout() {
    }

    public void bindListeners() {
    }

    /** Hook: the recharge button of the gift panel. */
    public void setupRechargeListener() {
    }

    public void initCallViews() {
    }

    public void initViews() {
    }

    public void postViewUpdate() {
    }

    public void postStatusUpdate() {
        refreshUi();
    }

    public void refreshUi() {
        setTopContainerVisible(mainPanelShown);
        setBottomContainerVisible(mainPanelShown);
    }

    public void onCallReady() {
    }

    public void onCallConnecting() {
    }

    public void onProfileLoaded(UserProfile profile) {
    }

    public void onError(Throwable throwable) {
    }

    public void onEmptyHook() {
    }

    public void onRejected() {
    }

    public void retryStartCall() {
    }

    /** The local video goes into the large container (true) or the small one. */
    public void setTopContainerVisible(boolean large) {
        LiveFragmentBinding b = binding;
        if (b != null) {
            VideoCallManager.instance.attachLocalView(large ? b.emptyFrame : b.loadingFrame, !large);
        }
    }

    /** The remote video goes into the small container (true) or the large one. */
    public void setBottomContainerVisible(boolean small) {
        LiveFragmentBinding b = binding;
        if (b != null) {
            VideoCallManager.instance.attachRemoteView(small ? b.loadingFrame : b.emptyFrame, small);
        }
    }

    public void showBlurCover(boolean mainShown) {
        refreshUi();
    }

    /** Blur hides this side's video from the peer. */
    public void setBlur(boolean blur) {
        Call call = currentCall;
        if (call != null) {
            call.putTransmitParam("blur", String.valueOf(blur));
        }
    }

    /** This side hangs up: a call not connected yet is cancelled, a connected one ended. */
    public void hangUp() {
        endReason = "hangup";
        terminateCall(true);
    }

    /** Ends the call from this side and tells the peer. */
    public void terminateCall(boolean byUser) {
        if (isTerminating.getAndSet(true)) {
            return;
        }
        signalEnd(byUser);
        finishCall(byUser ? "hangup" : endReason, false);
    }

    /** Tells the peer the call ends here: an unanswered incoming call is rejected, any other ended. */
    private void signalEnd(boolean byUser) {
        Call call = currentCall;
        if (call != null && call.getSid() != null && !call.isCallEnded()) {
            if (isCallee && callState.getValue() != CallState.CONVERSATION && callState.getValue() != CallState.CONNECTING) {
                XMPPCallManager.shared().sendCallReject(call.getSid(), byUser ? "hangup" : "reject");
            } else {
                XMPPCallManager.shared().sendCallTerminate(call.getSid(), byUser ? "hangup" : String.valueOf(eventParams.get("error_reason")));
            }
        }
    }

    /** The peer ended the call (or it could not be made). */
    public void onRemoteEnd(String reason) {
        endReason = reason;
        isTerminating.set(true);
        finishCall(reason, false);
    }

    /** The call stopped before it connected. */
    public void onCallAbort() {
        callState.setValue(CallState.NORMAL);
    }

    /** Ends this screen's call once: state back to NORMAL, listeners told, the screen closes. */
    public void finishCall(String reason, boolean refund) {
        if (callEnded) {
            return;
        }
        callEnded = true;
        boolean wasConnected = callState.getValue() == CallState.CONVERSATION;
        if (!wasConnected) {
            onCallAbort();
        }
        onCallEnded(reason);
        callState.setValue(CallState.NORMAL);
    }

    public void onCallEnded(String reason) {
        onCallEnded(reason, false);
    }

    public void onCallEnded(String reason, boolean toMatching) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    public void releaseCall() {
        VideoCallManager.instance.callListeners.remove(this);
    }

    public boolean onBackPressed() {
        return false;
    }

    // --- ICallListener: call events for this screen's call -------------------------------------

    private boolean isMyCall(String sid) {
        Call call = currentCall;
        return call != null && sid != null && sid.equals(call.getSid());
    }

    @Override
    public void onCallError(String aSid, String aReason, String aDetail, String rejectType, long aOperate) {
        if (isMyCall(aSid)) {
            // Posted: callers may be inside a listener loop (the hint audio's end) that ending the call changes.
            handler.post(() -> onRemoteEnd(aReason));
        }
    }

    @Override
    public void onCallBlur(String aSid, boolean aBlur) {
    }

    @Override
    public void onCallConnected() {
    }

    @Override
    public void onCallEstablished(String aSid, long aTime) {
        if (isMyCall(aSid) && callState.getValue() != CallState.CONVERSATION) {
            connectedTime = System.currentTimeMillis();
            isReady = true;
            if (callState.getValue() != CallState.CONNECTING) {
                enterCall();
            }
            callState.setValue(CallState.CONVERSATION);
            onCallConnected();
            refreshUi();
        }
    }

    @Override
    public void onCallStateChange(String aSid, Call.CallState aOldState, Call.CallState aNewState) {
    }

    @Override
    public void onCallTerminate(String aSid, long aTime, String aReason, String aDetail, long aOperate) {
        if (isMyCall(aSid)) {
            onRemoteEnd(aReason);
        }
    }

    @Override
    public void onCallToPublish(String aSid) {
    }

    @Override
    public void onUpdateIce(String aSid) {
    }

    @Override
    public void onStreamAdded(String aSid) {
    }

    @Override
    public void onVipCall(String aSid, Call.VipCallStatus status) {
    }

    @Override
    public void onVipCallInfo(String aSid, boolean aIsExistCall) {
    }

    @Override
    public void onRtcConnected(String aSid) {
    }

    @Override
    public void onFaceDetect(String aSid, boolean aIsDetect) {
    }

    @Override
    public void onFaceRecognition(String aSid, boolean aIsRecognition) {
    }

    @Override
    public void onFaceIgnore(String aSid) {
    }

    @Override
    public void onPublishResult(String aSid, boolean aSuccess, String aDetail) {
    }

    // --- VideoCallManager.Listener: the videos of the call -------------------------------------

    @Override
    public void onLocalReady() {
    }

    @Override
    public void onRemoteReady() {
    }

    @Override
    public void onFirstFrameRendered() {
    }

    @Override
    public void onRelease() {
    }

    // --- lifecycle events for bindUntilEvent ----------------------------------------------------

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        // The screen is closing (e.g. the ringing screen's close) with its call still on: the peer is
        // told now, not once the screen is destroyed, which may come seconds later.
        if (getActivity() != null && getActivity().isFinishing() && !isTerminating.getAndSet(true)) {
            signalEnd(true);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        handler.removeCallbacksAndMessages(null);
        // The screen closed (e.g. the ringing screen's close) with its call still on: the peer is told.
        if (!isTerminating.getAndSet(true)) {
            signalEnd(true);
        }
        releaseCall();
        super.onDestroy();
    }
}
