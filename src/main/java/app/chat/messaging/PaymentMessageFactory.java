package app.chat.messaging;

import api.response.ResponseHandler;
import util.pair.ChatConversation;
import co.chatsdk.core.dao.Thread;
import auth.AuthManager;

import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.RequestParams;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import app.chat.model.ChatMessageModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static helpers that build the chat's sources: the thread with a user, and the send pipelines for
 * gift and text messages. The class keeps no state.
 */
public final class PaymentMessageFactory {

    /** The thread with the user of jid (made when there is none yet). */
    public static Single<Thread> createStringSource(String jid) {
        return AuthManager.getThreadHandler().createThread(jid).singleOrError();
    }

    /** As createStringSource, as an Observable. */
    public static Observable<Thread> create(String jid) {
        return AuthManager.getThreadHandler().createThread(jid);
    }

    /**
     * Sends a gift message for the prop into the conversation's thread; the sent message comes out
     * as its row model. Once sent (the gift spent coins), the user's account is fetched again and
     * handed to responseHandler.
     */
    public static Observable<ChatMessageModel> sendGiftMessage(ChatConversation chatConversation, VCProto.VPBProp prop,
                                                               String from, String propName, ResponseHandler responseHandler) {
        // The id -1 and isResend false are fixed here, so this path never resends. Only
        // obtainMethod 1 marks the gift as a VIP gift.
        return AuthManager.getThreadHandler()
                .sendMessageWithGift(-1L, false, prop.obtainMethod == 1, prop.id, prop.gemsPrice,
                        chatConversation.getThread(), null, from, propName, 101)
                .map(MessageParser::parse)
                .doOnComplete(() -> refreshAccount(responseHandler));
    }

    /** Sends a text message into the thread; the sent message comes out as its row model. */
    public static Observable<ChatMessageModel> sendTextMessage(Thread thread, String text, int flags) {
        return AuthManager.getThreadHandler().sendMessageWithText(text, thread, null, flags, null)
                .map(MessageParser::parse);
    }

    private static void refreshAccount(ResponseHandler responseHandler) {
        if (responseHandler == null) {
            return;
        }
        ApiProvider.INSTANCE.requestAccountService((RequestParams) null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.status == 1 && response.accountInfo.length > 0) {
                        responseHandler.onResult(response.accountInfo[0]);
                    }
                }, error -> { });
    }
}
