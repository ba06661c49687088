package app.chat.handlers;

import auth.AuthManager;
import cache.UserCache;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;
import com.rendanex.video.live.chat.module.home.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Completes through onUsersReady once both the signed-in user and the user for jid are available.
 */
public final class UserLoadOnSubscribe implements CompletableOnSubscribe {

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
    public final void subscribe(CompletableEmitter emitter) throws Exception {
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
            emitter.onError(iae);
        } else {
            // Uses the cached target user when present, otherwise loads it over XMPP
            User user = UserCache.get(this.jid);
            // A cache hit calls onUsersReady directly inside subscribe, on the subscribing thread.
            if (user != null) {
                EventDispatcher.CallHistoryHelper.INSTANCE.recordCall(uid, vid, user, currUsr, emitter, jid, storyId);
            } else {
                // On a cache miss, success of the load continues in UserLoadedConsumer with the
                // same ids, and failures go to the adapter built on the same emitter.
                Jid targetJid = JidCreate.bareFrom(this.jid);
                XMPPManager xmppManager = XMPPManager.shared();
                Single<User> loadUserFromJid = xmppManager.userManager.loadUserFromJid(targetJid);
                UserLoadedConsumer Consumer = new UserLoadedConsumer(currUsr, this.jid, this.sourceId, this.targetId, this.storyId, emitter);
                Consumer<Throwable> adapter = emitter::onError;
                loadUserFromJid.subscribe(Consumer, adapter);
            }
        }
    }
}
