/*
 * Handles an error while loading a picture message. It binds the picture again through
 * ReceiverPictureAdapter.bindPicture using the message's thumbUrl, and leaves localPath as it was.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;
import app.chat.message.ChatMessage;

import binder.BaseViewHolder;

import io.reactivex.functions.Consumer;
public final class ThumbErrorConsumer implements Consumer {
    public final ReceiverPictureAdapter owner;
    public final BaseViewHolder holder;
    public final ChatMessage item;
    public final boolean isSent;

    /**
     * Arguments come in the order item, adapter, holder, flag, which differs from the field order.
     */
    public ThumbErrorConsumer(ChatMessage chatMessage, ReceiverPictureAdapter receiverPictureAdapter, BaseViewHolder baseViewHolder, boolean isSent) {
        this.owner = receiverPictureAdapter;
        this.holder = baseViewHolder;
        this.item = chatMessage;
        this.isSent = isSent;
    }

    @Override
    public final void accept(Object error) {
        ReceiverPictureAdapter receiverPictureAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        ChatMessage chatMessage = this.item;
        boolean isSent = this.isSent;
        Throwable throwable = (Throwable) error;
        Intrinsics.checkNotNullParameter(receiverPictureAdapter, "this$0");
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(chatMessage, "$item");
        // The throwable is only checked for null; its contents do not change what happens next.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        String thumbUrl = chatMessage.thumbUrl;
        // A null thumbUrl throws here, so bindPicture is never reached with a null URL.
        Intrinsics.checkNotNullExpressionValue(thumbUrl, "item.thumbUrl");
        receiverPictureAdapter.bindPicture(baseViewHolder, chatMessage, thumbUrl, isSent);
    }
}
