/*
 * Restarts verification of stored payment orders whenever a HomeActivity is created for a
 * signed-in user and no restore is already running. After a 10 second delay, the chain loads every
 * saved order, emits the orders one at a time and sends a verify request for each, in order. The
 * manager's restoring flag and restoreSubscription are shared with the callbacks that clear the
 * flag.
 */
package app.payment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import app.SessionManager
import com.rendanex.video.live.chat.module.home.HomeActivity
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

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
        if (activity is HomeActivity
            && !manager.restoring.get()
            && !TextUtils.isEmpty(SessionManager.currentUserJid())
            ) {
            // Any earlier restore chain is disposed so that only one chain holds the subscription
            // slot.
            manager.restoreSubscription?.dispose()
            // The flag is set before subscribing so that a second HomeActivity created during the
            // delay skips the block.
            manager.restoring.getAndSet(true)
            // Load the stored orders off the main thread and verify each one again
            val loader = PendingOrderLoader(manager)
            val verify = VerifyRequestFactory(manager)
            val done = VerifyDoneClearFlag(manager)
            val error = VerifyErrorClearFlag(manager)
            manager.restoreSubscription = Observable.create(RestorePurchasesSubscriber(manager, 1))
                .delay(10000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .map { loader(it) }
                .concatMap { BundleListToObservable(it) }
                .concatMap { verify(it) }
                .subscribe({ done(it) }, { error(it) }, Functions.EMPTY_ACTION)
        }
    }
}
