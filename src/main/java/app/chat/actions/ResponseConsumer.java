/*
 * One Rx Consumer whose id chooses how the emitted value is treated. Most ids only cast the value,
 * or print a Throwable's stack trace, and then drop it. Id 4 turns a web-jump response into a
 * message for the signed-in user and reports whether the load worked. Id 8 reports a video-history
 * page error, and the default branch expects a String.
 */
package app.chat.actions;

import android.text.TextUtils;

import androidx.activity.e_2;
import androidx.activity.result.c_2;


import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.module.messages.ShareMessageFunction;


import java.util.Objects;

import tracking.AnalyticsParams;

import auth.AuthManager;

import app.chat.messaging.PaymentMessageFactory;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;

import analytics.EventReporter;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {
    public final int id;

    public ResponseConsumer(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object value) {
        // Each case casts value to a fixed type, so the id must match what the subscribed stream
        // emits or ClassCastException is thrown.
        switch (this.id) {
            case 0: {
                Throwable throwable = (Throwable) value;
                // A null error is ignored rather than dereferenced.
                if (throwable != null) {
                    throwable.printStackTrace();
                    return;
                }
                return;
            }
            case 1: {
                VCProto.RewardSMSUserResponse rewardSMSUserResponse = (VCProto.RewardSMSUserResponse) value;
                int status = rewardSMSUserResponse.status;
                return;
            }
            case 2: {
                VeegoProto.DriftingBottleStoryResponse driftingBottleStoryResponse = (VeegoProto.DriftingBottleStoryResponse) value;
                Objects.toString(driftingBottleStoryResponse);
                return;
            }
            case 3:
                ((Throwable) value).printStackTrace();
                return;
            case 4: {
                VCProto.WebJumpInfoResponse webJumpInfoResponse = (VCProto.WebJumpInfoResponse) value;
                // Success needs a non-null response, status 1 and non-null info; failing any of
                // these falls through to the failure report below.
                if (webJumpInfoResponse != null) {
                    if (webJumpInfoResponse.status == 1) {
                        VCProto.MessageWebJumpInfo messageWebJumpInfo = webJumpInfoResponse.info;
                        if (messageWebJumpInfo != null) {
                            // Success is reported with the web URL before the message is built,
                            // even if no user turns out to be signed in.
                            EventReporter.reportWebMessageLoadResult(messageWebJumpInfo.webUrl, "", true);
                            VCProto.MessageWebJumpInfo info = webJumpInfoResponse.info;
                            String webUrl = info.webUrl;
                            String imageUrl = info.imageUrl;
                            String messageTitle = info.messageTitle;
                            String messageText = info.messageText;
                            String currentId = AuthManager.currentUserJid();
                            // With no current user jid, nothing is sent and nothing further is
                            // reported.
                            if (!TextUtils.isEmpty(currentId)) {
                                // Builds the message for the current account, maps it through
                                // ShareMessageFunction on the io pool and delivers on the main
                                // thread; the result and any error are dropped.
                                PaymentMessageFactory.create(currentId)
                                        .map(new ShareMessageFunction(currentId, messageText, webUrl, imageUrl, messageTitle))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
                                return;
                            }
                            return;
                        }
                    }
                }
                // Reached only when a check above failed; the URL is empty because none is known.
                EventReporter.reportWebMessageLoadResult("",
                        "webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null",
                        false);
                return;
            }
            case 5: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 6: {
                VCProto.MsgAutoGreetInfo[] autoGreetInfos = (VCProto.MsgAutoGreetInfo[]) value;
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 8: {
                Throwable throwable = (Throwable) value;
                String message;
                // Falls back to a fixed text, so a null error still yields a message for the
                // report.
                if (throwable == null) {
                    message = "throwable == null";
                } else {
                    message = throwable.getMessage();
                }
                e_2.f("error", message, "event_video_history_page_error");
                return;
            }
            case 9:
                return;
            case 10: {
                // Only trade-word events were reported here (event_receive_tradeword_lose); the chat
                // events the app makes carry no trade-word kind, so nothing is reported.
                return;
            }
            case 11: {
                Throwable throwable = (Throwable) value;
                throwable.printStackTrace();
                return;
            }
            case 12: {
                VCProto.LikeStroyResponse likeStroyResponse = (VCProto.LikeStroyResponse) value;
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 14:
                // A gift list load for the detail page's gifts view, which no screen shows.
                return;
            default: {
                // Ids above 14 expect a String, which is cast and then discarded.
                String text = (String) value;
                return;
            }
        }
    }
}
