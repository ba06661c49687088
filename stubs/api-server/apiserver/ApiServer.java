// Stands in for the app's API servers (control center, API, remote config file, uploads) on a
// loopback port, for the start command and the tests. Speaks the app's wire format: nano protobuf
// messages, zipped, Base64'd and AES-encrypted by ProtoUtils with the keys the app's converters use.
package apiserver;

import com.google.protobuf.nano.MessageNano;
import com.rendanex.video.live.chat.module.api.protocol.ProtoUtils;
import com.rendanex.video.live.chat.module.api.protocol.nano.BackUp;
import com.rendanex.video.live.chat.module.api.protocol.nano.ControlCenter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** The client's control-center key (ProtoUtils.CC_Key) and API/config key (ProtoUtils.SERVER_KEY). */
    static final double CC_KEY = ProtoUtils.CC_Key;
    static final double SERVER_KEY = ProtoUtils.SERVER_KEY;

    private static HttpServer server;
    private static ExecutorService executor;
    private static ServerState state;
    private static XmppServer xmpp;

    /** Starts the server on a free loopback port (once per JVM) and returns the port. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            state = new ServerState();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", ApiServer::handle);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            });
            server.setExecutor(executor);
            server.start();
            xmpp = new XmppServer(state);
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            xmpp.close();
            server = null;
            xmpp = null;
            state = null;
        }
    }

    /** The origin the app's setting (config.server.ServerHosts) points at, e.g. http://host:port. */
    public static String origin() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    /** The XMPP server stand-in's host:port (what the remote config maps the XMPP domain to by default). */
    public static String xmppAddress() {
        return xmpp.address();
    }

    public static ServerState state() {
        return state;
    }

    /** The products main_info sells: {id, coins, placement, price in USD} (what Google Play's stand-in sells too). */
    public static String[][] products() {
        return Handlers.SKUS;
    }

    /** The file a multipart upload carries (its one part's content); any other upload is the file itself. */
    static byte[] filePart(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return body;
        }
        String s = new String(body, java.nio.charset.StandardCharsets.ISO_8859_1);
        int start = s.indexOf("\r\n\r\n") + 4;
        int end = s.indexOf("\r\n--" + type.substring(b + 9), start);
        return start < 4 || end < 0 ? body : java.util.Arrays.copyOfRange(body, start, end);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.endsWith(".info")) {
                reply(ex, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(remoteConfig()), SERVER_KEY));
            } else if (path.equals("/navi")) {
                ControlCenter.GetApisRequest req = ControlCenter.GetApisRequest.parseFrom(ProtoUtils.decryptAndUnzip(body, CC_KEY));
                reply(ex, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(apis(req)), CC_KEY));
            } else if (path.startsWith("/api/")) {
                String name = path.substring(5);
                byte[] plain = body.length == 0 ? new byte[0] : ProtoUtils.decryptAndUnzip(body, SERVER_KEY);
                MessageNano answer = Endpoints.answer(state, name, plain == null ? new byte[0] : plain);
                if (answer == null) {
                    reply(ex, 404, new byte[0]);
                } else {
                    reply(ex, 200, ProtoUtils.zipAndEncrypt(MessageNano.toByteArray(answer), SERVER_KEY));
                }
            } else if (path.equals("/upload")) {
                String url = origin() + "/files/" + state.storeFile(filePart(ex, body));
                reply(ex, 200, url.getBytes("UTF-8"));
            } else if (path.startsWith("/files/")) {
                byte[] file = state.file(path.substring(7));
                reply(ex, file == null ? 404 : 200, file == null ? new byte[0] : file);
            } else if (path.startsWith("/pay/")) {
                // An order's payment page: nothing on this machine takes payment, so it only says so.
                ServerState.Order o = state.orders.get(path.substring(5));
                reply(ex, o == null ? 404 : 200, o == null ? new byte[0]
                        : ("Order " + o.orderId + " (" + o.sku + "): " + (o.paid ? "paid" : "unpaid, no payment service here")).getBytes("UTF-8"));
            } else if (path.equals("/payment_history")) {
                // the history page lists the orders of the jid the app names.
                String jid = "";
                for (String pair : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
                    jid = pair.startsWith("jid=") ? java.net.URLDecoder.decode(pair.substring(4), "UTF-8") : jid;
                }
                StringBuilder page = new StringBuilder("Orders");
                for (ServerState.Order o : state.orders.values()) {
                    if (o.jid.equals(jid)) {
                        page.append('\n').append(o.orderId).append(' ').append(o.sku).append(' ').append(o.channelType).append(o.paid ? " paid" : " unpaid");
                    }
                }
                reply(ex, 200, page.toString().getBytes("UTF-8"));
            } else if (path.equals("/events")) {
                reply(ex, 200, new byte[0]);
            } else {
                reply(ex, 404, new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, new byte[0]);
        } finally {
            ex.close();
        }
    }

    /**
     * The remote config file: the control center and the event sink here, the XMPP domain mapped
     * to host:port of system property apiserver.xmpp, else to the XMPP server stand-in.
     */
    static BackUp.RemoteConfig remoteConfig() {
        BackUp.RemoteConfig config = new BackUp.RemoteConfig();
        config.ccUrl = origin() + "/navi";
        config.biUrl = origin() + "/events";
        String xmpp = System.getProperty("apiserver.xmpp", xmppAddress());
        if (xmpp != null && xmpp.contains(":")) {
            BackUp.XmppDomain domain = new BackUp.XmppDomain();
            domain.oldDomain = ServerState.XMPP_DOMAIN;
            domain.newDomain = xmpp.substring(0, xmpp.lastIndexOf(':'));
            domain.port = Integer.parseInt(xmpp.substring(xmpp.lastIndexOf(':') + 1));
            config.xmppDomain = new BackUp.XmppDomain[] {domain};
        }
        return config;
    }

    /**
     * The API directory: one group naming every endpoint served here. The group list is signed
     * (SHA1withRSA) with this build tree's key (system property apiserver.signingKey, a PKCS#8 PEM
     * file; default the key that build/aapt.py made beside the app's asset cert.x509.pem); without
     * one the signature stays empty and the app refuses the directory.
     */
    static ControlCenter.GetApisResponse apis(ControlCenter.GetApisRequest req) throws Exception {
        ControlCenter.ApiGroup group = new ControlCenter.ApiGroup();
        String[] names = Endpoints.names();
        group.apis = new ControlCenter.Api[names.length];
        for (int i = 0; i < names.length; i++) {
            ControlCenter.Api api = new ControlCenter.Api();
            api.name = names[i];
            api.url = names[i].equals("log_file_upload") ? origin() + "/upload" : origin() + "/api/" + names[i];
            group.apis[i] = api;
        }
        ControlCenter.ApiGroupList list = new ControlCenter.ApiGroupList();
        list.groups = new ControlCenter.ApiGroup[] {group};
        ControlCenter.GetApisResponse response = new ControlCenter.GetApisResponse();
        response.status = req.clientInfo == null ? 0 : 1;
        response.apiGroupListBytes = MessageNano.toByteArray(list);
        String keyFile = System.getProperty("apiserver.signingKey", "target/apiserver/key.pem");
        if (Files.exists(Path.of(keyFile))) {
            String pem = new String(Files.readAllBytes(Path.of(keyFile)), "UTF-8").replaceAll("-----[A-Z ]+-----|\\s", "");
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
            Signature signer = Signature.getInstance("SHA1withRSA");
            signer.initSign(key);
            signer.update(response.apiGroupListBytes);
            response.sign = signer.sign();
        }
        return response;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int code, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
