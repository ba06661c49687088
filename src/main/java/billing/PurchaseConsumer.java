/*
 * Handles the outcome of billing and gift actions in one callback class that picks its work from
 * the kind code set at construction. Kind 0 finishes a restored Google Play purchase after server
 * verification. Kind 1 and the default case send a gift prop through the owning fragment's chat
 * presenter, then mark its pending gift-request message as replied. Kind 2 opens the coin store.
 * The owner, payload and source fields are cast differently in each branch, so every constructor
 * call must pair a kind with objects of the matching types.
 */
package billing;

import android.text.TextUtils;

import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;

import com.android.billingclient.api.Purchase;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.match.MatchVideoFragment;
import com.rendanex.video.live.chat.utility.ResultCallback;

import analytics.EventReporter;
import app.AccountInfoListener;
import app.SessionManager;
import app.chat.message.MediaMessage;
import api.response.ChatPresenter;
import purchase.OwnerType;
import runtime.Checks;
import util.BillingUtils;
import app.videocall.RingingCallFragment;
import app.videocall.VideoCallFragment;
import videocall.VideoChatFragment;

import java.util.HashMap;

public final class PurchaseConsumer implements ResultCallback<Object> {
    /**
     * Selects the branch in onResult: 0, 1, 2, or any other value for the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * Holds the gift source for kind 1 and the default branch, the sku type for kind 0 (where
     * "inapp" triggers consumption), and the store source for kind 2.
     */
    public final String source;
    public final Object payload;

    /**
     * Fixed to kind 2 with a null payload, so the coin store is opened with a null callback.
     */
    public PurchaseConsumer(RingingCallFragment fragment, String source) {
        this.kind = 2;
        this.owner = fragment;
        this.source = source;
        this.payload = null;
    }

    @Override
    public void onResult(Object result) {
        int kind = this.kind;
        String source = this.source;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            default: {
                // Any kind other than 0, 1 or 2 lands here and expects a MatchVideoFragment owner
                // and a VPBProp payload.
                MatchVideoFragment fragment = (MatchVideoFragment) owner;
                VCProto.VPBProp prop = (VCProto.VPBProp) payload;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(prop, "$item");
                Checks.checkNotNullParameter(source, "$giftSource");
                ChatPresenter presenter = fragment.chatPresenter;
                if (presenter != null) {
                    presenter.sendProp(prop, fragment.getSid(), source);
                }
                MediaMessage demandGiftMessage = fragment.demandGiftMessage;
                // Without a pending gift-request message, only the prop is sent.
                if (demandGiftMessage == null) break;
                demandGiftMessage.isReady = true;
                Message message = demandGiftMessage.getMessage();
                if (message != null) {
                    // Flags the stored message as replied before it is persisted through DaoCore.
                    message.setValueForKey(Boolean.TRUE, "message-reply");
                }
                DaoCore.updateEntity(message);
                break;
            }
            case 2: {
                VideoChatFragment fragment = (RingingCallFragment) owner;
                ResultCallback callback = (ResultCallback) payload;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(source, "$source");
                fragment.showCoinStore(source, callback, -1);
                break;
            }
            case 1: {
                // Same steps as the default branch, but with a VideoChatFragment owner.
                VideoChatFragment fragment = (VideoChatFragment) owner;
                VCProto.VPBProp prop = (VCProto.VPBProp) payload;
                Checks.checkNotNullParameter(fragment, "this$0");
                Checks.checkNotNullParameter(prop, "$item");
                Checks.checkNotNullParameter(source, "$giftSource");
                ChatPresenter presenter = fragment.chatPresenter;
                if (presenter != null) {
                    presenter.sendProp(prop, fragment.getSid(), source);
                }
                MediaMessage giftMessage = fragment.demandGiftMessage;
                if (giftMessage == null) break;
                giftMessage.isReady = true;
                Message message = giftMessage.getMessage();
                if (message != null) {
                    message.setValueForKey(Boolean.TRUE, "message-reply");
                }
                DaoCore.updateEntity(message);
                break;
            }
            case 0: {
                PurchaseManager purchaseManager = (PurchaseManager) owner;
                Purchase purchase = (Purchase) payload;
                // The result here is the server's verification response, which may be null.
                VCProto.IABVerifyResponse response = (VCProto.IABVerifyResponse) result;
                Checks.checkNotNullParameter(purchaseManager, "this$0");
                Checks.checkNotNullParameter(source, "$skuType");
                // n is 1 only when the response exists and its status is 1. Any other outcome
                // skips the account and consumption steps but still reaches the report below.
                int n = response != null && response.status == 1 ? 1 : 0;
                if (n != 0 && response != null) {
                    SessionManager.Companion.getInstance().applyAccountInfo(response.accountInfo);
                    // Only "inapp" purchases are consumed; purchases of any other sku type stay
                    // owned.
                    if (TextUtils.equals(source, "inapp")) {
                        purchaseManager.getBillingManager().consumePurchase(purchase);
                    }
                    Object sku = purchase.getSkus().get(0);
                    Checks.checkNotNullExpressionValue(sku, "purchase.skus[0]");
                    SkuItem skuItem = PurchaseManager.getSkuItem((String) sku);
                    // Purchase analytics fire only when the sku is known locally and the server
                    // assigns the purchase to the SELF owner type.
                    if (skuItem != null && response.ownerType == OwnerType.SELF) {
                        HashMap params = BillingUtils.buildPurchaseParams(purchase);
                        float discount = skuItem.getLogPurchasediscount();
                        // The reported value is price micros times the logging discount, truncated
                        // to long. For example, 4,990,000 micros at 0.5 gives 2,495,000 before
                        // BillingUtils.microsToSeconds converts it.
                        EventReporter.reportFacebookBilling(BillingUtils.microsToSeconds((long) (skuItem.getPriceMicros() * discount)), skuItem.getCurrency(), params);
                        params.put("extra_payment", "GOOGLE");
                        params.put("root", "restore");
                        EventReporter.reportEvent("event_purchase", params);
                    }
                }
                // The verification report is sent whatever the outcome. Any exception while
                // looking up the sku falls back to a report without price, currency or type.
                try {
                    Object sku = purchase.getSkus().get(0);
                    Checks.checkNotNullExpressionValue(sku, "purchase.skus[0]");
                    SkuItem skuItem = PurchaseManager.getSkuItem((String) sku);
                    if (skuItem != null) {
                        EventReporter.reportBillingVerify(purchase, response, "restore", String.valueOf(BillingUtils.microsToSeconds(skuItem.getPriceMicros())), skuItem.getCurrency(), "restore", null, null, null, String.valueOf(skuItem.getType()));
                    } else {
                        EventReporter.reportBillingVerify(purchase, response, "restore", null, null, "restore", null, null, null, null);
                    }
                }
                catch (Exception exception) {
                    EventReporter.reportBillingVerify(purchase, response, "restore", null, null, "restore", null, null, null, null);
                }
                break;
            }
        }
    }

    /**
     * General constructor: owner and payload must match the casts made by the branch that kind
     * selects.
     */
    public PurchaseConsumer(AccountInfoListener owner, Object payload, String source, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.source = source;
    }
}
