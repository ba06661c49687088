/*
 * Maps a RequestParams to the friend-JID request and attaches a FriendsJidResponseHandler for the
 * same cache and list. Each response then appends its JIDs to that list and moves the cache's
 * next-page marker forward.
 */
package app.chat.friends;

import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.api.RequestParams;


import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;

import io.reactivex.functions.Function;
public final class FriendsJidFetcher implements Function {
    public final FriendsJidCache owner;
    public final List items;

    public FriendsJidFetcher(FriendsJidCache cache, ArrayList jids) {
        this.owner = cache;
        this.items = jids;
    }

    @Override
    public final Object apply(Object params) {
        FriendsJidCache friendsJidCache = this.owner;
        List list = this.items;
        RequestParams requestParams = (RequestParams) params;
        // getClass() throws NullPointerException when owner is null, so a missing cache fails
        // here, before any request is built.
        friendsJidCache.getClass();
        Observable<VeegoProto.GetFriendsJidListResponse> requestGetFriendsJidList = ApiProvider.requestGetFriendsJidList(requestParams);
        // Nothing is sent yet: the request runs only when the caller subscribes to the returned
        // observable.
        return requestGetFriendsJidList.map(new FriendsJidResponseHandler(friendsJidCache, list));
    }
}
