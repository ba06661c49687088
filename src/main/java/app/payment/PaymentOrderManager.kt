/*
 * Keeps pending payment orders as JSON in SharedPreferences, keyed by orderId, until a restore
 * pass verifies them. Saves and removals run on the IO scheduler, and their results and errors are
 * dropped. Every read and write of the stored orders locks on this manager. The loader and the
 * verify handlers use the same lock.
 */
package app.payment

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import app.SessionManager
import com.google.gson.GsonBuilder
import com.rendanex.video.live.chat.MiApp
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class PaymentOrderManager(app: MiApp) {

    /**
     * The singleton is built on first access. Building it registers the lifecycle watcher, so
     * activities created before that access are not seen.
     */
    companion object {
        @JvmStatic
        val instance: PaymentOrderManager by lazy(InstanceFactory)
    }

    object InstanceFactory : () -> PaymentOrderManager {
        override fun invoke() = PaymentOrderManager(MiApp.instance)
    }

    @JvmField
    val restoring = AtomicBoolean(false)

    /**
     * VerifySuccessHandler dereferences this with !!, so it must be set before any verify result
     * is handled.
     */
    @Volatile
    @JvmField
    var orderPrefs: SharedPreferences? = null

    @JvmField
    var restoreSubscription: Disposable? = null

    init {
        app.registerActivityLifecycleCallbacks(ActivityLifecycleWatcher(this))
    }

    /**
     * With no signed-in user this does nothing, so no orders are stored for an anonymous session.
     */
    fun saveOrder(data: Bundle?) {
        if (TextUtils.isEmpty(SessionManager.currentUserJid())) {
            return
        }
        val saver = OrderSaver(data, this)
        Observable.create(RestorePurchasesSubscriber(this, 0)).map { saver(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ IgnoreSaveResult(it) }, { IgnoreSaveError(it) })
    }

    fun removeOrder(data: Bundle?) {
        if (TextUtils.isEmpty(SessionManager.currentUserJid())) {
            return
        }
        val remover = OrderRemover(data, this)
        Observable.create(RestorePurchasesSubscriber(this, 0)).map { remover(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({ IgnoreRemoveResult(it) }, { IgnoreRemoveError(it) })
    }

    /**
     * Writes a Bundle with orderId "A1" as JSON under key "A1". It uses the same Gson setup that
     * PendingOrderLoader uses to read it back. A null bundle writes nothing.
     */
    class OrderSaver(private val data: Bundle?, private val manager: PaymentOrderManager) : (SharedPreferences) -> Unit {
        override fun invoke(prefs: SharedPreferences) {
            synchronized(manager) {
                if (data != null) {
                    val gson = GsonBuilder().registerTypeAdapterFactory(NotifyEventHandler()).create()
                    val key = data.getString("orderId")
                    val value = gson.toJson(data)
                    // commit writes synchronously while the lock is held, so a loader waiting on
                    // the lock sees the new entry.
                    prefs.edit().putString(key, value).commit()
                }
            }
        }
    }

    object IgnoreSaveResult : (Unit) -> Unit {
        override fun invoke(result: Unit) {
        }
    }

    object IgnoreSaveError : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
        }
    }

    /**
     * Deletes the entry stored under the bundle's orderId. A null bundle or a missing orderId
     * leaves the stored orders unchanged.
     */
    class OrderRemover(private val data: Bundle?, private val manager: PaymentOrderManager) : (SharedPreferences) -> Unit {
        override fun invoke(prefs: SharedPreferences) {
            var key: String? = null
            if (data != null) {
                key = data.getString("orderId")
            }
            synchronized(manager) {
                if (key != null) {
                    prefs.edit().remove(key).apply()
                }
            }
        }
    }

    object IgnoreRemoveResult : (Unit) -> Unit {
        override fun invoke(result: Unit) {
        }
    }

    object IgnoreRemoveError : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
        }
    }
}
