/*
 * Launches a Google Play purchase flow for one sku once its details query returns. It uses the
 * first returned SkuDetails or, when none come back, a SkuDetails built locally from the sku id as
 * an in-app product. The launch result code is passed to the owning BillingManager through
 * notifyError.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import runtime.Checks;

import java.util.List;

import org.json.JSONObject;

public final class SkuPurchaseListener implements SkuDetailsResponseListener {
    public final String skuId;
    public final BillingManager owner;
    public final Context context;

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        try {
            String skuId = this.skuId;
            Checks.checkNotNullParameter(skuId, "$skuId");
            BillingManager owner = this.owner;
            Checks.checkNotNullParameter(owner, "this$0");
            Context context = this.context;
            Checks.checkNotNullParameter(context, "$context");
            Checks.checkNotNullParameter(billingResult, "billingResult");
            BillingFlowParams flowParams;
            // A null or empty list falls back to a minimal JSON form holding only productId and
            // type, for example {"productId":"<skuId>","type":"inapp"}.
            if (list != null && list.size() > 0) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(list.get(0));
                flowParams = builder.build();
            } else {
                JSONObject object = new JSONObject();
                object.put("productId", skuId);
                object.put("type", "inapp");
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                // The SkuDetails constructor parses the JSON and can throw the checked
                // JSONException, which the catch below lets through.
                builder.setSkuDetails(new SkuDetails(object.toString()));
                flowParams = builder.build();
            }
            BillingClient billingClient = owner.getBillingClient();
            Checks.checkNotNull(billingClient);
            // The context must be an Activity for this cast to succeed.
            BillingResult launchResult = billingClient.launchBillingFlow((Activity) context, flowParams);
            Checks.checkNotNullExpressionValue(launchResult, "biClient!!.launchBilling\u2026ams\n                    )");
            owner.notifyError(launchResult.getResponseCode());
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves this method unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    public SkuPurchaseListener(String skuId, BillingManager owner, Context context) {
        this.skuId = skuId;
        this.owner = owner;
        this.context = context;
    }

    // Rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
