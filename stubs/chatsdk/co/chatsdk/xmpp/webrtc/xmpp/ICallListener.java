// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp.webrtc.xmpp;

/** Call events, as XMPPCallManager hands them to its listeners. */
public interface ICallListener {

    void onCallError(String aSid, String aReason, String aDetail, String rejectType, long aOperate);

    void onCallBlur(String aSid, boolean aBlur);

    void onCallConnected();

    void onCallEstablished(String aSid, long aTime);

    void onCallStateChange(String aSid, Call.CallState aOldState, Call.CallState aNewState);

    void onCallTerminate(String aSid, long aTime, String aReason, String aDetail, long aOperate);

    void onCallToPublish(String aSid);

    void onUpdateIce(String aCandidate);

    void onStreamAdded(String aSid);

    void onVipCall(String aSid, Call.VipCallStatus status);

    void onVipCallInfo(String aSid, boolean aIsExistCall);

    void onRtcConnected(String aSid);

    void onFaceDetect(String aSid, boolean aIsDetect);

    void onFaceRecognition(String aSid, boolean aIsRecognition);

    void onFaceIgnore(String aSid);

    void onPublishResult(String aSid, boolean aSuccess, String aDetail);
}
