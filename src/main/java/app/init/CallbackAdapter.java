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
import component.LazyComponent;
import component.ValueSupplier;
import conditions.Condition;
import crash.Component;
import crash.ComponentHolder;
import jobs.Jobs;
import observables.ObservableFromEmitter;
import persistence.EventStore;
import billing.result.PayResult;
import reactive.BaseBinding7;
import reactive.EmitterBinding;
import reactive.MessageVideoBindingBase;
import reactive.ValueEmitter;
import agepicker.RegisterPhotoFragment;
import billing.listener.RestoreListener;
import singles.SingleCreator;
import store.DataStore;
import users.UserCache;
import values.Holder;

/**
 * Each method casts target to the type it expects, so an adapter must only be invoked through the
 * interface matching the object it was built with. Otherwise a ClassCastException follows.
 */
public final class CallbackAdapter implements Jobs.Job, LazyComponent.Handler, com.android.billingclient.api.PurchasesResponseListener,
        MessageVideoBindingBase, Condition, CountDownRing.StopListener, EmitterBinding {
    public final Object target;

    public CallbackAdapter(Object target2) {
        this.target = target2;
    }

    @Override // jobs.Jobs.Job
    public final Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    @Override // component.LazyComponent.Handler
    public final void handle(ValueSupplier supplier) {
        ComponentHolder holder = (ComponentHolder) this.target;
        holder.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        // The supplied component replaces whatever the holder's reference held before.
        holder.reference.set((Component) supplier.get());
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(com.android.billingclient.api.BillingResult billingResult, List list) {
        PurchaseManager manager = (PurchaseManager) this.target;
        Checks.requireParam(manager, "this$0");
        Checks.requireParam(billingResult, "billingResult");
        Checks.requireParam(list, "list");
        // Purchases are verified first, then restored under the "subs" type.
        manager.restorePurchases("subs", manager.getBillingManager().verifyPurchases(list));
    }

    @Override // reactive.MessageVideoBindingBase
    public final void subscribe(ValueEmitter emitter) {
        RegisterPhotoFragment fragment = (RegisterPhotoFragment) this.target;
        int stable = RegisterPhotoFragment.STABLE;
        Checks.requireParam(fragment, "this$0");
        File photoFile = fragment.photoFile;
        Checks.requireNonNull(photoFile);
        // The photo is rotated in place before cropping. Input and output URIs both come from
        // photoFile, so the crop targets the same file.
        UIHelper.rotateImageFile(photoFile.getAbsolutePath(), fragment.rotation);
        Uri uri = Uri.fromFile(fragment.photoFile);
        Uri outputUri = Uri.fromFile(fragment.photoFile);
        Checks.requireValue(outputUri, "out");
        UIHelper.cropPhoto(uri, outputUri, 3, 3, fragment.requireActivity());
        // The same file object is emitted, so subscribers read the path that was rotated and
        // handed to the crop.
        File croppedFile = fragment.photoFile;
        Checks.requireNonNull(croppedFile);
        ((ObservableFromEmitter.EmitterImpl) emitter).next(croppedFile);
    }

    @Override // conditions.Condition
    public final boolean test(Object obj) {
        Function1 function = (Function1) this.target;
        Holder cache = EventDispatcher.cache;
        Checks.requireParam(function, "$tmp0");
        // Unboxing throws if the function returns null or a non-Boolean.
        return (Boolean) function.invoke(obj);
    }

    @Override // reactive.EmitterBinding
    public final void subscribe(BaseBinding7 emitter) {
        String jid = (String) this.target;
        User cachedUser = UserCache.find(jid);
        // The in-memory cache is tried first. The data store is consulted only on a miss, and its
        // result is emitted as is.
        User user = cachedUser == null ? DataStore.shared().loadUserFromJid(jid) : cachedUser;
        ((SingleCreator.Emitter) emitter).success(user);
    }

    public final void onPurchaseToken(com.android.billingclient.api.BillingResult billingResult, String purchaseToken) {
        BillingManager billingManager = (BillingManager) this.target;
        Checks.requireParam(billingManager, "this$0");
        Checks.requireParam(billingResult, "billingResult");
        Checks.requireParam(purchaseToken, "purchaseToken");
        RestoreListener restoreListener = billingManager.restoreListener;
        // With no restore listener set, the token is not reported anywhere.
        if (restoreListener != null) {
            restoreListener.onRestored(new PayResult(billingResult.getResponseCode(), purchaseToken));
        }
    }
}
