package com.facebook;

import app.chat.actions.PaymentChannelManager;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import prefs.PreferenceStore;

/**
 * The app's small callback by number (R8 placed it in this package).
 * 10: on a new store currency, fetches the payment channels for it again.
 */
public final class t_2 implements CompletableOnSubscribe {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        switch (kind) {
            case 10:
                PaymentChannelManager.Companion.getInstance().requestPaymentChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
                emitter.onComplete();
                break;
            default:
                emitter.onComplete();
                break;
        }
    }
}
