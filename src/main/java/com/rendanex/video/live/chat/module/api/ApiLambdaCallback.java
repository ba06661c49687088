/*
 * Wraps one Kotlin Function1 so it can be handed to code that expects either an ActionConsumer or
 * a ResultFunction, with the index chosen at construction deciding what each call does. accept
 * runs the function for its side effects, either directly or through one of two ApiHelper
 * routines. apply returns the function's result cast to an expected type, or delegates to an
 * ApiHelper, ApiProvider or ApiClient mapper. Both fields are final, so an instance keeps one
 * behavior per method for its whole life, and the same index can pick quite different branches in
 * the two methods.
 */
package com.rendanex.video.live.chat.module.api;

import co.chatsdk.core.dao.User;

import okhttp3.ResponseBody;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.rendanex.video.live.chat.module.home.HomeActivity;
import com.rendanex.video.live.chat.module.home.RejectCallMonitor;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;
import com.rendanex.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.rendanex.video.live.chat.module.violation.ViolationActivity;


import dialog.ReportDialog;

import functions.ActionConsumer;
import functions.ResultFunction;

import kotlin.jvm.functions.Function1;

import org.webrtc.CameraVideoCapturer;

import app.payment.PaymentOrderManager;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;

import runtime.Checks;

import app.call.video.VideoCallManager;

public final class ApiLambdaCallback
implements ResultFunction,
ActionConsumer {
    /**
     * Branch selector: 0 and the listed cases have their own branches, while any other value,
     * negatives included, falls to each method's default branch.
     */
    public final int index;
    /**
     * Every branch hands the input to this function, directly or through a helper, and it is never
     * replaced after construction.
     */
    public final Function1 function;

    public ApiLambdaCallback(Function1 oneArgFunction, int n) {
        this.index = n;
        this.function = oneArgFunction;
    }

    @Override
    public void accept(Object object) {
        // Index 0 leaves the switch through its empty case and runs the helper call after it.
        // Indexes 2 to 10 and every unlisted index do the same check and invoke, so index 12, for
        // example, behaves like index 9.
        switch (this.index) {
            default: {
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            // This branch calls invoke with no check first, so a null function surfaces as a
            // NullPointerException at the call itself.
            case 11: {
                this.function.invoke(object);
                return;
            }
            case 10: {
                int n = MiMessageVideoHistoryFragment.INITIAL_OFFSET;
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
                Object tracker = RejectCallMonitor.Companion;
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
                int n = HomeActivity.DEFAULT_TAB_INDEX;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 4: {
                int n = MiMessageUserFragment.NO_OFFSET;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 3: {
                int n = MiAbsMessageFragment.REQUEST_CODE;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 2: {
                Object tracker = PaymentOrderManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                this.function.invoke(object);
                return;
            }
            case 1: {
                // Index 1 hands the function and input to ApiHelper instead of invoking here, and
                // the helper decides what is done with them.
                ApiHelper.invokeUserInfoNext(this.function, object);
                return;
            }
            case 0: 
        }
        ApiHelper.invokeStoryListNext(this.function, object);
    }

    @Override
    public Object apply(Object object) {
        // Cases 4 to 10 and the default return the function's own result cast to the type each
        // branch names. A result of another type throws ClassCastException at the cast, while null
        // passes through. Index 11, for example, reaches the default here and must yield a User,
        // although accept treats index 11 as a plain invoke.
        switch (this.index) {
            default: {
                int n = ViolationActivity.DEFAULT_TYPE;
                Checks.checkNotNull(this.function, "$tmp0");
                return (User) this.function.invoke(object);
            }
            case 10: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (User) this.function.invoke(object);
            }
            case 9: {
                Object tracker = AutoGreetManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.MsgAutoGreetInfo[]) this.function.invoke(object);
            }
            case 8: {
                Object tracker = AutoGreetManager.Companion;
                Checks.checkNotNull(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(object);
            }
            case 7: {
                CameraVideoCapturer capturer = VideoCallManager.capturer;
                Checks.checkNotNull(this.function, "$tmp0");
                return (ResponseBody) this.function.invoke(object);
            }
            case 6: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (ObservableSource) this.function.invoke(object);
            }
            case 5: {
                int n = ReportDialog.DEFAULT_INDEX;
                Checks.checkNotNull(this.function, "$tmp0");
                return (CompletableSource) this.function.invoke(object);
            }
            case 4: {
                Checks.checkNotNull(this.function, "$tmp0");
                return (VCProto.PaymentVerifyResponse) this.function.invoke(object);
            }
            case 3: {
                return ApiProvider.verifyPaymentMapper(this.function, object);
            }
            case 2: {
                return ApiHelper.mapUserInfo(this.function, object);
            }
            case 1: {
                // Indexes 0 to 3 skip the local cast and return whatever the named mapper builds
                // from the function and input. Index 0 reaches ApiClient.mapTokenResponse after
                // its empty case exits the switch.
                return ApiClient.mapLoginResponse(this.function, object);
            }
            case 0: 
        }
        return ApiClient.mapTokenResponse(this.function, object);
    }
}
