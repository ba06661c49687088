// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp;

import android.os.Bundle;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * Holds the one XMPP connection (Smack over TCP). Without a reachable server the login
 * Completable fails and the app goes on unconnected.
 */
public class XMPPManager {

    private static final XMPPManager instance = new XMPPManager();

    public final XMPPUsersManager userManager = new XMPPUsersManager();
    /** Service domains by key (xmpp_pay_help_service ...), from the app's meta-data and config. */
    public final Bundle services = new Bundle();
    private volatile XMPPTCPConnection connection;
    private volatile String serviceName;

    public static XMPPManager shared() {
        return instance;
    }

    public XMPPTCPConnection getConnection() {
        return connection;
    }

    public boolean isConnectedAndAuthenticated() {
        XMPPTCPConnection c = connection;
        return c != null && c.isConnected() && c.isAuthenticated();
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getPayHelpServiceName() {
        return services.getString("xmpp_pay_help_service");
    }

    /** Connects to host:port as username@domain/resource and logs in, on an io thread. */
    public Completable login(String host, int port, String domain, String username, String password, String resource) {
        return Completable.fromAction(() -> {
            logoutNow();
            serviceName = domain;
            XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(domain).setHost(host).setPort(port)
                    .setUsernameAndPassword(username, password).setResource(resource)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                    .setConnectTimeout(10000).build());
            connection = c;
            c.connect().login();
        }).subscribeOn(Schedulers.io());
    }

    public Completable logout() {
        return Completable.fromAction(this::logoutNow).subscribeOn(Schedulers.io());
    }

    private void logoutNow() {
        XMPPTCPConnection c = connection;
        connection = null;
        if (c != null) {
            c.disconnect();
        }
    }
}
