package com.rendanex.video.live.chat.module.home

import bus.MessageBus
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.User
import co.chatsdk.core.dao.VideoHistoryInfo
import app.init.DispatchListener
import app.chat.handlers.MessageStatusConsumer
import app.chat.handlers.UserLoadOnSubscribe
import repository.ThreadRepository
import app.consumers.ThrowableConsumer
import app.call.video.VideoHistoryManager
import java.util.Date
import java.util.UUID

class EventDispatcher : io.reactivex.functions.Consumer<s1.f_2> {
    companion object {
        /**
         * CallHistoryHelper.getInstance returns this same lazy instance.
         */
        val instance by lazy { EventDispatcher() }
    }

    val disposables = ArrayList<un.b_2>()
    val interceptors = ArrayList<Interceptor>()

    interface Interceptor {
        fun shouldIntercept(): Boolean
    }

    fun addInterceptor(item: Interceptor) {
        // Duplicates are skipped. Registration order is the order accept queries them.
        if (!interceptors.contains(item)) {
            interceptors.add(item)
        }
    }

    object CallHistoryHelper {
        fun getInstance(): EventDispatcher {
            return instance
        }

        /**
         * The emitter is signalled exactly once: an error if adding users fails, otherwise
         * completion after all events are posted.
         */
        fun recordCall(
            status: Int,
            step: Int,
            targetUser: User,
            otherUser: User,
            emitter: rn.d_2,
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
                    // Start and end are both set to now, which records a zero-length call.
                    this.setVideoStartTime(System.currentTimeMillis())
                    this.setVideoEndTime(System.currentTimeMillis())
                    this.setSource("video_chat")
                    VideoHistoryManager.saveHistory(this)
                }

            //1. 构建聊天室
            val userList = ArrayList<User>().apply {
                add(targetUser)
                add(otherUser)
            }
            val existing = ThreadRepository.findThread(jid)
            val thread: co.chatsdk.core.dao.Thread
            val isCreated: Boolean
            // The jid becomes the new thread's entity id, so a later findThread(jid) finds this
            // thread instead of creating another.
            if (existing == null) {
                thread = DaoCore.getEntityForClass(co.chatsdk.core.dao.Thread::class.java)
                DaoCore.createEntity(thread)
                thread.setEntityID(jid)
                thread.setCreatorEntityId(s4.c_2.r().entityID)
                thread.setCreationDate(Date())
                thread.setType(2)
                isCreated = try {
                    thread.addUsers(userList)
                    true
                } catch (e: Exception) {
                    (emitter as bo.g_2.a_2).c(IllegalStateException("addUsers failed"))
                    // Returning here means no message or events are produced for this call.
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
            message.date = nr.b_2(System.currentTimeMillis())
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
                s1.f_2.a(message.thread, message)
            )
            // A newly created thread emits a different event than an existing one, so both cases
            // are posted.
            if (isCreated) {
                s4.c_2.w().source().onNext(
                    s1.f_2.b(thread)
                )
            } else {
                s4.c_2.w().source().onNext(
                    s1.f_2.c(thread)
                )
            }
            (emitter as bo.g_2.a_2).a()
        }

        /**
         * Throws before subscribing if entityId or jid is null.
         */
        fun sendCallRequest(isInitiator: Int, status: Int, entityId: String?, jid: String?) {
            val io = qo.a_2.c
            rn.b_2.create(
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

    override fun accept(event: s1.f_2) {
        var isHandled = false
        for (interceptor in interceptors) {
            // The first interceptor returning true wins, and later ones are not queried. With none
            // registered, isHandled stays false.
            isHandled = interceptor.shouldIntercept()
            if (isHandled) {
                interceptor.toString()
                break
            }
        }
        // The event is dispatched whether or not it was intercepted. MessageStatusConsumer
        // receives the flag.
        disposables.add(
            fo.c_2(DispatchListener(event, 9))
                .o(qo.a_2.c)
                .l(tn.a_2.a())
                .m(
                    MessageStatusConsumer(event, isHandled, this),
                    ThrowableConsumer(),
                    yn.a_2.c
                )
        )
    }
}
