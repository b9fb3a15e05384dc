/*
 * Stand-in backend (stubs/server): the driver / dispatcher side on the plain HTTP control port
 * (see the top of StubServer): moves orders through their statuses, moves cars, sends notices.
 * Every change is published on the MQTT topics the app subscribes to.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.server.Json.o;
import static stub.server.Json.str;

/**
 * Routes requests on the control port. Paths of the form /control/order/<digits>/status or
 * /position look up the order's kind in db.kind and fetch the order from that kind's map. A
 * position request records where the car is; a status request checks payment where needed and
 * hands the move to Rides, Shuttle or InterCity. The fixed paths publish notices, release a
 * version, and read back codes, device tokens or a summary of every order. Any kind other than
 * car, piece or site goes to the intercity map and to InterCity.move.
 */
final class Control {
    /**
     * The id must be all digits and the second group picks the action. A path such as
     * /control/order/x/status does not match, falls through to the fixed paths and ends in the 404
     * of the default case.
     */
    private static final Pattern ORDER = Pattern.compile("/control/order/(\\d+)/(status|position)");
    private final Store db;
    private final Rides rides;
    private final Shuttle shuttle;
    private final InterCity city;
    private final Files files;

    Control(Store db, Rides rides, Shuttle shuttle, InterCity city, Files files) {
        this.db = db;
        this.rides = rides;
        this.shuttle = shuttle;
        this.city = city;
        this.files = files;
    }

    Object handle(Req r) {
        Matcher m = ORDER.matcher(r.path);
        if (m.matches()) {
            // An id missing from db.kind fails with 404 here, so order() below is only reached for
            // an id with a recorded kind.
            String id = m.group(1), kind = db.kind.get(id);
            if (kind == null) throw new Req.Fail(404, "订单不存在: " + id);
            JsonObject o = order(kind, id);
            // Position requests change no status and skip the payment check below.
            if (m.group(2).equals("position")) return position(kind, id, o, r.d("lat"), r.d("lon"));
            String to = r.s("to");
            // the driver side moves orders, it never pays for them: a paid status needs a payment first
            boolean paidStatus = switch (kind) {
                case "car" -> to.equals("5");
                case "piece" -> Set.of("20", "25", "30", "40").contains(to) && str(o, "ftOrderStatus").equals("10");
                case "site" -> !to.equals("1000") && String.valueOf(o.get("orderStatus")).equals("1000");
                default -> false;
            };
            // paidStatus is true for a car order going to 5, a piece order going to 20, 25, 30 or
            // 40 while its ftOrderStatus is 10, and a site order leaving 1000. Such moves fail
            // with 400 until db.paidWith holds the id; intercity orders are never held back here.
            if (paidStatus && !db.paidWith.containsKey(id)) throw new Req.Fail(400, "订单未支付");
            switch (kind) {
                case "car" -> rides.move(o, to);
                case "piece" -> shuttle.move(o, to);
                case "site" -> shuttle.moveSite(o, to);
                // InterCity.move checks the target itself and rejects anything outside its
                // statuses or 60.
                default -> city.move(o, to);
            }
            // The summary is read after the move, so it shows the new status.
            return summary(kind, id, o);
        }
        switch (r.path) {
            case "/control/push" -> {
                // The news item is stored first so its id can go out as message_id. Acceptor
                // defaults to "2" and type to "1".
                JsonObject n = db.addNews(r.s("title", "通知"), r.s("content"), r.s("type", "1"));
                db.publish("/monitor/push_", o("acceptor", r.s("acceptor", "2"), "type", r.s("type", "1"),
                        "content", r.s("content"), "message_id", str(n, "id")));
                return n;
            }
            case "/control/release" -> { // the operator publishes a new app version (version.api offers it)
                JsonObject v = db.cfg("appVersion");
                v.addProperty("version_", r.s("version"));
                // url_ is the relative path apk/travel-<version>.apk, e.g. apk/travel-2.1.apk for
                // version 2.1. files.release stores the package under that same key, so the
                // download host serves it at that path.
                v.addProperty("url_", "apk/travel-" + r.s("version") + ".apk");
                v.addProperty("remark_", r.s("remark", ""));
                v.addProperty("needForceUpdata", r.s("force", "0"));
                files.release(str(v, "url_"), r.s("version"), r.s("remark", ""));
                return v;
            }
            case "/control/code" -> {
                String phone = r.s("phone");
                // A phone that was never sent a code gives 404 rather than an empty code.
                if (!db.codes.containsKey(phone)) throw new Req.Fail(404, "没有发给 " + phone + " 的验证码");
                return o("phone", phone, "code", db.codes.get(phone));
            }
            case "/control/devices" -> {
                return db.deviceTokens;
            }
            case "/control/orders" -> {
                List<JsonObject> all = new ArrayList<>();
                // One summary per order id in db.kind, in that map's iteration order.
                db.kind.forEach((id, kind) -> all.add(summary(kind, id, order(kind, id))));
                return all;
            }
            default -> throw new Req.Fail(404, "未知的控制路径: " + r.path);
        }
    }

    /**
     * Chooses the map by kind, with every unlisted kind falling to cityOrders. Returns null when
     * the id is not in the chosen map.
     */
    private JsonObject order(String kind, String id) {
        Map<String, JsonObject> map = switch (kind) {
            case "car" -> db.orders;
            case "piece" -> db.pieces;
            case "site" -> db.sitePieces;
            default -> db.cityOrders;
        };
        return map.get(id);
    }

    /**
     * The status field name differs per kind, following the same kind split as order().
     */
    private static JsonObject summary(String kind, String id, JsonObject o) {
        String status = str(o, switch (kind) {
            case "car" -> "orderStatus";
            case "piece" -> "ftOrderStatus";
            case "site" -> "orderStatus";
            default -> "cityOrderStatus";
        });
        return o("id", id, "kind", kind, "status", status);
    }

    /** The car serving an order is at lat/lon: track point, vehicle topic, driver position. */
    private Object position(String kind, String id, JsonObject o, double lat, double lon) {
        // Piece orders keep their car in ftVehicleId, all others in vehicleId. An empty value
        // means no car has been assigned, which gives 400.
        String vehicle = str(o, kind.equals("piece") ? "ftVehicleId" : "vehicleId");
        if (vehicle.isEmpty()) throw new Req.Fail(400, "订单尚未派车");
        JsonObject p = o("lat", lat, "lon", lon, "transmission_time", Store.now(),
                "create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        // Points are appended per order id; the list is created on the first point.
        db.tracks.computeIfAbsent(id, k -> new ArrayList<>()).add(p);
        // Every driver whose vehicleId equals the order's car gets the new coordinates, so several
        // drivers sharing one car all move together.
        db.drivers.values().stream().filter(d -> str(d, "vehicleId").equals(vehicle)).forEach(d -> {
            d.addProperty("lat", lat);
            d.addProperty("lon", lon);
        });
        db.publish("/monitor/vehicle_" + vehicle, o("latitude", lat, "longitude", lon, "order_id", id));
        return p;
    }
}
