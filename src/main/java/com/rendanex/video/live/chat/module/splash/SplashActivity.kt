/*
 * Starts the app while a Lottie splash animation plays. It kicks off remote config fetches, then
 * signs the user in by one of three routes: resuming a saved session, making a fresh login
 * request, or migrating an account from a JSON payload. That payload comes from the launch intent
 * or, when a preference allows, from the clipboard. Every login route reports to the shared
 * callback, which on success calls navigateAfterLogin (or shows a cancel-deletion dialog) and on
 * failure opens LoginActivity and finishes. tryMigrateLogin writes userName, channel, isMigrate
 * and migrateJson, and those callbacks read them later.
 */
package com.rendanex.video.live.chat.module.splash

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Base64
import androidx.activity.TaskRunnable
import androidx.lifecycle.d_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.module.maintanance.MaintenanceChecker
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.utility.UIHelper
import analytics.EventReporter
import cache.TrackCache
import app.SessionManager
import app.config2.AppConfigManager
import app.config2.ConfigSaveCallback
import app.config3.RetryingConfigCallback
import app.databinding.ActivitySplashBinding
import app.account.deletion.CancelDeletionDialogHelper
import app.language.preference.LanguageConfig
import app.login.LoginHelper
import app.login.LoginInfo
import app.login.LoginResultCallback
import app.login.MigrateCallback
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceStore
import splash.SplashDialogCallback

class SplashActivity : MiVideoChatActivity<ActivitySplashBinding>() {
    /**
     * userName and channel are filled only from the migration JSON and are forwarded to
     * HomeActivity as extras after a successful migrate login.
     */
    private var userName: String? = null
    private var channel: String? = null
    /**
     * Becomes true only when a non-facebook migrate request is sent, and picks the branch in both
     * onFail and navigateAfterLogin.
     */
    private var isMigrate = false
    /**
     * Holds the accepted payload, or null, after tryMigrateLogin, and is handed back to
     * LoginActivity if the migrate request fails.
     */
    private var migrateJson: String? = ""
    override fun getLayoutResId(): Int {
        return R.layout.activity_splash
    }
    /**
     * Shared result sink for every login route: tryMigrateLogin wraps it in LoginResultCallback or
     * MigrateCallback, and calls onFail directly on unparsable JSON.
     */
    private val callback: ApiCallback<Void?> = object: ApiCallback<Void?> {
        override fun onSuccess(data: Void?) {
            // A stored account-deletion flag turns a successful login into the cancel-deletion
            // dialog instead of navigating.
            val applyDeleteAccount = PreferenceStore.getInstance().getBoolean("apply_delete_account")
            if (applyDeleteAccount) {
                CancelDeletionDialogHelper.show(supportFragmentManager, SplashDialogCallback(this@SplashActivity))
            } else {
                navigateAfterLogin(this@SplashActivity)
            }
        }
        override fun onFail(error: String?) {
            // The failure is reported under the stored login channel before either route runs.
            EventReporter.reportSigninResult(PreferenceStore.getInstance().getString("login_channel"), error)
            // A failed migrate reopens LoginActivity in a cleared task with the payload and source
            // migrateLogin; other failures open it in the current task with source
            // visitor_register_failed.
            if (isMigrate) {
                val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                loginIntent.putExtra("source", "migrateLogin")
                loginIntent.putExtra("json", migrateJson)
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(loginIntent)
            } else {
                val loginIntent = Intent(this@SplashActivity, LoginActivity::class.java)
                loginIntent.putExtra("fromVisitor", false)
                loginIntent.putExtra("source", "visitor_register_failed")
                startActivity(loginIntent)
            }
            MaintenanceChecker.getInstance().checkMaintenance()
            finish()
        }
    }.also { trackCallback(it) }
    override fun init() {
        // When the animation's composition loads, d_2 is posted to a Handler on the current thread
        // and the window background becomes splash_bg.
        binding?.animationView?.addLottieOnCompositionLoadedListener(object : LottieOnCompositionLoadedListener {
            override fun onCompositionLoaded(composition: LottieComposition?) {
                Handler().post(d_2(13, this@SplashActivity, this))
                window?.setBackgroundDrawableResource(R.drawable.splash_bg)
            }
        })
        AppConfigManager.instance.loadRemoteConfig()
        // Start the remote config fetchers and save what they return
        val configManager = AppConfigManager.instance
        val saveCallback = ConfigSaveCallback(configManager)
        val fetchManager = configManager.fetchManager
        if (fetchManager.head == null) {
            IllegalStateException("null fetchers!")
        } else {
            // The fetch chain starts at fetchManager.head and is dispatched with an empty results
            // list, two elapsedRealtime readings and a save callback built on configManager.
            val startTime = SystemClock.elapsedRealtime()
            val results = ArrayList<TrackCache>()
            val fetchers = fetchManager.head!!
            fetchers.dispatch(RetryingConfigCallback(fetchers, saveCallback, results, startTime, SystemClock.elapsedRealtime(), fetchManager))
        }
        UIHelper.hideNavigationBar(this)
        NotificationHelper.initialize()
        // On Android P and later the next step is posted to the decor view through TaskRunnable,
        // so it runs on the UI thread after the view is attached; older versions call
        // tryMigrateLogin at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (window != null) {
                window.decorView.post(TaskRunnable(this, 13))
            }
        } else {
            tryMigrateLogin()
        }
    }
    companion object {
        private const val DEFAULT_VALUE = 0
        /**
         * A migrate login opens HomeActivity in a cleared task with the splash intent's extras
         * plus userName and channel. Any other login marks the session logged in and then opens
         * the language guide or home. Both routes then report event_signin_result with result
         * success.
         */
        @JvmStatic
        fun navigateAfterLogin(activity: SplashActivity) {
            if (activity.isMigrate) {
                val extras = if (activity.intent == null) null else activity.intent.extras
                val i = Intent(activity, HomeActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (extras != null) {
                    i.putExtras(extras)
                }
                i.putExtra("userName", activity.userName)
                i.putExtra("channel", activity.channel)
                activity.startActivity(i)
            } else {
                SessionManager.getInstance().onLoginSuccess()
                if (LanguageConfig.shouldShowLanguagePage()) {
                    UIHelper.showLanguageGuide(activity)
                } else {
                    UIHelper.launchHomeActivity(activity)
                }
            }

            val channel = PreferenceStore.getInstance().getString("login_channel")
            val pragma = EventReporter.createBaseParams()
            pragma.put("channel", channel)
            pragma.put("result", "success")
            EventReporter.reportEvent("event_signin_result", pragma)
        }
    }
    fun tryMigrateLogin() {
        // The intent's migrateJson extra takes precedence; the clipboard is read only when that
        // extra is absent and clipboard_migrate_enabled is on.
        var migrateJson = intent.getStringExtra("migrateJson")
        if (migrateJson == null) {
            val prefsBool = PreferenceStore.getInstance().getBoolean("clipboard_migrate_enabled")
            if (prefsBool) {
                // Fall back to a Base64-encoded migration payload copied to the clipboard
                val intent = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Any clipboard or Base64 error leaves no payload.
                try {
                    if (intent.hasPrimaryClip()) {
                        val item = intent.primaryClip!!.getItemAt(0)
                        migrateJson = if (item.text != null) String(Base64.decode(item.text.toString().toByteArray(), Base64.DEFAULT)) else null
                    }
                } catch (ignored: Exception) {
                    migrateJson = null
                }
                // A decoded payload is kept only if its text contains migrateCode, channel and
                // this app's package name, so unrelated clipboard text falls through to normal
                // login.
                migrateJson =
                    if (migrateJson != null && migrateJson.contains("migrateCode") && migrateJson.contains(
                            "channel"
                        ) && migrateJson.contains(
                            MiApp.instance.packageName
                        )
                    ) {
                        migrateJson
                    } else {
                        null
                    }

            } else {
                migrateJson = null
            }
        }
        // The local variable shadows the field; this copies the final choice into the field that
        // onFail reads.
        this@SplashActivity.migrateJson = migrateJson
        if (migrateJson == null) {
            val sessionHelper = SessionManager.getInstance()
            val user = sessionHelper.userInfo
            // Run once: clear the saved credentials so the current login flow starts clean
            val hasOld = PreferenceStore.getInstance().getBoolean("new_version_login")
            // The flag is written before the reset, so the reset happens at most once per stored
            // preferences.
            if (!hasOld) {
                PreferenceStore.getInstance().putBoolean("new_version_login", true)
                if (LoginHelper.isUserInfoValid(user)) {
                    user!!.id = ""
                    user.vcToken = ""
                    sessionHelper.applyUserInfo(user)
                }
            }
            // Validity is checked again after the possible reset: a valid user switches the XMPP
            // session with its jid and vcToken, otherwise a request is made with an empty
            // LoginInfo.
            val isUserInfoValid = LoginHelper.isUserInfoValid(user)
            val resultCallback = LoginResultCallback(
                callback,
                isUserInfoValid
            )
            if (isUserInfoValid) {
                LoginHelper.switchXmppUser(this, user!!.jid, user.vcToken, resultCallback)
            } else {
                LoginHelper.loginWithRequest(
                    this@SplashActivity,
                    resultCallback,
                    LoginInfo()
                )
            }
        } else {
            try {
                // Example: channel 2 yields google and a migrate request with kind 2, while
                // channel 1 goes to LoginActivity. Any code other than 1, 2 or 4 maps to an empty
                // name but still takes the request route.
                val json = JSONObject(migrateJson)
                val type = json.optInt("channel")
                channel = when (type) {
                    1 -> "facebook"
                    2 -> "google"
                    4 -> "visitor"
                    else -> ""
                }
                val migrateCode = json.optString("migrateCode")
                userName = json.optString("userName")
                // Facebook payloads are passed to LoginActivity with source migrateLogin in a
                // cleared task, and no request is sent here, so isMigrate stays false.
                if (type == 1) { //facebook
                    val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                    loginIntent.putExtra("source", "migrateLogin")
                    loginIntent.putExtra("json", migrateJson)
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(loginIntent)
                } else {
                    // Set before the request so the callbacks take the migrate branches; the code
                    // travels in remark and the channel number in kind.
                    isMigrate = true
                    val info = LoginInfo()
                    info.remark = migrateCode
                    info.kind = type
                    ApiProvider.requestRealMigrate(bindUntilDestroy(), info, MigrateCallback(this@SplashActivity, callback))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // isMigrate is still false here, so a malformed payload ends on the
                // visitor_register_failed login route.
                callback.onFail(e.message)
            }
        }
    }
    override fun onStop() {
        super.onStop()
        binding?.animationView?.cancelAnimation()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Removes the composition listener added in init.
        binding?.animationView?.removeAllLottieOnCompositionLoadedListener()
    }
}
