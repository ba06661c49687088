package onlinestatus

import com.rendanex.video.live.chat.module.chat.header.MessageChatHeader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Whether the chat's other side can take a call now (online, as its header shows). */
fun callAvailabilityFlow(header: MessageChatHeader): Flow<Boolean?> = flow { emit(header.getOnlineStatus().onlineStatus == 1) }
