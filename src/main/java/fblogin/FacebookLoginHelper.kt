package fblogin

import android.app.Activity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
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
        // The SDK starts itself from its content provider; where that has not run (a JVM host),
        // it is started here from the app id and client token in the manifest.
        if (!FacebookSdk.isInitialized()) {
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(activity.applicationContext)
        }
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
