/*
 * Watches for call-reject broadcasts and, for each one carrying a non-empty jid, queries the
 * friend relation for that jid on the IO scheduler and passes the result to RejectCallHandler
 * together with the jid. HomeStartupManager registers this receiver with LocalBroadcastManager for
 * the same action.
 */
package com.rendanex.video.live.chat.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.rendanex.video.live.chat.module.api.ApiLambdaCallback
import app.friend.FriendManager
import app.chat.handlers.IgnoreError
import app.chat.handlers.RejectCallHandler
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

// 好友拒接检测
class RejectCallMonitor {
    companion object {
        val instance by lazy { RejectCallMonitor() }
    }

    val disposables = ArrayList<Disposable>()
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (TextUtils.equals(intent.action, "com.rendanex.video.live.chat.ACTION_CALL_REJECT")) {
                val jid = intent.getStringExtra("jid")
                // Broadcasts with a null or empty jid are ignored.
                if (!jid.isNullOrEmpty()) {
                    val io = Schedulers.io()
                    // Subscriptions already disposed are dropped before each new one is added, so
                    // completed queries do not accumulate in the list.
                    disposables.removeAll { it.isDisposed }
                    disposables.add(
                        FriendManager.queryFriendRelation(jid).subscribeOn(io)
                            .observeOn(io).subscribe(
                                ApiLambdaCallback(RejectCallHandler(this@RejectCallMonitor, jid), 8),
                                ApiLambdaCallback(IgnoreError, 7),
                                Functions.EMPTY_ACTION
                            )
                    )
                }
            }
        }
    }
}
