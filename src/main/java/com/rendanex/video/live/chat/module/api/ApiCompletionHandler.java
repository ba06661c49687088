/*
 * Implements a callback whose accept routes each emitted value to one of five branches picked by
 * type: an API response to ApiProvider, a pending-payment event, an order-creation failure, a
 * friends JID list, or a retry failure. The two captured objects change meaning from branch to
 * branch, so the constructor arguments must match the type or accept throws a ClassCastException.
 * The second constructor builds the retry branch from a scheduler and a key.
 */
package com.rendanex.video.live.chat.module.api;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import analytics.EventReporter;

import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.module.billing.model.SkuItem;
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.rendanex.video.live.chat.utility.UIHelper;

import app.chat.friends.FriendsJidCache;

import functions.ActionConsumer;

import java.util.Arrays;
import java.util.List;

import payment.PaymentManager;

import common.Resource;

import retry.RetryScheduler;

/**
 * Consumer that forwards an emitted value, together with two captured values, to a handler chosen by {@code type}.
 */
public final class ApiCompletionHandler
        implements ActionConsumer {
    /**
     * Selects the branch in accept; any value other than 0 to 3 runs the retry branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ApiCompletionHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0:
                ApiProvider.onApiResponse((String) first, (ApiCallback) second, o);
                return;
            case 1:
                {
                    PaymentManager manager = (PaymentManager) first;
                    SkuItem waitingSkuItem = (SkuItem) second;
                    // The event is checked only for whether it has a SKU; the payment started
                    // below uses the SKU captured at construction, not the event's.
                    PaymentManager.PaymentEvent pendingFlowEvent = (PaymentManager.PaymentEvent) o;
                    // The pending wait is cancelled first, whether or not a payment then starts.
                    manager.cancelPending();
                    if (pendingFlowEvent.getSkuItem() != null) {
                        if (manager.isChannelsUnavailable()) {
                            manager.onPaymentError("payment channel load failed", null);
                        } else {
                            manager.startPayment(waitingSkuItem);
                        }
                    }
                    return;
                }
            case 2:
                {
                    IntentPaymentActivity activity = (IntentPaymentActivity) first;
                    Bundle extraData = (Bundle) second;
                    Throwable e = (Throwable) o;
                    // The activity's own extraData is tagged with the source, while the report
                    // below uses the bundle captured at construction; o must be a non-null
                    // Throwable because toString is called on it.
                    Bundle eventBundle = activity.extraData;
                    if (eventBundle != null) {
                        eventBundle.putString("from", "IntentPurchase");
                    }
                    EventReporter.reportOrderEvent("failed", "create order failed", extraData, e.toString());
                    activity.showCreateOrderFailedDialog();
                    return;
                }
            case 3:
                {
                    FriendsJidCache cache = (FriendsJidCache) first;
                    List list = (List) second;
                    VeegoProto.GetFriendsJidListResponse response = (VeegoProto.GetFriendsJidListResponse) o;
                    // The friend list is pushed to UIHelper and marked synced only when the status
                    // is not -1 and the cache has no search keyword; elements of the captured list
                    // must be Strings or toArray throws ArrayStoreException.
                    if (response.status != -1 && TextUtils.isEmpty(cache.keyword)) {
                        cache.friendsSynced.set(true);
                        UIHelper.setFriends((String[]) list.toArray(new String[list.size()]));
                        list.size();
                    }
                    List jids = Arrays.asList(response.jids);
                    // The cache gets a SUCCESS resource holding the response JIDs in every
                    // outcome, including status -1, as a fixed-size list backed by the response
                    // array.
                    cache.setValue(new Resource(Resource.Status.SUCCESS, jids, null));
                    return;
                }
            default:
                {
                    RetryScheduler scheduler = (RetryScheduler) second;
                    String key = (String) first;
                    Throwable e = (Throwable) o;
                    // Reschedule the retry; each failure lengthens the delay by 10 seconds.
                    Handler handler = scheduler.handler;
                    if (handler != null) {
                        // Removing pending messages with this code before posting leaves at most
                        // one such retry queued by this path; for example, a delay of 20 posts
                        // after 20000 ms, and the next failure waits 30 seconds.
                        handler.removeMessages(10087);
                        handler.sendEmptyMessageDelayed(10087, scheduler.retryDelaySeconds * 1000L);
                    }
                    // The delay grows even when the handler is null, so a later post still uses
                    // the longer value.
                    scheduler.retryDelaySeconds += 10;
                    RetryScheduler.report(key, false, null, e.getMessage());
                    return;
                }
        }
    }

    /**
     * Arguments arrive in the reverse of the field order: the key goes into first and the
     * scheduler into second, matching the casts in the default branch.
     */
    public ApiCompletionHandler(RetryScheduler scheduler, String key) {
        type = 4;
        second = scheduler;
        first = key;
    }
}
