/*
 * Sends one randomly chosen automatic greeting to a target user and counts the replies the server
 * reports. sendAutoGreet starts from UiCallbackDispatcher as the source. It takes the greet list
 * from the lastLanguage/cachedInfos cache when the device language matches, and otherwise fetches
 * the list and refills the cache. A random entry is sent as a text message in the target's thread
 * and handed to the caller's callback. AutoGreetFunction then turns it into a reply request, and a
 * reply with msgFlag 1 increments a per-account count in PreferenceStore. The shared instance is
 * created lazily.
 */
package com.rendanex.video.live.chat.module.match

import android.text.TextUtils
import android.util.Log
import app.MatchConfigHolder
import app.cachekey.CommonUtils
import app.chat.actions.ResponseConsumer
import app.chat.messaging.ChatManager
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.IndexedDispatcher
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import event.GiftEvent
import prefs.PreferenceStore
import app.chat.model.ChatMessageModel
import app.payment.UiCallbackDispatcher
import auth.AuthManager
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.Random

/**
 * 自动回复消息的管理类
 */
class AutoGreetManager {

    /**
     * Language of the list held in cachedInfos; the two are written together, both here and in
     * AutoGreetListCallback.
     */
    @JvmField
    var lastLanguage: String? = null

    @JvmField
    var cachedInfos: Array<VCProto.MsgAutoGreetInfo>? = null

    fun sendAutoGreet(targetJid: String, responseConsumer: ApiCallback<GiftEvent>?) {
        val greetSource = Observable.create(UiCallbackDispatcher(4, this, targetJid) as ObservableOnSubscribe<Boolean>).flatMap { _: Boolean ->
            val currentLocale = MiApp.AppHolder.getInstance().resources.configuration.locale
            val language = currentLocale.language
            // A cache hit needs the same language and a non-empty list, so an empty cached list
            // always triggers a new request.
            val source = if (TextUtils.equals(language, lastLanguage)
                    && !cachedInfos.isNullOrEmpty()
            ) {
                Observable.just(cachedInfos!!)
            } else {
                ApiHelper.requestMsgAutoGreetList(language).map { response: VCProto.MsgAutoGreetListResponse? ->

                            if (response != null && response.status == 1) {
                                // Only a status-1 response refills the cache; any other response
                                // yields an empty array, which sends nothing and leaves the old
                                // cache as it was.
                                lastLanguage = language
                                cachedInfos = response.msgGreetInfo
                                return@map cachedInfos
                            } else {
                                return@map emptyArray<VCProto.MsgAutoGreetInfo>()
                            }

                        }
            }
            source
        }

        CommonUtils.subscribe(greetSource.map { infos: Array<VCProto.MsgAutoGreetInfo> ->
            if (!infos.isNullOrEmpty()) {
                // 随机取一个自动打招呼消息
                val randomIndex = Random().nextInt(infos.size)
                // The index lies in 0 until size, for example 0 to 4 for five entries; a new
                // Random is created for each greeting.
                val msgAutoGreetInfo = infos[randomIndex]
                CommonUtils.formatMessage("随机到消息索引 randomIndex = $randomIndex , 消息为:$msgAutoGreetInfo")
                // Loads the target's thread, sends the entry's userMsg as text, and passes the
                // sent message to the callback wrapped in a GiftEvent; AutoGreetFunction then maps
                // it to the reply response, with the work on IO and the result handled on the main
                // thread.
                AuthManager.getThreadHandler().loadThread(targetJid)
                        .flatMap { thread: co.chatsdk.core.dao.Thread? ->
                            ChatManager.get().messageSender().sendTextMessage(thread!!, msgAutoGreetInfo.userMsg, 0)
                                    .doOnNext { responseConsumer?.onSuccess(GiftEvent.create(it.message)) }
                        }
                        .flatMap(AutoGreetFunction(msgAutoGreetInfo, this, targetJid) as Function<ChatMessageModel, ObservableSource<VCProto.MsgAutoGreetReplyResponse>>)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ replyResponse: VCProto.MsgAutoGreetReplyResponse ->
                            if (replyResponse.status == 1) {
                                // 1 概率回复，0 不回复
                                if (replyResponse.msgFlag == 1) {
                                    // Read-modify-write of the reply count: a missing or negative
                                    // stored value counts as 0, so the first hit stores 1 and a
                                    // stored 4 becomes 5.
                                    var count = PreferenceStore.getInstance().getInt(getCountKey(),
                                            0)
                                    if (count <= 0) {
                                        count = 0
                                    }
                                    count++
                                    PreferenceStore.getInstance().putInt(count, getCountKey())

                                    CommonUtils.formatMessage("处理自动回复消息成功！概率命中")
                                } else {
                                    CommonUtils.formatMessage("处理自动回复消息成功！未命中")
                                }
                            } else {
                                // Logs at warn level the string that formatMessage returns.
                                Log.w("VideoChat", CommonUtils.formatMessage("处理自动回复消息失败！"))
                            }
                        },
                                IndexedDispatcher(AutoGreetErrorLogger, 13),
                                Functions.EMPTY_ACTION)
            }

            // The inner send is started as a side effect, and the list passes through unchanged to
            // the outer subscriber.
            infos
        }, ResponseConsumer(6), com.facebook.w_2(9))
    }

    /**
     * Keys the count by the account jid when account info is loaded, as auto_message_reply_count_
     * followed by the jid, and falls back to the key without a suffix otherwise.
     */
    fun getCountKey(): String {
        var key: String
        if (MatchConfigHolder.MatchCostCalculator.getInstance().accountInfo != null) {
            val account = MatchConfigHolder.MatchCostCalculator.getInstance().accountInfo
            key = "auto_message_reply_count_" + account!!.jid
        } else {
            key = "auto_message_reply_count"
        }
        return key
    }

    companion object {
        @JvmField
        val lazyInstance: Lazy<AutoGreetManager> = lazy {
            AutoGreetManager()
        }

        val INSTANCE: AutoGreetManager by lazyInstance
    }
}
