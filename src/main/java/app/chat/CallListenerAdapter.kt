/*
 * Gives empty default bodies for the ICallListener callbacks, so a subclass overrides only the
 * call events it needs. Subclasses must still implement onUpdateIce and the extra onCleanup
 * method.
 */
package app.chat

import co.chatsdk.xmpp.webrtc.xmpp.Call
import co.chatsdk.xmpp.webrtc.xmpp.ICallListener

/**
 * Empty [ICallListener] callbacks; subclasses implement ICE updates and cleanup.
 */
abstract class CallListenerAdapter : ICallListener {

    override fun onCallError(
        aSid: String,
        aReason: String,
        aDetail: String,
        rejectType: String,
        aOperate: Long
    ) {
    }

    override fun onCallBlur(aSid: String, aBlur: Boolean) {}

    override fun onCallEstablished(aSid: String, aTime: Long) {}

    override fun onCallStateChange(
        aSid: String,
        aOldState: Call.CallState,
        aNewState: Call.CallState
    ) {
    }

    override fun onCallTerminate(
        aSId: String,
        aTime: Long,
        aReason: String,
        aDetail: String,
        aOperate: Long
    ) {
    }

    override fun onCallToPublish(aSid: String) {}

    /**
     * Redeclared abstract so every concrete listener must handle incoming ICE candidate strings.
     */
    abstract override fun onUpdateIce(aCandidate: String)

    override fun onStreamAdded(aSid: String) {}

    override fun onVipCall(
        aSid: String, status: Call.VipCallStatus
    ) {
    }

    override fun onVipCallInfo(aSid: String, aIsExistCall: Boolean) {}

    /**
     * Not part of ICallListener, and nothing here invokes it, so whoever holds the subclass
     * decides when it runs.
     */
    abstract fun onCleanup()

    override fun onRtcConnected(aSid: String) {}

    override fun onFaceDetect(aSid: String, aIsDetect: Boolean) {
    }

    override fun onFaceRecognition(aSid: String, aIsRecognition: Boolean) {
    }

    override fun onFaceIgnore(aSid: String) {
    }

    override fun onPublishResult(aSid: String, aSuccess: Boolean, aDetail: String) {}
}
