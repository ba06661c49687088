/*
 * Handles one page of the friend-JID list. It adds the page's JIDs to UIHelper's friends, appends
 * them to the shared target list, and moves the cache's nextPageJid to the page's marker. The
 * response is returned unchanged, so it can be used in a map step.
 */
package app.chat.friends;

import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.rendanex.video.live.chat.utility.UIHelper;

import java.util.Arrays;
import java.util.List;

import io.reactivex.functions.Function;
public final class FriendsJidResponseHandler implements Function {
    public final FriendsJidCache owner;
    public final List target;

    public FriendsJidResponseHandler(FriendsJidCache friendsJidCache, List list) {
        this.owner = friendsJidCache;
        this.target = list;
    }

    @Override
    public final Object apply(Object response) {
        FriendsJidCache friendsJidCache = this.owner;
        List list = this.target;
        VeegoProto.GetFriendsJidListResponse getFriendsJidListResponse = (VeegoProto.GetFriendsJidListResponse) response;
        friendsJidCache.getClass();
        if (getFriendsJidListResponse != null) {
            String[] jids = getFriendsJidListResponse.jids;
            // A null or empty page leaves nextPageJid as it was. FriendsJidCache's loop sees the
            // marker unchanged and stops instead of asking for the same page again.
            if (jids != null && jids.length > 0) {
                UIHelper.addFriends(jids);
                list.addAll(Arrays.asList(getFriendsJidListResponse.jids));
                // An empty marker here also ends FriendsJidCache's loop, while the target list
                // keeps every page gathered so far.
                friendsJidCache.nextPageJid = getFriendsJidListResponse.nextPageJid;
            }
        }
        // The response is returned as is, null included, so the caller checks its status itself.
        return getFriendsJidListResponse;
    }
}
