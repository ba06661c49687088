package com.facebook;

import event.GiftEvent;
import io.reactivex.functions.Predicate;
import com.drakeet.multitype.Linker;

import io.reactivex.functions.Consumer;

import app.chat.model.ChatMessageModel;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Linker cases pick the row delegate of a list item: 5 the only delegate (0); 6, 7 sent (0) or received (1).
 */
public final class r_2 implements Linker, Consumer<Object>, Predicate<Object> {
    public final int a;

    public r_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        if (a == 5) {
            return 0;
        }
        return ((ChatMessageModel) item).type != null && ((ChatMessageModel) item).type.isSent() ? 0 : 1;
    }

    /** As an error consumer: 8 (profile detail's main info), 9 (the upgrade check) drop the error. */
    @Override
    public void accept(Object o) {
    }

    /** As a chat event filter: 8 (HomeStartupManager) a message that carries sensitive-word info. */
    @Override
    public boolean test(Object o) {
        GiftEvent event = (GiftEvent) o;
        return event.message != null && event.message.valueForKey("sensitive_info") != null;
    }
}
