package input.content;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import app.sensitive.SensitiveInfo;
import billing.BillingManager;
import billing.PurchaseManager;
import billing.listener.PurchasesListener;
import billing.listener.RestoreListener;
import billing.result.PayResult;
import discover.ui.DiscoveryFragment;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import videocall.VideoChatFragment;
import vision.processing.DetectedFrame;
import wordfilter.WordFilter;

/**
 * Shared callback object for several listener interfaces; {@code target} is the object the
 * callback works on and {@code kind} selects the branch: 5 the restored in-app purchases of a
 * PurchaseManager (6 its subscriptions), 7 a DiscoveryFragment's pull-to-refresh, 10 a VideoChatFragment's remote frame
 * for the report screenshot, 11 the word filter's scan of a text (as a source), 12 a BillingManager's
 * consumed token, 13 its subscription history. As an input
 * connection's owner, target is the View that receives committed content.
 */
public final class CallbackAdapter implements ObservableOnSubscribe<Object>, PurchasesResponseListener,
        OnRefreshListener, DetectedFrame {
    public final int kind;
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The billing result is not inspected; the purchase list is verified and restored as "inapp"
     * purchases.
     */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        PurchaseManager purchaseManager = (PurchaseManager) target;
        purchaseManager.restorePurchases(kind == 5 ? "inapp" : "subs", purchaseManager.getBillingManager().verifyPurchases(list));
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ((DiscoveryFragment) target).refreshAnchors();
    }

    /** The remote frame for the report screenshot: the call screen composes and keeps it. */
    @Override
    public final void onFrame(Bitmap bitmap) {
        ((VideoChatFragment) target).onRemoteFrame(bitmap);
    }

    /** Emits the word filter's finding for the text (what it shows instead, which kinds of words). */
    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        String text = (String) target;
        SensitiveInfo info = WordFilter.scan(text, null);
        emitter.onNext(info);
        emitter.onComplete();
    }

    /**
     * Content committed by the keyboard (an image): handed to the view as received content.
     * Returns true only when the view consumed the whole payload, that is, when
     * performReceiveContent returns null.
     */
    public final boolean commitImage(InputContent inputContent, int flags, Bundle opts) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25+ with flag bit 1 set, read permission on the URI is requested before anything
        // else. If that request throws, the content is refused and nothing is delivered.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContent.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) inputContent.impl.getRaw();
            // The caller's bundle is copied rather than written into, and the raw
            // InputContentInfo is attached under the extra key so the receiver can reach it.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContent.InputContentSource source = inputContent.impl;
        ClipData clipData = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(source.getLinkUri())
                .setExtras(opts)
                .build();
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

    /** The consumed purchase's token goes to the restore listener; with none set it is not reported. */
    public final void onPurchaseToken(BillingResult billingResult, String purchaseToken) {
        RestoreListener listener = ((BillingManager) target).getRestoreListener();
        if (listener != null) {
            listener.onRestored(new PayResult(billingResult.getResponseCode(), purchaseToken));
        }
    }

    /** The purchase history, keyed by each record's first product id, goes to the purchases listener. */
    public final void onPurchasesQueried(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        PurchasesListener listener = ((BillingManager) target).getPurchasesListener();
        if (listener != null) {
            HashMap<String, PurchaseHistoryRecord> map = new HashMap<>();
            if (list != null) {
                for (PurchaseHistoryRecord record : list) {
                    if (!record.getProducts().isEmpty()) {
                        map.put(record.getProducts().get(0), record);
                    }
                }
            }
            listener.onPurchasesLoaded(new PayResult(billingResult.getResponseCode(), map));
        }
    }
}
