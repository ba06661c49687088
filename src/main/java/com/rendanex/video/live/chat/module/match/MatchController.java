/*
 * Drives one side of a random video match: requestMatch asks the server for a partner and posts
 * each result to this controller's handler, while onMatchEvent receives match events and decides
 * what to do with them. onMatchEvent first clears the fragment's pending time-out and auto-match
 * messages. It then drops results that conflict with the current state (handleConflictMatch) or
 * name a blocked user (checkBlockedUser). Only while matchState is MATCHING does it act: success
 * starts a call through startMatchCall, while time-out, error or payment-required results update
 * the UI. The listener must be a MatchFragment, since every UI branch casts it to one, and every
 * analytics report measures elapsed time from matchStartTime.
 */
package com.rendanex.video.live.chat.module.match;

import android.os.Handler;
import android.text.TextUtils;

import analytics.EventReporter;
import auth.AuthManager;
import app.call.video.CallState;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import com.facebook.react.uimanager.i0_2;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment;
import com.rendanex.video.live.chat.utility.DimensionUtils;
import com.rendanex.video.live.chat.utility.LocaleSetter;
import com.rendanex.video.live.chat.utility.UIHelper;
import matching.MatchResult;
import app.chat.model.MessageType;
import tracking.AnalyticsParams;
import prefs.PreferenceStore;
import io.reactivex.Observer;
import app.SessionManager.SessionHelper;
import io.reactivex.disposables.Disposable;
import app.task.DispatchTask;

import java.util.ArrayList;
import java.util.Objects;

public final class MatchController {
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds this controller; delayed call tasks and each server result run there.
     */
    public final Handler handler = new Handler();
    /**
     * Expected to be a MatchFragment: methods cast it without checking, so another MatchListener
     * implementation throws ClassCastException once a branch reaches it. Null disables the UI side
     * effects but not the analytics reports.
     */
    public MatchListener listener;
    /**
     * Only MATCHING lets onMatchEvent act on a result; NORMAL, like matched, makes incoming
     * results be dropped as conflicts. Not assigned within this class.
     */
    public CallState matchState;
    /**
     * Set true on a successful match and reset by requestMatch; while true, every later result is
     * treated as a conflict.
     */
    public boolean matched;
    public String filterType;
    /**
     * Start of the current matching attempt; each report sends currentTimeMillis minus this, so if
     * it is left at 0 the reported duration is the whole time since the epoch.
     */
    public long matchStartTime;
    /**
     * Shared across reports: reportMatchSuccess and the requestMatch error path both write into
     * this one instance, so keys put for one report remain in the next.
     */
    public final AnalyticsParams eventParams = new AnalyticsParams();
    public Disposable resultDisposable;

    public MatchController(MatchListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true, ending handling, when the matched jid is on the block list; an empty jid, or
     * an exception from the lookup (only printed), counts as not blocked. A blocked match still
     * gets a MATCH call built, with its role chosen as in startMatchCall (caller when the own
     * entity ID equals callerJid). That call and the match go to a task posted on this handler 500
     * ms later; the fragment is told the video chat is over and a failed result with reason
     * blockUser is reported.
     */
    public final boolean checkBlockedUser(MatchResult match) {
        String jid = match.jid;
        boolean isBlocked = false;
        if (!TextUtils.isEmpty(jid)) {
            try {
                isBlocked = AuthManager.getInstance().isBlocked(jid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (isBlocked) {
            match.toString();
            if (listener != null) {
                Handler fragmentHandler = ((MatchFragment) listener).handler;
                fragmentHandler.sendMessage(fragmentHandler.obtainMessage(MatchFragment.MATCH_STARTING_MSG, "match_videochat_over"));
            }
            String my = AuthManager.getCurrentAccount().getEntityID();
            String otherSide = match.callerJid;
            Call call = new Call(my, match.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(match.matchId);
            // my is tested for null first, so a missing account ID falls to the callee branch.
            if (my != null && my.equals(otherSide)) {
                call.setCallRole(Call.CallRole.CALLER);
                handler.postDelayed(new DispatchTask(5, call, match), 500);
            } else {
                call.setCallRole(Call.CallRole.CALLEE);
                handler.postDelayed(new androidx.lifecycle.d_2(12, call, match), 500);
            }
            EventReporter.reportMatchingProcessResult(false, System.currentTimeMillis() - matchStartTime, match.jid, filterType, "blockUser", String.valueOf(matchState));
            return true;
        }
        return false;
    }

    /**
     * Handles a result that arrives while already matched or while not MATCHING. Only a success
     * result in that situation is reported as cancelled: under anchor for anchor matches,
     * otherwise under caller or callee depending on whether the own ID equals callerJid, and only
     * the caller side also sends a match-call cancel to targetFullJid. The return value differs
     * from the entry test: it is true only for matched or NORMAL, so in another non-MATCHING state
     * the cancel is reported yet onMatchEvent goes on to the block check.
     */
    public final boolean handleConflictMatch(MatchResult match) {
        match.toString();
        if (this.matched || this.matchState != CallState.MATCHING) {
            MatchResult.Result status = match.status;
            // A null status or kind is recorded as an empty string instead of failing.
            String resultType = status != null ? status.toString() : "";
            MatchResult.MatchKind kind = match.kind;
            String rtcType = kind != null ? kind.toString() : "";
            AnalyticsParams params = new AnalyticsParams();
            params.put("resultType", resultType);
            params.put("rtcType", rtcType);
            params.put("jid", match.jid);
            params.put("mid", match.matchId);
            if (match.status == MatchResult.Result.success) {
                if (match.kind == MatchResult.MatchKind.anchor) {
                    EventReporter.reportTransmitChatCancel("anchor", params);
                } else {
                    String otherSide = match.callerJid;
                    String my = AuthManager.getCurrentAccount().getEntityID();
                    if (my != null && my.equals(otherSide)) {
                        // this side is the caller: cancel the match call on the other side
                        Call call = new Call(my, match.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
                        call.setMatchId(match.matchId);
                        call.setCallRole(Call.CallRole.CALLER);
                        EventReporter.reportTransmitChatCancel("caller", params);
                        XMPPCallManager.shared().sendMatchCallCancel(call, match.targetFullJid);
                    } else {
                        EventReporter.reportTransmitChatCancel("callee", params);
                    }
                }
                EventReporter.reportMatchingProcessResult(false, System.currentTimeMillis() - matchStartTime, match.jid, filterType, "confictMatch", String.valueOf(matchState));
            }
        }
        return this.matched || this.matchState == CallState.NORMAL;
    }

    /**
     * Synchronized on this controller, so events from different threads are handled one at a time.
     * The event's fields are cast to MatchResult, User and MessageType without checks; a
     * mismatched value throws ClassCastException.
     */
    public final synchronized void onMatchEvent(i0_2 event) {
        MatchResult match = (MatchResult) event.b;
        Objects.toString(match);
        if (this.listener != null) {
            Handler fragmentHandler = ((MatchFragment) this.listener).handler;
            // Pending connecting time-out and automatic match messages are removed on every event,
            // even a null match, before any check.
            fragmentHandler.removeMessages(MatchFragment.MATCH_CONNECTING_TIME_OUT_MSG);
            fragmentHandler.removeMessages(MatchFragment.AUTOMATIC_MATCH_MSG);
        }
        if (match == null) {
            return;
        }
        // check for a conflicting match first
        if (handleConflictMatch(match)) {
            return;
        }
        // Runs after the conflict check, so a blocked user arriving in a conflicting state is
        // reported as a conflict, not as blocked.
        if (checkBlockedUser(match)) {
            return;
        }
        try {
            if (this.listener != null) {
                // The converted profile is discarded here; an exception from the conversion is
                // printed and does not stop handling.
                UserProfile.convert((User) event.c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Results with any other message type, or arriving outside MATCHING, fall through with no
        // effect.
        if ((MessageType) event.a == MessageType.MatchResult) {
            if (this.matchState == CallState.MATCHING) {
                if (match.status == MatchResult.Result.success) {
                    // Set before the call starts so that a second success arriving later is caught
                    // by handleConflictMatch.
                    this.matched = true;
                    reportMatchSuccess(event);
                    startMatchCall(match);
                } else if (match.status == MatchResult.Result.unMatched && "timeout".equals(match.reason)) {
                    if (this.listener != null) {
                        Handler fragmentHandler = ((MatchFragment) this.listener).handler;
                        fragmentHandler.sendMessage(fragmentHandler.obtainMessage(MatchFragment.MATCH_STARTING_MSG, "match_videochat_over"));
                    }
                    EventReporter.reportMatchingProcessResult(false, System.currentTimeMillis() - matchStartTime, match.jid, filterType, "timeOut", String.valueOf(matchState));
                } else if (match.status == MatchResult.Result.unMatched && !TextUtils.isEmpty(match.errorMessage)) {
                    if (this.listener != null) {
                        ((MatchFragment) this.listener).connectPageController.showControls();
                    }
                    EventReporter.reportMatchingProcessResult(false, System.currentTimeMillis() - matchStartTime, match.jid, filterType, "onHandleConnectGoddess", String.valueOf(matchState));
                } else if (match.status == MatchResult.Result.paymentRequired) {
                    if (this.listener != null) {
                        MatchFragment matchFragment = (MatchFragment) this.listener;
                        // Opens the coin store as a child dialog of the fragment, wired back
                        // through MatchCoinStoreListener; MatchTask type 0 runs the same steps.
                        SessionHelper.Companion.getInstance().refreshFreeCallIfNeeded();
                        CoinStoreFragment coinStoreFragment = CoinStoreFragment.Launcher.newInstanceWithSource("match", null);
                        coinStoreFragment.setListener(new MatchCoinStoreListener(matchFragment));
                        coinStoreFragment.show(matchFragment.getChildFragmentManager(), "CoinStoreFragment");
                    }
                    EventReporter.reportMatchingProcessResult(false, System.currentTimeMillis() - matchStartTime, match.jid, filterType, "paymentRequired", String.valueOf(matchState));
                }
            }
        }
    }

    /**
     * Fills the shared eventParams with the peer's gender and country (skipped if the profile
     * converts to null or throws), the match id and jid, the current time and fixed own-OS fields,
     * then adds the common parameters and sends event_match_success.
     */
    public final void reportMatchSuccess(i0_2 event) {
        AnalyticsParams params = this.eventParams;
        try {
            UserProfile profile = UserProfile.convert((User) event.c);
            if (profile != null) {
                params.put("match_gender", profile.getGenderStr());
                params.put("match_country", profile.getCountryCode());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        MatchResult match = (MatchResult) event.b;
        String jid = match.jid;
        params.put("match_mid", match.matchId);
        String osName = null;
        String osVersion = null;
        // Both values start null, so target_os and target_version are always sent as unknown.
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = "unknown";
        }
        if (TextUtils.isEmpty(osName)) {
            osName = "unknown";
        }
        params.put("user_time", DimensionUtils.formatTime(System.currentTimeMillis()));
        params.put("match_jid", jid);
        params.put("own_os", "android");
        params.put("own_version", String.valueOf(5));
        params.put("target_os", osName);
        params.put("target_version", osVersion);
        EventReporter.addCommonParams(params);
        EventReporter.reportEvent("event_match_success", params);
    }

    /**
     * Starts a matching request: clears matched, then calls matchUsers with the current locale's
     * language, filterType, the ad channel stored in preferences (empty if unset) and the
     * account's paid and free-match flags. The timestamp argument is seconds since the epoch cast
     * to int.
     */
    public final void requestMatch() {
        SessionHelper.Companion.getInstance().refreshFreeCallIfNeeded();
        this.matched = false;
        String channel = PreferenceStore.getInstance().getString("ad_channel_net_work", "");

        AuthManager.getApi().matchUsers(
                LocaleSetter.getInstance().getLocale().getLanguage(),
                filterType,
                "",
                new ArrayList<String>(),
                100,
                100,
                100,
                (int) (System.currentTimeMillis() / 1000),
                false,
                5,
                DimensionUtils.getDeviceInfo(MiApp.instance),
                "com.rendanex.video.live.chat",
                SessionHelper.Companion.getInstance().isPaidAccount() ? 1 : 0,
                channel,
                SessionHelper.Companion.getInstance().isFreeMatchCallEnabled()
        ).subscribe(new Observer<Object>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only reported, as event_match_error with the throwable's text; no UI
                // or match state changes here.
                String errorReason = throwable.toString();
                AnalyticsParams params = MatchController.this.eventParams;
                params.put("error_reason", errorReason);
                params.put("user_time", DimensionUtils.formatTime(System.currentTimeMillis()));
                EventReporter.reportEvent("event_match_error", params);
            }

            @Override
            public void onNext(Object object) {
                // Each emitted item must be a MatchResult; it is posted to this controller's
                // handler, so its handling runs on that handler's thread instead of the emitting
                // one.
                MatchResult matchResult = (MatchResult) object;
                MatchController.this.handler.post(new androidx.appcompat.app.a0_2(8, MatchController.this, matchResult));
            }

            @Override
            public void onSubscribe(Disposable handle) {
            }
        });
    }

    /**
     * Builds the call for a successful match and hands it to the fragment's onCallRequest, whose
     * last argument is true exactly when this side is CALLER. qc and normal follow the same steps,
     * except that qc makes a P2P call and normal a MATCH call: the side whose own ID equals
     * callerJid becomes CALLER targeting targetFullJid, the other becomes CALLEE targeting
     * calleeFullJid. anchor always makes this side CALLER; robot sets no role and passes false.
     * Any other kind builds no call.
     */
    public final void startMatchCall(MatchResult match) {
        Call call;
        String otherSide;
        String my;
        String callMatchId = match.matchId;
        if (match.kind == MatchResult.MatchKind.qc) {
            otherSide = match.callerJid;
            my = AuthManager.getCurrentAccount().getEntityID();
            call = new Call(my, match.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(callMatchId);
            call.putTransmitParam("filterType", this.filterType);
            call.putTransmitParam("matchId", callMatchId);
            if (my != null && my.equals(otherSide)) {
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(match.jid)));
                call.setCallRole(Call.CallRole.CALLER);
                call.setTargetFullJid(match.targetFullJid);
                if (this.listener != null) {
                    ((MatchFragment) this.listener).onCallRequest(match, call, true);
                }
            } else {
                // On the callee side the friend check uses calleeFullJid, not the bare jid used on
                // the caller side.
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(match.calleeFullJid)));
                call.setTargetFullJid(match.calleeFullJid);
                call.setCallRole(Call.CallRole.CALLEE);
                if (this.listener != null) {
                    ((MatchFragment) this.listener).onCallRequest(match, call, false);
                }
            }
        } else if (match.kind == MatchResult.MatchKind.anchor) {
            // Here otherSide holds this account's own entity ID, which becomes the call's local
            // party.
            otherSide = AuthManager.getCurrentAccount().getEntityID();
            call = new Call(otherSide, match.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(callMatchId);
            call.setCallRole(Call.CallRole.CALLER);
            call.putTransmitParam("filterType", this.filterType);
            call.putTransmitParam("matchId", callMatchId);
            call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(match.jid)));

            if (this.listener != null) {
                ((MatchFragment) this.listener).onCallRequest(match, call, true);
            }
        } else if (match.kind == MatchResult.MatchKind.robot) {
            otherSide = AuthManager.getCurrentAccount().getEntityID();
            call = new Call(otherSide, match.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(match.matchId);
            call.putTransmitParam("filterType", this.filterType);
            call.putTransmitParam("matchId", callMatchId);

            if (this.listener != null) {
                ((MatchFragment) this.listener).onCallRequest(match, call, false);
            }
        } else if (match.kind == MatchResult.MatchKind.normal) {
            otherSide = match.callerJid;
            my = AuthManager.getCurrentAccount().getEntityID();
            call = new Call(my, match.jid, Call.CallType.MATCH, Call.CallStreams.VIDEO, "match_call", "match_flash");
            call.setMatchId(callMatchId);
            call.putTransmitParam("filterType", this.filterType);
            call.putTransmitParam("matchId", callMatchId);
            if (my != null && my.equals(otherSide)) {
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(match.jid)));
                call.setCallRole(Call.CallRole.CALLER);
                call.setTargetFullJid(match.targetFullJid);
                if (this.listener != null) {
                    ((MatchFragment) this.listener).onCallRequest(match, call, true);
                }
            } else {
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(match.calleeFullJid)));
                call.setTargetFullJid(match.calleeFullJid);
                call.setCallRole(Call.CallRole.CALLEE);
                if (this.listener != null) {
                    ((MatchFragment) this.listener).onCallRequest(match, call, false);
                }
            }
        }
        // Reported as a success with reason normal for every kind, including kinds that start no
        // call.
        EventReporter.reportMatchingProcessResult(true, System.currentTimeMillis() - matchStartTime, match.jid, filterType, "normal", String.valueOf(matchState));
    }

    /**
     * Has no members; the controller uses it only by casting it to MatchFragment.
     */
    public interface MatchListener {
    }
}
