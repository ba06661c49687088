package com.facebook;

import com.drakeet.multitype.Linker;

import app.chat.actions.PaymentChannelManager;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import prefs.PreferenceStore;
import app.chat.model.ChatMessageModel;

/**
 * One small object serving several call sites, the case chosen by the number given.
 * Linker cases pick the row delegate of a list item: 11, 12 the only delegate (0).
 * CompletableOnSubscribe case 10: on a new store currency, fetches the payment channels for it again.
 */
public final class t_2 implements Linker, CompletableOnSubscribe {
    public final int a;

    public t_2(int a) {
        this.a = a;
    }

    @Override
    public int index(int position, Object item) {
        return 0;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        if (a == 10) {
            PaymentChannelManager.Companion.getInstance().requestPaymentChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
        }
        emitter.onComplete();
    }
}
