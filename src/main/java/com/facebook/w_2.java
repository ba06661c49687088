package com.facebook;

import com.drakeet.multitype.Linker;

import io.reactivex.functions.Consumer;

import app.chat.model.ChatMessageModel;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Consumer cases: 1 a failed story message (ignored), 2 a failed reward request (ignored).
 * Linker cases pick the row delegate of a list item: 11 sent (0) or received (1).
 */
public final class w_2 implements Linker, Consumer {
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
}
