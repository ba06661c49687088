package app.task;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import billing.BillingUtils;
import billing.PurchaseManager;

import com.facebook.FacebookSdk;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.AppSettings;
import listener.ModelStore;

import model.ModelCache;

import org.json.JSONException;
import org.json.JSONObject;

import prediction.PredictionCache;

import app.lifecycle.ActivityTracker;

import runtime.Checks;
import util.FileChecks;

/**
 * Branch 0 persists buffered events, 1 logs recent purchases, 2 sets up prediction once; other ids
 * do nothing.
 */
public final class AppEventTask implements Runnable {
    public final int taskId;

    public AppEventTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                EventStore eventsToPersist = AppEventState.eventStore;
                // Load, merge and save hold one lock, so two persists cannot overwrite each
                // other's file contents.
                synchronized (EventLog.class) {
                    Checks.requireNonNullParam(eventsToPersist, "eventsToPersist");
                    PersistedEvents persistedEvents = EventFileStore.load();
                    for (EventKey eventKey : (Set<EventKey>) eventsToPersist.keys()) {
                        EventBuffer eventBuffer = eventsToPersist.get(eventKey);
                        if (eventBuffer == null) {
                            // A key without a buffer aborts the persist before anything is saved.
                            throw new IllegalStateException("Required value was null.");
                        }
                        persistedEvents.addEvents(eventKey, eventBuffer.snapshot());
                    }
                    EventFileStore.save(persistedEvents);
                }
                // Replaced after saving so events already written are not persisted again from
                // memory.
                AppEventState.eventStore = new EventStore();
                break;
            }
            case 1: {
                Context applicationContext = FacebookSdk.a();
                ArrayList purchases = BillingUtils.filterPurchases(
                        BillingUtils.getPurchases(applicationContext, PurchaseManager.billingService, "inapp"));
                // Purchase history is consulted only when the current purchase query yields
                // nothing.
                if (purchases.isEmpty()) {
                    Object billingService = PurchaseManager.billingService;
                    purchases = new ArrayList();

                    if (billingService != null) {
                        Class<?> serviceClass = BillingUtils.loadClass(
                                applicationContext, "com.android.vending.billing.IInAppBillingService");
                        // Needs both the billing service class and its getPurchaseHistory method;
                        // without either, purchases stays empty.
                        if (serviceClass != null
                                && BillingUtils.findMethod(serviceClass, "getPurchaseHistory") != null) {
                            ArrayList historyPurchases = new ArrayList();
                            boolean flag = BillingUtils.isBillingSupported(applicationContext, billingService, "inapp");
                            if (flag) {
                                String continuationToken = null;
                                boolean reachedOldPurchase = false;
                                int purchaseCount = 0;

                                do {
                                    Object result = BillingUtils.invokeMethod(applicationContext,
                                            "com.android.vending.billing.IInAppBillingService",
                                            "getPurchaseHistory", billingService, new Object[]{
                                                    6, BillingUtils.packageName, "inapp", continuationToken, new Bundle()});
                                    if (result != null) {
                                        // In seconds, to match purchaseTime divided from
                                        // milliseconds; a purchase made 1500 s ago exceeds 1200
                                        // and ends the scan.
                                        long currentTimestamp = System.currentTimeMillis() / 1000L;
                                        Bundle bundle = (Bundle) result;
                                        if (bundle.getInt("RESPONSE_CODE") == 0) {
                                            ArrayList<String> purchaseDataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                                            if (purchaseDataList != null) {
                                                for (String purchaseJson : purchaseDataList) {
                                                    try {
                                                        JSONObject purchaseObject = new JSONObject(purchaseJson);
                                                        long purchaseTime = purchaseObject.getLong("purchaseTime") / 1000L;
                                                        // Stop at the first purchase older than 20 minutes
                                                        if (currentTimestamp - purchaseTime > 1200L) {
                                                            reachedOldPurchase = true;
                                                            break;
                                                        }
                                                        historyPurchases.add(purchaseJson);
                                                        ++purchaseCount;
                                                    } catch (JSONException jsonexception) {
                                                        continue;
                                                    }
                                                }

                                                // The next page's token; a null token ends the loop.
                                                continuationToken = bundle.getString("INAPP_CONTINUATION_TOKEN");
                                                continue;
                                            }
                                        }
                                    }

                                    // A null result, a non-zero response code or a missing data
                                    // list ends paging.
                                    continuationToken = null;
                                } while (purchaseCount < 30 && continuationToken != null && !reachedOldPurchase);
                            }

                            purchases = BillingUtils.filterPurchases(historyPurchases);
                        }
                    }
                }

                PurchaseManager.logPurchases(PurchaseManager.INSTANCE, applicationContext, purchases, false);
                break;
            }
            case 2: {
                AtomicBoolean atomicboolean = PredictionCache.initialized;
                // The flag is set before loading, so a failure below is not retried on later runs.
                if (atomicboolean.get()) {
                    break;
                }

                atomicboolean.set(true);
                try {
                    AppSettings settings = ModelStore.fetchSettings(FacebookSdk.b(), false);
                    if (settings != null) {
                        String config = settings.predictionConfig;
                        if (config != null) {
                            PredictionCache.loadRules(config);

                            // Rules alone are not enough; attaching also needs the prediction
                            // model's file.
                            if (!PredictionCache.eventRules.isEmpty() || !PredictionCache.parameterRules.isEmpty()) {
                                ModelCache.Task modelAction = ModelCache.Task.MTML_APP_EVENT_PREDICTION;
                                Checks.requireNonNullParam(modelAction, "task");
                                ModelCache.Model modelData = (ModelCache.Model) ModelCache.models.get(modelAction.key());

                                File file = modelData == null ? null : modelData.file;
                                if (file != null) {
                                    FileChecks.verify(file);
                                    Reference weakReference = ActivityTracker.currentActivity;
                                    Activity activity = null;

                                    // Attaches only to the currently tracked activity; a cleared
                                    // reference attaches nothing.
                                    if (weakReference != null) {
                                        activity = (Activity) weakReference.get();
                                    }

                                    if (activity != null) {
                                        PredictionCache.attach(activity);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {}
                break;
            }
            default:
                break;
        }

    }

}
