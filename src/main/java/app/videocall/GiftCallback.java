/*
 * Result callback that sends the chosen gift through the chat presenter of the video call
 * fragment, tagged with the fixed source string, and then marks the pending gift demand as
 * answered. The result value is cast to Void and otherwise not used.
 */
package app.videocall;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

import api.response.ChatPresenter;
import runtime.Checks;

public final class GiftCallback implements ResultCallback {
    public final VideoCallFragment2 fragment;
    public final VCProto.VPBProp gift;
    public final String source;

    public GiftCallback(VideoCallFragment2 fragment, VCProto.VPBProp gift) {
        this.fragment = fragment;
        this.gift = gift;
        this.source = "video_send_gift";
    }

    @Override
    public final void onResult(Object value) {
        Void result = (Void) value;
        VideoCallFragment2 target = fragment;
        VCProto.VPBProp item = gift;
        Checks.checkParameterIsNotNull(target, "this$0");
        Checks.checkParameterIsNotNull(item, "$item");
        String source = this.source;
        Checks.checkParameterIsNotNull(source, "$source");
        ChatPresenter chatPresenter = target.chatPresenter;
        if (chatPresenter != null) {
            // The session id and match type are read when the result arrives, not at construction,
            // so they reflect the call at that moment.
            chatPresenter.sendPropWithExtra(item, target.getSid(), target.getCurrentMatchType(), source);
        }
        // This runs even when there is no presenter, so the demand is marked as replied whether or
        // not the gift was sent.
        target.markDemandGiftReplied();
    }

}
