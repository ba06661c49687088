package com.facebook;

import io.reactivex.functions.Consumer;

/**
 * The app's small callback by number (R8 placed it in this package).
 * 0, 1: error consumers of the payment-channel wait and the SKU cache load; they only print.
 */
public final class v_2 implements Consumer<Throwable> {
    public final int kind;

    public v_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
