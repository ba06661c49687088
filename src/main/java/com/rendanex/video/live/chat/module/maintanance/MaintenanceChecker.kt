/*
 * Asks the server for the maintenance status and, when a notice applies, opens a dialog activity
 * for either the coming or the active maintenance window. The shared instance comes from
 * getInstance. Constructing it also subscribes to the auth manager's main-thread event stream and
 * passes events that clear the filter chain to a ResponseDispatcher bound to this checker.
 * isChecking stops a second status request from starting while one is in flight, and it is cleared
 * on both success and error. isPrepareDialogShown is set by the prepare dialog once it shows.
 */
package com.rendanex.video.live.chat.module.maintanance

import android.annotation.SuppressLint
import android.text.TextUtils
import auth.AuthManager
import co.chatsdk.core.types.ThreadType
import com.rendanex.video.live.chat.module.api.ApiLambdaCallback
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher
import com.rendanex.video.live.chat.module.api.ApiLambdaHandler
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import dialog.IgnoringConsumer
import eventfilter.EventFilter
import eventfilter.MessageFilter
import events.MessageFlagFilter
import app.chat.model.MessageType
import event.MessageTypeFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class MaintenanceChecker {

    /**
     * True from the moment a status request is sent until its success or error callback runs;
     * checkMaintenance returns early while it is set.
     */
    @JvmField
    val isChecking: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    val isInitialized: AtomicBoolean = AtomicBoolean(false)

    /**
     * Set to true by MaintenancePrepareDialogFragment in initView, under a lock on this checker.
     */
    @JvmField
    val isPrepareDialogShown: AtomicBoolean = AtomicBoolean(false)

    init {
        val service = AuthManager.events()
        val source = service.sourceOnMain()
        // Events pass four filters in order: the dispatcher filter, the message-added type, a
        // thread-type flag made by OR-ing Private1to1 with 8, and the message filter; survivors go
        // to ResponseDispatcher and errors to IgnoringConsumer(1).
        source.filter(ApiLambdaDispatcher(EventFilter.INSTANCE, 0))
                .filter(MessageTypeFilter(MessageType.MessageAdded))
                .filter(MessageFlagFilter(ThreadType.Private1to1 or 8))
                .filter(com.facebook.login.p_2(MessageFilter.INSTANCE))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseDispatcher(this, 10),
                        IgnoringConsumer(1))
                .let { disposable ->
                    val compositeDisposable = CompositeDisposable()
                    compositeDisposable.add(disposable)
                }
    }

    @SuppressLint("CheckResult")
    fun checkMaintenance() {
        // Without this guard, repeated calls would start parallel requests, each of which could
        // launch a dialog.
        if (isChecking.get()) {
            return
        }
        isChecking.set(true)

        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the dialog activities are started.
        ApiProvider.requestMaintenanceStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ApiLambdaCallback({ response: VCProto.MaintananceStatusResponse? ->
                    isChecking.set(false)
                    // Anything other than a non-null response with status 1 is dropped silently;
                    // isChecking was already cleared above, so the next call can retry.
                    if (response != null && response.status == 1) {
                        response.toString()
                        val maintananceStatus = response.maintananceStatus

                        //  response.status == 1, 请求成功
                        //  response.maintananceStatus == 0, 表示非维护状态；
                        //  response.maintananceStatus == 1, 表示准备维护状态；
                        //  response.maintananceStatus == 2, 表示维护状态；
                        if (response.maintananceStatus != 0 && !TextUtils.isEmpty(response.description) && !TextUtils.isEmpty(response.title)) {
                            // A dialog opens only when the status is nonzero and both title and
                            // description are non-empty, so status 2 with an empty title shows
                            // nothing, and a nonzero status other than 1 or 2 also opens nothing.
                            if (1 == maintananceStatus) {
                                MaintenancePrepareDialogActivity.PrepareLauncher.start(response.title, response.description)
                            } else if (2 == maintananceStatus) {
                                MaintenanceDialogActivity.Launcher.start(response.title, response.description)
                            }
                        }
                    }
                }, 9), ApiLambdaHandler({ _: Throwable ->
                    isChecking.set(false)
                }, 7))
    }

    companion object {
        @JvmField
        var instance: MaintenanceChecker? = null

        /**
         * Creates the shared checker on first access, which is also when the event subscription in
         * init is set up; the method is synchronized and also locks on the class around creation.
         */
        @Synchronized
        fun getInstance(): MaintenanceChecker {
            if (instance == null) {
                synchronized(MaintenanceChecker::class.java) {
                    if (instance == null) {
                        instance = MaintenanceChecker()
                    }
                }
            }
            return instance!!
        }
    }
}
