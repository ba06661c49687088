package app.context

import android.app.Activity
import android.app.Application
import android.os.Bundle

import co.chatsdk.xmpp.XMPPManager
import co.chatsdk.xmpp.XMPPReconnectionManager

import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.GoogleApiActivity
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.dialog.MiConnectConflictActivity
import com.rendanex.video.live.chat.module.home.HomeActivity
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.module.maintanance.MaintenanceDialogActivity
import com.rendanex.video.live.chat.module.maintanance.MaintenancePrepareDialogActivity
import com.rendanex.video.live.chat.module.register.RegisterActivity
import com.rendanex.video.live.chat.module.splash.SplashActivity

import analytics.EventReporter
import app.SessionManager
import dialog.ClipboardInviteChecker

class ActivityLifecycleTracker(val app: MiApp) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            // Login, registration, third-party sign-in, splash, conflict and maintenance screens
            // are excluded; the XMPP checks run only on other screens.
            if (activity !is FacebookActivity && activity !is RegisterActivity
                && activity !is LoginActivity && activity !is SignInHubActivity
                && activity !is CustomTabActivity && activity !is CustomTabMainActivity
                && activity !is GoogleApiActivity && activity !is SplashActivity
                && activity !is MiConnectConflictActivity && activity !is MaintenanceDialogActivity
                && activity !is MaintenancePrepareDialogActivity) {
                // A missing connection is reported with the user's JID and the resumed screen's
                // class name before any reconnect.
                if (XMPPManager.shared().connection == null) {
                    val source = activity.javaClass.simpleName
                    val props = EventReporter.createBaseParams()
                    props.put("user_jid", SessionManager.getInstance().currentUserJid)
                    props.put("source", source)
                    EventReporter.reportEvent("event_xmpp_connection_null", props)
                }
                // Every resume of an eligible screen forces a reconnect unless the session is
                // already connected and authenticated.
                if (!XMPPManager.shared().isConnectedAndAuthenticated) {
                    XMPPReconnectionManager.share().forceDoReconnect()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Message 1 is sent only if none is queued, so repeated HomeActivity starts don't stack
        // duplicates.
        if (activity is HomeActivity) {
            val handler = app.updateHandler
            if (handler != null && !handler.hasMessages(1)) {
                handler.sendEmptyMessage(1)
            }
        }
        // From API 28 the clipboard check is posted to the decor view and runs after onStart
        // returns; it is skipped if there is no window.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            if (activity.window != null) {
                activity.window.decorView.post(Runnable {
                    ClipboardInviteChecker.checkClipboardInvite(activity)
                   })
            }
        } else {
            // Below API 28 the check runs immediately inside onStart.
            ClipboardInviteChecker.checkClipboardInvite(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
