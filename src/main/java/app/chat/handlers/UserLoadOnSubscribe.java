package app.chat.handlers;

import auth.AuthManager;
import cache.UserCache;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;
import com.rendanex.video.live.chat.module.api.RxCallbackAdapter;
import com.rendanex.video.live.chat.module.home.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;
import reactive.d_2;
import reactive.f_2;
import reactive.w_2;
import xr.c_2;

/**
 * Completes through onUsersReady once both the signed-in user and the user for jid are available.
 */
public final class UserLoadOnSubscribe implements f_2 {

    public final String jid;
    public final int sourceId;
    public final int targetId;
    public final String storyId;

    public UserLoadOnSubscribe(int sourceId, int targetId, String jid, String storyId) {
        this.jid = jid;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.storyId = storyId;
    }

    @Override
    public final void subscribe(d_2 emitter) throws c_2 {
        User currUsr;
        int uid, vid;
        uid = this.sourceId;
        vid = this.targetId;
        String jid = this.jid;
        Intrinsics.checkNotNullParameter(jid, "$jid");
        String storyId = this.storyId;
        Intrinsics.checkNotNullParameter(storyId, "$storyId");
        currUsr = AuthManager.currentUser();
        // Without a signed-in user the emitter fails with IllegalArgumentException, and no cache
        // or XMPP lookup is made.
        if (currUsr == null) {
            IllegalArgumentException iae = new IllegalArgumentException("current user null");
            ((bo.g_2.a_2) emitter).c(iae);
        } else {
            // Uses the cached target user when present, otherwise loads it over XMPP
            User user = UserCache.get(this.jid);
            // A cache hit calls onUsersReady directly inside subscribe, on the subscribing thread.
            if (user != null) {
                Object instance = EventDispatcher.Companion;
                EventDispatcher.completeConsumer.onUsersReady(uid, vid, user, currUsr, emitter, jid, storyId);
            } else {
                // On a cache miss, success of the load continues in UserLoadedConsumer with the
                // same ids, and failures go to the adapter built on the same emitter.
                tr.a_2 targetJid = ur.d_2.a(this.jid);
                XMPPManager xmppManager = XMPPManager.shared();
                w_2 loadUserFromJid = xmppManager.userManager.loadUserFromJid(targetJid);
                UserLoadedConsumer Consumer = new UserLoadedConsumer(currUsr, this.jid, this.sourceId, this.targetId, this.storyId, (bo.g_2.a_2) emitter);
                RxCallbackAdapter adapter = new RxCallbackAdapter(emitter, 5);
                loadUserFromJid.getClass();
                loadUserFromJid.a(new io.reactivex.internal.observers.ConsumerSingleObserver<>(Consumer, adapter));
            }
        }
    }
}
