package com.rendanex.video.live.chat.module.api

import android.text.TextUtils
import auth.AuthManager
import co.chatsdk.core.dao.User

internal object RequestUserMapper : (String) -> rn.s_2<out User> {

    override fun invoke(s: String): rn.s_2<out User> {

        // An empty jid selects the current account. Any other jid is loaded from the user
        // repository.
        return if (TextUtils.isEmpty(s)) {
            rn.p_2.k(AuthManager.currentUser())
        } else {
            rn.p_2.k(AuthManager.userRepository().loadUserFromJid(s))
        }
    }
}
