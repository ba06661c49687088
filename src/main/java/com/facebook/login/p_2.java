package com.facebook.login;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Predicate;

import com.rendanex.video.live.chat.ui.widgets.onerecycler.OnLoadMoreListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * The app's one-argument wrapper (R8 placed it in this package): it holds a and serves as the
 * callback its callers hand it to. As a Callable it yields a; as a Predicate it asks the filter a; as a
 * SkuDetailsResponseListener it hands the answer on to a (BillingManager's details listener); as a
 * list's OnLoadMoreListener it asks a for the next page; as a CallWaitCallback it holds the face connect
 * fragment that retries the call.
 */
public final class p_2 implements Callable<Object>, Predicate<Object>, SkuDetailsResponseListener, OnLoadMoreListener,
        app.matching.faceconnect.CallWaitFragment.CallWaitCallback {
    public final Object a;

    public p_2(Object a) {
        this.a = a;
    }

    @Override
    public Object call() {
        return a;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean test(Object o) throws Exception {
        return ((Predicate<Object>) a).test(o);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
        ((SkuDetailsResponseListener) a).onSkuDetailsResponse(result, list);
    }

    @Override
    public void onLoadMore() {
        ((OnLoadMoreListener) a).onLoadMore();
    }
}
