package app.chat2;

import hp.j_2;

import app.chat.message.ChatMessage;

import binder.BaseViewHolder;

import wn.f_2;

/**
 * Failure counterpart of ThumbUpdateConsumer. The picture is still rebound from thumbUrl, while
 * localPath keeps its previous value. Unlike the gift picture consumers, this path does not check
 * the view's context.
 */
public final class ThumbErrorConsumer implements f_2 {
    public final ReceiverPictureAdapter owner;
    public final BaseViewHolder holder;
    public final ChatMessage item;
    public final boolean isSent;

    public ThumbErrorConsumer(ChatMessage chatMessage, ReceiverPictureAdapter receiverPictureAdapter, BaseViewHolder baseViewHolder, boolean z) {
        this.owner = receiverPictureAdapter;
        this.holder = baseViewHolder;
        this.item = chatMessage;
        this.isSent = z;
    }

    @Override
    public final void accept(Object obj) {
        ReceiverPictureAdapter receiverPictureAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        ChatMessage chatMessage2 = this.item;
        boolean z = this.isSent;
        Throwable th = (Throwable) obj;
        j_2.f(receiverPictureAdapter, "this$0");
        j_2.f(baseViewHolder, "$holder");
        j_2.f(chatMessage2, "$item");
        j_2.f(th, "throwable");
        String str = chatMessage2.thumbUrl;
        j_2.e(str, "item.thumbUrl");
        receiverPictureAdapter.bindPicture(baseViewHolder, chatMessage2, str, z);
    }
}
