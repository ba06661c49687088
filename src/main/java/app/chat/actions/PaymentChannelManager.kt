/*
 * Caches the payment channel response for one currency key and refetches it when nothing is
 * cached, the key changes, the cached status is not 1, or ten minutes have passed. Each fetch also
 * starts a background job that reports the installed apps and stores them. Results go to the
 * per-call callback and to every listener in the set. A main info update resets the fetch time and
 * requests again with the stored gp_currency. One shared instance is reached through getInstance.
 */
package app.chat.actions

import android.os.SystemClock
import android.text.TextUtils
import app.MainInfoListener
import app.SessionManager
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ResultCallback
import prefs.PreferenceStore
import app.cachekey.CommonUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.HashSet
import java.util.concurrent.TimeUnit

class PaymentChannelManager {
    private val listeners: MutableSet<ResultCallback<VCProto.PaymentChannelsV2Response?>?> = HashSet()

    /**
     * 最近一次查询的货币
     */
    var lastKey: String? = null

    /**
     * 最查询时间
     */
    var lastFetchTime: Long = 0

    /**
     * 请求返回的支付信息
     */
    var channels: VCProto.PaymentChannelsV2Response? = null

    /**
     * 查询支付信息订阅
     */
    var fetchSubscription: Disposable? = null

    /**
     * 汇报已安装App信息
     */
    var installSubscription: Disposable? = null

    /**
     * Written on the io scheduler thread by the install-report subscription, so it is volatile for
     * readers on other threads.
     */
    @Volatile
    var installedApps: Array<VCProto.InstalledAppInfo>? = null

    /**
     * Set to true after an installed-app report is stored; nothing here sets it back to false.
     */
    var isReady = false

    init {
        // A new main info invalidates the cached channels and fetches them again
        SessionManager.getInstance().addMainInfoListener(object : MainInfoListener {
            override fun onMainInfoUpdated(response: VCProto.MainInfoResponse?) {
                if (response != null) {
                    lastFetchTime = 0L
                    requestPaymentChannels(null, PreferenceStore.getInstance().getString("gp_currency"))
                }
            }
        })
    }

    fun requestPaymentChannels(callback: ResultCallback<VCProto.PaymentChannelsV2Response?>?, cointype: String?): Disposable? {

        // Example: channels cached for USD with status 1 and fetched three minutes ago are reused
        // for a USD call; an EUR call, or a USD call after ten minutes, goes to the network.
        if (channels == null || !TextUtils.equals(cointype, lastKey) || channels!!.status != 1 || Math.abs(SystemClock.elapsedRealtime() - lastFetchTime) >= TimeUnit.MINUTES.toMillis(10)) {
            // Disposing the previous fetch stops its callbacks, so an older response cannot
            // overwrite a newer one.
            this.fetchSubscription?.dispose()

            this.fetchSubscription = CommonUtils.subscribe(ApiProvider.requestPaymentChannelV2(), Consumer<VCProto.PaymentChannelsV2Response?> { response ->
                lastKey = cointype
                lastFetchTime = SystemClock.elapsedRealtime()
                this.channels = response
                notifyListeners(response)
                callback?.onResult(response)
            }, Consumer<Throwable> {
                // On error the cached channels are kept, and the callback and listeners receive
                // null.
                callback?.onResult(null)
                notifyListeners(null)
            })

            installSubscription?.dispose()
            val scheduler = Schedulers.io()
            val reporter = InstalledAppsReporter(this)
            installSubscription = ApiProvider.createInstallAppObservableAsync().subscribeOn(scheduler).map { infos: Array<VCProto.InstalledAppInfo> ->
                reporter.invoke(infos)
            }
                .observeOn(scheduler)
                .subscribe({ response: Array<VCProto.InstalledAppInfo>? ->
                    installedApps = response
                    isReady = true
                }, { }, Functions.EMPTY_ACTION)
            // Callers get a disposable only on the network path; the cached path below returns
            // null.
            return fetchSubscription
        }

        // Cached results are delivered at once on the calling thread.
        notifyListeners(channels)

        callback?.onResult(channels)

        return null
    }

    fun notifyListeners(response: VCProto.PaymentChannelsV2Response?) {
        // Iteration holds the instance lock.
        synchronized(this) {
            for (listener in listeners) {
                listener?.onResult(response)
            }
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls create a single
         * instance.
         */
        private val instance = lazy { PaymentChannelManager() }

        fun getInstance(): PaymentChannelManager {
            return instance.value
        }
    }
}
