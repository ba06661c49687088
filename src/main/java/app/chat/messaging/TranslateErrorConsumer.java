/*
 * Acts as the RxJava error consumer of a translation request. Whatever the error, it marks the
 * message TranslateFailed through TranslationSettings.updateTranslateState, which also notifies
 * listeners and saves the stored message.
 */
package app.chat.messaging;

import app.chat.message.BaseMessage;
import app.chat.message.TranslateState;

import io.reactivex.functions.Consumer;

public final class TranslateErrorConsumer implements Consumer {
    public final  TranslationSettings manager;
    public final  BaseMessage message;

    public TranslateErrorConsumer(TranslationSettings manager, BaseMessage baseMessage) {
        this.manager = manager;
        this.message = baseMessage;
    }

    @Override
    public final void accept(Object error) throws Exception {
        TranslateState state = TranslateState.TranslateFailed;
        this.manager.getClass();
        TranslationSettings.updateTranslateState(this.message, state);
    }
}
