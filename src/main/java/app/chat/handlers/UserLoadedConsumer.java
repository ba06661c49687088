package app.chat.handlers;

import co.chatsdk.core.dao.User;
import com.rendanex.video.live.chat.module.home.EventDispatcher;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.CompletableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Success side of the XMPP user load started in UserLoadOnSubscribe. It passes on the loaded user
 * together with the ids, jid and storyId captured there.
 */
public final class UserLoadedConsumer implements Consumer {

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

    @Override
    public final void accept(Object obj) {
        int uid, vid;
        // currentUser is the one read at subscription time and is not read again, so a sign-out
        // during the load is not seen here.
        uid = this.sourceId;
        vid = this.targetId;
        // The loaded value must be a User, otherwise this cast throws ClassCastException.
        User targetUser = (User) obj;
        String jid = this.jid;
        Intrinsics.checkNotNullParameter(jid, "$jid");
        String storyId = this.storyId;
        Intrinsics.checkNotNullParameter(storyId, "$storyId");
        CompletableEmitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullExpressionValue(targetUser, "targetUser");
        User currentUser = this.currentUser;
        Intrinsics.checkNotNullExpressionValue(currentUser, "currentUser");
        // Target user was loaded over XMPP
        EventDispatcher.CallHistoryHelper.INSTANCE.recordCall(uid, vid, targetUser, currentUser, emitter, jid, storyId);
    }
}
