/*
 * Stand-in for the app's backend (com.peldavio.fabrique): answers the app's API calls from data
 * held in memory, on this machine only.
 *
 * Start:  mvn -q -f stubs/backend/pom.xml compile exec:java -Dbackend.port=8080
 * Port:   system property backend.port, else env BACKEND_PORT, else 8080; binds 127.0.0.1 only.
 * Base:   the app's base URL form is http://127.0.0.1:PORT/api/fbapp/ ; paths are answered with or
 *         without that prefix. Requests are POSTs with a JSON body (form and query parameters are
 *         read too); the common parameters (uid, at, deviceid ...) arrive as headers.
 * Answer: {"code":2000,"msg":"success","data":...}; 2000 is success, every other code is an error
 *         with its message in msg. Token: header "at" (or body "at"). No token on a call that needs
 *         a user: 2128 (the app logs out); an expired at: 2125 (the app refreshes it with its ft
 *         at token/ft_refresh_at). SMS codes are written to this program's log, never sent.
 * Extra:  GET /img/NAME.png answers a 1x1 PNG, or the file that PUT /img/NAME uploaded (or the
 *         avatar that user/info/update_user_avatar took, under its address);
 *         /agree/NAME.html a short page; /health answers ok;
 *         /routes lists every answered path.
 * ROUTES.md beside this pom lists the paths chosen for app calls whose interface is not written yet.
 */
package local.fabrique.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String PREFIX = "/api/fbapp/";
    /** A 1x1 transparent PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    static int port;
    final Map<String, Function<Req, Object>> routes = new TreeMap<>();
    final Store store;

    Backend(Store store) {
        this.store = store;
    }

    /** Registers one path; a path may be registered once only. */
    void on(String path, Function<Req, Object> handler) {
        if (routes.put(path, handler) != null) throw new IllegalStateException("route twice: " + path);
    }

    /** Registers the same handler under several paths. */
    void on(Function<Req, Object> handler, String... paths) {
        for (String p : paths) on(p, handler);
    }

    static String img(String name) {
        return "http://127.0.0.1:" + port + "/img/" + name + ".png";
    }

    static String page(String name) {
        return "http://127.0.0.1:" + port + "/agree/" + name + ".html";
    }

    public static void main(String[] args) throws IOException {
        String p = System.getProperty("backend.port");
        if (p == null || p.isBlank()) p = System.getenv("BACKEND_PORT");
        port = (p == null || p.isBlank()) ? 8080 : Integer.parseInt(p.trim());
        Store store = new Store();
        Backend b = new Backend(store);
        AccountArea.register(b);
        GoodsArea.register(b);
        CartOrderArea.register(b);
        ContentArea.register(b);
        EventArea.register(b);
        MiscArea.register(b);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", b::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        log("backend stand-in listening on http://127.0.0.1:" + port + PREFIX + " (" + b.routes.size() + " paths)");
        store.logSecrets();
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
        System.out.flush();
    }

    void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                String name = path.substring("/img/".length());
                if (ex.getRequestMethod().equals("PUT")) { // an upload to a signed address (oss/sign)
                    byte[] file = ex.getRequestBody().readAllBytes();
                    synchronized (store) {
                        store.uploads.put(name, file);
                    }
                    send(ex, 200, "text/plain", new byte[0]);
                    return;
                }
                byte[] file;
                synchronized (store) {
                    file = store.uploads.get(name);
                }
                send(ex, 200, "image/png", file == null ? PNG : file);
                return;
            }
            if (path.startsWith("/agree/") || path.startsWith(PREFIX + "agree/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h3>" + name
                        + "</h3><p>本地服务的协议页面。</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/routes")) {
                send(ex, 200, "text/plain; charset=utf-8", String.join("\n", routes.keySet()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.equals("/health")) {
                send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.replaceFirst("^/+", "");
            key = key.replaceAll("/+$", "");
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req req = new Req(key, parseBody(ex, raw), ex.getRequestHeaders(), store);
            req.file = filePart(ex, raw);
            Map<String, Object> out = answer(req);
            log(ex.getRequestMethod() + " " + key + " -> " + out.get("code"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    Map<String, Object> answer(Req req) {
        Map<String, Object> out = new LinkedHashMap<>();
        Function<Req, Object> h = routes.get(req.path);
        try {
            if (h == null) throw new ApiError(4040, "未知接口: " + req.path);
            Object data;
            synchronized (store) {
                data = h.apply(req);
            }
            out.put("code", 2000);
            out.put("msg", "success");
            if (data instanceof Resp r) {
                if (r.data != null) out.put("data", r.data);
                out.putAll(r.extra);
            } else if (data != null) {
                out.put("data", data);
            }
        } catch (ApiError e) {
            out.put("code", e.code);
            out.put("msg", e.getMessage());
            if (e.data != null) out.put("data", e.data);
        }
        return out;
    }

    static JsonObject parseBody(HttpExchange ex, byte[] raw) {
        JsonObject o = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) formInto(o, q);
        String s = new String(raw, StandardCharsets.UTF_8).trim();
        if (s.startsWith("{")) {
            try {
                JsonElement e = JsonParser.parseString(s);
                if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), en.getValue()));
            } catch (RuntimeException ignored) {
                // an unreadable body leaves only the query parameters
            }
        } else if (s.contains("=") && !s.startsWith("--")) { // a form, not a multipart body (filePart)
            formInto(o, s);
        }
        return o;
    }

    /** The file part of a multipart/form-data body (an uploaded picture), else null. */
    static byte[] filePart(HttpExchange ex, byte[] raw) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || !type.contains("boundary=")) return null;
        String text = new String(raw, StandardCharsets.ISO_8859_1); // one char a byte
        int name = text.indexOf("filename=");
        if (name < 0) return null;
        int start = text.indexOf("\r\n\r\n", name) + 4;
        int end = text.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start);
        return start < 4 || end < 0 ? null : java.util.Arrays.copyOfRange(raw, start, end);
    }

    static void formInto(JsonObject o, String form) {
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            o.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** An answer carried in the bean's code and msg. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code, String msg) {
            this(code, msg, null);
        }

        ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A success answer with fields beside data (for example isLast at the top level). */
    static final class Resp {
        final Object data;
        final Map<String, Object> extra = new LinkedHashMap<>();

        Resp(Object data) {
            this.data = data;
        }

        Resp with(String k, Object v) {
            extra.put(k, v);
            return this;
        }
    }
}
