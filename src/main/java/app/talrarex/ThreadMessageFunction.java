/*
 * Maps the thread emitted for the entity to the result of sending the chosen greeting's userMsg
 * text into it, with a final argument of 0. It runs on the main thread because it is mapped after
 * observeOn.
 */
package app.talrarex;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import app.chat.messaging.PaymentMessageFactory;
import io.reactivex.functions.Function;
public final class ThreadMessageFunction implements Function {

    public final VCProto.MsgAutoGreetInfo info;

    public ThreadMessageFunction(VCProto.MsgAutoGreetInfo info) {
        this.info = info;
    }

    @Override
    public final Object apply(Object thread) throws Exception {
        return PaymentMessageFactory.sendTextMessage((co.chatsdk.core.dao.Thread) thread, this.info.userMsg, 0);
    }
}
