/*
 * Wraps one Function1 as both an ActionConsumer and a ResultFunction, and the index fixed at
 * construction picks the branch in accept and in apply. Indexes 0 to 3 of accept and index 0 of
 * apply hand the action and the value to ApiHelper or ApiClient. The other branches invoke the
 * action themselves, after Checks.checkParameter on it, except accept 16 and apply 4. apply casts
 * the action's result to a type chosen by the branch, so a result of another type fails there with
 * ClassCastException, while a null result passes through.
 */
package com.rendanex.video.live.chat.module.api;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialog;
import com.rendanex.video.live.chat.module.match.AutoGreetManager;
import com.rendanex.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.rendanex.video.live.chat.module.show.player.ShowVideoWrapPlayer;

import kotlin.Lazy;
import dialog.ReportDialog;
import functions.ActionConsumer;
import functions.ResultFunction;
import gift.DemandGiftFormatter;
import runtime.Checks;
import kotlin.jvm.functions.Function1;
import app.chat.model.ChatMessageModel;
import app.payment.PaymentOrderManager;
import io.reactivex.ObservableSource;
import app.SessionManager;

/** Passes values to the wrapped function; the index selects the handling. */
public final class IndexedDispatcher implements ActionConsumer, ResultFunction {
    public final int index;
    public final Function1 action;

    public IndexedDispatcher(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public void accept(final Object value) {
        final int index = this.index;
        final Function1 action = this.action;
        // Any index above 19, and any negative one, reaches the default branch, which acts exactly
        // like cases 5 to 11.
        switch (index) {
            case 0:
                ApiHelper.deleteFriendsNext(action, value);
                return;
            case 1:
                ApiHelper.anchorListHotNext(action, value);
                return;
            case 2:
                ApiHelper.msgAutoGreetListNext(action, value);
                return;
            case 3:
                ApiHelper.friendHandleNext(action, value);
                return;
            case 4: {
                Object orderManagerLazy = PaymentOrderManager.Companion;
                Checks.checkParameter(action, "$tmp0");
                // The check on action runs before invoke, so any failure it raises happens before
                // the action sees the value; cases 5 to 19 keep this same order.
                action.invoke(value);
                return;
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                Checks.checkParameter(action, "$tmp0");
                action.invoke(value);
                return;
            case 12: {
                int defaultValue = MaintenanceDialog.DEFAULT_INT;
                Checks.checkParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 13: {
                Lazy matchManagerLazy = AutoGreetManager.lazyInstance;
                Checks.checkParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 14: {
                int position = MiConversationListFragment.DEFAULT_POSITION;
                Checks.checkParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            case 15: {
                // value must be a Throwable or the cast throws. The failure callback receives -1,
                // never the throwable itself.
                Throwable throwable = (Throwable) value;
                Checks.checkParameter(action, "$onFailure");
                action.invoke(-1);
                return;
            }
            // The only branch of accept that invokes the action without first passing it to
            // Checks.checkParameter.
            case 16:
                action.invoke(value);
                return;
            case 17:
                Checks.checkParameter(action, "$tmp0");
                action.invoke(value);
                return;
            case 18:
            case 19: {
                kotlin.Lazy sessionLazy = SessionManager.instanceHolder;
                Checks.checkParameter(action, "$tmp0");
                action.invoke(value);
                return;
            }
            default:
                Checks.checkParameter(action, "$tmp0");
                action.invoke(value);
                return;
        }
    }

    @Override
    public Object apply(final Object value) {
        final int index = this.index;
        final Function1 action = this.action;
        // Indexes above 4, and negative ones, reach the default branch, which casts the result to
        // ObservableSource just as case 2 does.
        switch (index) {
            case 0:
                // Index 0 leaves both checking and mapping to ApiClient.mapResponse, which
                // receives the action as stored.
                return ApiClient.mapResponse(action, value);
            case 1:
                Checks.checkParameter(action, "$tmp0");
                // The cast checks only the type, so a null result from the action is returned as
                // null.
                return (VCProto.PaymentVerifyResponse) action.invoke(value);
            case 2: {
                int position = ReportDialog.DEFAULT_INDEX;
                Checks.checkParameter(action, "$tmp0");
                return (ObservableSource) action.invoke(value);
            }
            case 3:
                Checks.checkParameter(action, "$tmp0");
                return (ChatMessageModel) action.invoke(value);
            case 4:
                // No check and no cast: whatever the action returns is passed on unchanged.
                return action.invoke(value);
            default: {
                Lazy formatterLazy = DemandGiftFormatter.instanceLazy;
                Checks.checkParameter(action, "$tmp0");
                return (ObservableSource) action.invoke(value);
            }
        }
    }
}
