package com.rendanex.video.live.chat.module.messages;

import android.util.ArrayMap;

import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;

/**
 * Holds the all-friends response alongside two raw ArrayMaps of friends.
 */
public final class FriendsData {

    public VeegoProto.GetAllFriendsListResponse friendsResponse;

    public ArrayMap friendsById;

    public ArrayMap friendsByKey;
}
