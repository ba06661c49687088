/*
 * Lets one Function1 serve as an ActionConsumer, a ResultFunction or a ResultPredicate, with the
 * final index choosing the branch in each method independently. accept invokes the function for
 * its effects, or for indexes 0 to 2 hands it to an ApiHelper routine. apply either casts the
 * function's result to a branch-specific type or, for 0 and 1, delegates to ApiClient and
 * ApiHelper mappers. test invokes the function on both of its paths and unboxes the result.
 */
package com.rendanex.video.live.chat.module.api;

import app.callbacks.DelayedRetryAnimatorListener;


import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.home.EventDispatcher;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;

import kotlin.Pair;
import analytics.AnalyticsTracker;
import analytics2.AppsFlyerTracker;

import functions.ActionConsumer;
import functions.ResultFunction;
import functions.ResultPredicate;

import kotlin.jvm.functions.Function1;

import io.reactivex.ObservableSource;

import runtime.Checks;

import videocall.VideoChatFragment;

public final class ApiLambdaDispatcher
implements ResultFunction,
ActionConsumer,
ResultPredicate {
    /**
     * Every branch of all three methods uses this, directly or through a helper.
     */
    public final Function1 function;
    public final int index;

    public ApiLambdaDispatcher(Function1 oneArgFunction, int n) {
        this.index = n;
        this.function = oneArgFunction;
    }

    @Override
    public void accept(Object object) {
        // Indexes 3 to 12 and any unlisted value, such as 20 or -1, check the function and invoke
        // it. Index 0 leaves through its empty case and calls the helper after the switch.
        switch (this.index) {
            default: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            // This branch has no null check, so a null function throws NullPointerException at
            // invoke.
            case 13: {
                this.function.invoke(object);
                return;
            }
            case 12: {
                int n = VideoChatFragment.INITIAL_STATE;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 11: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 10: {
                Object tracker = EventDispatcher.Companion;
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
                int n = HomeActivity.DEFAULT_TAB_INDEX;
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
                int n = DelayedRetryAnimatorListener.DEFAULT_STATE;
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
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 2: {
                ApiHelper.invokeActivityNext(this.function, object);
                return;
            }
            case 1: {
                ApiHelper.invokeFriendRelativeNext(this.function, object);
                return;
            }
            case 0: 
        }
        ApiHelper.invokeAnchorListHotSuccess(this.function, object);
    }

    @Override
    public Object apply(Object object) {
        // Index 6 and beyond, plus negatives, go to the default and must yield an
        // ObservableSource. Each cast throws ClassCastException on a result of another type and
        // lets null through.
        switch (this.index) {
            default: {
                Object tracker = AutoGreetManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(object);
            }
            case 5: {
                Object tracker = AutoGreetManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.MsgAutoGreetInfo[]) this.function.invoke(object);
            }
            case 4: {
                Checks.checkNotNull(this.function, "$tmp0");
                // kotlin.Pair is imported, so this cast expects Kotlin's Pair type.
                return (Pair) this.function.invoke(object);
            }
            case 3: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (event.GiftEvent) this.function.invoke(object);
            }
            case 2: {
                AnalyticsTracker tracker = AppsFlyerTracker.Companion.getInstance();
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.InstalledAppInfo[]) this.function.invoke(object);
            }
            case 1: {
                return ApiHelper.mapActivityResult(this.function, object);
            }
            case 0: 
        }
        // Only index 0 reaches this call, after its empty case leaves the switch.
        return ApiClient.mapRefreshResponse(this.function, object);
    }

    @Override
    public boolean test(Object object) {
        // Both paths do the same check and cast. Returning the Boolean as a boolean unboxes it, so
        // a function that returns null makes test throw NullPointerException.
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
