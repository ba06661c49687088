/*
 * Adapts a single Function1 to the ActionConsumer and ResultFunction interfaces, with a final
 * index picking the branch each call takes. In accept, most indexes check the function and invoke
 * it for its side effects, while 0 to 3 forward to ApiHelper routines. In apply, indexes 1 to 3
 * and the default cast the function's result, and 0 forwards to ApiClient.mapAccountResponse.
 */
package com.rendanex.video.live.chat.module.api;

import com.rendanex.video.live.chat.module.home.EventDispatcher;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;

import analytics.AnalyticsTracker;
import analytics2.FirebaseTracker;

import functions.ActionConsumer;
import functions.ResultFunction;

import event.GiftEvent;

import kotlin.jvm.functions.Function1;

import app.payment.PaymentOrderManager;

import io.reactivex.ObservableSource;

import runtime.Checks;

import app.SessionManager;


import videocall.VideoChatFragment;

public final class ApiLambdaConsumer
implements ResultFunction,
ActionConsumer {
    /**
     * Both methods read this on every call. accept lists 0 to 15 but apply lists only 0 to 3, so
     * an index such as 5 is an explicit case in accept but the default in apply.
     */
    public final int index;
    public final Function1 function;

    public ApiLambdaConsumer(Function1 oneArgFunction, int n) {
        this.index = n;
        this.function = oneArgFunction;
    }

    @Override
    public void accept(Object object) {
        // Index 0 exits through its empty case to the ApiHelper call below the switch. Indexes 4
        // to 13, 15 and any unlisted index run the same check-then-invoke path.
        switch (this.index) {
            default: {
                kotlin.Lazy tracker = SessionManager.instanceHolder;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 15: {
                kotlin.Lazy tracker = SessionManager.instanceHolder;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            // Index 14 invokes without the null check, so a null function fails with a
            // NullPointerException on the call rather than in Checks.
            case 14: {
                this.function.invoke(object);
                return;
            }
            case 13: {
                Object tracker = AutoGreetManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 12: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 11: {
                int n = VideoChatFragment.INITIAL_STATE;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 10: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 9: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 8: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 7: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 6: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 5: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 4: {
                Object tracker = PaymentOrderManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 3: {
                ApiHelper.invokeFriendHandleSuccess(this.function, object);
                return;
            }
            case 2: {
                ApiHelper.invokeActivityRewardNext(this.function, object);
                return;
            }
            case 1: {
                ApiHelper.invokeFriendStatusNext(this.function, object);
                return;
            }
            case 0: 
        }
        ApiHelper.invokeAnchorListSuccess(this.function, object);
    }

    @Override
    public Object apply(Object object) {
        // The default branch covers index 4 and up as well as negatives, and expects a Boolean. A
        // non-Boolean result throws ClassCastException, and null is returned as is.
        switch (this.index) {
            default: {
                AnalyticsTracker tracker = FirebaseTracker.Companion.getInstance();
                Checks.checkNotNull(this.function, "$tmp0");
                return (Boolean) this.function.invoke(object);
            }
            case 3: {
                Object tracker = EventDispatcher.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (GiftEvent) this.function.invoke(object);
            }
            case 2: {
                Checks.checkNotNull(this.function, "$tmp0");
                // Fully qualified so it names the chat SDK's Thread rather than java.lang.Thread,
                // which every Java file imports implicitly.
                return (co.chatsdk.core.dao.Thread) this.function.invoke(object);
            }
            case 1: {
                Object tracker = PaymentOrderManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(object);
            }
            case 0: 
        }
        // Only index 0 arrives here, after its empty case ends the switch.
        return ApiClient.mapAccountResponse(this.function, object);
    }
}
