/*
 * Adapts one Function1 to the ResultFunction and ResultPredicate interfaces, with a final index
 * fixed at construction choosing the branch. apply casts the function's result to a
 * branch-specific type or, for indexes 0 to 2, returns what an ApiClient, ApiHelper or ApiProvider
 * mapper builds. test invokes the function and unboxes its result.
 */
package com.rendanex.video.live.chat.module.api;

import com.rendanex.video.live.chat.module.home.EventDispatcher;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import config.server.ServerConfig;

import kotlin.Unit;

import functions.ResultFunction;
import functions.ResultPredicate;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.payment.PaymentOrderManager;

import runtime.Checks;

public final class ApiLambdaMapper
implements ResultFunction,
ResultPredicate {
    public final Function1 function;
    public final int index;

    public ApiLambdaMapper(Function1 oneArgFunction, int n) {
        this.index = n;
        this.function = oneArgFunction;
    }

    @Override
    public Object apply(Object object) {
        // Index 7 and indexes above 8 take the default branch, which casts the result to the chat Thread
        // type.
        switch (this.index) {
            default: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (co.chatsdk.core.dao.Thread) this.function.invoke(object);
            }
            // Each cast throws ClassCastException when the function returns a different type, and
            // passes null through. Indexes 4 and 6 both expect a List, and the element type is not
            // checked.
            case 8: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.RecommendFriendListResponse) this.function.invoke(object);
            }
            case 6: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (List) this.function.invoke(object);
            }
            case 5: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (ServerConfig) this.function.invoke(object);
            }
            case 4: {
                Object tracker = PaymentOrderManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (List) this.function.invoke(object);
            }
            case 3: {
                Object tracker = PaymentOrderManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                // The function is expected to return kotlin.Unit, so apply passes that Unit on
                // instead of a data value.
                return (Unit) this.function.invoke(object);
            }
            case 2: {
                return ApiProvider.userMapper(this.function, object);
            }
            case 1: {
                return ApiHelper.mapAnchorListHot(this.function, object);
            }
            case 0: 
        }
        // Only index 0 arrives here, after its empty case ends the switch.
        return ApiClient.mapConfigResponse(this.function, object);
    }

    @Override
    public boolean test(Object object) {
        // The default and index 0 both check the function and cast its result to Boolean. A null
        // result makes the unboxing return throw NullPointerException.
        switch (this.index) {
            default: {
                Object tracker = EventDispatcher.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (Boolean) this.function.invoke(object);
            }
            case 0: 
        }
        Checks.checkNotNull(this.function, "$tmp0");
        return (Boolean) this.function.invoke(object);
    }
}
