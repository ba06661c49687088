/*
 * Callback that sends a gift prop through the chat presenter, logs the send event, and marks the
 * fragment's pending gift request message as answered and saves it.
 */
package app.videocall;

import videocall.VideoChatFragment;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import app.chat.message.MediaMessage;
import api.response.ChatPresenter;

import analytics.EventReporter;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.utility.ResultCallback;

public final class GiftSentCallback implements ResultCallback {
    public final VideoChatFragment owner;
    public final VCProto.VPBProp gift;

    public GiftSentCallback(VideoChatFragment owner, VCProto.VPBProp gift) {
        this.owner = owner;
        this.gift = gift;
    }

    @Override // com.rendanex.video.live.chat.utility.ResultCallback
    public final void onResult(Object obj) {
        VCProto.VPBProp gift = this.gift;
        VideoChatFragment fragment = this.owner;
        ChatPresenter chatPresenter = fragment.chatPresenter;
        // No prop is sent when the presenter is null, but the event below is still logged.
        if (chatPresenter != null) {
            chatPresenter.sendProp(gift, fragment.getSid(), fragment.getCurrentMatchType());
        }
        EventReporter.reportGiftSent("event_send_gift", fragment.getTargetJid(), "video", gift, "", "star_ask_for_gifts ", fragment.getSid());
        // The pending demand message is marked ready, its stored message is tagged with
        // message-reply set to true, and the result is then written back through DaoCore.
        MediaMessage mediaMessage = fragment.demandGiftMessage;
        if (mediaMessage != null) {
            mediaMessage.isReady = true;
            Message message = mediaMessage.getMessage();
            if (message != null) {
                message.setValueForKey(Boolean.TRUE, "message-reply");
            }
            DaoCore.updateEntity(message);
        }
    }
}
