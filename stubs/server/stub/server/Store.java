/*
 * Stand-in backend (stubs/server): the in-memory state (members, sessions, SMS codes, orders of every
 * business, passengers, contacts, addresses, coupons, invoices, evaluations) plus the seed
 * configuration and the distance/fare arithmetic shared by the handlers.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.Json.num;
import static stub.server.Json.o;
import static stub.server.Json.str;

final class Store {
    final StubServer server;
    final JsonObject seed;
    private long lastId = 100000;

    final Map<String, JsonObject> users = new HashMap<>();     // phone -> UserInfoBean
    final Map<String, JsonObject> sessions = new HashMap<>();  // UUID -> UserInfoBean
    final Map<String, String> codes = new HashMap<>();         // phone -> SMS code
    final Map<String, String> deviceTokens = new HashMap<>();  // memberId ("" before login) -> push token
    final Map<String, String> owner = new HashMap<>();         // any stored id -> memberId
    final Map<String, String> kind = new HashMap<>();          // order id -> car | piece | site | city
    final Map<String, JsonObject> orders = new LinkedHashMap<>();     // fast car OrderBean
    final Map<String, JsonObject> trips = new LinkedHashMap<>();      // shuttle PinTripBean
    final Map<String, JsonObject> pieces = new LinkedHashMap<>();     // shuttle PinTripOrderBean
    final Map<String, JsonObject> siteTrips = new LinkedHashMap<>();  // site carpool PinRouteBean
    final Map<String, JsonObject> sitePieces = new LinkedHashMap<>(); // site carpool PinOrderBean
    final Map<String, JsonObject> shifts = new LinkedHashMap<>();     // intercity ShiftBean
    final Map<String, JsonObject> cityOrders = new LinkedHashMap<>(); // InterCityOrderDetailBean
    final Map<String, JsonObject> passengers = new LinkedHashMap<>();
    final Map<String, JsonObject> contacts = new LinkedHashMap<>();
    final Map<String, JsonObject> addresses = new LinkedHashMap<>();
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final Map<String, JsonObject> invoices = new LinkedHashMap<>();
    final Map<String, JsonObject> evaluations = new LinkedHashMap<>();
    final Map<String, JsonObject> refunds = new LinkedHashMap<>();
    final Map<String, JsonObject> drivers = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> tracks = new HashMap<>();   // order id -> DriverPointBean
    final Map<String, Long> acceptedAt = new HashMap<>();           // order id -> time a driver took it
    final Map<String, String> paidWith = new HashMap<>();           // order id -> 1 Alipay, 2 WeChat, 0 coupon, card:<id> stored-value card
    final java.util.Set<String> invoiced = new java.util.HashSet<>(); // intercity order ids on an invoice
    final List<JsonObject> news = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();              // path on the file hosts -> release APKs, uploaded avatars
    final Map<String, byte[]> objects = new LinkedHashMap<>();      // OSS bucket/key -> stored object

    Store(StubServer server) {
        this.server = server;
        try (InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream("/stub/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stub/server/seed.json not on the class path", e);
        }
        seed.getAsJsonArray("drivers").forEach(d -> drivers.put(str(d.getAsJsonObject(), "id"), d.getAsJsonObject()));
        seed.getAsJsonArray("news").forEach(n -> addNews(str(n.getAsJsonObject(), "messageTitle"),
                str(n.getAsJsonObject(), "messageContent"), str(n.getAsJsonObject(), "messageType")));
    }

    String id() {
        return String.valueOf(++lastId);
    }

    JsonObject cfg(String k) {
        return seed.getAsJsonObject(k);
    }

    static long now() {
        return System.currentTimeMillis();
    }

    JsonObject addNews(String title, String content, String type) {
        String id = id();
        JsonObject n = o("id", Long.parseLong(id), "messageTitle", title, "messageContent", content, "messageType", type,
                "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                "pushTime", now(), "remark", "", "messageStatus", "1");
        news.add(0, n);
        return n;
    }

    /** Stores an object of a member under a new id. */
    JsonObject put(Map<String, JsonObject> map, String memberId, String id, JsonObject o) {
        map.put(id, o);
        owner.put(id, memberId);
        return o;
    }

    /** The member's objects of one kind, newest first. */
    List<JsonObject> mine(Map<String, JsonObject> map, String memberId) {
        List<JsonObject> out = new ArrayList<>();
        map.forEach((id, o) -> {
            if (memberId.equals(owner.get(id))) out.add(0, o);
        });
        return out;
    }

    /** The member's object with this id, or code 404. */
    JsonObject owned(Map<String, JsonObject> map, String id, Req r) {
        JsonObject o = map.get(id);
        if (o == null || !r.memberId().equals(owner.get(id))) throw new Req.Fail(404, "记录不存在: " + id);
        return o;
    }

    JsonObject driver(String id) {
        JsonObject d = drivers.get(id);
        if (d == null) throw new Req.Fail(404, "司机不存在: " + id);
        return d;
    }

    void publish(String topic, JsonObject bean) {
        server.publish(topic, bean);
    }

    /** Start of the day of a date given in ms, seconds or yyyy-MM-dd. */
    static long day(String v) {
        try {
            long t = v.matches("\\d{9,13}") ? Long.parseLong(v) * (v.length() <= 10 ? 1000 : 1)
                    : new java.text.SimpleDateFormat("yyyy-MM-dd").parse(v).getTime();
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(t);
            c.set(java.util.Calendar.HOUR_OF_DAY, 0);
            c.set(java.util.Calendar.MINUTE, 0);
            c.set(java.util.Calendar.SECOND, 0);
            c.set(java.util.Calendar.MILLISECOND, 0);
            return c.getTimeInMillis();
        } catch (java.text.ParseException e) {
            throw new Req.Fail(400, "日期格式错误: " + v);
        }
    }

    /** Great-circle distance in km (haversine). */
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /** Minutes a car needs for a distance (40 km/h, as the map stand-in's routes). */
    static int minutes(double km) {
        return Math.max(1, (int) Math.round(km * 1.5));
    }

    /** Fast-car / taxi fare by the price rule of the driver type: start fee, km, minutes, long-distance. */
    JsonObject carFare(String driverType, double km, int minutes) {
        JsonObject rule = rule(driverType);
        km = Json.money(km); // billed on the distance shown, in km with two decimals, as the estimate is asked
        double mile = Json.money(km * num(rule, "mileFee")), minute = Json.money(minutes * num(rule, "timeFee"));
        double longFee = Json.money(Math.max(0, km - num(rule, "longMile")) * num(rule, "distanceFee"));
        double total = Math.max(num(rule, "lowFee"), mile + minute + longFee);
        return o("distance", Json.money(km), "orderMinutes", minutes, "distanceFee", Json.money(mile), "minuteFee", Json.money(minute),
                "longFee", Json.money(longFee), "lowFee", num(rule, "lowFee"), "nightFee", 0, "nightMinutes", 0,
                "orderAmount", Json.money(total), "bizBillingId", Long.parseLong(str(rule, "id")));
    }

    JsonObject rule(String driverType) {
        JsonObject rules = cfg("priceRules");
        return rules.getAsJsonObject(rules.has(driverType) ? driverType : "1");
    }

    /** Shuttle price of one seat between two points. */
    double seatPrice(double km) {
        JsonObject c = cfg("shuttle");
        return Json.money(num(c, "baseFare") + km * num(c, "perKm"));
    }

    /** A usable coupon of the member for an amount, or null when none was chosen. */
    JsonObject coupon(String memberId, String id) {
        if (id == null || id.isEmpty()) return null;
        JsonObject c = coupons.containsKey(id) ? coupons.get(id) : cards.get(id);
        if (c == null || !memberId.equals(owner.get(id))) throw new Req.Fail(404, "优惠券不存在或已使用: " + id);
        return c;
    }

    /** What a coupon takes off an amount. */
    static double discount(JsonObject coupon, double amount) {
        if (coupon == null) return 0;
        if (coupon.has("balance")) return Math.min(amount, num(coupon, "balance"));
        if (amount < num(coupon, "freeCondition")) throw new Req.Fail(400, "未达到优惠券使用条件");
        return Math.min(amount, num(coupon, "freeVoucher"));
    }
}
