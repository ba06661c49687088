package com.facebook;

import com.drakeet.multitype.Linker;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import event.GiftEvent;

import app.chat.model.ChatMessageModel;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Predicate cases: 8 a chat event carrying a message.
 * Consumer cases: 1 the answer to a chat sync request (nothing to do).
 * Linker cases pick the row delegate of a list item: 9 the only delegate (0); 10, 12 sent (0) or received (1).
 */
public final class s_2 implements Linker, Consumer, Predicate {
    public final int a;

    public s_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        if (a == 9) {
            return 0;
        }
        return ((ChatMessageModel) item).type != null && ((ChatMessageModel) item).type.isSent() ? 0 : 1;
    }

    @Override
    public void accept(Object value) {
    }

    @Override
    public boolean test(Object value) {
        return ((GiftEvent) value).message != null;
    }
}
