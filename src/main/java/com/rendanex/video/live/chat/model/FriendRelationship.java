package com.rendanex.video.live.chat.model;

/** Where the signed-in user stands with another user as a friend. */
public enum FriendRelationship {
    UNKNOWN,
    NON_FRIEND,
    FRIEND,
    RECEIVE_FRIEND_REQUEST,
    FAKE_DELAY_SEND_FRIEND_REQUEST,
    FRIEND_COINS_FAIL
}
