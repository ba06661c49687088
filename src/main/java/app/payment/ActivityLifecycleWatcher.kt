package app.payment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import app.SessionManager
import com.rendanex.video.live.chat.module.home.HomeActivity
import java.util.concurrent.TimeUnit

/**
 * Only the home screen's creation matters here. All other callbacks do nothing.
 */
class ActivityLifecycleWatcher(private val manager: PaymentOrderManager) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Starts a restore only when the home screen is created, no restore is running, and a user
        // is signed in.
        if (activity is HomeActivity
            && !manager.restoring.get()
            && !TextUtils.isEmpty(SessionManager.currentUserJid())
            ) {
            manager.restoreSubscription?.let { xn.b_2.a(it) }
            // Set before the chain is built. VerifyDoneClearFlag or VerifyErrorClearFlag clears it
            // again.
            manager.restoring.getAndSet(true)
            // Load the stored orders off the main thread and verify each one again
            manager.restoreSubscription = fo.e_2(
                fo.e_2(
                    fo.u_2(
                        fo.c_2(OrderPrefsCallable(manager, 1))
                            .e(10000L, TimeUnit.MILLISECONDS)
                            .o(qo.a_2.c),
                        PendingOrderLoader(manager)
                    ).d(BundleListToObservable)
                ).g(VerifyRequestFactory(manager))
            ).m(
                VerifyDoneClearFlag(manager),
                VerifyErrorClearFlag(manager),
                yn.a_2.c
            )
        }
    }
}
