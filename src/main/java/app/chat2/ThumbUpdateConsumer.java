package app.chat2;

import hp.j_2;

import app.chat.message.ChatMessage;

import binder.BaseViewHolder;

import wn.f_2;

/**
 * Stores the received local path on the message, then rebinds the picture from the message's
 * thumbUrl.
 */
public final class ThumbUpdateConsumer implements f_2 {
    public final ChatMessage item;
    public final ReceiverPictureAdapter owner;
    public final BaseViewHolder holder;
    public final boolean isSent;

    public ThumbUpdateConsumer(ChatMessage chatMessage, ReceiverPictureAdapter receiverPictureAdapter, BaseViewHolder baseViewHolder, boolean z) {
        this.item = chatMessage;
        this.owner = receiverPictureAdapter;
        this.holder = baseViewHolder;
        this.isSent = z;
    }

    @Override
    public final void accept(Object obj) {
        ChatMessage chatMessage = this.item;
        ReceiverPictureAdapter receiverPictureAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        boolean z = this.isSent;
        String str = (String) obj;
        j_2.f(chatMessage, "$item");
        j_2.f(receiverPictureAdapter, "this$0");
        j_2.f(baseViewHolder, "$holder");
        j_2.f(str, "s");
        // localPath is written before bindPicture runs, so the rebind works on the updated
        // message.
        chatMessage.localPath = str;
        String str2 = chatMessage.thumbUrl;
        j_2.e(str2, "item.thumbUrl");
        receiverPictureAdapter.bindPicture(baseViewHolder, chatMessage, str2, z);
    }
}
