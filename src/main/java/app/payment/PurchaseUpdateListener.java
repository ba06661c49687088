package app.payment;

import java.util.List;

import billing.BillingManager;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;
/**
 * Passes the verified purchases to GooglePayChannel together with the refresh flag fixed at
 * construction. The third argument is always false here.
 */
public final class PurchaseUpdateListener implements com.android.billingclient.api.k_2 {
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
    public final void b(BillingResult result, List list) {
      GooglePayChannel this$0 = this.presenter;
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      BillingManager this_run = this.billingHelper;
      Intrinsics.checkNotNullParameter(this_run, "$this_run");
      Intrinsics.checkNotNullParameter(result, "billingResult");
      Intrinsics.checkNotNullParameter(list, "list");
      this$0.verifyPurchases(this_run.verifyPurchases(list), this.refresh, false);
    }
}
