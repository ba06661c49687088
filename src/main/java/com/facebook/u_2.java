package com.facebook;

import event.GiftEvent;
import io.reactivex.functions.Predicate;
import com.drakeet.multitype.Linker;

import app.chat.model.ChatMessageModel;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Linker cases pick the row delegate of a list item: 13, 14 the only delegate (0).
 */
public final class u_2 implements Linker, Predicate<Object> {
    public final int a;

    public u_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        return 0;
    }

    /** As a chat event filter: 16 (HomeStartupManager's discard chain) a message this user sent. */
    @Override
    public boolean test(Object o) {
        GiftEvent event = (GiftEvent) o;
        return event.message != null && event.message.getSender() != null && event.message.getSender().isMe();
    }
}
