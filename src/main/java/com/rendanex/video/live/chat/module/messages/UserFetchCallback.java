/*
 * Callback for the current-user request: on success it converts the returned User into a
 * UserProfile and applies it to the session; failures are ignored.
 */
package com.rendanex.video.live.chat.module.messages;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.model.UserProfile;
import com.rendanex.video.live.chat.module.api.ApiCallback;
import app.SessionManager;

public final class UserFetchCallback implements ApiCallback {

    @Override
    public final void onFail(String result) {
    }
    @Override
    public final void onSuccess(Object result) {
        // result must be a User, or the cast throws ClassCastException.
        User user = (User)result;
        UserProfile userProfile = UserProfile.convert(user);
        SessionManager.getInstance().applyUserProfile(userProfile);
    }
}
