/*
 * Runs the sign-in screen. It renders tappable policy and terms links, then picks a login channel
 * from a button, an auto-login extra or a migration JSON, and starts that channel's flow in
 * startLogin. Facebook and Google return through the listener methods and onActivityResult, which
 * build a LoginInfo for performLogin; other channels go straight to LoginHelper. Server outcomes
 * reach apiCallback, whose success path runs onLoginSuccess and saves the channel that the next
 * auto-login reads back. The mutable channel and migrating fields are shared by all these steps,
 * so each callback branches and reports on whichever channel was set last.
 */
package com.rendanex.video.live.chat.module.login

import app.account.deletion.CancelDeletionDialogHelper
import analytics.EventReporter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.View.OnClickListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.module.maintanance.MaintenanceChecker
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.LoginBinding
import app.init.LoadEventsCallback
import fblogin.FacebookLoginHelper
import auth.google.GoogleSignInHelper
import kotlinx.coroutines.launch
import app.language.preference.LanguageConfig
import app.login.DeleteAccountConfirmListener
import app.login.FacebookMigrateDialog
import app.login.LoginHelper
import app.login.LoginInfo
import app.login.LoginTypeObserver
import app.login.LoginViewModel
import app.login.MigrateCallback
import app.login.PolicyLinkSpan
import app.login.RetryDialog
import app.login.ServiceLinkSpan
import app.login.UserPwdLoginCallback
import org.json.JSONException
import org.json.JSONObject
import prefs.PreferenceStore
import app.SessionManager

class LoginActivity : MiVideoChatActivity<LoginBinding>(),
    FacebookLoginHelper.LoginListener, OnClickListener, GoogleSignInHelper.SignInListener {
    /**
     * Created on first use in startLogin and then reused, so onActivityResult forwards to the same
     * callbackManager.
     */
    var facebookLogin: FacebookLoginHelper? = null
    /**
     * Created on first use, like the Facebook helper; onActivityResult only handles Google results
     * once it exists.
     */
    var googleLogin: GoogleSignInHelper? = null
    /**
     * When true, the visitor button is hidden, the close button is shown and a single back press
     * leaves the screen.
     */
    var fromVisitor = false
    @JvmField
    var migrating = false
    /**
     * Time of the last back press that only showed the exit toast; 0 means there has been none.
     */
    var lastBackPressTime: Long = 0
    /**
     * Read from the migration JSON. init maps 1, 2 and 4 to facebook, google and visitor, and any
     * other value to an empty name.
     */
    var channelType = 4
    /**
     * startLogin branches on this channel, and every report and the saved login_channel preference
     * use it.
     */
    @JvmField
    var channel = "visitor"
    var googleId: String? = ""
    var idToken: String? = ""
    /**
     * Empty unless migration JSON supplies it. It goes out as the remark of the Google LoginInfo.
     */
    var migrateCode: String = ""
    /**
     * Passed to HomeActivity after a successful migration.
     */
    var userName: String? = null
    var migrateDialog: FacebookMigrateDialog? = null
    /** Cleared when a dialog over the sign-in screen closes, so another may be shown. */
    @JvmField var dialogShowing: Boolean = false

    lateinit var loginViewModel: LoginViewModel

    override fun getLayoutResId(): Int {
        return R.layout.activity_login
    }

    override fun init() {
        val loginPolicyText = getString(R.string.login_policy)
        val privacyPolicy = getString(R.string.privacy_policy)
        val terms = getString(R.string.terms_of_service)
        // Each range runs from the phrase's start to just past its end, and last is passed as
        // setSpan's exclusive end. Example: a phrase at index 20 with 14 characters spans 20 to
        // 34. If a phrase is absent, indexOf gives -1, setSpan throws, and the catch leaves the
        // text without links.
        val policyRange = IntRange(
            loginPolicyText.indexOf(privacyPolicy),
            loginPolicyText.indexOf(privacyPolicy) + privacyPolicy.length
        )
        val termsRange = IntRange(
            loginPolicyText.indexOf(terms), loginPolicyText.indexOf(terms)
                    + terms.length
        )
        val builder = SpannableString(loginPolicyText)
        try {
            builder.setSpan(
                PolicyLinkSpan(this),
                policyRange.first,
                policyRange.last,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                ServiceLinkSpan(this),
                termsRange.first,
                termsRange.last,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.tvPolicy?.text = builder
        // LinkMovementMethod is what lets the clickable spans react to taps.
        binding?.tvPolicy?.movementMethod = LinkMovementMethod.getInstance()
        fromVisitor = intent.getBooleanExtra("fromVisitor", false)
        val autoLogin = intent.getBooleanExtra("autoLogin", false)
        val source = intent.getStringExtra("source")
        val migrateInfo = intent.getStringExtra("json")

        EventReporter.reportEvent(
            "event_signin_show", EventReporter.createBaseParams().apply {
                put("source", source)
                put("has_visitor", if (fromVisitor) "yes" else "no")
            }
        )

        binding?.run {
            visitorButton.visibility = if (fromVisitor) View.GONE else View.VISIBLE
            loginClose.visibility = if (fromVisitor) View.VISIBLE else View.GONE
            visitorButton.setOnClickListener(this@LoginActivity)
            facebookButton.setOnClickListener(this@LoginActivity)
            googleButton.setOnClickListener(this@LoginActivity)
            loginClose.setOnClickListener(this@LoginActivity)
            viewAccountLogin.setOnClickListener(this@LoginActivity)
        }

        if (fromVisitor) {
            binding?.ivLoginBg?.setImageResource(R.drawable.bg_btn_mid)
        }

        // Reuses the channel saved by onLoginSuccess. startLogin does not touch loginViewModel, so
        // calling it before that field is assigned below works.
        if (autoLogin) {
            channel = PreferenceStore.getInstance().getString("login_channel") as String
            startLogin()
        }

        // A migration JSON puts the whole screen into migrating mode. Facebook gets a confirm
        // dialog whose confirm runs startLogin; every other channel type goes to the retry dialog
        // first.
        if (!TextUtils.isEmpty(migrateInfo)) {
            migrating = true
            try {
                val jsonObject = JSONObject(migrateInfo!!)
                // A missing key yields 0 from optInt, which maps to an empty channel name and so
                // to LoginHelper.login.
                channelType = jsonObject.optInt("channel")
                channel = when (channelType) {
                    1 -> "facebook"
                    2 -> "google"
                    4 -> "visitor"
                    else -> ""
                }
                migrateCode = jsonObject.optString("migrateCode")
                userName = jsonObject.optString("userName")
                if (channelType == 1) {
                    val avatar = jsonObject.optString("userAvatarUrl")
                    val name = jsonObject.optString("userName")
                    migrateDialog = FacebookMigrateDialog()
                    val args = Bundle()
                    args.putString("avatar", avatar)
                    args.putString("name", name)
                    migrateDialog?.setArguments(args)
                    migrateDialog?.confirmListener = object : OnClickListener {
                        override fun onClick(target: View?) {
                            startLogin()
                        }
                    }
                    migrateDialog?.cancelListener = object : OnClickListener {
                        override fun onClick(target: View?) {
                            showRetryDialog()
                        }
                    }
                    migrateDialog?.show(supportFragmentManager, "FacebookMigrateDialog")
                    EventReporter.reportEventByName("event_accreditFb_dialog_show")
                } else {
                    showRetryDialog()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        val viewModel = loginViewModel
        // Runs in the ViewModel's scope, so it is cancelled when the ViewModel is cleared, not
        // when this activity instance is recreated.
        viewModel.viewModelScope.launch {
            viewModel.loginRequest()
        }

        loginViewModel.loginTypeLiveData.observe(this, LoginTypeObserver(this, fromVisitor))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.login_close -> {
                finish()
            }
            // Account login bypasses startLogin. The dialog reports its own click and sends the
            // user name and password directly, with UserPwdLoginCallback wrapping apiCallback.
            R.id.view_account_login -> {
                channel = "user_id"
                val accountLoginDialog = AccountLoginDialog()
                accountLoginDialog.setArguments(Bundle())
                val listener = object : AccountLoginDialog.AccountLoginListener {
                    override fun onLogin(userName: String, pwd: String) {
                        EventReporter.reportEvent(
                            "event_signin_click",
                            EventReporter.createBaseParams().apply {
                                put("channel", "user_id")
                            }
                        )

                        ApiProvider.requestUserPwdLogin(
                            bindUntilDestroy(), userName, pwd,
                            UserPwdLoginCallback(this@LoginActivity, apiCallback)
                        )
                    }
                }
                accountLoginDialog.listener = listener
                accountLoginDialog.show(supportFragmentManager, "AccountLoginDialog")
                EventReporter.reportEventByName("event_signin_account_click")
            }
            R.id.google_button -> {
                channel = "google"
                startLogin()
            }
            R.id.visitor_button -> {
                channel = "visitor"
                startLogin()
            }
            R.id.facebook_button -> {
                channel = "facebook"
                startLogin()
            }
        }
    }

    /**
     * The loading overlay shown here stays up until a failure listener, onSignInResult or
     * apiCallback hides it. Any exception while starting a flow shows only the bad-connection
     * toast.
     */
    fun startLogin() {
        try {
            if (DimensionUtils.isNetworkAvailable(this)) {
                EventReporter.reportEvent(
                    "event_signin_click",
                    EventReporter.createBaseParams().apply {
                        put("channel", channel)
                    }
                )
                binding?.loginLoading?.visibility = View.VISIBLE
                // Channel names other than facebook and google, including visitor, user_id and the
                // empty name, go to LoginHelper.login.
                when (channel) {
                    "facebook" -> {
                        if (facebookLogin == null) {
                            facebookLogin = FacebookLoginHelper(this, this)
                        }
                        facebookLogin?.login()
                    }

                    "google" -> {
                        if (googleLogin == null) {
                            googleLogin = GoogleSignInHelper(this, this)
                        }
                        googleLogin?.let {
                            // Request code 10 must match the check in onActivityResult, which
                            // turns the returned intent into a GoogleSignInResult.
                            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(it.apiClient)
                            it.activity.startActivityForResult(signInIntent, 10)
                        }
                    }

                    else -> LoginHelper.login(this, apiCallback)
                }
            } else {
                UIHelper.showLbeToast(getString(R.string.no_internet_connection))
            }
        } catch (e: Exception) {
            UIHelper.showLbeToast(getString(R.string.bad_network_connection))
        }
    }

    /**
     * Both branches finish in apiCallback: migration goes through MigrateCallback and an ordinary
     * login through LoginHelper.
     */
    fun performLogin(info: LoginInfo) {
        if (migrating) {
            ApiProvider.requestRealMigrate(
                bindUntilDestroy(), info,
                MigrateCallback(this, apiCallback)
            )
        } else {
            LoginHelper.loginWithRequest(this, apiCallback, info)
        }
    }

    fun hideLoading() {
        binding?.loginLoading?.visibility = View.GONE
    }

    /**
     * Each failure listener hides loading, shows a toast and reports both the authorize and
     * sign-in results under the current channel.
     */
    override fun onFacebookLoginError(e: Exception?) {
        e?.message
        hideLoading()
        UIHelper.showLbeToast(
                getResources().getString(
                        R.string.login_failed
                )
        )
        EventReporter.reportAuthorizeResult(channel, e?.message, false)
        EventReporter.reportSigninResult(channel, e?.message)
    }

    /**
     * Handles a Google client connection failure the same way; the sign-in report prefixes the
     * message so it can be told apart.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        connectionResult?.errorMessage
        hideLoading()
        UIHelper.showLbeToast(
                getResources().getString(
                        R.string.login_failed
                )
        )
        EventReporter.reportAuthorizeResult(channel, connectionResult?.errorMessage, false)
        EventReporter.reportSigninResult(
            channel,
            "Google onGoogleConnectionFailed :${connectionResult?.errorMessage}"
        )
    }

    override fun onFacebookLoginCancel() {
        hideLoading()
        UIHelper.showLbeToast(
                getResources().getString(
                        R.string.login_failed
                )
        )
        EventReporter.reportAuthorizeResult(channel, "FB onFacebookLoginCancel", false)
        EventReporter.reportSigninResult(channel, "FB onFacebookLoginCancel")
    }

    /**
     * Authorization success is reported here, but loading stays visible. The Graph "me" request
     * for the listed fields runs asynchronously, and LoadEventsCallback carries the login on.
     */
    override fun onFacebookLoginSuccess(loginResult: LoginResult) {
        EventReporter.reportAuthorizeResult(channel, "", true)
        val request = GraphRequest.newMeRequest(
            loginResult.accessToken,
            LoadEventsCallback(this, loginResult)
        )
        val parameters = Bundle()
        parameters.putString("fields", "email,id,name,picture,gender,birthday")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * Succeeds only when the success flag is set and the account is non-null. Anything else,
     * including a null result, falls through to the failure toast and reports.
     */
    override fun onSignInResult(result: GoogleSignInResult?) {
        hideLoading()
        if (result != null && result.isSuccess) {
            val account = result.signInAccount
            if (account != null) {
                EventReporter.reportAuthorizeResult(channel, "", true)
                googleId = account.id
                idToken = account.idToken
                // 2 is the number init maps to google. The remark carries the migration code,
                // which is empty outside migration.
                val loginInfo = LoginInfo(
                    2, googleId,
                    idToken, SessionManager.SessionHelper.getCurrentUserJid()
                )
                loginInfo.remark = migrateCode
                performLogin(loginInfo)
                return
            }
        }
        UIHelper.showLbeToast(
                getResources().getString(
                        R.string.login_failed
                )
        )
        EventReporter.reportAuthorizeResult(channel, "Google onGoogleLoginResult isSuccess false", false)
        EventReporter.reportSigninResult(channel, "Google onGoogleLoginResult isSuccess false")
    }

    /**
     * A single server-outcome handler shared by every channel; it is created with the activity and
     * handed to trackCallback.
     */
    val apiCallback: ApiCallback<Void?> = object : ApiCallback<Void?> {
        override fun onSuccess(objects: Void?) {
            hideLoading()
            // A pending account-deletion flag shows a dialog instead of finishing login; the
            // dialog's confirm listener receives this activity.
            if(PreferenceStore.getInstance().getBoolean("apply_delete_account")){
                CancelDeletionDialogHelper.show(
                    supportFragmentManager, DeleteAccountConfirmListener(
                        this@LoginActivity
                    ))
            }else{
                onLoginSuccess(this@LoginActivity)
            }

        }

        // While migrating, a failure offers the retry dialog; otherwise it shows a toast and runs
        // a maintenance check. The result is reported in both cases.
        override fun onFail(reason: String?) {
            hideLoading()
            if (migrating) {
                showRetryDialog()
                if ("facebook" == channel) {
                    UIHelper.showLbeToast(
                            getString(
                                    R.string.facebook_login_fail
                            )
                    )
                } else {
                    UIHelper.showLbeToast(
                            getString(
                                    R.string.login_failed
                            )
                    )
                }
            } else {
                if ("user_id" == channel) {
                    UIHelper.showLbeToast(
                            getString(
                                    R.string.password_login_fail
                            )
                    )
                } else {
                    UIHelper.showLbeToast(
                            getString(
                                    R.string.login_failed
                            )
                    )
                }
                MaintenanceChecker.getInstance().checkMaintenance()
            }
            EventReporter.reportSigninResult(channel, reason)
        }
    }.also { trackCallback(it) }

    /**
     * Retry reruns startLogin with the current channel and migrating flag; cancel closes the
     * screen.
     */
    fun showRetryDialog() {
        val retryDialog = RetryDialog()
        retryDialog.setArguments(Bundle())
        val retryClick: OnClickListener = object : OnClickListener{
            override fun onClick(v: View?) {
                startLogin()
            }
        }
        val cancelClick: OnClickListener = object : OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        }
        retryDialog.retryClickListener = retryClick
        retryDialog.cancelClickListener = cancelClick
        retryDialog.show(supportFragmentManager, "RetryDialog")
        EventReporter.reportEvent("event_signin_fail_dialog_show", EventReporter.createBaseParams().apply {
            put("channel", channel)
        })
    }

    /**
     * Example: presses at 10000 ms and 11500 ms exit, because the gap is under 2000. A later press
     * at 14000 ms would instead reset the timer and repeat the toast.
     */
    override fun onBackPressed() {
        if (fromVisitor) {
            super.onBackPressed()
        } else {
            val current = System.currentTimeMillis()
            if (current - lastBackPressTime < 2000) {
                super.onBackPressed()
            } else {
                lastBackPressTime = current
                UIHelper.showLbeToast(getString(R.string.click_again_exit))
            }
        }
    }

    /**
     * Results are dispatched by the current channel, so a result that arrives after the channel
     * changed is dropped. A null data intent is replaced by an empty one before decoding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (TextUtils.equals(channel, "facebook")) {
            if (facebookLogin != null) {
                facebookLogin?.callbackManager?.onActivityResult( requestCode, resultCode, data)
            }
        } else if (TextUtils.equals(channel, "google")) {
            googleLogin?.let {
                if (requestCode ==10) {
                    val signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data ?: Intent())
                    it.listener.onSignInResult(signInResult)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
        const val defaultCode:Int = 0

        @JvmStatic
        fun onLoginSuccess(activity: LoginActivity) {
            activity.hideLoading()
            NotificationHelper.onLogin()

            // Migration opens home in a fresh task with the user name and channel as extras. A
            // normal login schedules a refresh and may show the language guide before home.
            if (activity.migrating) {
                val username = activity.userName
                val channel = activity.channel
                val homeIntent =  Intent(activity, HomeActivity::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                homeIntent.putExtra("userName", username)
                homeIntent.putExtra("channel", channel)
                activity.startActivity(homeIntent)
            } else {
                SessionManager.SessionHelper.getInstance().scheduleFreeCallRefresh()
                if (LanguageConfig.shouldShowLanguagePage()) {
                    UIHelper.showLanguageGuide(activity)
                } else {
                    UIHelper.launchHomeActivity(activity)
                }
            }

            EventReporter.reportEvent("event_signin_result", EventReporter.createBaseParams().apply {
                put("channel", activity.channel)
                put("result", "success")
            })

            // This saved channel is what an autoLogin intent reads back in init.
            PreferenceStore.getInstance().putString("login_channel", activity.channel)
        }
    }

    /**
     * Starts from the application context, which needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK empties
     * the task first, so sign-in becomes its only activity. fromVisitor false shows the visitor
     * button and makes back need a double press.
     */
    class Launcher {
        companion object {
            @JvmStatic
            fun start(context: Activity, source: String?) {
                val intent: Intent =  Intent(context.applicationContext, LoginActivity::class.java)
                intent.putExtra("fromVisitor", false)
                intent.putExtra("source", source)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }



}
