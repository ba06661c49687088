package com.rendanex.video.live.chat.module.messages;

import android.util.ArrayMap;

import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;

/**
 * Holds the all-friends response alongside two raw ArrayMaps of friends: paid flag and coin balance by jid.
 */
public final class FriendsData {

    public VeegoProto.GetAllFriendsListResponse friendsResponse;

    public ArrayMap<String, Boolean> paidUserMap;

    public ArrayMap<String, Integer> coinsMap;
}
