/*
 * Final step of account deletion: after the XMPP logout succeeds it clears notifications and the
 * session, sets the login channel to "visitor" and reports 1 to JavaScript; a failure reports 0.
 */
package com.rendanex.video.live.chat.rn;

import com.facebook.react.bridge.Callback;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import com.rendanex.video.live.chat.module.notify.NotificationHelper;

import app.SessionManager;
import prefs.PreferenceStore;

public final class VisitorLoginCallback implements ApiCallback<Void> {
  public final Callback callback;

  public VisitorLoginCallback(Callback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(Void unused) {
    NotificationHelper.clear();
    SessionManager.SessionHelper.getInstance().clearSession();
    PreferenceStore.getInstance().putString("login_channel", "visitor");

    callback.invoke(1);
  }

  @Override
  public void onFail(String error) {
    callback.invoke(0);
  }
}
