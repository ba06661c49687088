package app.chat.handlers;

import auth.AuthManager;
import cache.UserCache;
import co.chatsdk.core.dao.User;
import co.chatsdk.xmpp.XMPPManager;
import com.rendanex.video.live.chat.module.home.EventDispatcher;

import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Completes through recordCall once both the signed-in user and the user for jid are available.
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
    public final void subscribe(CompletableEmitter emitter) throws XmppStringprepException {
        User currUsr = AuthManager.currentUser();
        // Without a signed-in user the emitter fails with IllegalArgumentException, and no cache
        // or XMPP lookup is made.
        if (currUsr == null) {
            emitter.onError(new IllegalArgumentException("current user null"));
            return;
        }
        // Uses the cached target user when present, otherwise loads it over XMPP
        User user = UserCache.get(this.jid);
        // A cache hit records the call directly inside subscribe, on the subscribing thread.
        if (user != null) {
            EventDispatcher.CallHistoryHelper.INSTANCE.recordCall(sourceId, targetId, user, currUsr, emitter, jid, storyId);
        } else {
            // On a cache miss, success of the load continues in UserLoadedConsumer with the same
            // ids, and failures go to the emitter.
            XMPPManager.shared().userManager.loadUserFromJid(JidCreate.from(this.jid))
                    .subscribe(new UserLoadedConsumer(currUsr, this.jid, this.sourceId, this.targetId, this.storyId, emitter),
                            emitter::onError);
        }
    }
}
