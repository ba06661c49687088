/*
 * Sends a gift through the chat presenter of the video call fragment, reports a gift-sent
 * analytics event, and marks the gift demand as replied. Unlike GiftCallback, it requires the
 * presenter to exist and calls sendProp without a source tag.
 */
package app.videocall;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

import analytics.EventReporter;
import api.response.ChatPresenter;
import runtime.Checks;

public final class GiftSendCallback implements ResultCallback {
    public final VideoCallFragment2 fragment;
    public final VCProto.VPBProp gift;

    public GiftSendCallback(VideoCallFragment2 fragment, VCProto.VPBProp gift) {
        this.fragment = fragment;
        this.gift = gift;
    }

    @Override
    public final void onResult(Object value) {
        Void result = (Void) value;
        VCProto.VPBProp item = gift;
        VideoCallFragment2 target = fragment;
        Checks.checkParameterIsNotNull(target, "this$0");

        ChatPresenter chatPresenter = target.chatPresenter;
        // A missing presenter fails here, before anything is sent or reported, rather than being
        // skipped.
        Checks.checkNotNull(chatPresenter);
        chatPresenter.sendProp(item, target.getSid(), target.getCurrentMatchType());
        // The literals go to the report unchanged, including the trailing space in the
        // ask-for-gifts tag, so editing them changes the reported values.
        EventReporter.reportGiftSent("event_send_gift", target.getTargetJid(), "video", item, "", "star_ask_for_gifts ", target.getSourceName());
        target.markDemandGiftReplied();
    }

}
