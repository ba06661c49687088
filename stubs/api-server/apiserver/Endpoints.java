// Stands in for the app's API server endpoints: each name the app's control center lists, the
// request message it parses and the answer it computes from that request and the server state.
package apiserver;

import com.google.protobuf.nano.MessageNano;

import java.util.LinkedHashMap;
import java.util.Map;

final class Endpoints {
    interface Handler<Q extends MessageNano> {
        MessageNano answer(ServerState state, Q request) throws Exception;
    }

    private static final class Endpoint<Q extends MessageNano> {
        final Class<Q> requestType;
        final Handler<Q> handler;

        Endpoint(Class<Q> requestType, Handler<Q> handler) {
            this.requestType = requestType;
            this.handler = handler;
        }

        MessageNano answer(ServerState state, byte[] body) throws Exception {
            return handler.answer(state, MessageNano.mergeFrom(requestType.getDeclaredConstructor().newInstance(), body));
        }
    }

    private static final Map<String, Endpoint<?>> ENDPOINTS = new LinkedHashMap<>();

    static {
        Handlers.register();
    }

    static <Q extends MessageNano> void on(String name, Class<Q> requestType, Handler<Q> handler) {
        ENDPOINTS.put(name, new Endpoint<>(requestType, handler));
    }

    static String[] names() {
        String[] names = ENDPOINTS.keySet().toArray(new String[0]);
        String[] all = new String[names.length + 1];
        System.arraycopy(names, 0, all, 0, names.length);
        all[names.length] = "log_file_upload";
        return all;
    }

    /** The answer to a request for the named endpoint, or null when no such endpoint exists. */
    static MessageNano answer(ServerState state, String name, byte[] body) throws Exception {
        Endpoint<?> endpoint = ENDPOINTS.get(name);
        return endpoint == null ? null : endpoint.answer(state, body);
    }
}
