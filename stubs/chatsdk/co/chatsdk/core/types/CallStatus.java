// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.core.types;

/**
 * How a video call ended, as kept in call history and call records. The app names this type
 * status.CallStatus and call.CallStatus.
 */
public enum CallStatus {
    NONE, CONNECTED, NO_ANSWER, SELF_CANCEL, MISSED, REJECTED, SELF_REJECTED
}
