/*
 * Sets up a GoogleApiClient for Google Sign-In as soon as it is constructed. The sign-in options
 * request an ID token for the app's configured client id, along with profile and email. The client
 * is auto-managed by the activity, so it connects and disconnects with that activity's lifecycle.
 * Connection failures go to a ConnectionFailedListener built around this helper, and
 * SignInListener is where results and failures arrive.
 */
package auth.google

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.rendanex.video.live.chat.R

class GoogleSignInHelper(
    val activity: FragmentActivity,
    val listener: SignInListener,
) {

    interface SignInListener {
        fun onSignInResult(result: GoogleSignInResult?)

        fun onConnectionFailed(result: ConnectionResult)
    }

    val apiClient: GoogleApiClient

    init {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.google_service_client_id))
                .requestProfile()
                .requestEmail()
                .build()

        // Because of enableAutoManage, the helper must be built from an active FragmentActivity,
        // and each activity can hold one such client.
        apiClient = GoogleApiClient.Builder(activity)
            .enableAutoManage(activity, ConnectionFailedListener(this))
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()

    }

}
