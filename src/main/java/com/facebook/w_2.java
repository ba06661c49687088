package com.facebook;

import event.GiftEvent;
import io.reactivex.functions.Predicate;
import com.drakeet.multitype.Linker;

import io.reactivex.functions.Consumer;

import app.chat.model.ChatMessageModel;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Consumer cases: 1 a failed story message (ignored), 2 a failed reward request (ignored).
 * Linker cases pick the row delegate of a list item: 11 sent (0) or received (1).
 */
public final class w_2 implements Linker, Consumer, Predicate<Object> {
    public final int a;

    public w_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        return ((ChatMessageModel) item).type != null && ((ChatMessageModel) item).type.isSent() ? 0 : 1;
    }

    @Override
    public void accept(Object value) {
    }

    /** As a chat event filter: 15 (HomeStartupManager's sensitive-word chain) a message from someone else. */
    @Override
    public boolean test(Object o) {
        GiftEvent event = (GiftEvent) o;
        return event.message != null && event.message.getSender() != null && !event.message.getSender().isMe();
    }
}
