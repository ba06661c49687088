/*
 * Runs the steps that follow a successful login response. It hides the loading dialog, publishes
 * the response's component info and applies the user info to the session singleton. When asked, it
 * also files an account-deletion request. It then switches the XMPP user to the account's jid and
 * vcToken. The activity and callback go to that switch wrapped in a FinishingCallback.
 */
package app.login;

import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import app.SessionManager;
import app.cachekey.CommonUtils;
import runtime.Checks;

public final class LoginSuccessTask implements Runnable {
    public final MiVideoChatActivity activity;
    public final ApiCallback callback;
    public final boolean deleteAccount;
    public final VCProto.LoginResponse response;
    public final VCProto.UserInfo userInfo;

    public LoginSuccessTask(MiVideoChatActivity activity, ApiCallback callback, VCProto.LoginResponse response, VCProto.UserInfo userInfo, boolean deleteAccount) {
        this.activity = activity;
        this.response = response;
        this.userInfo = userInfo;
        this.deleteAccount = deleteAccount;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // All four captured references go through Checks before any side effect runs, so a bad
        // argument is caught before the dialog is hidden or the session is touched.
        MiVideoChatActivity activity = this.activity;
        Checks.checkNotNullParameter(activity, "$activity");
        VCProto.LoginResponse response = this.response;
        Checks.checkNotNullParameter(response, "$response");
        VCProto.UserInfo userInfo = this.userInfo;
        Checks.checkNotNullParameter(userInfo, "$userInfo");
        ApiCallback callback = this.callback;
        Checks.checkNotNullParameter(callback, "$callback");
        activity.showLoadingDialog(false);
        SessionManager.SessionHelper.publishComponentInfo(response.componentInfo);
        // The session takes the new user info before the XMPP switch starts, so the switch runs
        // against the updated session.
        SessionManager.Companion.getInstance().applyUserInfo(userInfo);
        if (deleteAccount) {
            // The deletion request is subscribed without waiting, and its result and error
            // handlers are empty. Its outcome therefore never changes the rest of the login flow.
            CommonUtils.subscribeWithErrorHandler(ApiProvider.requestApplyDeleteAccount(true, ""), result -> { }, error -> { });
        }
        String jid = userInfo.jid;
        Checks.checkNotNullExpressionValue(jid, "userInfo.jid");
        String vcToken = userInfo.vcToken;
        Checks.checkNotNullExpressionValue(vcToken, "userInfo.vcToken");
        // jid and vcToken are checked for null first, since both are handed straight to the XMPP
        // switch.
        LoginHelper.switchXmppUser(activity, jid, vcToken, new FinishingCallback(activity, callback));
    }
}
