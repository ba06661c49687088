/*
 * Receives the result of a purchases query. It passes what BillingManager.verifyPurchases returns
 * for the list on to GooglePayChannel.verifyPurchases, with the refresh flag fixed at construction
 * and false as the third argument.
 */
package app.payment;

import java.util.List;

import billing.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import runtime.Checks;

public final class PurchaseUpdateListener implements PurchasesResponseListener {
    public final BillingManager billingHelper;
    public final GooglePayChannel presenter;
    public final boolean refresh;
    
    public PurchaseUpdateListener ( GooglePayChannel presenter,  BillingManager billingHelper,  boolean refresh) {
      super();
      this.presenter = presenter;
      this.billingHelper = billingHelper;
      this.refresh = refresh;
    }
    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List<Purchase> list) {
      GooglePayChannel this$0 = this.presenter;
      Checks.checkNotNullParameter(this$0, "this$0");
      BillingManager this_run = this.billingHelper;
      Checks.checkNotNullParameter(this_run, "$this_run");
      Checks.checkNotNullParameter(result, "billingResult");
      Checks.checkNotNullParameter(list, "list");
      // The billing result is only checked for null, never inspected, so the list is handled
      // whatever the response code.
      this$0.verifyPurchases(this_run.verifyPurchases(list), this.refresh, false);
    }
}
