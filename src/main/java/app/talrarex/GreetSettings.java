/*
 * Holds the in-memory greeting cache, a language and its greeting list. It also builds the
 * preference key under which the auto-reply counter is stored.
 */
package app.talrarex;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;

import app.MatchConfigHolder;

public final class GreetSettings {

    private static final String KEY_REPLY_COUNT_BASE = "auto_message_reply_count";

    public static GreetSettings instance;

    public String cachedLanguage;
    public VCProto.MsgAutoGreetInfo[] cachedInfos;

    public GreetSettings() {
        this.cachedLanguage = null;
        this.cachedInfos = null;
    }

    // The reply counter is kept per signed-in account.
    public static String getReplyCountKey() {
        // With a signed-in user whose jid is "abc", the key is "auto_message_reply_count_abc";
        // with no user, the bare base key is used.
        if (MatchConfigHolder.getUser() != null) {
            return KEY_REPLY_COUNT_BASE + "_" + MatchConfigHolder.getUser().jid;
        } else {
            return KEY_REPLY_COUNT_BASE;
        }
    }

    /**
     * A marker with no methods. GreetPicker implements it so GreetListCallback can hold the picker
     * and cast it back.
     */
    public interface GreetCallback {}
}
