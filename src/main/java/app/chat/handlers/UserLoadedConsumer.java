package app.chat.handlers;

import co.chatsdk.core.dao.User;
import com.rendanex.video.live.chat.module.home.EventDispatcher;

import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Success side of the XMPP user load started in UserLoadOnSubscribe. It passes on the loaded user
 * together with the ids, jid and storyId captured there.
 */
public final class UserLoadedConsumer implements Consumer<User> {

    public final User currentUser;
    public final String jid;
    public final CompletableEmitter emitter;
    public final int sourceId;
    public final int targetId;
    public final String storyId;

    public UserLoadedConsumer(User currentUser, String jid, int sourceId, int targetId, String storyId, CompletableEmitter emitter) {
        this.currentUser = currentUser;
        this.jid = jid;
        this.sourceId = sourceId;
        this.targetId = targetId;
        this.storyId = storyId;
        this.emitter = emitter;
    }

    /**
     * currentUser is the one read at subscription time and is not read again, so a sign-out during
     * the load is not seen here. Target user was loaded over XMPP.
     */
    @Override
    public final void accept(User targetUser) {
        EventDispatcher.CallHistoryHelper.INSTANCE.recordCall(sourceId, targetId, targetUser, currentUser, emitter, jid, storyId);
    }
}
