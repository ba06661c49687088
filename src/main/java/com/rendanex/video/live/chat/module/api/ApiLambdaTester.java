/*
 * Makes one Function1 usable as an ActionConsumer, a ResultFunction or a ResultPredicate, with the
 * final index picking each method's branch. accept invokes the function, or for index 0 passes it
 * to ApiHelper.invokeMsgAutoGreetReplyNext. apply never calls the function itself but hands it,
 * with the input, to one of four mappers. test invokes it and unboxes a Boolean.
 */
package com.rendanex.video.live.chat.module.api;

import app.callbacks.DelayedRetryAnimatorListener;

import com.rendanex.video.live.chat.module.home.EventDispatcher;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;


import dialog.RatingPrompter;

import functions.ActionConsumer;
import functions.ResultFunction;
import functions.ResultPredicate;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

public final class ApiLambdaTester
implements ResultFunction,
ActionConsumer,
ResultPredicate {
    public final Function1 function;
    public final int index;

    public ApiLambdaTester(Function1 oneArgFunction, int n) {
        this.index = n;
        this.function = oneArgFunction;
    }

    @Override
    public void accept(Object object) {
        // Indexes 1 to 7 and every unlisted value check the function before invoking it. Index 0
        // leaves through its empty case to the helper call after the switch.
        switch (this.index) {
            default: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            // This branch invokes without the check, so a null function throws
            // NullPointerException at the call.
            case 8: {
                this.function.invoke(object);
                return;
            }
            case 7: {
                int n = MiMessageVideoHistoryFragment.INITIAL_OFFSET;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 6: {
                Object tracker = EventDispatcher.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 5: {
                int n = HomeActivity.DEFAULT_TAB_INDEX;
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
                Object tracker = RatingPrompter.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 2: {
                int n = DelayedRetryAnimatorListener.DEFAULT_STATE;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 1: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 0: 
        }
        ApiHelper.invokeMsgAutoGreetReplyNext(this.function, object);
    }

    @Override
    public Object apply(Object object) {
        // Index 3 and above, and negatives, take the default and go to
        // ApiProvider.paymentChannelMapper. Index 5, for example, means check-then-invoke in
        // accept but this mapper in apply.
        switch (this.index) {
            default: {
                return ApiProvider.paymentChannelMapper(this.function, object);
            }
            case 2: {
                return ApiHelper.mapFriendsList(this.function, object);
            }
            case 1: {
                return ApiHelper.mapRequestUserResult(this.function, object);
            }
            case 0: 
        }
        return ApiClient.mapSessionResponse(this.function, object);
    }

    @Override
    public boolean test(Object object) {
        // All three paths do the same check, invoke and cast. A null result makes the boolean
        // return throw NullPointerException, and a non-Boolean result throws ClassCastException.
        switch (this.index) {
            default: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (Boolean) this.function.invoke(object);
            }
            case 1: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (Boolean) this.function.invoke(object);
            }
            case 0: 
        }
        Checks.checkNotNull(this.function, "$tmp0");
        return (Boolean) this.function.invoke(object);
    }
}
