/*
 * Stand-in backend (stubs/server): one request as the handlers see it, with the parameter checks
 * shared by every endpoint. Parameters come from the JSON body (TravelRequestModel), a form body,
 * a multipart body (upload) or the query string (@QueryMap GETs); the session is the UUID header.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    /** A business failure: answered with HTTP 200 and {"code":code,"msg":msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Store db;
    final int port;
    final String path;
    final String uuid;
    final JsonObject p = new JsonObject();
    byte[] upload;

    Req(Store db, int port, HttpExchange ex) throws IOException {
        this.db = db;
        this.port = port;
        this.path = ex.getRequestURI().getPath();
        this.uuid = ex.getRequestHeaders().getFirst("UUID");
        form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(new String(body, StandardCharsets.ISO_8859_1));
        } else if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (text.contains("=")) {
            form(text);
        }
    }

    private void form(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Form fields become parameters; a file part is kept as the upload. */
    private void multipart(String text) {
        Matcher m = Pattern.compile("name=\"([^\"]+)\"(; filename=\"[^\"]*\")?\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(text);
        while (m.find()) {
            byte[] v = m.group(3).getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(2) == null) p.addProperty(m.group(1), new String(v, StandardCharsets.UTF_8));
            else upload = v;
        }
    }

    boolean has(String k) {
        JsonElement e = p.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().trim().isEmpty());
    }

    /** A required parameter. */
    String s(String k) {
        if (!has(k)) throw new Fail(400, "缺少参数: " + k);
        JsonElement e = p.get(k);
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    String s(String k, String def) {
        return has(k) ? s(k) : def;
    }

    /** The first of several names the app may use for one parameter. */
    String any(String... keys) {
        for (String k : keys) if (has(k)) return s(k);
        throw new Fail(400, "缺少参数: " + keys[0]);
    }

    double d(String k) {
        try {
            return Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数格式错误: " + k);
        }
    }

    double d(String k, double def) {
        return has(k) ? d(k) : def;
    }

    long l(String k) {
        return (long) d(k);
    }

    int i(String k, int def) {
        return has(k) ? (int) d(k) : def;
    }

    boolean bool(String k) {
        return has(k) && (s(k).equals("true") || s(k).equals("1"));
    }

    JsonArray arr(String k) {
        JsonElement e = p.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (has(k)) for (String v : s(k).replaceAll("[\\[\\]\"]", "").split(",")) if (!v.isBlank()) a.add(v.trim());
        return a;
    }

    /** Comma list (or JSON array) parameter as strings. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(k)) out.add(e.getAsString());
        return out;
    }

    /** A phone number of 11 digits starting with 1. */
    String phone(String k) {
        String v = s(k);
        if (!v.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        return v;
    }

    /** The logged-in member (UUID header), or code 401. */
    JsonObject user() {
        JsonObject u = uuid == null ? null : db.sessions.get(uuid);
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    String memberId() {
        return user().get("id").getAsString();
    }

    /** 1-based page from current/page (a 0 from a 0-based caller counts as the first page). */
    int page() {
        return Math.max(1, i("current", i("page", 1)));
    }

    int size() {
        return Math.max(1, i("size", i("pageSize", i("limit", 10))));
    }
}
