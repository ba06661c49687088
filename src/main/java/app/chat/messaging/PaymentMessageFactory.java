package app.chat.messaging;

import api.response.ResponseHandler;
import util.pair.ChatConversation;
import co.chatsdk.core.dao.Thread;
import gifts.GiftHelper;
import handlers.ThreadHandler;
import reactive.Observable;
import request.StringRequest;
import auth.AuthManager;

import com.rendanex.video.live.chat.module.api.ApiResponseCallback;
import com.rendanex.video.live.chat.module.api.ApiUserMapper;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * Static helpers that build the send pipelines for gift and text messages. The class keeps no
 * state.
 */
public final class PaymentMessageFactory {
    public static go.f_2 createRequest(String s) {
        StringRequest stringRequest = new StringRequest(s);
        go.a_2 source = new go.a_2<>(stringRequest);
        ApiUserMapper mapper = new ApiUserMapper(6);
        return new go.f_2<>(source, mapper);
    }

    public static fo.f_2 sendGiftMessageWithId(final ChatConversation conversation, final VCProto.VPBProp prop, final boolean isResend, long messageId) {
        ThreadHandler threadHandler = AuthManager.getThreadHandler();
        // Only obtainMethod 1 sets the flag passed below. Every other value, 0 included, passes
        // false.
        int obtainMethod = prop.obtainMethod;
        wo.k_2 giftHelper = GiftHelper.lazyInstance;
        Observable sendGiftMessageWithId0 = threadHandler.sendMessageWithGift(messageId, isResend, obtainMethod == 1, prop.id, prop.gemsPrice, conversation.getThread(), null, "message", null, 0);
        GiftIdResultMapper giftIdResultMapper = new GiftIdResultMapper();
        // getClass() throws at once if the handler returned null, before any wrapper is built.
        sendGiftMessageWithId0.getClass();
        io.reactivex.internal.operators.observable.ObservableMap mapped = new io.reactivex.internal.operators.observable.ObservableMap<>(sendGiftMessageWithId0, giftIdResultMapper);
        androidx.activity.q_2 responseMapper = new androidx.activity.q_2();
        
        return new fo.f_2<>(mapped, responseMapper);
    }
    public static fo.f_2 sendGiftMessage(ChatConversation chatConversation, VCProto.VPBProp prop, String str, String str2, ResponseHandler responseHandler) {
        ThreadHandler threadHandler = AuthManager.getThreadHandler();
        int obtainMethod = prop.obtainMethod;
        wo.k_2 giftHelper = GiftHelper.lazyInstance;
        // The id -1 and isResend false are fixed here, so this path never resends. Results are
        // routed to responseHandler through ApiResponseCallback.
        Observable sendMessageWithGift0 = threadHandler.sendMessageWithGift(-1L, false, obtainMethod == 1, prop.id, prop.gemsPrice, chatConversation.getThread(), null, str, str2, 101);
        GiftResultMapper giftResultMapper = new GiftResultMapper();
        sendMessageWithGift0.getClass();

        return new fo.f_2<>(new io.reactivex.internal.operators.observable.ObservableMap<>(sendMessageWithGift0, giftResultMapper), new ApiResponseCallback(responseHandler, 0));
    }

    public static io.reactivex.internal.operators.observable.ObservableMap sendTextMessage(Thread thread, String text, int i) {
        Observable sendMessageWithText = AuthManager.getThreadHandler().sendMessageWithText(text, thread, null, i, null);
        ConnectPageController connectPageController = new ConnectPageController();
        sendMessageWithText.getClass();
        return new io.reactivex.internal.operators.observable.ObservableMap<>(sendMessageWithText, connectPageController);
    }
}
