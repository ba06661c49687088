/*
 * Handles the server's reply to the card's like request. Every outcome is reported with the
 * anchor's jid and country. A non-null reply is stored on the card for the mutual-like check,
 * unless the card has already stopped.
 */
package com.rendanex.video.live.chat.module.faceu;

import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import analytics.EventReporter;

public final class ClickLikeCallback implements ApiCallback {

    public final ClickLikeListener listener;

    public ClickLikeCallback(ClickLikeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFail(String reason) {
        ClickLikeListener clickLikeListener = this.listener;
        EventReporter.reportCardLikeMeDataResult(clickLikeListener.itemView.anchor.jid, reason, clickLikeListener.itemView.country, false);
    }

    @Override
    public final void onSuccess(Object result) {
        VCProto.UserClickLikeResponse userClickLikeResponse = (VCProto.UserClickLikeResponse) result;
        ClickLikeListener clickLikeListener = this.listener;
        // A null reply counts as a failure with the reason "response null", and the card is left
        // unchanged.
        if (userClickLikeResponse == null) {
            EventReporter.reportCardLikeMeDataResult(clickLikeListener.itemView.anchor.jid, "response null", clickLikeListener.itemView.country, false);
            return;
        }
        String jid = clickLikeListener.itemView.anchor.jid;
        FaceItemView faceItemView = clickLikeListener.itemView;
        EventReporter.reportCardLikeMeDataResult(jid, "", faceItemView.country, true);
        userClickLikeResponse.toString();
        // After stop() the card is finished, so a late reply must neither store the response nor
        // start the chat transition.
        if (faceItemView.isStopOutside) {
            return;
        }
        faceItemView.likeResponse = userClickLikeResponse;
        faceItemView.bothLike();
    }
}
