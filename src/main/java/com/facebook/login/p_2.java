package com.facebook.login;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import billing.BillingManager;
import billing.result.PayResult;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * The app's one-argument wrapper (R8 placed it in this package): it holds a and serves as the
 * callback its callers hand it to. As a Callable it yields a. As a SkuDetailsResponseListener (a is
 * a BillingManager) it hands the store's details, by sku, to the manager's skuListener.
 */
public final class p_2 implements Callable<Object>, SkuDetailsResponseListener {
    public final Object a;

    public p_2(Object a) {
        this.a = a;
    }

    @Override
    public Object call() {
        return a;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        BillingManager manager = (BillingManager) a;
        HashMap<String, SkuDetails> details = new HashMap<>();
        if (list != null) {
            for (SkuDetails item : list) {
                details.put(item.getSku(), item);
            }
        }
        if (manager.getSkuListener() != null) {
            manager.getSkuListener().onQueryResult(new PayResult(result.getResponseCode(), details));
        }
    }
}
