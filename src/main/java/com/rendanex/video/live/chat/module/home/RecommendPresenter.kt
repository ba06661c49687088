/*
 * Runs a sequence on the home screen that may show a language dialog, then checks photo
 * permissions, then loads friend recommendations, and afterwards starts a one-second timer. The
 * sequence is a state machine in advanceState: each call moves state one step, and
 * requestPermissionsIfNeeded, dialog listeners and result handlers are given this presenter so the
 * next step can follow. Loading and the timer are both gated by the session rule and a
 * RecommendDialogState stored as JSON under "friend_recommend_info". ActivityTracker callbacks
 * stop the timer in the background and restart it in the foreground once finished.
 */
package com.rendanex.video.live.chat.module.home

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.rendanex.video.live.chat.module.api.ApiLambdaAdapter
import com.rendanex.video.live.chat.module.api.ApiLambdaDispatcher
import com.rendanex.video.live.chat.module.api.ApiLambdaMapper
import com.rendanex.video.live.chat.module.api.IndexedTargetHandler
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.config.PhotoPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import permission.PermissionHelper
import app.friend.FriendManager
import app.chat.handlers.DialogDismissListener
import app.chat.handlers.RecommendErrorFinisher
import app.chat.handlers.RecommendErrorMapper
import app.chat.handlers.RecommendFriendsHandler
import app.chat.handlers.SetRecommendPairFunction
import app.language.preference.LanguageConfig
import app.language.preference.LanguagePreferenceDialog
import app.lifecycle.ActivityTracker
import app.permission.PermissionDialog
import app.matching.faceconnect.DialogDismissListener as PresenterDismissListener
import prefs.PreferenceStore
import friend.recommend.RecommendDialogState
import app.SessionManager.SessionHelper
import java.util.concurrent.TimeUnit

/**
 * 推荐presenter，负责推荐弹框的调度展示
 */
class RecommendPresenter : ActivityTracker.ForegroundListener {

    companion object {
        /**
         * States are compared with ==, never as bit masks, so the values only need to differ from
         * one another.
         */
        private const val S_IDLE: Int = 0x0001
        private const val S_REQUEST_PERMISSION: Int = 0x0002
        private const val S_ADVANCE: Int = 0x0004
        private const val S_DISPLAY_RECOMMEND: Int = 0x0008
        private const val S_DISPLAY_DEFAULT: Int = 0x0010
        private const val S_SHOW_LANGUAGE_SELECT: Int = 0x0011
        private const val S_FINISHED: Int = 0x0100
    }

    interface StateListener {
        fun onStateChanged(state: Int)
    }

    var context: Context? = null
    var fragmentManager: FragmentManager? = null
    /**
     * Loaded response paired with a second value; in S_ADVANCE a null pair or a null second means
     * finishing without a timer.
     */
    var response: Pair<VCProto.RecommendFriendListResponse, Any?>? = null
    var listener: StateListener? = null
    var state = S_IDLE
    val loadDisposables = CompositeDisposable()
    val timerDisposables = CompositeDisposable()
    /**
     * Seconds between refreshes, copied from the rule by the first scheduleRefresh that finds it
     * non-positive; -1 means not yet set.
     */
    var intervalTime = -1

    init {
        ActivityTracker.listeners!!.add(this)
    }

    /**
     * Only restarts the timer once the sequence has reached S_FINISHED, so returning mid-sequence
     * changes nothing.
     */
    override fun onForeground() {
        if (state == S_FINISHED) {
            scheduleRefresh()
        }
    }

    override fun onBackground() {
        timerDisposables.clear()
    }

    fun requestPermissionsIfNeeded() {
        val ctx = context ?: let {
            advanceState()
            return
        }

        val permissions = PhotoPermissions.PERMISSION_LIST
        if (!PermissionHelper.hasPermissions(ctx, *permissions)) {
            // The flag is written before the dialog is shown, so the custom permission dialog
            // appears at most once per stored preferences; later runs go straight to the system
            // request.
            if (!PreferenceStore.getInstance()
                    .getBoolean("permission_prompt")
            ) {
                PreferenceStore.getInstance()
                    .putBoolean("permission_prompt", true)
                // Context must be an AppCompatActivity here, otherwise the cast throws.
                val activity = context as AppCompatActivity
                val dialog = PermissionDialog()
                try {
                    dialog.show(
                        activity.supportFragmentManager,
                        PermissionDialog::class.java.name
                    )
                } catch (e: Exception) {
                    // If showing the dialog throws, the sequence advances instead of stalling.
                    advanceState()
                    return
                }
                // A successful show does not call advanceState here; moving on is left to the
                // dismiss listener holding this presenter.
                dialog.dismissListener = PresenterDismissListener(this, 1)
            } else {
                PermissionHelper.requestPermissions(
                    context as Activity,
                    "",
                    0,
                    *permissions
                )
                advanceState()
            }
        } else {
            advanceState()
        }
    }

    fun advanceState() {
        val current = state
        if (current == S_IDLE) {
            // The language dialog is considered only when DimensionUtils.isInit passes and the
            // language page is due but not yet updated; every other route, including a missing
            // fragment manager, goes to the permission step.
            if (DimensionUtils.isInit(context)) {
                SessionHelper.isRoleRestricted
                if (LanguageConfig.shouldShowLanguagePage()
                    && !PreferenceStore.getInstance().getBoolean("language_update")
                ) {
                    fragmentManager?.let {
                        state = S_SHOW_LANGUAGE_SELECT
                        val dialog = LanguagePreferenceDialog()
                        val bundle = Bundle()
                        bundle.putString("source", "home")
                        dialog.arguments = bundle
                        dialog.dismissListener = DialogDismissListener(this)
                        dialog.show(it, LanguagePreferenceDialog::class.java.name)
                    } ?: run {
                        state = S_REQUEST_PERMISSION
                        requestPermissionsIfNeeded()
                    }
                } else {
                    state = S_REQUEST_PERMISSION
                    requestPermissionsIfNeeded()
                }
            } else {
                state = S_REQUEST_PERMISSION
                requestPermissionsIfNeeded()
            }
        } else if (current == S_SHOW_LANGUAGE_SELECT) {
            state = S_REQUEST_PERMISSION
            requestPermissionsIfNeeded()
        } else if (current == S_REQUEST_PERMISSION) {
            // requestPermissionsIfNeeded ends in advanceState while state is still
            // S_REQUEST_PERMISSION, which lands here and starts the load.
            val repository = FriendManager.instance.value.recommendRepository
            val mainInfo = SessionHelper.getInstance().mainInfo
            // Calls the API only if stored state exists, its status is not -3, its show count is
            // below rule.count and more than rule.intervalTime seconds have passed. Example:
            // intervalTime 60 with a request 30 s ago gives 30000 <= 60000, so no call; missing
            // JSON makes Gson return null, and parse errors also give false.
            val useApi: Boolean = if (mainInfo?.rule != null) {
                try {
                    val data: String? =
                        PreferenceStore.getInstance().getString("friend_recommend_info")
                    val response: RecommendDialogState? = Gson().fromJson(
                        data,
                        RecommendDialogState::class.java
                    )

                    // 状态不为-3、未达到显示次数上限且距上次请求已超过间隔时间时才请求推荐
                    !(response == null ||
                            response.status == -3 ||
                            response.dialogShowCount >= mainInfo.rule.count ||
                            Math.abs(System.currentTimeMillis() - response.lastRequestTime) <=
                            TimeUnit.SECONDS.toMillis(mainInfo.rule.intervalTime.toLong()))
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }

            // When skipped, a response with status -1 is emitted so the same handlers still run;
            // API errors become a value through RecommendErrorMapper instead of reaching onError.
            val apiCall = if (useApi) {
                repository.loadRecommendFriends()
                    .onErrorReturn(ApiLambdaMapper(RecommendErrorMapper(this), 8) as io.reactivex.functions.Function<Throwable, VCProto.RecommendFriendListResponse>)
            } else {
                val errResp = VCProto.RecommendFriendListResponse()
                errResp.status = -1
                Observable.just(errResp)
            }
            val combined = Observable.zip(apiCall, Observable.just(0), com.facebook.t_2(13))
            val mapped = combined.map(ApiLambdaAdapter(SetRecommendPairFunction(this), 4))
            // Loading runs on the IO scheduler, results arrive on the main thread, and the
            // subscription is kept in loadDisposables.
            loadDisposables.add(
                mapped.hide()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ApiLambdaAdapter(RecommendFriendsHandler(this), 9),
                        ApiLambdaDispatcher(RecommendErrorFinisher(this), 9),
                        Functions.EMPTY_ACTION
                    )
            )
        } else if (current == S_ADVANCE) {
            val loaded = response
            // Notifies the listener here and returns early so the shared notification at the end
            // is not sent twice.
            if (loaded == null || loaded.second == null) {
                state = S_FINISHED
                listener?.onStateChanged(S_FINISHED)
                return
            }
            state = S_FINISHED
            scheduleRefresh()
        } else if (current == S_DISPLAY_RECOMMEND ||
            current == S_DISPLAY_DEFAULT
        ) {
            state = S_FINISHED
            scheduleRefresh()
        }
        // Reached by every other path, even when state did not change, such as
        // S_REQUEST_PERMISSION while loading or an already finished sequence.
        listener?.onStateChanged(state)
    }

    fun scheduleRefresh() {
        // Clearing first keeps at most one timer running.
        timerDisposables.clear()
        val setting = SessionHelper.getInstance().mainInfo
        if (setting?.rule == null) return

        // Missing stored state, status -3, a show count at or above rule.count, or a parse error
        // leave the timer off. Example: rule.count 3 with dialogShowCount 3 returns.
        val rule = try {
            val info: String? =
                PreferenceStore.getInstance().getString("friend_recommend_info")
            val response: RecommendDialogState =
                Gson().fromJson(info, RecommendDialogState::class.java) ?: return

            // 状态为-3或已达到显示次数上限时不再定时刷新
            if (response.status == -3) return
            val rule = setting.rule
            if (response.dialogShowCount >= rule.count) return
            rule
        } catch (e: Exception) {
            return
        }

        // Once positive, intervalTime is kept for later calls even if the rule changes.
        if (intervalTime <= 0) {
            intervalTime = rule.intervalTime
        }

        val interval = intervalTime
        if (interval <= 0) return

        val scheduler = Schedulers.computation()
        timerDisposables.add(
            Observable.interval(0L, 1L, TimeUnit.SECONDS, scheduler).hide()
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IndexedTargetHandler(this, 2), ErrorConsumer(), Functions.EMPTY_ACTION)
        )
    }

    class ErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(item: Throwable) {
        }
    }
}
