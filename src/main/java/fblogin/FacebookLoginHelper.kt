package fblogin

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/**
 * Facebook login for one activity: login() opens the SDK's login, and the result comes back through
 * callbackManager, which the activity feeds from onActivityResult.
 */
class FacebookLoginHelper(private val activity: Activity, private val listener: LoginListener) {

    interface LoginListener {
        fun onFacebookLoginSuccess(loginResult: LoginResult)

        fun onFacebookLoginCancel()

        fun onFacebookLoginError(e: Exception?)
    }

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                listener.onFacebookLoginSuccess(result)
            }

            override fun onCancel() {
                listener.onFacebookLoginCancel()
            }

            override fun onError(error: FacebookException) {
                listener.onFacebookLoginError(error)
            }
        })
    }

    /** Asks for the profile fields the login screen reads back (email, birthday, gender). */
    fun login() {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }
}
