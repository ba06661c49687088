// Stands in for Google Play's in-app billing service: the Play Store's binder (interface
// com.android.vending.billing.IInAppBillingService) that the served billing library
// (com.android.billingclient:billing 5.1.0) binds to with the intent
// com.android.vending.billing.InAppBillingService.BIND. It answers the calls the library makes for
// the app, from the catalogue it holds (the products the API stand-in sells, at their prices):
// billing supported, the details of the products asked for, a purchase the user leaves unpaid
// (cancelled), and the purchases owned (none unless a test adds one).
package playbilling;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PlayBillingService extends Binder {
    static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";
    /** The in-app billing API versions served (the library asks from 17 down to 3). */
    static final int MIN_API = 3, MAX_API = 17;
    static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4;

    /** The catalogue by product id: each product's details as Play gives them (SkuDetails' JSON). */
    private final Map<String, JSONObject> catalogue = new LinkedHashMap<>();
    /** Purchases owned: {type, product id, purchase JSON, signature}. */
    public final List<String[]> owned = new ArrayList<>();

    /** products: rows {id, coins, placement, price in USD} as the API stand-in sells them; placement 2 is a subscription. */
    public PlayBillingService(String[][] products) {
        try {
            for (String[] p : products) {
                boolean subs = p[2].equals("2");
                catalogue.put(p[0], new JSONObject().put("productId", p[0]).put("type", subs ? "subs" : "inapp")
                        .put("title", subs ? "VIP" : p[1] + " coins").put("description", "")
                        .put("price", "$" + p[3]).put("price_currency_code", "USD")
                        .put("price_amount_micros", new BigDecimal(p[3]).movePointRight(6).longValue())
                        .put("subscriptionPeriod", subs ? "P1M" : "").put("skuDetailsToken", "token-" + p[0]));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 8 && code != 11 && code != 901) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int api = data.readInt();
        data.readString(); // the caller's package
        reply.writeNoException();
        if (code == 1) { // isBillingSupported(api, package, type)
            String type = data.readString();
            reply.writeInt(api >= MIN_API && api <= MAX_API && (type.equals("inapp") || type.equals("subs")) ? OK : BILLING_UNAVAILABLE);
            return true;
        }
        Bundle answer = new Bundle();
        if (code == 901) { // getSkuDetailsExtraParams(api, package, type, {ITEM_ID_LIST}, extras)
            String type = data.readString();
            ArrayList<String> details = new ArrayList<>();
            for (String id : readBundle(data).getStringArrayList("ITEM_ID_LIST")) {
                JSONObject product = catalogue.get(id);
                if (product != null && product.optString("type").equals(type)) {
                    details.add(product.toString());
                }
            }
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("DETAILS_LIST", details);
        } else if (code == 8) { // getBuyIntentExtraParams(api, package, sku, type, payload, extras)
            JSONObject product = catalogue.get(data.readString());
            boolean sold = product != null && product.optString("type").equals(data.readString());
            // no account here pays: the purchase screen can only be left, as the user cancelling it
            answer.putInt("RESPONSE_CODE", sold ? USER_CANCELED : ITEM_UNAVAILABLE);
            answer.putString("DEBUG_MESSAGE", sold ? "The purchase was cancelled." : "Item is unavailable for purchase.");
        } else { // getPurchasesExtraParams(api, package, type, continuationToken, extras)
            String type = data.readString();
            ArrayList<String> ids = new ArrayList<>(), purchases = new ArrayList<>(), signatures = new ArrayList<>();
            for (String[] p : owned) {
                if (p[0].equals(type)) {
                    ids.add(p[1]);
                    purchases.add(p[2]);
                    signatures.add(p[3]);
                }
            }
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ids);
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        }
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }
}
