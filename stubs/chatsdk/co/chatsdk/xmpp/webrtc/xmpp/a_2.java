// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp.webrtc.xmpp;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

/** A result consumer that ignores its value, and a two-entry Bundle builder. */
public final class a_2 implements Consumer<Object> {

    @Override
    public void accept(Object o) {
    }

    public static Bundle b(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
