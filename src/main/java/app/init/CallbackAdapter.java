/*
 * Adapts one stored target object to several callback interfaces from storage, Firebase, Play
 * Billing and RxJava, so one small class can be handed to whichever library needs a callback. Each
 * method casts target to the single type it works with. An instance therefore serves only the
 * interface its target was built for, and calling any other method throws ClassCastException. The
 * methods share nothing but that target and have no required call order.
 */
package app.init;

import android.net.Uri;
import android.util.Log;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.module.home.EventDispatcher;
import com.rendanex.video.live.chat.module.match.CountDownRing;
import com.rendanex.video.live.chat.utility.UIHelper;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import billing.BillingManager;
import billing.PurchaseManager;
import runtime.Checks;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import crash.Component;
import crash.ComponentHolder;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import billing.result.PayResult;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Predicate;
import agepicker.RegisterPhotoFragment;
import billing.listener.RestoreListener;
import auth.AuthManager;
import cache.UserCache;

public final class CallbackAdapter implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, com.android.billingclient.api.PurchasesResponseListener,
        ObservableOnSubscribe, Predicate, CountDownRing.StopListener, SingleOnSubscribe {
    public final Object target;

    public CallbackAdapter(Object target2) {
        this.target = target2;
    }

    @Override // jobs.Jobs.Job
    public final Object execute() {
        // Runs as a critical section when ConnectivityCheckTask wraps the EventStore; whatever
        // cleanUp returns is passed back through runCriticalSection.
        return ((EventStore) this.target).cleanUp();
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider supplier) {
        ComponentHolder holder = (ComponentHolder) this.target;
        // getClass() throws NullPointerException on a null holder before anything is stored.
        holder.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        // Called with the provider once the deferred component is available; the supplied
        // component replaces whatever holder.reference held before.
        holder.reference.set((Component) supplier.get());
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        PurchaseManager manager = (PurchaseManager) this.target;
        Checks.requireParam(manager, "this$0");
        Checks.requireParam(billingResult, "billingResult");
        Checks.requireParam(list, "list");
        // The restore runs for the "subs" product type with only the purchases that
        // verifyPurchases keeps from the returned list.
        manager.restorePurchases("subs", manager.getBillingManager().verifyPurchases(list));
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        RegisterPhotoFragment fragment = (RegisterPhotoFragment) this.target;
        Checks.requireParam(fragment, "this$0");
        File photoFile = fragment.photoFile;
        Checks.requireNonNull(photoFile);
        // The file is rotated in place before the crop, so cropPhoto reads the rotated image.
        UIHelper.rotateImageFile(photoFile.getAbsolutePath(), fragment.rotation);
        Uri uri = Uri.fromFile(fragment.photoFile);
        // Source and destination URIs are built from the same photoFile, so the crop is given one
        // file as both input and output.
        Uri outputUri = Uri.fromFile(fragment.photoFile);
        Checks.requireValue(outputUri, "out");
        UIHelper.cropPhoto(uri, outputUri, 3, 3, fragment.requireActivity());
        File croppedFile = fragment.photoFile;
        Checks.requireNonNull(croppedFile);
        emitter.onNext(croppedFile);
    }

    @Override
    public final boolean test(Object value) {
        Function1 function = (Function1) this.target;
        Object cache = EventDispatcher.Companion;
        Checks.requireParam(function, "$tmp0");
        // Delegates to the function; a null return would throw NullPointerException when unboxed
        // to boolean.
        return (Boolean) function.invoke(value);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        String jid = (String) this.target;
        User cachedUser = UserCache.find(jid);
        // The user cache is checked first; loadUserFromJid runs only when UserCache.find returns
        // null for this JID.
        User user = cachedUser == null ? AuthManager.loadUserFromJid(jid) : cachedUser;
        // RxJava 2 rejects a null success value, so a user missing from both sources reaches the
        // subscriber as an error instead.
        emitter.onSuccess(user);
    }

    /**
     * Wraps the billing response code and token in one PayResult for the restore listener; with no
     * listener registered, the result is dropped.
     */
    public final void onPurchaseToken(com.android.billingclient.api.BillingResult billingResult, String purchaseToken) {
        BillingManager billingManager = (BillingManager) this.target;
        Checks.requireParam(billingManager, "this$0");
        Checks.requireParam(billingResult, "billingResult");
        Checks.requireParam(purchaseToken, "purchaseToken");
        RestoreListener restoreListener = billingManager.getRestoreListener();
        if (restoreListener != null) {
            restoreListener.onRestored(new PayResult(billingResult.getResponseCode(), purchaseToken));
        }
    }
}
