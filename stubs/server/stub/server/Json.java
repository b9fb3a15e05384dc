/*
 * Stand-in backend (stubs/server): the {code,msg,data} wrapper, paging and small JSON helpers.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.List;

final class Json {
    static final Gson GSON = new Gson();

    private Json() {}

    static JsonObject ok(Object data) {
        return ok(data, "成功");
    }

    static JsonObject ok(Object data, String msg) {
        JsonObject o = o("code", 200, "msg", msg);
        o.add("data", tree(data));
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = o("code", code, "msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : GSON.toJsonTree(v);
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(tree(v));
        return a;
    }

    /** One page of a list as {listKey:[...], current, size, total, pages}. */
    static JsonObject page(List<JsonObject> all, Req r, String listKey) {
        int page = r.page(), size = r.size(), from = Math.min(all.size(), (page - 1) * size);
        return o(listKey, arr(all.subList(from, Math.min(all.size(), from + size))), "current", page, "size", size,
                "total", all.size(), "pages", (all.size() + size - 1) / size);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static long lng(JsonObject o, String k) {
        return (long) num(o, k);
    }

    /** Money with two decimals. */
    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
