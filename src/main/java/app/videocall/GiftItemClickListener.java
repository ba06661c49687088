/*
 * Click handler for a gift request message in video chat. It logs the click to two reports, then
 * sends the gift if the user has enough gems or opens the coin store otherwise.
 */
package app.videocall;

import videocall.VideoChatFragment;

import android.view.View;

import app.chat.message.MediaMessage;
import app.MatchConfigHolder;

import analytics.EventReporter;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

public final class GiftItemClickListener implements View.OnClickListener {
    public final VideoChatFragment owner;
    public final MediaMessage item;
    public final VCProto.VPBProp gift;

    public GiftItemClickListener(VideoChatFragment videoCallFragment, MediaMessage mediaMessage, VCProto.VPBProp vPBProp) {
        this.owner = videoCallFragment;
        this.item = mediaMessage;
        this.gift = vPBProp;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoChatFragment videoCallFragment = this.owner;
        MediaMessage mediaMessage = this.item;
        // Both events are logged on every click, before the gem check, so clicks that end in the
        // coin store are counted too.
        EventReporter.reportUserClickSendGiftMessage(mediaMessage, videoCallFragment.source, videoCallFragment.getTargetJid());
        String targetJid = videoCallFragment.getTargetJid();
        String sId = videoCallFragment.getSid();
        String mediaUrl = mediaMessage.mediaUrl;
        long mediaType = mediaMessage.mediaType;
        String mediaName = mediaMessage.mediaName;
        EventReporter.reportSendGiftMessageClick(mediaType, targetJid, sId, mediaUrl, mediaName);
        VCProto.VPBProp gift = this.gift;
        // With enough gems for gemsPrice, loadData is given a GiftSentCallback that sends this
        // gift; otherwise the coin store opens with an empty source and -1.
        if (MatchConfigHolder.MatchCostCalculator.hasEnoughGems(gift.gemsPrice)) {
            videoCallFragment.loadData(new GiftSentCallback(videoCallFragment, gift));
        } else {
            videoCallFragment.showCoinStore("", null, -1);
        }
    }
}
