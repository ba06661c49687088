/*
 * Runs the login flow: it either reuses the stored session credentials or sends a fresh login
 * request, and then signs into the XMPP chat connection. login checks the stored user. If it
 * passes, switchXmppUser logs out any different current XMPP user before logging in. Otherwise
 * loginWithRequest performs the request on an IO thread and delivers the result to handlers on the
 * main thread. The XMPP logins in loginXmpp and switchXmppUser pass XmppLoginCallback, which on
 * success notifies the session's login callbacks and the caller, then resets the friend listener
 * and friend caches.
 */
package app.login

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.LoginCallback
import app.SessionManager
import app.chat.actions.PaymentChannelManager
import app.chat.friends.FriendsJidCache
import app.chat.friends.FriendsStateCache
import app.friend.FriendManager
import app.friends.DialogClickListener
import prefs.PreferenceStore
import app.task.AppEventTask
import app.user.UserTask
import auth.AuthManager
import chat.listeners.ActionClickListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object LoginHelper {
    @JvmStatic
    fun saveHomeTabList(tabs: Array<String>?) {
        // Null or empty input still stores an empty JSON array ("[]"), so a stale list is
        // overwritten. Any exception is swallowed, and then nothing is stored.
        try {
            val array = JSONArray()
            if (tabs != null && tabs.isNotEmpty()) {
                for (tab in tabs) {
                    array.put(tab)
                }
            }
            PreferenceStore.getInstance().putString("home_tab_list", array.toString())
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun isUserInfoValid(user: VCProto.UserInfo?): Boolean {
        // The jid and vcToken are the credentials later passed to loginXMPP, so both must be
        // non-empty for a stored user to be reused.
        return user != null && !TextUtils.isEmpty(user.jid) && !TextUtils.isEmpty(user.vcToken)
    }

    @JvmStatic
    fun loginWithStoredUser(callback: ApiCallback<Void?>) {
        val session = SessionManager.SessionHelper.getInstance()
        val user = session.userInfo
        // Fails without any network call when the session has no usable user.
        if (!isUserInfoValid(user)) {
            callback.onFail("no valid user info")
            return
        }
        try {
            // With no activity, no lifecycle binding is passed, so the login is not tied to any
            // screen's lifetime. The user!! cannot throw because isUserInfoValid already rejected
            // null.
            loginXmpp(null, user!!.jid, user.vcToken, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFail(e.message ?: "")
        }
    }

    @JvmStatic
    fun login(activity: MiVideoChatActivity<*>, callback: ApiCallback<Void?>) {
        val session = SessionManager.SessionHelper.getInstance()
        val user = session.userInfo
        // Only a valid stored user whose role is 3 reuses stored credentials. Everyone else,
        // including an empty session, goes through a new login request with a default LoginInfo.
        if (isUserInfoValid(user) && user!!.role == 3) {
            switchXmppUser(activity, user.jid, user.vcToken, callback)
        } else {
            loginWithRequest(
                activity, callback, LoginInfo()
            )
        }
    }

    @JvmStatic
    fun switchXmppUser(
        activity: MiVideoChatActivity<*>,
        jid: String?,
        jwt: String?,
        callback: ApiCallback<Void?>?
    ) {
        val currentId = AuthManager.currentUserEntityID
        // No current XMPP user, or the same jid, needs no logout. The login goes straight through.
        if (TextUtils.isEmpty(currentId) || currentId == jid) {
            loginXmpp(activity, jid, jwt, callback)
            return
        }
        val session = SessionManager.SessionHelper.getInstance()
        // The previous user's main and account info and the cached payment channel list, key and
        // fetch time are cleared before logging out, so the new user starts without them.
        session.applyMainInfo(null)
        session.applyAccountInfo(null)
        val channelManager = PaymentChannelManager.getInstance()
        channelManager.channels = null
        channelManager.lastKey = null
        channelManager.lastFetchTime = 0L
        ApiHelper.logoutXMPP(
            activity.bindUntilDestroy<Any>(), object : ApiCallback<Void?> {
                // The new login runs after logout whether logout succeeded or failed. The two
                // branches are identical, so a failed logout never blocks switching users.
                override fun onSuccess(result: Void?) {
                    ApiHelper.loginXMPP(
                        activity.bindUntilDestroy<Any>(), jid.orEmpty(), jwt, XmppLoginCallback(jid, callback)
                    )
                }

                override fun onFail(reason: String?) {
                    ApiHelper.loginXMPP(
                        activity.bindUntilDestroy<Any>(), jid.orEmpty(), jwt, XmppLoginCallback(jid, callback)
                    )
                }
            })
    }

    @JvmStatic
    fun loginXmpp(
        activity: MiVideoChatActivity<*>?,
        jid: String?,
        jwt: String?,
        callback: ApiCallback<Void?>?
    ) {
        // A null jid is sent as an empty string, while XmppLoginCallback still receives the
        // original value.
        ApiHelper.loginXMPP(activity?.bindUntilDestroy<Any>(), jid.orEmpty(), jwt, XmppLoginCallback(jid, callback))
    }

    @JvmStatic
    fun showLoginReminder(
        activity: MiVideoChatActivity<*>,
        callback: ApiCallback<Void?>?,
        response: VCProto.LoginResponse?,
        user: VCProto.UserInfo?,
        migrated: Boolean
    ) {
        // The "yes" button runs LoginSuccessTask with the login response and user. The "no" button
        // runs an AppEventTask instead. Both listeners also receive the dialog.
        val eventHandler = LoginSuccessTask(activity, callback, response, user, migrated)
        val task = AppEventTask(3)
        val builder = AlertDialog.Builder(activity)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_login_reminder, null)
        builder.setView(contentView)
        val dialog = builder.create()
        val window = dialog.window
        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        contentView.findViewById<View>(R.id.no).setOnClickListener(
            DialogClickListener(
                1,
                dialog,
                task
            )
        )
        contentView.findViewById<View>(R.id.yes).setOnClickListener(
            ActionClickListener(
                2,
                dialog,
                eventHandler
            )
        )
        // Back presses and outside taps are disabled, so the dialog closes only through one of its
        // two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    @JvmStatic
    fun loginWithRequest(
        activity: MiVideoChatActivity<*>, callback: ApiCallback<Void?>, reqData: LoginInfo
    ) {
        PreferenceStore.getInstance().putBoolean("enable_edit_manual_personal_info", false)
        val request = ApiProvider.requestLogin(activity.bindUntilDestroy<Any>(), reqData)
        val mapped = request.map { LoginResponseHandler(it) as VCProto.LoginResponse }
        // The request runs on an IO thread. The handlers run on the main thread, because
        // LoginSuccessHandler is given the activity.
        val scheduled = mapped.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val onResult = LoginSuccessHandler(activity, callback, reqData)
        val onError = LoginErrorHandler(callback)
        // Errors go to LoginErrorHandler, which wraps the caller's callback. Completion does
        // nothing extra.
        scheduled.subscribe(
            { onResult(it) },
            { onError(it) },
            Functions.EMPTY_ACTION
        )
    }

    /**
     * Adapts an XMPP login result into app-wide side effects. Only the caller's callback is kept.
     */
    class XmppLoginCallback(user: String?, callback: ApiCallback<Void?>?) :
        ApiCallback<Void?> {
        val callback: ApiCallback<Void?>?
        override fun onSuccess(result: Void?) {
            val currentUser = AuthManager.currentUser()
            if (currentUser != null) {
                // Runs UserTask in the background and ignores its result and errors, so the
                // notifications below never wait on it.
                Completable.fromAction(UserTask(currentUser, 11))
                    .subscribeOn(Schedulers.io())
                    .subscribe(Functions.EMPTY_ACTION, Functions.emptyConsumer())
            }

            // Tell everyone waiting on the session that the login went through
            val session = SessionManager.SessionHelper.getInstance()
            // Iterates under the session's lock. Code that changes loginCallbacks must lock the
            // same object to avoid changing the list mid-iteration.
            synchronized(session) {
                val iterator: Iterator<*> = session.loginCallbacks.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as LoginCallback).onLogin()
                }
            }

            // The caller hears of success after the session's login callbacks and before the
            // friend listener and caches are reset.
            if (callback != null) {
                callback.onSuccess(null)
            }

            val friendManager = FriendManager.getInstance()
            // A new listener forwarding the friend source's events is set on every successful
            // login (logout clears it).
            friendManager.listener = friendManager.FriendEventForwarder()
            FriendsStateCache.getInstance().refresh()
            FriendsJidCache.getInstance().refresh()
        }

        override fun onFail(reason: String?) {
            // A failure only reaches the caller. The session callbacks, UserTask and friend caches
            // are not touched.
            callback?.onFail(reason)
        }

        init {
            this.callback = callback
        }
    }
}
