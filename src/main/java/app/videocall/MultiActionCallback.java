/*
 * Result callback with two unrelated behaviours chosen by kind; the two stored objects are cast to
 * different types in each branch. Kind 0 treats first as a profile binding and second as a
 * VideoChatFragment, then lifts the chat input and shifts the fragment by the emoji panel height.
 * Any other kind treats first as a MatchVideoFragment and second as a gift. It sends and reports
 * the gift, then marks the fragment's demand-gift message as ready and replied and saves it.
 */
package app.videocall;

import videocall.VideoChatFragment;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.live.view.VideoChatFooter;
import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import com.rendanex.video.live.chat.utility.ResultCallback;

import analytics.EventReporter;
import api.response.ChatPresenter;
import app.databinding.LiveUserProfileBinding;
import app.chat.message.MediaMessage;
import runtime.Checks;

public final class MultiActionCallback implements ResultCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onResult(Object result) {
        VideoChatFragment videoChatFragment;
        LiveUserProfileBinding liveUserProfileBinding;
        MediaMessage messageWrapper;
        switch (kind) {
            case 0:
                liveUserProfileBinding = (LiveUserProfileBinding) first;
                videoChatFragment = (VideoChatFragment) second;
                // The Boolean result is cast but never read, so the layout shift happens whatever
                // its value.
                Boolean inflate = (Boolean) result;
                Checks.checkParameterIsNotNull(liveUserProfileBinding, "$this_run");
                Checks.checkParameterIsNotNull(videoChatFragment, "this$0");
                VideoChatFooter videoChatFooter = liveUserProfileBinding.chatFooter;
                videoChatFooter.translationInput(videoChatFooter.getMeasuredHeight());
                // The offset is the negated emoji height: an emoji height of 300 gives -300.0f.
                videoChatFragment.translateHeight(-(float) liveUserProfileBinding.emojisView.getEmojiHeight(), 2);
                return;
            default:
                MatchVideoFragment fragment = (MatchVideoFragment) first;
                VCProto.VPBProp prop = (VCProto.VPBProp) second;
                Checks.checkParameterIsNotNull(fragment, "this$0");
                ChatPresenter chatPresenter = fragment.chatPresenter;
                if (chatPresenter != null) {
                    // Without a presenter the gift is not sent, but the analytics event below is
                    // still reported.
                    chatPresenter.sendProp(prop, fragment.getSid(), fragment.getCurrentMatchType());
                }
                EventReporter.reportGiftSent("event_send_gift", fragment.getTargetJid(), "video", prop, "", "star_ask_for_gifts ", fragment.getSourceName());
                messageWrapper = fragment.demandGiftMessage;
                if (messageWrapper != null) {
                    // The wrapper is flagged ready even when it holds no underlying message.
                    messageWrapper.isReady = true;
                    Message message = messageWrapper.getMessage();
                    if (message != null) {
                        message.setValueForKey(Boolean.TRUE, "message-reply");
                    }
                    // Saves the message so the reply flag set above is stored.
                    DaoCore.updateEntity(message);
                    return;
                }
                return;
        }
    }

}
