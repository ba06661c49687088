// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp.webrtc.xmpp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import co.chatsdk.core.types.CallStatus;
import co.chatsdk.xmpp.XMPPManager;
import co.chatsdk.xmpp.webrtc.iq.BaseRtcInfo;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPConnectionRegistry;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.StanzaError;
import org.json.JSONObject;
import org.jxmpp.jid.impl.JidCreate;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the calls by sid and carries their signalling as BaseRtcInfo IQs over the XMPP
 * connection. An incoming call request is announced with the ordered broadcast
 * com.social.rtc_action_callin (extra call_sid); other signals reach the ICallListeners on the
 * main thread. Media is not handled here.
 */
public class XMPPCallManager {

    private static final XMPPCallManager instance = new XMPPCallManager();

    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    private final List<ICallListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private String clientIP;

    private interface Event {
        void to(ICallListener listener);
    }

    public static XMPPCallManager shared() {
        return instance;
    }

    public synchronized void init(Context context) {
        boolean registered = this.context != null;
        this.context = context.getApplicationContext();
        if (registered) {
            return;
        }
        XMPPConnectionRegistry.addConnectionCreationListener((XMPPConnection c) ->
                c.registerIQRequestHandler(new AbstractIqRequestHandler(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE,
                        IQ.Type.set, IQRequestHandler.Mode.async) {
                    @Override
                    public IQ handleIQRequest(IQ iq) {
                        onSignal((BaseRtcInfo) iq);
                        return IQ.createResultIQ(iq);
                    }
                }));
    }

    public void addCallListener(ICallListener listener) {
        listeners.add(listener);
    }

    public void removeCallListener(ICallListener listener) {
        listeners.remove(listener);
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public String getPackageName(Context context) {
        return context.getPackageName();
    }

    public Call getCallById(String sid) {
        return sid == null ? null : calls.get(sid);
    }

    public void addToCallList(Call call) {
        if (call.getSid() != null) {
            calls.put(call.getSid(), call);
        }
    }

    /** No call is being set up or held. */
    public boolean isIdle() {
        return !isNeedReject(null);
    }

    /** A call other than sid is being set up or held, so sid is refused as busy. */
    public boolean isNeedReject(String sid) {
        for (Call call : calls.values()) {
            if (call.getCallState() != Call.CallState.IDLE && !call.isCallEnded() && !call.getSid().equals(sid)) {
                return true;
            }
        }
        return false;
    }

    public void sendP2pCall(Call call) {
        request(call);
    }

    public void sendMatchP2pCall(Call call) {
        request(call);
    }

    public void sendMatchCallCancel(Call call, String targetFullJid) {
        call.setTargetFullJid(targetFullJid);
        send(call, "SessionCancel", null, null);
        end(call, CallStatus.SELF_CANCEL);
    }

    public void sendCallReject(String sid, String reason) {
        Call call = getCallById(sid);
        if (call != null) {
            send(call, "SessionReject", "reason", reason);
            end(call, CallStatus.SELF_REJECTED);
        }
    }

    /** The callee answers: the caller is told, and both sides count the call as established. */
    public void sendCallAccept(String sid) {
        Call call = getCallById(sid);
        if (call != null && !call.isCallEnded()) {
            send(call, "SessionAccept", null, null);
            setState(call, Call.CallState.CALLING);
            long now = System.currentTimeMillis();
            notifyListeners(l -> l.onCallEstablished(sid, now));
        }
    }

    /** Hangs up: tells the peer and ends the call (for the media side's hang-up). */
    public void sendCallTerminate(String sid, String reason) {
        Call call = getCallById(sid);
        if (call != null) {
            send(call, "SessionTerminate", "reason", reason);
            end(call, CallStatus.CONNECTED);
        }
    }

    public void sendFaceDetect(Call call, boolean detected) {
        send(call, "FaceDetect", "value", String.valueOf(detected));
    }

    public void sendFaceIgnore(Call call) {
        send(call, "FaceIgnore", null, null);
    }

    public void sendMatchToFlash(String sid) {
        send(getCallById(sid), "MatchToFlash", null, null);
    }

    public void sendVipChatExchangeInfo(String sid, boolean exchange) {
        send(getCallById(sid), "VipChatExchangeInfo", "value", String.valueOf(exchange));
    }

    /**
     * Sends the call request; unsent (no connection), the call ends with a call error. The server
     * refusing it as service-unavailable (the callee isn't connected) ends it rejected as offline.
     */
    private void request(Call call) {
        if (call == null) {
            return;
        }
        BaseRtcInfo info = call.getBaseRtcInfo() != null ? call.getBaseRtcInfo() : new BaseRtcInfo(call, "SessionRequest");
        if (call.getSid() == null) {
            call.setSid(info.getStanzaId());
        }
        info.setSid(call.getSid());
        info.setOsType("android");
        info.put("clientIp", clientIP);
        if (context != null) {
            info.setVersionCode(String.valueOf(getVersionCode(context)));
            info.setPkgName(context.getPackageName());
        }
        call.setBaseRtcInfo(info);
        addToCallList(call);
        setState(call, Call.CallState.CALLING);
        String sid = call.getSid();
        XMPPConnection c = XMPPManager.shared().getConnection();
        try {
            if (c == null || !c.isAuthenticated()) {
                throw new IllegalStateException("not connected");
            }
            info.setTo(JidCreate.from(call.getTargetFullJid()));
            c.sendIqRequestAsync(info).onError(e -> {
                if (e instanceof XMPPException.XMPPErrorException && ((XMPPException.XMPPErrorException) e).getStanzaError()
                        .getCondition() == StanzaError.Condition.service_unavailable && !call.isCallEnded()) {
                    end(call, CallStatus.NO_ANSWER);
                    notifyListeners(l -> l.onCallError(sid, "rejected", "", "offline", 0));
                }
            });
        } catch (Exception unsent) {
            end(call, CallStatus.NO_ANSWER);
            notifyListeners(l -> l.onCallError(sid, "not_connected", "", "", 0));
        }
    }

    private void send(Call call, String action, String key, String value) {
        if (call != null) {
            send(new BaseRtcInfo(call, action).put(key, value), call.getTargetFullJid());
        }
    }

    private boolean send(BaseRtcInfo info, String to) {
        XMPPConnection c = XMPPManager.shared().getConnection();
        if (c == null || !c.isAuthenticated() || to == null) {
            return false;
        }
        try {
            info.setTo(JidCreate.from(to));
            c.sendStanza(info);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void onSignal(BaseRtcInfo info) {
        String sid = info.get("sid");
        String action = info.get("action");
        Call call = getCallById(sid);
        if ("SessionRequest".equals(action) && call == null && sid != null) {
            call = new Call(info.get("callee"), info.getFrom().asBareJid().toString(),
                    Call.CallType.valueOf(info.get("callType")), Call.CallStreams.valueOf(info.get("streams")),
                    info.get("phoneSource"), info.get("source"));
            call.setCallRole(Call.CallRole.CALLEE);
            call.setSid(sid);
            call.setTargetFullJid(info.getFrom().toString());
            call.setMatchId(info.get("matchId"));
            call.setSpecialCall(Boolean.parseBoolean(info.get("special")));
            call.setCallCategory(info.get("category"));
            call.setSourceType(info.get("sourceType"));
            call.setBaseRtcInfo(info);
            try {
                JSONObject params = new JSONObject(info.get("params") == null ? "{}" : info.get("params"));
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    call.putTransmitParam(key, params.getString(key));
                }
            } catch (Exception ignored) {
            }
            addToCallList(call);
            setState(call, Call.CallState.RINGING);
            if (context != null) {
                context.sendOrderedBroadcast(new Intent("com.social.rtc_action_callin")
                        .setPackage(context.getPackageName()).putExtra("call_sid", sid), null);
            }
            return;
        }
        if (call == null) {
            return;
        }
        boolean value = Boolean.parseBoolean(info.get("value"));
        switch (action == null ? "" : action) {
            case "SessionAccept": {
                setState(call, Call.CallState.CALLING);
                long now = System.currentTimeMillis();
                notifyListeners(l -> l.onCallEstablished(sid, now));
                break;
            }
            case "SessionCancel":
                end(call, CallStatus.MISSED);
                notifyListeners(l -> l.onCallTerminate(sid, System.currentTimeMillis(), "cancel", "", 0));
                break;
            case "SessionTerminate":
                end(call, CallStatus.CONNECTED);
                notifyListeners(l -> l.onCallTerminate(sid, System.currentTimeMillis(), "terminate",
                        String.valueOf(info.get("reason")), 0));
                break;
            case "SessionReject":
                end(call, CallStatus.REJECTED);
                notifyListeners(l -> l.onCallError(sid, "rejected", String.valueOf(info.get("reason")), "", 0));
                break;
            case "FaceDetect":
                notifyListeners(l -> l.onFaceDetect(sid, value));
                break;
            case "FaceIgnore":
                notifyListeners(l -> l.onFaceIgnore(sid));
                break;
            case "VipChatExchangeInfo":
                notifyListeners(l -> l.onVipCallInfo(sid, value));
                break;
            default:
                break;
        }
    }

    private void end(Call call, CallStatus status) {
        if (!call.isCallEnded()) {
            call.setCallStatus(status);
            setState(call, Call.CallState.ENDED);
        }
    }

    private void setState(Call call, Call.CallState state) {
        Call.CallState old = call.getCallState();
        call.setCallState(state);
        if (old != state && call.getSid() != null) {
            notifyListeners(l -> l.onCallStateChange(call.getSid(), old, state));
        }
    }

    private void notifyListeners(Event event) {
        main.post(() -> {
            for (ICallListener listener : listeners) {
                event.to(listener);
            }
        });
    }
}
