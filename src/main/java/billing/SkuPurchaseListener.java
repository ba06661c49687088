package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.o_2;

import runtime.Checks;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Launches a purchase for skuId once product details arrive, using only the first entry of the
 * list.
 */
public final class SkuPurchaseListener implements o_2 {
    public final String skuId;
    public final BillingManager owner;
    public final Context context;

    @Override
    public final void a(f_2 billingResult, ArrayList list) {
        try {
            String skuId = this.skuId;
            Checks.checkNotNullParameter(skuId, "$skuId");
            BillingManager owner = this.owner;
            Checks.checkNotNullParameter(owner, "this$0");
            Context context = this.context;
            Checks.checkNotNullParameter(context, "$context");
            Checks.checkNotNullParameter(billingResult, "billingResult");
            e_2 flowParams;
            if (list != null && list.size() > 0) {
                e_2.a_2 builder = new e_2.a_2();
                builder.b((m_2) list.get(0));
                flowParams = builder.a();
            } else {
                JSONObject object = new JSONObject();
                object.put("productId", skuId);
                object.put("type", "inapp");
                e_2.a_2 builder = new e_2.a_2();
                builder.b(new m_2(object.toString()));
                flowParams = builder.a();
            }
            c_2 billingClient = owner.billingClient;
            Checks.checkNotNull(billingClient);
            f_2 launchResult = billingClient.c((Activity) context, flowParams);
            Checks.checkNotNullExpressionValue(launchResult, "biClient!!.launchBilling\u2026ams\n                    )");
            owner.notifyError(launchResult.a);
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from put() propagate unchanged through the
            // unchecked rethrow.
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
