package androidx.appcompat.app;

import com.facebook.react.uimanager.i0_2;
import com.rendanex.video.live.chat.module.match.MatchController;

import app.chat.model.MessageType;
import auth.AuthManager;
import matching.MatchResult;

/** Runnables of the app, chosen by number; the targets' types go with the number. */
public final class a0_2 implements Runnable {
    public final int type;
    public final Object a;
    public final Object b;

    public a0_2(int type, Object a, Object b) {
        this.type = type;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (type) {
            case 8: {
                // A result of the match request is handled like a pushed match event.
                MatchResult result = (MatchResult) b;
                Object user = result.jid == null ? null : AuthManager.loadUserFromJid(result.jid);
                ((MatchController) a).onMatchEvent(new i0_2(MessageType.MatchResult, result, user));
                break;
            }
            default:
                break;
        }
    }
}
