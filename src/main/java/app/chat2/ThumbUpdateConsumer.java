/*
 * Handles a successful picture load. It stores the returned path as the message's localPath and
 * then binds the picture again through ReceiverPictureAdapter.bindPicture with thumbUrl. Unlike
 * the gift picture consumers, it has no context check and passes isSent unchanged.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;
import app.chat.message.ChatMessage;

import binder.BaseViewHolder;

import io.reactivex.functions.Consumer;
public final class ThumbUpdateConsumer implements Consumer {
    public final ChatMessage item;
    public final ReceiverPictureAdapter owner;
    public final BaseViewHolder holder;
    public final boolean isSent;

    public ThumbUpdateConsumer(ChatMessage chatMessage, ReceiverPictureAdapter receiverPictureAdapter, BaseViewHolder baseViewHolder, boolean isSent) {
        this.item = chatMessage;
        this.owner = receiverPictureAdapter;
        this.holder = baseViewHolder;
        this.isSent = isSent;
    }

    @Override
    public final void accept(Object result) {
        ChatMessage chatMessage = this.item;
        ReceiverPictureAdapter receiverPictureAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        boolean isSent = this.isSent;
        // The result must be a String, and a null one throws at the check below before the message
        // is changed.
        String path = (String) result;
        Intrinsics.checkNotNullParameter(chatMessage, "$item");
        Intrinsics.checkNotNullParameter(receiverPictureAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(path, "s");
        // The path is set before bindPicture, which receives the message, so the binding sees the
        // new local file.
        chatMessage.localPath = path;
        String thumbUrl = chatMessage.thumbUrl;
        Intrinsics.checkNotNullExpressionValue(thumbUrl, "item.thumbUrl");
        // isSent goes through unchanged, the same value ThumbErrorConsumer passes on failure.
        receiverPictureAdapter.bindPicture(baseViewHolder, chatMessage, thumbUrl, isSent);
    }
}
