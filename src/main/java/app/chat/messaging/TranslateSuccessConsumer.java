/*
 * Handles one message's translation response. A null response or a status other than 1 marks the
 * message TranslateFailed. Otherwise the translated text replaces the displayed content, is copied
 * onto the stored message, and the state becomes TranslateSuccess.
 */
package app.chat.messaging;

import app.chat.message.BaseMessage;
import app.chat.message.TranslateState;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;

public final class TranslateSuccessConsumer implements Consumer {
    public final TranslationSettings manager;
    public final BaseMessage message;

    public TranslateSuccessConsumer(TranslationSettings manager, BaseMessage baseMessage) {
        this.manager = manager;
        this.message = baseMessage;
    }

    @Override
    public final void accept(Object response) throws Exception {
        VCProto.TranslateResponse translateResponse = (VCProto.TranslateResponse) response;
        if (translateResponse == null || translateResponse.status != 1) {
            TranslateState translateState = TranslateState.TranslateFailed;
            this.manager.getClass();
            TranslationSettings.updateTranslateState(this.message, translateState);
            return;
        }
        // Content is set before the state update, so listeners notified in updateTranslateState
        // already see the translated text.
        this.message.setContent(translateResponse.translatedText);
        this.message.getMessage().setTranslateText_sns(translateResponse.translatedText);
        TranslateState translateState = TranslateState.TranslateSuccess;
        this.manager.getClass();
        TranslationSettings.updateTranslateState(this.message, translateState);
    }
}
