/*
 * Stand-in for the app's backend: one request (path, JSON body, headers) and the small JSON and
 * paging helpers that the areas share.
 */
package local.fabrique.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String path;
    final JsonObject body;
    final Headers headers;
    final Store st;
    /** The file of a multipart/form-data request (an uploaded picture), else null. */
    byte[] file;

    Req(String path, JsonObject body, Headers headers, Store st) {
        this.path = path;
        this.body = body;
        this.headers = headers;
        this.st = st;
    }

    boolean has(String k) {
        JsonElement e = body.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    String s(String k) {
        return s(k, null);
    }

    String s(String k, String def) {
        JsonElement e = body.get(k);
        if (e == null || e.isJsonNull()) return def;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    /** A required field: a missing one answers 4000. */
    String need(String k) {
        String v = s(k);
        if (v == null || v.isBlank()) throw new Backend.ApiError(4000, "缺少参数: " + k);
        return v.trim();
    }

    long l(String k, long def) {
        String v = s(k);
        if (v == null || v.isBlank()) return def;
        try {
            return new java.math.BigDecimal(v.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int i(String k, int def) {
        return (int) l(k, def);
    }

    /** A list field: a JSON array, a JSON array inside a string, or a comma separated string. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(k);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) {
                try {
                    e = com.google.gson.JsonParser.parseString(s);
                } catch (RuntimeException ex) {
                    return out;
                }
            } else {
                for (String p : s.split(",")) if (!p.isBlank()) out.add(p.trim());
                return out;
            }
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonPrimitive()) out.add(x.getAsString());
                else if (!x.isJsonNull()) out.add(x.toString());
            }
        }
        return out;
    }

    /** An array of objects (order items, cart ids as objects ...). */
    List<JsonObject> objects(String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = body.get(k);
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            e = com.google.gson.JsonParser.parseString(e.getAsString());
        }
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    int pageNum() {
        return Math.max(1, i("pageNum", 1));
    }

    int pageSize() {
        int n = i("pageSize", 10);
        return n <= 0 ? 10 : Math.min(n, 50);
    }

    String header(String k) {
        String v = headers == null ? null : headers.getFirst(k);
        return v == null ? "" : v.trim();
    }

    String token() {
        String at = header("at");
        if (at.isEmpty()) at = s("at", "");
        return at;
    }

    /** The signed-in user; no token answers 2128, an expired one 2125. */
    Store.User user() {
        return st.userByToken(token(), true);
    }

    /** The signed-in user, or null for a guest (an expired token still answers 2125). */
    Store.User userOpt() {
        String at = token();
        if (at.isEmpty()) return null;
        return st.userByToken(at, false);
    }

    // ---------------------------------------------------------------- shared helpers

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SafeVarargs
    static <T> List<T> a(T... xs) {
        return new ArrayList<>(Arrays.asList(xs));
    }

    static <T> List<T> slice(List<T> all, int pageNum, int size) {
        int from = (pageNum - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean isLast(List<?> all, int pageNum, int size) {
        return pageNum * size >= all.size();
    }

    /** Cents as a yuan amount: 59900 gives "599.00". */
    static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    /** Cents as the shown price: 59900 gives "¥599". */
    static String price(long cents) {
        return cents % 100 == 0 ? "¥" + cents / 100 : "¥" + yuan(cents);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    static long now() {
        return System.currentTimeMillis();
    }
}
