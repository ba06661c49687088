package chatconfig;

import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** The chat SDK's settings, filled in by the application at start. */
public final class ChatConfig {
    public static final ChatConfig shared = new ChatConfig();

    public WeakReference<Context> contextRef;
    /** The XMPP module's config values (stored preferences, else the manifest's meta-data). */
    public Bundle metaData;
    public String appId;
    public int appVersion;
    public String xmppResource;
}
