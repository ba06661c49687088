package app.chat.actions;

import android.text.TextUtils;

import androidx.activity.e_2;
import androidx.activity.result.c_2;

import ao.ActionObserver;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.module.messages.ShareMessageFunction;
import com.rendanex.video.live.chat.ui.widgets.DetailGiftsView;

import go.MappedSource;

import java.util.Objects;

import tracking.AnalyticsParams;

import p1.AccountStore;

import app.chat.messaging.PaymentMessageFactory;
import app.chat.messaging.ServiceLocator;

import qo.SchedulerPool;

import analytics.EventReporter;

import s1.GiftEvent;
import s1.TradeWordEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import functions.EmptyAction;

/**
 * The id picks both the handling and the cast of the value, so each id must be paired with its
 * matching value type, or the cast throws a ClassCastException.
 */
public final class ResponseConsumer implements Consumer {
    public final int id;

    public ResponseConsumer(int id) {
        this.id = id;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                // A null throwable is ignored.
                if (throwable != null) {
                    throwable.printStackTrace();
                    return;
                }
                return;
            }
            case 1: {
                VCProto.RewardSMSUserResponse rewardSMSUserResponse = (VCProto.RewardSMSUserResponse) obj;
                int status = rewardSMSUserResponse.status;
                return;
            }
            case 2: {
                VeegoProto.DriftingBottleStoryResponse driftingBottleStoryResponse = (VeegoProto.DriftingBottleStoryResponse) obj;
                Objects.toString(driftingBottleStoryResponse);
                return;
            }
            // Expects a non-null Throwable.
            case 3:
                ((Throwable) obj).printStackTrace();
                return;
            case 4: {
                VCProto.WebJumpInfoResponse webJumpInfoResponse = (VCProto.WebJumpInfoResponse) obj;
                // Only a status 1 response that has info starts the share; every other case falls
                // through to the failure report below.
                if (webJumpInfoResponse != null) {
                    if (webJumpInfoResponse.status == 1) {
                        VCProto.MessageWebJumpInfo messageWebJumpInfo = webJumpInfoResponse.info;
                        if (messageWebJumpInfo != null) {
                            // Success is reported before the account check. With no current
                            // account nothing is sent and no failure is reported.
                            EventReporter.reportWebMessageLoadResult(messageWebJumpInfo.webUrl, "", true);
                            VCProto.MessageWebJumpInfo info = webJumpInfoResponse.info;
                            String webUrl = info.webUrl;
                            String imageUrl = info.imageUrl;
                            String messageTitle = info.messageTitle;
                            String messageText = info.messageText;
                            String currentId = AccountStore.INSTANCE.getCurrentId();
                            if (!TextUtils.isEmpty(currentId)) {
                                ServiceLocator.getInstance().getRepository();
                                // Builds the message for the current account, maps it through
                                // ShareMessageFunction on the io pool and delivers on the main
                                // thread; the result and any error are dropped by the empty
                                // actions.
                                new MappedSource<>(PaymentMessageFactory.create(currentId),
                                        new ShareMessageFunction(currentId, messageText, webUrl, imageUrl, messageTitle))
                                        .subscribeOn(SchedulerPool.io)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ActionObserver<>(EmptyAction.EMPTY_ACTION, EmptyAction.EMPTY_ERROR));
                                return;
                            }
                            return;
                        }
                    }
                }
                // The message spells out the conditions that can lead here.
                EventReporter.reportWebMessageLoadResult("",
                        "webJumpInfoResponse == null || webJumpInfoResponse.status != 1 || webJumpInfoResponse.info == null",
                        false);
                return;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 6: {
                VCProto.MsgAutoGreetInfo[] autoGreetInfos = (VCProto.MsgAutoGreetInfo[]) obj;
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                String message;
                // A null throwable is still reported, with a placeholder message, so the event is
                // not lost.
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
                GiftEvent giftEvent = (GiftEvent) obj;
                // Only TradeWordEvent is reported; other gift events are ignored.
                if (giftEvent instanceof TradeWordEvent) {
                    TradeWordEvent tradeWordEvent = (TradeWordEvent) giftEvent;
                    String text = tradeWordEvent.message.text;
                    String targetJid = tradeWordEvent.targetJid;
                    AnalyticsParams params = EventReporter.createBaseParams();
                    c_2.i(params, "user_jid", "target_jid", targetJid);
                    params.put("text", text);
                    EventReporter.reportEvent("event_receive_tradeword_lose", params);
                    return;
                }
                return;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                // Expects a non-null Throwable.
                throwable.printStackTrace();
                return;
            }
            case 12: {
                VCProto.LikeStroyResponse likeStroyResponse = (VCProto.LikeStroyResponse) obj;
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                return;
            }
            case 14:
                DetailGiftsView.handleLoadResult(obj);
                return;
            default: {
                String text = (String) obj;
                return;
            }
        }
    }
}
