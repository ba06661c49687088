/*
 * Supplies, as an Observable source, the SharedPreferences file that holds restore data for the
 * signed-in user. Each subscription opens the file again and overwrites owner.orderPrefs. The
 * owner's field then points at the file of the user who was signed in at the latest subscription.
 */
package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import app.SessionManager;

import com.rendanex.video.live.chat.MiApp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Lazy;

import runtime.Checks;

/**
 * Opens the per-user restore preferences, caches them on the owner, emits them once and completes.
 * Both kind branches do the same work, so change them together.
 */
public final class RestorePurchasesSubscriber implements ObservableOnSubscribe<SharedPreferences> {
    public final int kind;
    public final PaymentOrderManager owner;

    public RestorePurchasesSubscriber(PaymentOrderManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<SharedPreferences> emitter) {
        switch (this.kind){
            case 0:
                Checks.checkNotNullParameter(this.owner, "this$0");
                MiApp app = MiApp.instance;
                Context context = MiApp.AppHolder.getInstance();
                kotlin.Lazy holder = SessionManager.instanceHolder;
                PaymentOrderManager paymentOrderManager = this.owner;
                // The file name joins payment_restore_ and the current user's jid, so each account
                // gets its own file; for a jid of 42 the name is payment_restore_42. Mode 0 is
                // Context.MODE_PRIVATE.
                paymentOrderManager.orderPrefs = context.getSharedPreferences("payment_restore_".concat(SessionManager.SessionHelper.getCurrentUserJid()), 0);
                SharedPreferences sharedPreferences = this.owner.orderPrefs;
                Checks.checkNotNull(sharedPreferences);
                // The source emits one value and then completes, so a subscriber that needs the
                // prefs again must subscribe again, which reopens the file.
                emitter.onNext(sharedPreferences);
                emitter.onComplete();
                break;
            // Every kind other than 0 ends up here.
            default:
                Checks.checkNotNullParameter(this.owner, "this$0");
                MiApp app2 = MiApp.instance;
                Context context2 = MiApp.AppHolder.getInstance();
                kotlin.Lazy holder2 = SessionManager.instanceHolder;
                PaymentOrderManager paymentOrderManager2 = this.owner;
                paymentOrderManager2.orderPrefs = context2.getSharedPreferences("payment_restore_".concat(SessionManager.SessionHelper.getCurrentUserJid()), 0);
                SharedPreferences sharedPreferences2 = this.owner.orderPrefs;
                Checks.checkNotNull(sharedPreferences2);
                emitter.onNext(sharedPreferences2);
                emitter.onComplete();
        }

    }


}
