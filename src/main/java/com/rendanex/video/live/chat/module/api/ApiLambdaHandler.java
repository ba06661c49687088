/*
 * Wraps one Function1 for use as an ActionConsumer or a ResultFunction, branching on a final
 * index. accept runs the function for its effects, either itself or, for indexes 1 and 2, through
 * ApiHelper. apply casts the function's result to the type a branch names or, for indexes 0 to 2,
 * returns what an ApiClient, ApiHelper or ApiProvider mapper builds.
 */
package com.rendanex.video.live.chat.module.api;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;


import functions.ActionConsumer;
import functions.ResultFunction;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import app.payment.PaymentOrderManager;

import io.reactivex.ObservableSource;

import runtime.Checks;

public final class ApiLambdaHandler
implements ResultFunction,
ActionConsumer {
    public final Function1 function;
    public final int index;

    public ApiLambdaHandler(Function1 oneArgFunction, int n) {
        this.index = n;
        this.function = oneArgFunction;
    }

    @Override
    public void accept(Object object) {
        // The default branch, reached by 8 and up and by negatives, invokes without the null check
        // that indexes 0 and 3 to 7 perform, so a null function fails there with a
        // NullPointerException.
        switch (this.index) {
            default: {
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
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 3: {
                Object tracker = PaymentOrderManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 2: {
                ApiHelper.invokePhoneBindingNext(this.function, object);
                return;
            }
            case 1: {
                ApiHelper.invokeFriendsListNext(this.function, object);
                return;
            }
            case 0: 
        }
        // Index 0 runs this tail after its empty case exits the switch, doing the same
        // check-then-invoke as indexes 3 to 7.
        MiApp miApp = MiApp.instance;
        Checks.checkNotNull(this.function, "$tmp0");
        this.function.invoke(object);
    }

    @Override
    public Object apply(Object object) {
        // Indexes 7 and 8 share one target type, and the default expects a LoginResponse. Any cast
        // throws ClassCastException when the function returns another type, and returns null
        // unchanged.
        switch (this.index) {
            default: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.LoginResponse) this.function.invoke(object);
            }
            case 8: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.RecommendFriendListResponse) this.function.invoke(object);
            }
            case 7: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.RecommendFriendListResponse) this.function.invoke(object);
            }
            case 6: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (String) this.function.invoke(object);
            }
            case 5: {
                int n = MiAbsMessageFragment.REQUEST_CODE;
                Checks.checkNotNull(this.function, "$tmp0");
                // Fully qualified so it names the chat SDK's Thread rather than java.lang.Thread,
                // which every Java file imports implicitly.
                return (co.chatsdk.core.dao.Thread) this.function.invoke(object);
            }
            case 4: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (Map) this.function.invoke(object);
            }
            case 3: {
                Object tracker = PaymentOrderManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(object);
            }
            case 2: {
                return ApiProvider.paymentChannelParamsMapper(this.function, object);
            }
            case 1: {
                return ApiHelper.mapFriendsResponse(this.function, object);
            }
            case 0: 
        }
        // Reached only by index 0.
        return ApiClient.mapServerResponse(this.function, object);
    }
}
