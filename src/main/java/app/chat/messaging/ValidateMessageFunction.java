package app.chat.messaging;

import io.reactivex.functions.Function;

import app.chat.model.ChatMessageModel;

/** Whether a message model parses: TRUE when MessageParser takes it, FALSE when it throws. */
public final class ValidateMessageFunction implements Function<Object, Object> {
    @Override
    public final Object apply(Object value) throws Exception {
        ChatMessageModel chatMessageModel = (ChatMessageModel) value;
        try {
            MessageParser.parse(chatMessageModel);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
