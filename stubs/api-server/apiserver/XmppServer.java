// Stands in for the app's XMPP chat server (RFC 6120/6121 client streams over TCP on a loopback
// port, without TLS): SASL PLAIN against the API's accounts (jid and token, as the app logs in),
// resource binding, session, the roster (the account's friends), presence to online friends,
// message and IQ routing between connected users, chat messages kept for an offline user until
// its next login, and the match service (a urn:xmpp:chatsdk:match IQ answered with
// ServerState.match). Anything else asked of the server is answered service-unavailable.
package apiserver;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

final class XmppServer {
    static final String CLIENT = "jabber:client", SASL = "urn:ietf:params:xml:ns:xmpp-sasl",
            BIND = "urn:ietf:params:xml:ns:xmpp-bind", MATCH = "urn:xmpp:chatsdk:match";
    private final ServerState state;
    private final ServerSocket server;
    /** The bound sessions by full jid. */
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Chat messages for users that were offline, by bare jid. */
    private final Map<String, List<El>> offline = new ConcurrentHashMap<>();

    /**
     * The XMPP client port 5222, where the app connects to a jid's domain (localhost) until the
     * remote config's domain map arrives; another free port when 5222 is taken.
     */
    private static ServerSocket listen() throws IOException {
        try {
            return new ServerSocket(5222, 50, InetAddress.getLoopbackAddress());
        } catch (IOException taken) {
            return new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        }
    }

    XmppServer(ServerState state) throws IOException {
        this.state = state;
        server = listen();
        daemon(() -> {
            while (!server.isClosed()) {
                try {
                    Session s = new Session(server.accept());
                    daemon(s::run, "xmpp-session");
                } catch (IOException closed) {
                    // stopped
                }
            }
        }, "xmpp-server");
    }

    /** host:port, as the remote config's XMPP domain mapping names it. */
    String address() {
        return server.getInetAddress().getHostAddress() + ":" + server.getLocalPort();
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Session s : sessions.values()) {
            s.end(null);
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    static String bare(String jid) {
        return jid == null || jid.indexOf('/') < 0 ? jid : jid.substring(0, jid.indexOf('/'));
    }

    /** The connected, available sessions of those bare jids. */
    private List<Session> available(Collection<String> bareJids) {
        return sessions.values().stream().filter(s -> s.presence != null && bareJids.contains(s.user)).collect(Collectors.toList());
    }

    private final class Session {
        final Socket socket;
        private Writer out;
        /** The bare jid once authenticated, the full jid once bound. */
        volatile String user, jid;
        /** The last available presence broadcast, null while unavailable. */
        volatile El presence;

        Session(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
                out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
                // One pass per stream: a successful SASL exchange restarts it (new header, new parser).
                for (boolean open = true; open; ) {
                    // a factory each: the JDK's factory hands out one reused reader
                    XMLInputFactory xml = XMLInputFactory.newFactory();
                    xml.setProperty(XMLInputFactory.SUPPORT_DTD, false);
                    XMLStreamReader r = xml.createXMLStreamReader(in);
                    r.nextTag();
                    send("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
                            + " id='" + state.nextId("s") + "' from='" + ServerState.XMPP_DOMAIN + "' version='1.0' xml:lang='en'><stream:features>"
                            + (user == null ? "<mechanisms xmlns='" + SASL + "'><mechanism>PLAIN</mechanism></mechanisms>"
                            : "<bind xmlns='" + BIND + "'/><session xmlns='urn:ietf:params:xml:ns:xmpp-session'><optional/></session>")
                            + "</stream:features>");
                    open = false;
                    for (int ev = r.next(); ev != XMLStreamConstants.END_ELEMENT && ev != XMLStreamConstants.END_DOCUMENT; ev = r.next()) {
                        if (ev == XMLStreamConstants.START_ELEMENT && handle(El.read(r))) {
                            open = true;
                            break;
                        }
                    }
                }
                send("</stream:stream>");
            } catch (IOException | XMLStreamException | RuntimeException gone) {
                // the peer closed or broke the stream
            } finally {
                if (jid != null && sessions.remove(jid, this) && presence != null) {
                    presence = null;
                    broadcast(new El("presence", CLIENT).attr("type", "unavailable").attr("from", jid));
                }
            }
        }

        synchronized void send(String xml) {
            try {
                out.write(xml);
                out.flush();
            } catch (IOException gone) {
                // the reader sees the broken stream and ends the session
            }
        }

        /** Ends the stream (with that stream error, if any) and closes the socket. */
        void end(String error) {
            send((error == null ? "" : "<stream:error><" + error + " xmlns='urn:ietf:params:xml:ns:xmpp-streams'/></stream:error>") + "</stream:stream>");
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        /** Handles one top-level element; true when the stream restarts. */
        boolean handle(El e) {
            if (user == null) {
                ServerState.User u = null;
                if (e.name.equals("auth") && "PLAIN".equals(e.a("mechanism"))) {
                    // authzid NUL authcid NUL password
                    String[] plain = new String(Base64.getDecoder().decode(e.text().trim()), StandardCharsets.UTF_8).split("\0", -1);
                    u = plain.length == 3 ? state.auth(plain[1] + "@" + ServerState.XMPP_DOMAIN, plain[2]) : null;
                } else if (!e.name.equals("auth")) {
                    end("not-authorized");
                    return false;
                }
                send(u == null ? "<failure xmlns='" + SASL + "'><not-authorized/></failure>" : "<success xmlns='" + SASL + "'/>");
                user = u == null ? null : u.jid;
                return u != null;
            }
            String to = e.a("to");
            e.attr("from", jid == null ? user : jid);
            if (e.name.equals("iq")) {
                iq(e, to);
            } else if (e.name.equals("message")) {
                message(e, to);
            } else if (e.name.equals("presence")) {
                presence(e, to);
            }
            return false;
        }

        void iq(El e, String to) {
            if (vcard(e, to)) {
                return;
            }
            String type = e.a("type");
            boolean request = "get".equals(type) || "set".equals(type);
            if (to != null && to.contains("@") && !to.equals(user)) {
                // to another user's resource (call signalling and its answers); to a bare jid, its available session
                Session s = sessions.get(to);
                if (s == null && bare(to).equals(to)) {
                    s = available(List.of(to)).stream().findFirst().orElse(null);
                }
                if (s != null) {
                    s.send(e.toString());
                } else if (request) {
                    error(e, to);
                }
                return;
            }
            El q = e.child(null);
            if (!request || q == null) {
                return;
            }
            El reply = new El("iq", CLIENT).attr("type", "result").attr("id", e.a("id")).attr("from", to);
            switch (q.ns) {
                case BIND:
                    El res = q.child(null);
                    String bound = user + "/" + (res == null || res.text().isEmpty() ? state.nextId("r") : res.text());
                    Session old = sessions.put(bound, this);
                    if (old != null && old != this) {
                        old.end("conflict"); // the same resource logged in again: the older stream is replaced
                    }
                    jid = bound;
                    reply.add(new El("bind", BIND).add(new El("jid", BIND).add(jid)));
                    break;
                case "urn:ietf:params:xml:ns:xmpp-session":
                case "urn:xmpp:ping":
                    break;
                case "jabber:iq:roster":
                    if (!"get".equals(type)) {
                        error(e, to);
                        return;
                    }
                    El query = new El("query", q.ns);
                    for (String f : friends()) {
                        ServerState.User fu = state.users.get(f);
                        query.add(new El("item", q.ns).attr("jid", f).attr("subscription", "both").attr("name", fu == null ? null : fu.nickName));
                    }
                    reply.add(query);
                    break;
                case MATCH:
                    matching.MatchResult m = state.match(user, q.a("filterType"), q.kids.stream()
                            .filter(k -> k instanceof El && ((El) k).name.equals("exclude")).map(k -> ((El) k).text()).collect(Collectors.toList()));
                    reply.add(new El("match", MATCH).attr("status", m.status == null ? null : m.status.name())
                            .attr("kind", m.kind == null ? null : m.kind.name()).attr("jid", m.jid).attr("matchId", m.matchId)
                            .attr("callerJid", m.callerJid).attr("targetFullJid", m.targetFullJid)
                            .attr("calleeFullJid", m.calleeFullJid).attr("reason", m.reason).attr("errorMessage", m.errorMessage));
                    break;
                default:
                    error(e, to);
                    return;
            }
            send(reply.attr("to", jid).toString());
        }

        void message(El e, String to) {
            String b = bare(to);
            if (b == null || !b.contains("@")) {
                return; // to the server itself (reports): nobody reads them here
            }
            if (!state.users.containsKey(b)) {
                if (!"error".equals(e.a("type"))) {
                    error(e, to);
                }
                return;
            }
            if (!paid(e)) {
                error(e, to);
                return;
            }
            Session full = sessions.get(to);
            List<Session> targets = full != null ? List.of(full) : available(List.of(b));
            for (Session s : targets) {
                s.send(e.toString());
            }
            if (targets.isEmpty() && e.child("body") != null) {
                e.add(new El("delay", "urn:xmpp:delay").attr("from", ServerState.XMPP_DOMAIN).attr("stamp", Instant.now().toString()));
                offline.computeIfAbsent(b, k -> new CopyOnWriteArrayList<>()).add(e);
            }
        }

        void presence(El e, String to) {
            String type = e.a("type");
            if (to != null) {
                for (Session s : available(List.of(bare(to)))) {
                    s.send(e.toString());
                }
                return;
            }
            if (type != null && !type.equals("unavailable")) {
                return;
            }
            boolean initial = presence == null && type == null;
            presence = type == null ? e : null;
            broadcast(e);
            if (initial) {
                for (Session s : available(friends())) {
                    El p = s.presence;
                    if (p != null) {
                        send(p.toString());
                    }
                }
                List<El> kept = offline.remove(user);
                for (El m : kept == null ? List.<El>of() : kept) {
                    send(m.toString());
                }
            }
        }

        List<String> friends() {
            ServerState.User u = state.users.get(user);
            return u == null ? List.of() : new ArrayList<>(u.friends);
        }

        /** Tells this user's online friends. */
        void broadcast(El p) {
            for (Session s : available(friends())) {
                s.send(p.toString());
            }
        }

        // a user's vCard (vcard-temp, XEP-0054 get; to the bare jid, none for one's own), answered
        // by the server from ServerState: nickname, avatar url, birthday, gender, country code, album photo urls.
        boolean vcard(El e, String to) {
            El q = e.child("vCard");
            if (q == null || !"vcard-temp".equals(q.ns) || !"get".equals(e.a("type"))) {
                return false;
            }
            ServerState.User u = state.users.get(to == null ? user : bare(to));
            if (u == null) {
                error(e, to);
                return true;
            }
            El card = new El("vCard", q.ns).add(new El("NICKNAME", q.ns).add(u.nickName))
                    .add(new El("PHOTO", q.ns).add(new El("EXTVAL", q.ns).add(u.avatarUrl))).add(new El("BDAY", q.ns).add(u.birthday))
                    .add(new El("GENDER", q.ns).add(String.valueOf(u.gender))).add(new El("ADR", q.ns).add(new El("CTRY", q.ns).add(u.country)));
            for (String id : u.albums) {
                card.add(new El("X-ALBUM", q.ns).add(ApiServer.origin() + "/files/" + id));
            }
            send(new El("iq", CLIENT).attr("type", "result").attr("id", e.a("id")).attr("from", to).attr("to", jid).add(card).toString());
            return true;
        }

        // a gift (the chat SDK's message type 7) costs its sender the price this server holds for the
        // prop it names; a gift of no known prop, or one the sender's coins don't cover, isn't delivered.
        boolean paid(El e) {
            El body = e.child("body");
            try {
                org.json.JSONObject m = new org.json.JSONObject(body == null ? "{}" : body.text());
                if (m.optInt("type") != 7) {
                    return true;
                }
                String id = new org.json.JSONObject(m.optString("meta", "{}")).optString("gift-id");
                for (String[] p : Handlers.PROPS) {
                    if (p[0].equals(id)) {
                        return Handlers.pay(state.users.get(user), Integer.parseInt(p[2])) == Handlers.OK;
                    }
                }
                return false;
            } catch (org.json.JSONException notJson) {
                return true;
            }
        }

        void error(El e, String to) {
            send(new El(e.name, CLIENT).attr("type", "error").attr("id", e.a("id")).attr("from", to).attr("to", jid)
                    .add(new El("error", CLIENT).attr("type", "cancel")
                            .add(new El("service-unavailable", "urn:ietf:params:xml:ns:xmpp-stanzas"))).toString());
        }
    }

    /** One element as read from the stream, written back with its namespaces. */
    static final class El {
        final String name, ns;
        final Map<String, String> attrs = new LinkedHashMap<>();
        final List<Object> kids = new ArrayList<>();

        El(String name, String ns) {
            this.name = name;
            this.ns = ns == null ? "" : ns;
        }

        /** Reads the element the reader stands on, up to its end tag. */
        static El read(XMLStreamReader r) throws XMLStreamException {
            El e = new El(r.getLocalName(), r.getNamespaceURI());
            for (int i = 0; i < r.getAttributeCount(); i++) {
                String prefix = r.getAttributePrefix(i);
                e.attrs.put(prefix == null || prefix.isEmpty() ? r.getAttributeLocalName(i) : prefix + ":" + r.getAttributeLocalName(i),
                        r.getAttributeValue(i));
            }
            for (int ev = r.next(); ev != XMLStreamConstants.END_ELEMENT; ev = r.next()) {
                if (ev == XMLStreamConstants.START_ELEMENT) {
                    e.kids.add(read(r));
                } else if (ev == XMLStreamConstants.CHARACTERS || ev == XMLStreamConstants.CDATA || ev == XMLStreamConstants.SPACE) {
                    e.kids.add(r.getText());
                }
            }
            return e;
        }

        String a(String key) {
            return attrs.get(key);
        }

        El attr(String key, String value) {
            if (value == null) {
                attrs.remove(key);
            } else {
                attrs.put(key, value);
            }
            return this;
        }

        El add(Object kid) {
            kids.add(kid);
            return this;
        }

        /** The first child element of that name (of any name for null). */
        El child(String childName) {
            return (El) kids.stream().filter(k -> k instanceof El && (childName == null || ((El) k).name.equals(childName))).findFirst().orElse(null);
        }

        String text() {
            return kids.stream().filter(k -> k instanceof String).map(String.class::cast).collect(Collectors.joining());
        }

        private static String esc(String s) {
            return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&apos;").replace("\"", "&quot;");
        }

        private void write(StringBuilder sb, String parentNs) {
            sb.append('<').append(name);
            if (!ns.equals(parentNs)) {
                sb.append(" xmlns='").append(esc(ns)).append('\'');
            }
            for (Map.Entry<String, String> a : attrs.entrySet()) {
                sb.append(' ').append(a.getKey()).append("='").append(esc(a.getValue())).append('\'');
            }
            if (kids.isEmpty()) {
                sb.append("/>");
                return;
            }
            sb.append('>');
            for (Object k : kids) {
                if (k instanceof El) {
                    ((El) k).write(sb, ns);
                } else {
                    sb.append(esc((String) k));
                }
            }
            sb.append("</").append(name).append('>');
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            write(sb, CLIENT);
            return sb.toString();
        }
    }
}
