/*
 * Enumerates the action values that MatchStateHolder's shared LiveData can carry.
 */
package com.rendanex.video.live.chat.module.match

enum class MatchAction {
    CONTINUE_MATCH,
    SKIP_CONNECT_TIME_OUT,
    AUTO_SKIP_CONNECT_TIME_OUT,
    EXIT_QUIT_MATCH,
    REMOVE_ALL_TIMEOUT,
    REMOVE_CONVERSATION_TIMEOUT
}
