package com.facebook;

import com.drakeet.multitype.Linker;

import app.chat.model.ChatMessageModel;
import io.reactivex.functions.Consumer;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Linker cases pick the row delegate of a list item: 7 the only delegate (0); 8 sent (0) or received (1).
 * Consumer cases 0, 1: error consumers of the payment-channel wait and the SKU cache load; they print.
 */
public final class v_2 implements Linker, Consumer<Throwable> {
    public final int a;

    public v_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        if (a == 7) {
            return 0;
        }
        return ((ChatMessageModel) item).type != null && ((ChatMessageModel) item).type.isSent() ? 0 : 1;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
