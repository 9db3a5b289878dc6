// Stand-in for the courier app's HTTP API (http://127.0.0.1:18080/BackAgain/): login, codes for a
// forgotten password and code login, and the pictures kept by the delivery server stand-in.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executors;

class HttpStub {

    static HttpServer start(StubState state, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(state, exchange));
        server.setExecutor(Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    /** Form values come URL-encoded (the password Base64 with '+' as '_'); the login's form only as a POST body, the others in the query. Paths match after collapsing "//". */
    private static void handle(StubState state, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
        Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
        byte[] body = null;
        String type = "application/json;charset=UTF-8";
        if (path.equals("/BackAgain/delivery/login.json")) {
            Map<String, String> f = form("POST".equals(exchange.getRequestMethod())
                    ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : null);
            body = state.login(f.get("phone"), f.get("password")).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/BackAgain/delivery/forget/gainYzm.json")) {
            body = state.gainYzm(q.get("phone")).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/BackAgain/delivery/yzmLogin.json")) {
            body = state.yzmLogin(q.get("phone"), q.get("yzm")).getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/BackAgain/")) {
            body = state.picture(path.substring("/BackAgain/".length()));
            type = "image/jpeg";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }

    static Map<String, String> form(String raw) {
        Map<String, String> p = StubState.params(raw);
        p.replaceAll((k, v) -> URLDecoder.decode(v, StandardCharsets.UTF_8));
        return p;
    }
}
