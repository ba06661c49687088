package com.facebook;

import com.drakeet.multitype.Linker;

import app.chat.model.ChatMessageModel;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Linker cases pick the row delegate of a list item: 13, 14 the only delegate (0).
 */
public final class u_2 implements Linker {
    public final int a;

    public u_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        return 0;
    }
}
