// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp.webrtc.xmpp;

import co.chatsdk.core.types.CallStatus;
import co.chatsdk.xmpp.webrtc.iq.BaseRtcInfo;

import java.util.HashMap;

/** One call's signalling state. from is this side's jid, to the peer's, whatever the role. */
public class Call {

    public enum CallType { P2P, MATCH }

    public enum CallStreams { AUDIO, VIDEO }

    public enum CallRole { CALLER, CALLEE }

    public enum CallState { IDLE, CALLING, RINGING, ENDED }

    public enum VipCallStatus { REQUEST, ACCEPT, REFUSE }

    public interface OnSidChangeListener {
        void onSidChanged(String sid);
    }

    private final String from;
    private final String to;
    private final CallType callType;
    private final CallStreams streams;
    private final String phoneSource;
    private final String source;
    private final HashMap<String, String> transmitParam = new HashMap<>();
    private CallRole callRole = CallRole.CALLER;
    private CallState callState = CallState.IDLE;
    private CallStatus callStatus = CallStatus.NONE;
    private String sid;
    private String matchId;
    private String targetFullJid;
    private String callCategory;
    private String sourceType;
    private boolean specialCall;
    private BaseRtcInfo baseRtcInfo;

    public Call(String from, String to, CallType callType, CallStreams streams, String phoneSource, String source) {
        this.from = from;
        this.to = to;
        this.callType = callType;
        this.streams = streams;
        this.phoneSource = phoneSource;
        this.source = source;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getCaller() {
        return callRole == CallRole.CALLEE ? to : from;
    }

    public String getCallee() {
        return callRole == CallRole.CALLEE ? from : to;
    }

    /** The jid signalling goes to: the full jid when known, else the peer's jid. */
    public String getTargetFullJid() {
        return targetFullJid != null ? targetFullJid : to;
    }

    public void setTargetFullJid(String targetFullJid) {
        this.targetFullJid = targetFullJid;
    }

    public CallType getCallType() {
        return callType;
    }

    public CallStreams getStreams() {
        return streams;
    }

    public void setCallRole(CallRole callRole) {
        this.callRole = callRole;
    }

    public CallState getCallState() {
        return callState;
    }

    void setCallState(CallState callState) {
        this.callState = callState;
    }

    public boolean isCallEnded() {
        return callState == CallState.ENDED;
    }

    public CallStatus getCallStatus() {
        return callStatus;
    }

    void setCallStatus(CallStatus callStatus) {
        this.callStatus = callStatus;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public HashMap<String, String> getTransmitParam() {
        return transmitParam;
    }

    public void putTransmitParam(String key, String value) {
        transmitParam.put(key, value);
    }

    public boolean isSpecialCall() {
        return specialCall;
    }

    public void setSpecialCall(boolean specialCall) {
        this.specialCall = specialCall;
    }

    public String getCallCategory() {
        return callCategory;
    }

    public void setCallCategory(String callCategory) {
        this.callCategory = callCategory;
    }

    public String getPhoneSource() {
        return phoneSource;
    }

    /** The phone source as reported for incoming calls. */
    public String getGPhoneType() {
        return phoneSource;
    }

    public String getSource() {
        return source;
    }

    public String getSourceType() {
        return sourceType;
    }

    void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public BaseRtcInfo getBaseRtcInfo() {
        return baseRtcInfo;
    }

    public void setBaseRtcInfo(BaseRtcInfo baseRtcInfo) {
        this.baseRtcInfo = baseRtcInfo;
    }
}
