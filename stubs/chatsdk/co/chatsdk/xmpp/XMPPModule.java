// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import co.chatsdk.xmpp.iq.CallbackIQ;
import co.chatsdk.xmpp.webrtc.iq.BaseRtcInfo;

import org.jivesoftware.smack.provider.ProviderManager;

/** Starts the XMPP side: the SDK's IQ parsers, and service names from the app's meta-data. */
public class XMPPModule {

    public static void activate(Context context) {
        ProviderManager.addIQProvider(BaseRtcInfo.ELEMENT, BaseRtcInfo.NAMESPACE, new BaseRtcInfo.Provider());
        ProviderManager.addIQProvider(CallbackIQ.ELEMENT, CallbackIQ.NAMESPACE, new CallbackIQ.Provider());
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                XMPPManager.shared().services.putAll(meta);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
