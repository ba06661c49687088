/*
 * Receives the value produced by ThreadMessageFunction and subscribes to it as an Observable. Each
 * emitted value goes to AutoReplyConsumer, errors go to SaveErrorConsumer, and completion does
 * nothing. It keeps the picker, the chosen greeting and the entity id so that AutoReplyConsumer
 * can reach them.
 */
package app.talrarex;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Consumer;
public final class SendGreetConsumer implements Consumer {

    public final AutoGreetObservable.GreetPicker picker;
    public final VCProto.MsgAutoGreetInfo info;
    public final String entityId;

    public SendGreetConsumer(AutoGreetObservable.GreetPicker picker, VCProto.MsgAutoGreetInfo info, String entityId) {
        this.picker = picker;
        this.info = info;
        this.entityId = entityId;
    }

    @Override
    public final void accept(Object thread) throws Exception {
        ((io.reactivex.Observable) thread).subscribe(new AutoReplyConsumer(this), new SaveErrorConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }
}
