package com.facebook;

import java.util.HashMap;

import app.payment.GooglePayChannel;
import payment.PaymentCallback;

/**
 * The app's Runnable by number (R8 placed it in this package): the case picks what runs with a
 * and b. 2: GooglePayChannel hands the SKU lists by placement (b) to its PaymentCallback.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public b_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        switch (kind) {
            case 2: {
                PaymentCallback callback = ((GooglePayChannel) a).getPayCallback();
                if (callback != null) {
                    callback.onSkuChannelsLoaded((HashMap) b);
                }
                break;
            }
            default:
                break;
        }
    }
}
