package auth.google

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

/**
 * Hands a failed Google API connection to the helper's listener.
 */
class ConnectionFailedListener(private val helper: GoogleSignInHelper) : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(result: ConnectionResult) {
        helper.listener.onConnectionFailed(result)
    }
}
