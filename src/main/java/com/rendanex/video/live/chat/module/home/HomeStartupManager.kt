package com.rendanex.video.live.chat.module.home

import android.content.IntentFilter
import androidx.lifecycle.LiveData
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiLambdaAdapter
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher
import com.rendanex.video.live.chat.module.api.ApiLambdaHandler
import com.rendanex.video.live.chat.module.api.ApiLambdaTester
import com.rendanex.video.live.chat.module.api.IndexedHandler
import com.rendanex.video.live.chat.module.notify.SensitiveWordChecker
import errors.IgnoreErrorConsumer
import events.EventFilter
import filters.FunctionFilter
import filters.IndexedFilter
import app.chat.handlers.EventReportAction
import app.chat.handlers.ForwardNetworkEventFunction
import app.chat.handlers.IgnoreErrorSecond
import app.chat.handlers.IncomingMessageFilter
import app.chat.handlers.IsCallRejectEventPredicate
import app.chat.handlers.IsNotNullPredicate
import app.chat.handlers.ManagerEventFilter
import event.MessageTypeFilter
import app.chat.handlers.NonNullEventFilter
import app.lifecycle.ActivityTracker
import observers.IndexedObserver
import predicates.LambdaPredicate
import app.call.video.CallState

/**
 * Built once through lazy. Every subscription below is wired a single time, on first access.
 */
class HomeStartupManager(app: MiApp) : EventDispatcher.Interceptor {
    companion object {
        val instance by lazy { HomeStartupManager(MiApp.getInstance()) }
    }

    init {
        // The lock ensures only one ActivityTracker is created, even when several threads get here
        // first.
        synchronized(ActivityTracker) {
            if (ActivityTracker.instance == null) {
                ActivityTracker.instance = ActivityTracker(app)
            }
        }

        // 注册拒接广播
        val monitor = RejectCallMonitor.instance
        // This action string must match the one RejectCallMonitor checks, or broadcasts are
        // ignored.
        val filter = IntentFilter("com.rendanex.video.live.chat.ACTION_CALL_REJECT")
        b1.a_2.a(MiApp.getInstance()).b(monitor.receiver, filter)

        // 新消息事件交给EventDispatcher处理
        val dispatcher = EventDispatcher.CallHistoryHelper.getInstance()
        val disposables = dispatcher.disposables
        val messageAdded = s1.b_2.MessageAdded
        val flags = hp.i_2.q or 8
        val incoming = fo.j_2(s4.c_2.w().sourceOnMain(), EventFilter(IncomingMessageFilter))
        val incomingAdded = fo.j_2(incoming, s1.c_2(messageAdded))
        val incomingFlagged = fo.j_2(incomingAdded, s1.e_2(flags))
        val incomingTyped = fo.j_2(incomingFlagged, LambdaPredicate(MessageTypeFilter, 8))
        val forwarded = fo.u_2(incomingTyped, ApiLambdaDispatcher(ForwardNetworkEventFunction, 3))
            .o(tn.a_2.a())
        // Incoming message events are passed to EventDispatcher.accept, and the subscription is
        // kept in the dispatcher's list.
        disposables.add(forwarded.m(dispatcher, IgnoreErrorConsumer(1), yn.a_2.c))

        val managerEvents = fo.j_2(
            s4.c_2.w().sourceOnMain(),
            com.facebook.login.q_2(ManagerEventFilter)
        )
        val managerAdded = fo.j_2(managerEvents, s1.c_2(messageAdded))
        val managerFlagged = fo.j_2(managerAdded, s1.e_2(flags))
        val managerNonNull = fo.j_2(managerFlagged, FunctionFilter(NonNullEventFilter, 5))
        val managerChecked = fo.j_2(managerNonNull, ApiLambdaAdapter(IsNotNullPredicate, 1))
        // Manager events that pass every filter and the call-reject test are reported, and their
        // errors are ignored.
        disposables.add(
            fo.j_2(managerChecked, ApiLambdaTester(IsCallRejectEventPredicate, 1))
                .o(tn.a_2.a())
                .m(
                    ApiLambdaHandler(EventReportAction, 6),
                    ApiLambdaAdapter(IgnoreErrorSecond, 10),
                    yn.a_2.c
                )
        )
        // addInterceptor ignores duplicates, so this manager is checked once per event.
        EventDispatcher.CallHistoryHelper.getInstance().addInterceptor(this)

        // 敏感词检测
        val checker = SensitiveWordChecker.getInstance()
        val io = qo.a_2.c
        val checkEvents = fo.j_2(s4.c_2.w().source(), com.facebook.w_2(15))
        val checkAdded = fo.j_2(checkEvents, s1.c_2(messageAdded))
        val checkFlagged = fo.j_2(checkAdded, s1.e_2(flags))
        val checkFiltered = fo.j_2(checkFlagged, IndexedFilter(8))
        // Sensitive-word checking runs for added messages through the same added-and-flags filters
        // as above.
        fo.j_2(checkFiltered, com.facebook.r_2(8))
            .o(io)
            .o(tn.a_2.a())
            .m(checker, IndexedHandler(6), yn.a_2.c)

        // Discarded-message events get their own chain, separate from added-message handling.
        val discardEvents = fo.j_2(s4.c_2.w().source(), com.facebook.t_2(14))
        val discarded = fo.j_2(discardEvents, s1.c_2(s1.b_2.DiscardMessage))
        fo.j_2(discarded, com.facebook.u_2(16))
            .o(io)
            .o(tn.a_2.a())
            .m(IndexedObserver(10), com.facebook.w_2(10), yn.a_2.c)
    }

    override fun shouldIntercept(): Boolean {
        val callState: LiveData<*>? = MiApp.getInstance().callState
        // A null callState means no interception. A null value is not NORMAL, so it does
        // intercept.
        return callState != null && callState.value != CallState.NORMAL
    }
}
