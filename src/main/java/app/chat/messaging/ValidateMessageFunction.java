package app.chat.messaging;

import image.ImageLoader;

import app.chat.model.ChatMessageModel;

public final class ValidateMessageFunction extends ImageLoader {
    @Override
    public final Object apply(Object obj) throws Exception {
        ChatMessageModel chatMessageModel = (ChatMessageModel) obj;
        try {
            MessageParser.parse(chatMessageModel);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
