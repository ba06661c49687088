// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/** Reconnects the last logged-in connection on request; failures are dropped. */
public class XMPPReconnectionManager {

    private static final XMPPReconnectionManager instance = new XMPPReconnectionManager();
    private volatile boolean reconnecting;

    public static XMPPReconnectionManager share() {
        return instance;
    }

    public void forceDoReconnect() {
        XMPPTCPConnection c = XMPPManager.shared().getConnection();
        if (c == null || reconnecting || XMPPManager.shared().isConnectedAndAuthenticated()) {
            return;
        }
        reconnecting = true;
        new Thread(() -> {
            try {
                if (!c.isConnected()) {
                    c.connect();
                }
                if (!c.isAuthenticated()) {
                    c.login();
                }
            } catch (Exception ignored) {
            } finally {
                reconnecting = false;
            }
        }, "xmpp-reconnect").start();
    }
}
