// Stand-in for the chat SDK fork (co.chatsdk), written from the app's calls: not the SDK's code.
package co.chatsdk.xmpp;

import android.os.Bundle;

import co.chatsdk.core.dao.Message;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.UnparsedIQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.jivesoftware.smack.xml.XmlPullParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the one XMPP connection (Smack over TCP). Without a reachable server the login
 * Completable fails and the app goes on unconnected.
 */
public class XMPPManager {

    private static final XMPPManager instance = new XMPPManager();

    public final XMPPUsersManager userManager = new XMPPUsersManager();
    public final XMPPThreadHandler threadHandler = new XMPPThreadHandler();
    /** Told of each chat message that came in, after it is stored. */
    public final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUserEntityID;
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

    /**
     * The random match: asks the server's match service (a urn:xmpp:chatsdk:match IQ with the
     * filter and the jids to leave out) and emits the matching.MatchResult it answers.
     */
    public io.reactivex.Observable<Object> matchUsers(String language, String filterType, String extra,
            java.util.List<String> excludedJids, int maxAge, int maxDistance, int maxCount, int timestamp,
            boolean retry, int version, String deviceInfo, String packageName, int paid, String adChannel,
            boolean freeMatch) {
        return io.reactivex.Observable.fromCallable(() -> {
            XMPPTCPConnection c = connection;
            if (c == null || !c.isAuthenticated()) {
                throw new IllegalStateException("not connected");
            }
            IQ answer = c.sendIqRequestAndWaitForResponse(new IQ("match", "urn:xmpp:chatsdk:match") {
                @Override
                protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
                    xml.optAttribute("filterType", filterType).rightAngleBracket();
                    for (String jid : excludedJids) {
                        xml.element("exclude", jid);
                    }
                    return xml;
                }
            });
            XmlPullParser p = PacketParserUtils.getParserFor(((UnparsedIQ) answer).getContent().toString());
            matching.MatchResult r = new matching.MatchResult();
            String status = p.getAttributeValue("", "status"), kind = p.getAttributeValue("", "kind");
            r.status = status == null ? null : matching.MatchResult.Result.valueOf(status);
            r.kind = kind == null ? null : matching.MatchResult.MatchKind.valueOf(kind);
            r.jid = p.getAttributeValue("", "jid");
            r.matchId = p.getAttributeValue("", "matchId");
            r.callerJid = p.getAttributeValue("", "callerJid");
            r.targetFullJid = p.getAttributeValue("", "targetFullJid");
            r.calleeFullJid = p.getAttributeValue("", "calleeFullJid");
            r.reason = p.getAttributeValue("", "reason");
            r.errorMessage = p.getAttributeValue("", "errorMessage");
            return (Object) r;
        }).subscribeOn(Schedulers.io());
    }

    /** Withdraws the match request (the server answers each request at once, so none is pending). */
    public Completable matchCancel() {
        return Completable.complete();
    }

    public boolean isConnectedAndAuthenticated() {
        XMPPTCPConnection c = connection;
        return c != null && c.isConnected() && c.isAuthenticated();
    }

    public String getServiceName() {
        return serviceName;
    }

    /** The logged-in user's bare jid (username@domain of the last login). */
    public String getCurrentUserEntityID() {
        return currentUserEntityID;
    }

    public String getPayHelpServiceName() {
        return services.getString("xmpp_pay_help_service");
    }

    /** Connects to host:port as username@domain/resource and logs in, on an io thread. */
    public Completable login(String host, int port, String domain, String username, String password, String resource) {
        return Completable.fromAction(() -> {
            logoutNow();
            serviceName = domain;
            currentUserEntityID = username + "@" + domain;
            XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setXmppDomain(domain).setHost(host).setPort(port)
                    .setUsernameAndPassword(username, password).setResource(resource)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                    .setConnectTimeout(10000).build());
            connection = c;
            c.addAsyncStanzaListener(stanza -> {
                org.jivesoftware.smack.packet.Message m = (org.jivesoftware.smack.packet.Message) stanza;
                Message stored = m.getBody() == null || m.getFrom() == null ? null
                        : XMPPThreadHandler.receive(m.getFrom().asBareJid().toString(), m.getBody());
                if (stored != null) {
                    for (MessageListener l : messageListeners) {
                        l.onMessageReceived(stored);
                    }
                }
            }, MessageTypeFilter.CHAT);
            c.connect().login();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Registers the device's push token (with its locale and app) with the chat server. The XMPP
     * server here offers no push service, so this completes without an answer.
     */
    public io.reactivex.Observable<Object> enablePush(String token, String locale, String packageName, int versionCode) {
        return io.reactivex.Observable.empty();
    }

    /**
     * Reports a user (the reason's index, the text and the uploaded screenshots' urls as JSON) to
     * the chat service: a message to the service domain, sent once connected.
     */
    public Completable reportYou(String jid, int reason, String text, String images) {
        return Completable.fromAction(() -> {
            XMPPTCPConnection c = connection;
            if (c == null || !c.isAuthenticated()) {
                throw new IllegalStateException("not connected");
            }
            String body = new org.json.JSONObject().put("report", jid).put("reason", reason)
                    .put("text", text).put("images", images).toString();
            c.sendStanza(c.getStanzaFactory().buildMessageStanza()
                    .to(org.jxmpp.jid.impl.JidCreate.from(serviceName)).setBody(body).build());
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

    public interface MessageListener {
        void onMessageReceived(Message message);
    }
}
