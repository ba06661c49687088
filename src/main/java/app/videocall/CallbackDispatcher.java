/*
 * Routes one ResultCallback to two unrelated actions, chosen by the kind code fixed at
 * construction. Kind 0 makes a RingingCallFragment show its gift toast and ignores the result. Any
 * other kind treats the result as a list of users and passes it to the view of a ChatPresenter.
 */
package app.videocall;

import android.os.Handler;

import java.util.List;

import com.rendanex.video.live.chat.utility.ResultCallback;

import api.response.ChatPresenter;
import runtime.Checks;

public final class CallbackDispatcher implements ResultCallback {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                RingingCallFragment ringingCallFragment = (RingingCallFragment) target;
                Checks.checkParameterIsNotNull(ringingCallFragment, "this$0");
                ringingCallFragment.showGiftToast("gift_recharge");
                return;
            default:
                // This cast assumes every non-zero kind was built with a ChatPresenter target, so
                // any other target type throws ClassCastException here.
                ChatPresenter presenter = (ChatPresenter) target;
                List users = (List) result;
                Checks.checkParameterIsNotNull(presenter, "this$0");
                presenter.getView().setUserList(users);
                return;
        }
    }

}
