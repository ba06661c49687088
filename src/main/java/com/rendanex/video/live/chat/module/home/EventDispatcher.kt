/*
 * Routes chat events to their handlers and records finished video calls into local chat history. A
 * lazily created singleton consumes GiftEvent items: for each one it first asks the registered
 * interceptors whether the event is already handled, then runs DispatchListener on the IO
 * scheduler and passes the outcome to MessageStatusConsumer on the main thread. CallHistoryHelper
 * exposes that singleton and builds a call record as a history entry, a chat thread keyed by jid
 * and a message in it, then announces them on MessageBus and AuthManager's event source.
 */
package com.rendanex.video.live.chat.module.home

import bus.MessageBus
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.User
import co.chatsdk.core.dao.VideoHistoryInfo
import app.init.DispatchListener
import app.chat.handlers.MessageStatusConsumer
import app.chat.handlers.UserLoadOnSubscribe
import co.chatsdk.xmpp.XMPPThreadHandler
import app.consumers.ThrowableConsumer
import app.call.video.VideoHistoryManager
import auth.AuthManager
import event.GiftEvent
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.Date
import java.util.UUID

class EventDispatcher : Consumer<GiftEvent> {
    companion object {
        val instance by lazy { EventDispatcher() }
    }

    /**
     * Every subscription made in accept is appended here, and HomeStartupManager adds its own
     * subscriptions to this same list.
     */
    val disposables = ArrayList<Disposable>()
    val interceptors = ArrayList<Interceptor>()

    interface Interceptor {
        fun shouldIntercept(): Boolean
    }

    /**
     * Duplicates are detected with equals, so registering the same interceptor twice still asks it
     * only once per event.
     */
    fun addInterceptor(item: Interceptor) {
        if (!interceptors.contains(item)) {
            interceptors.add(item)
        }
    }

    object CallHistoryHelper {
        fun getInstance(): EventDispatcher {
            return instance
        }

        /**
         * Signals the emitter exactly once: onError if adding users to a newly created thread
         * throws, otherwise onComplete after the message and thread events are published.
         */
        fun recordCall(
            status: Int,
            step: Int,
            targetUser: User,
            otherUser: User,
            emitter: CompletableEmitter,
            jid: String,
            identifyName: String
        ) {
            val userId = targetUser.id.toLong()
            VideoHistoryInfo.Builder.newBuilder()
                .withJId(jid)
                .withUserId(userId)
                .withVideoType(status)
                .build()
                .run {
                    this.setVideoStartTime(System.currentTimeMillis())
                    this.setVideoEndTime(System.currentTimeMillis())
                    this.setSource("video_chat")
                    VideoHistoryManager.instance.save(this)
                }

            //1. 构建聊天室
            val userList = ArrayList<User>().apply {
                add(targetUser)
                add(otherUser)
            }
            // Lookup is by jid, so repeated calls with the same jid reuse one thread, and only a
            // thread created here is announced as threadCreated.
            val existing = XMPPThreadHandler.threadWith(jid, false)
            val thread: co.chatsdk.core.dao.Thread
            val isCreated: Boolean
            if (existing == null) {
                thread = DaoCore.getEntityForClass(co.chatsdk.core.dao.Thread::class.java)
                DaoCore.createEntity(thread)
                thread.setEntityID(jid)
                thread.setCreatorEntityId(AuthManager.currentUser()?.entityID)
                thread.setCreationDate(Date())
                thread.setType(2)
                isCreated = try {
                    thread.addUsers(userList)
                    true
                } catch (e: Exception) {
                    // By this point the history entry and the new thread entity are already
                    // stored; only the message and the events are skipped.
                    emitter.onError(IllegalStateException("addUsers failed"))
                    return
                }
            } else {
                thread = existing
                isCreated = false
            }
            //2. 构建message
            val message = Message()
            DaoCore.createEntity(message)
            message.sender = targetUser
            message.status = 2
            message.delivered = 0
            message.date = DateTime(System.currentTimeMillis())
            message.entityID = UUID.randomUUID().toString()
            message.type = 12
            message.setValueForKey(step.toString(), "step")
            message.setValueForKey(identifyName, "identify_name")
            message.setValueForKey(
                VideoHistoryInfo.convertCallStatus(status).name,
                "videoCallStatus"
            )
            message.setIsRead(true)
            message.categoryID = 1
            //3. 将message绑定到thread
            thread.addMessage(message)
            //4. 通知更新本地UI
            MessageBus.post(
                GiftEvent.messageAdded(message.thread, message)
            )
            // Thread events go to AuthManager.source, the stream HomeStartupManager filters, while
            // the message-added event goes through MessageBus.
            if (isCreated) {
                AuthManager.source().onNext(
                    GiftEvent.threadCreated(thread)
                )
            } else {
                AuthManager.source().onNext(
                    GiftEvent.threadUpdated(thread)
                )
            }
            emitter.onComplete()
        }

        /**
         * The !! checks throw in the caller's thread before anything is scheduled; after that the
         * work runs on the IO scheduler and EmptyObserver discards both completion and errors.
         */
        fun sendCallRequest(isInitiator: Int, status: Int, entityId: String?, jid: String?) {
            val io = Schedulers.io()
            Completable.create(
                UserLoadOnSubscribe(
                    isInitiator,
                    status,
                    entityId!!,
                    jid!!
                )
            )
                .subscribeOn(io)
                .observeOn(io)
                .subscribe(EmptyObserver())
        }
    }

    /**
     * isHandled is true only if some interceptor returns true, and the loop stops at the first one
     * that does; with no interceptors it stays false. Example: with HomeStartupManager registered
     * and the app state not NORMAL, every event is dispatched with isHandled true.
     */
    override fun accept(event: GiftEvent) {
        var isHandled = false
        for (interceptor in interceptors) {
            isHandled = interceptor.shouldIntercept()
            if (isHandled) {
                interceptor.toString()
                break
            }
        }
        disposables.add(
            Observable.create(DispatchListener(event, 9))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    MessageStatusConsumer(event, isHandled, this),
                    ThrowableConsumer(),
                    Functions.EMPTY_ACTION
                )
        )
    }
}
