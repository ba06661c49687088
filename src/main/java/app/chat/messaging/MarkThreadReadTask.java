/*
 * Wraps DaoCore.markThreadAsRead for the thread given at construction as an Observable source.
 * Each subscription marks that thread read, then completes without emitting an item.
 */
package app.chat.messaging;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Thread;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class MarkThreadReadTask implements ObservableOnSubscribe<Void> {
    public final Thread thread;

    public MarkThreadReadTask(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final void subscribe(ObservableEmitter<Void> emitter) throws Exception {
        DaoCore.markThreadAsRead(this.thread);
        emitter.onComplete();
    }
}
