/*
 * Wires the home screen's event handling once, when the lazy singleton is first built. The
 * constructor installs the ActivityTracker, registers RejectCallMonitor's receiver for local
 * call-reject broadcasts, and builds four filter chains over AuthManager's event streams: incoming
 * private messages mapped and sent to EventDispatcher, manager events passed to EventReportAction,
 * messages checked by SensitiveWordChecker, and discarded messages. It also registers itself as an
 * EventDispatcher interceptor, so the app's call state decides whether dispatched events count as
 * handled.
 */
package com.rendanex.video.live.chat.module.home

import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chat.model.MessageType
import auth.AuthManager
import event.GiftEvent
import event.MessageTypeFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LiveData
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiLambdaAdapter
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher
import com.rendanex.video.live.chat.module.api.ApiLambdaHandler
import com.rendanex.video.live.chat.module.api.ApiLambdaTester
import com.rendanex.video.live.chat.module.api.IndexedHandler
import com.rendanex.video.live.chat.module.notify.SensitiveWordChecker
import co.chatsdk.core.types.ThreadType
import dialog.IgnoringConsumer
import events.MessageFlagFilter
import filters.IndexedFilter
import app.chat.handlers.EventReportAction
import app.chat.handlers.ForwardNetworkEventFunction
import app.chat.handlers.IgnoreErrorSecond
import app.chat.handlers.IncomingMessageFilter
import app.chat.handlers.MessageTypeFilter as EventTypeFilter
import app.chat.handlers.IsCallRejectEventPredicate
import app.chat.handlers.IsNotNullPredicate
import app.chat.handlers.ManagerEventFilter
import app.chat.handlers.MessageTypeFilter as TypeFilter
import app.chat.handlers.NonNullEventFilter
import app.lifecycle.ActivityTracker
import observers.IndexedObserver
import app.call.video.CallState

class HomeStartupManager(app: MiApp) : EventDispatcher.Interceptor {
    companion object {
        val instance by lazy { HomeStartupManager(MiApp.getInstance()) }
    }

    init {
        // Locking on ActivityTracker makes the null check and the assignment one step, so
        // concurrent construction cannot install two trackers.
        synchronized(ActivityTracker) {
            if (ActivityTracker.instance == null) {
                ActivityTracker.instance = ActivityTracker(app)
            }
        }

        // 注册拒接广播
        val monitor = RejectCallMonitor.instance
        val filter = IntentFilter("com.rendanex.video.live.chat.ACTION_CALL_REJECT")
        // LocalBroadcastManager only delivers broadcasts sent through the same manager inside this
        // app.
        LocalBroadcastManager.getInstance(MiApp.getInstance()).registerReceiver(monitor.receiver, filter)

        // 新消息事件交给EventDispatcher处理
        val dispatcher = EventDispatcher.CallHistoryHelper.getInstance()
        val disposables = dispatcher.disposables
        val messageAdded = MessageType.MessageAdded
        // Bitwise OR of the private one-to-one thread type and 8, passed to every
        // MessageFlagFilter below.
        val flags = ThreadType.Private1to1 or 8
        // Each ObservableFilter wraps the previous one, so an event reaches the next stage only if
        // it passed every earlier predicate, in this order.
        val incoming = ObservableFilter(AuthManager.sourceOnMain(), ApiLambdaAdapter(IncomingMessageFilter, 0))
        val incomingAdded = ObservableFilter(incoming, MessageTypeFilter(messageAdded))
        val incomingFlagged = ObservableFilter(incomingAdded, MessageFlagFilter(flags))
        val incomingTyped = ObservableFilter(incomingFlagged, ApiLambdaAdapter(TypeFilter, 8))
        val forwarded = ObservableMap<GiftEvent, GiftEvent>(incomingTyped, ApiLambdaDispatcher(ForwardNetworkEventFunction, 3) as io.reactivex.functions.Function<GiftEvent, GiftEvent>)
            .observeOn(AndroidSchedulers.mainThread())
        // The dispatcher itself is the consumer, so every surviving event goes through
        // EventDispatcher.accept and its interceptor check; the subscription is kept in the
        // dispatcher's list.
        disposables.add(forwarded.subscribe(dispatcher, IgnoringConsumer(1), Functions.EMPTY_ACTION))

        val managerEvents = ObservableFilter(
            AuthManager.sourceOnMain(),
            ApiLambdaAdapter(ManagerEventFilter, 0)
        )
        val managerAdded = ObservableFilter(managerEvents, MessageTypeFilter(messageAdded))
        val managerFlagged = ObservableFilter(managerAdded, MessageFlagFilter(flags))
        val managerNonNull = ObservableFilter(managerFlagged, ApiLambdaAdapter(NonNullEventFilter, 5))
        val managerChecked = ObservableFilter(managerNonNull, ApiLambdaAdapter(IsNotNullPredicate, 1))
        disposables.add(
            ObservableFilter(managerChecked, ApiLambdaTester(IsCallRejectEventPredicate, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ApiLambdaHandler(EventReportAction, 6),
                    ApiLambdaAdapter(IgnoreErrorSecond, 10),
                    Functions.EMPTY_ACTION
                )
        )
        // Registered after the subscriptions exist; from here on shouldIntercept is consulted for
        // every dispatched event.
        EventDispatcher.CallHistoryHelper.getInstance().addInterceptor(this)

        // 敏感词检测
        val checker = SensitiveWordChecker.getInstance()
        val io = Schedulers.io()
        // These last two chains read AuthManager.source instead of sourceOnMain, subscribe on the
        // IO scheduler, and are not added to dispatcher.disposables.
        val checkEvents = ObservableFilter(AuthManager.source(), com.facebook.w_2(15))
        val checkAdded = ObservableFilter(checkEvents, MessageTypeFilter(messageAdded))
        val checkFlagged = ObservableFilter(checkAdded, MessageFlagFilter(flags))
        val checkFiltered = ObservableFilter(checkFlagged, IndexedFilter(8))
        ObservableFilter(checkFiltered, com.facebook.r_2(8))
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(checker, IndexedHandler(6), Functions.EMPTY_ACTION)

        val discardEvents = ObservableFilter(AuthManager.source(), com.facebook.t_2(14))
        val discarded = ObservableFilter(discardEvents, MessageTypeFilter(MessageType.DiscardMessage))
        ObservableFilter(discarded, com.facebook.u_2(16))
            .subscribeOn(io)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexedObserver(10), com.facebook.w_2(10), Functions.EMPTY_ACTION)
    }

    override fun shouldIntercept(): Boolean {
        val callState: LiveData<*>? = MiApp.getInstance().appState
        // A missing LiveData means no interception; otherwise any value other than
        // CallState.NORMAL, null included, intercepts. Example: NORMAL gives false, any other
        // state gives true.
        return callState != null && callState.value != CallState.NORMAL
    }
}
