package com.facebook;

import event.GiftEvent;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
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
public final class t_2 implements Linker, CompletableOnSubscribe, Predicate<Object>, BiFunction<Object, Object, Object> {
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

    /** As a chat event filter: 14 (HomeStartupManager's discard chain) an event that carries a message. */
    @Override
    public boolean test(Object o) {
        return ((GiftEvent) o).message != null;
    }

    /** As a zipper: 13 (RecommendPresenter) the two values as a pair. */
    @Override
    public Object apply(Object first, Object second) {
        return new kotlin.Pair<>(first, second);
    }
}
