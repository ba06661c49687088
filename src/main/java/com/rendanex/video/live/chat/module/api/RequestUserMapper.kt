/*
 * Maps a jid to a single-item Observable of its User: an empty string means the current user, and
 * anything else is loaded from the user repository.
 */
package com.rendanex.video.live.chat.module.api

import io.reactivex.Observable
import io.reactivex.ObservableSource
import android.text.TextUtils
import auth.AuthManager
import co.chatsdk.core.dao.User

internal object RequestUserMapper : (String) -> ObservableSource<out User> {

    override fun invoke(s: String): ObservableSource<out User> {

        return if (TextUtils.isEmpty(s)) {
            // Either lookup returning null makes !! throw from invoke itself instead of emitting
            // an error.
            Observable.just(AuthManager.currentUser()!!)
        } else {
            Observable.just(AuthManager.userRepository().loadUserFromJid(s)!!)
        }
    }
}
