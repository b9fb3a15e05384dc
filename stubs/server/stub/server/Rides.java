/*
 * Stand-in backend (stubs/server): fast car / taxi / real-time orders (orderlist on 28031): estimate,
 * order, detail, driver, track, list, cancel, fare detail, evaluation, alarm; and how the driver side
 * moves such an order (called from the control port).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static stub.server.Json.lng;
import static stub.server.Json.num;
import static stub.server.Json.o;
import static stub.server.Json.str;

/**
 * Handles car orders kept as JsonObjects in the shared Store. Each endpoint reads its parameters
 * through Req, most of them limit records to the caller with db.owned or db.mine, and business
 * errors are thrown as Req.Fail. Fares come from db.carFare over the straight-line distance of
 * Store.km. Status changes go through move, which refuses unknown targets and orders already in an
 * ENDED status. On the first move to a status other than 1, 7, 8, 9 or 10 it binds a driver from
 * db.drivers and records acceptedAt; it also stamps start and end times and the fare, then
 * publishes the new status. cancelOrder reuses move, and its fee reads that acceptedAt.
 */
final class Rides {
    static final Set<String> STATUSES = Set.of("1", "2", "2.2", "2.5", "3", "3.5", "4", "5", "7", "8", "9", "10");
    static final Set<String> ENDED = Set.of("5", "7", "8", "9", "10");
    private final Store db;

    Rides(Store db) {
        this.db = db;
    }

    Object nearCars(Req r) {
        double lat = r.d("latitude"), lon = r.d("longitude"), max = r.d("maxDist", 3);
        String types = r.s("driverType", "");
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject d : db.drivers.values())
            if ((types.isEmpty() || types.contains(str(d, "driverType")))
                    && Store.km(lat, lon, num(d, "lat"), num(d, "lon")) <= max)
                cars.add(o("lat", num(d, "lat"), "lon", num(d, "lon")));
        return Json.page(cars, r, "list");
    }

    Object predictPrice(Req r) {
        double km = r.d("distance");
        int minutes = r.i("orderMinutes", -1);
        if (km < 0 || minutes < 0) throw new Req.Fail(400, "参数格式错误: distance/orderMinutes");
        JsonObject fare = db.carFare(r.s("operationType", r.s("driverType", "1")), km, minutes);
        return o("bizBillingId", lng(fare, "bizBillingId"), "price", num(fare, "orderAmount"));
    }

    Object priceRule(Req r) {
        return db.rule(r.s("driverType", "1"));
    }

    Object createOrder(Req r) {
        String member = r.memberId(), id = db.id();
        boolean booked = r.path.contains("book");
        double sLat = r.d("startLat"), sLon = r.d("startLon"), eLat = r.d("endLat"), eLon = r.d("endLon");
        long call = booked ? r.l("orderCalltime") : Store.now();
        if (booked && call < Store.now()) throw new Req.Fail(400, "预约时间不能早于当前时间");
        String type = r.s("driverType", "1");
        double km = Store.km(sLat, sLon, eLat, eLon);
        JsonObject fare = db.carFare(type, km, Store.minutes(km));
        JsonObject order = o("id", id, "memberId", member, "orderStatus", "1", "orderType", r.s("orderType", booked ? "2" : "1"),
                "orderStart", r.s("orderStart"), "orderEnd", r.s("orderEnd"), "startLat", r.s("startLat"), "startLon", r.s("startLon"),
                "endLat", r.s("endLat"), "endLon", r.s("endLon"), "lat", r.s("startLat"), "lon", r.s("startLon"),
                "cityCode", r.s("cityCode", ""), "adcode", r.s("adcode", ""), "driverType", type,
                "distance", String.valueOf(num(fare, "distance")), "orderMinutes", str(fare, "orderMinutes"),
                "orderAmount", num(fare, "orderAmount"), "payAmount", "0", "encrypt", r.s("encrypt", "3"),
                "meteredFlag", r.s("meteredFlag", "2"), "behalfName", r.s("behalfName", ""), "behalfPhone", r.s("behalfPhone", ""),
                "body", "1", "evaluateFlg", "0", "invoiceFlg", "0", "payType", "", "couponType", "", "freeVoucher", "0",
                "freeCondition", "0", "discountFee", "0", "nightFee", "0", "minuteFee", "0", "nightMinutes", "0", "remark", "",
                "vehicleId", "", "passengerTip", 0, "memberAmerce", 0, "score", 0, "createTime", Store.now(), "orderCalltime", call);
        db.kind.put(id, "car");
        return db.put(db.orders, member, id, order);
    }

    Object orderDetail(Req r) {
        return db.owned(db.orders, r.s("orderId"), r);
    }

    Object driver(Req r) {
        JsonObject d = db.driver(r.s("driverId")).deepCopy();
        String id = str(d, "id");
        long total = db.orders.values().stream().filter(o -> str(o, "driverId").equals(id) && str(o, "orderStatus").equals("5")).count()
                + db.pieces.values().stream().filter(p -> str(p, "driverId").equals(id) && str(p, "orderStatus").equals("40")).count();
        d.remove("lat");
        d.remove("lon");
        d.addProperty("orderTotal", total);
        d.addProperty("orderAmount", 0);
        d.addProperty("status", "1");
        return d;
    }

    Object track(Req r) {
        String id = r.s("orderId");
        if (!db.kind.containsKey(id) || !r.memberId().equals(db.owner.get(id))) throw new Req.Fail(404, "记录不存在: " + id);
        return Json.page(db.tracks.getOrDefault(id, List.of()), r, "list");
    }

    Object orderList(Req r) {
        List<String> statuses = r.list(r.has("orderStatus") ? "orderStatus" : "status");
        String type = r.s("driverType", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : db.mine(db.orders, r.memberId()))
            if ((statuses.isEmpty() || statuses.contains(str(o, "orderStatus"))) && (type.isEmpty() || type.equals(str(o, "driverType"))))
                list.add(o);
        return Json.page(list, r, "list");
    }

    Object invoiceableOrders(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : db.mine(db.orders, r.memberId()))
            if (str(o, "orderStatus").equals("5") && str(o, "invoiceFlg").equals("0")) list.add(o);
        return Json.page(list, r, "list");
    }

    /** A cancel costs a fee once the driver has been on the way longer than the free minutes. */
    Object cancelFee(Req r) {
        JsonObject o = db.owned(db.orders, r.s("orderId"), r);
        double fee = fee(o);
        return o("flag", fee > 0 ? "1" : "0", "memberAmerce", String.valueOf(fee));
    }

    private double fee(JsonObject o) {
        Long at = db.acceptedAt.get(str(o, "id"));
        boolean late = at != null && Store.now() - at > num(db.seed, "freeCancelMinutes") * 60_000;
        return late && str(o, "orderStatus").startsWith("2") ? num(db.seed, "cancelFee") : 0;
    }

    Object cancelReasons(Req r) {
        String flag = r.s("cancelFalg", r.s("cancelFlag", r.s("type", "1")));
        JsonObject all = db.cfg("cancelReasons");
        if (!all.has(flag)) throw new Req.Fail(400, "取消类型错误: " + flag);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all.getAsJsonArray(flag)) list.add(o("name", e.getAsString()));
        return Json.page(list, r, "list");
    }

    Object cancelOrder(Req r) {
        JsonObject o = db.owned(db.orders, r.s("orderId"), r);
        String status = str(o, "orderStatus");
        if (!status.equals("1") && !status.startsWith("2")) throw new Req.Fail(400, "订单当前状态不能取消");
        o.addProperty("memberAmerce", fee(o));
        o.addProperty("cancelReason", r.s("cancelReason", r.s("reason", "")));
        o.addProperty("cancelTime", String.valueOf(Store.now()));
        move(o, "8");
        return o;
    }

    Object amountDetail(Req r) {
        JsonObject o = db.owned(db.orders, r.s("orderId"), r), f = fare(o);
        List<JsonObject> lines = new ArrayList<>();
        lines.add(o("name", "起步价", "price", str(f, "lowFee")));
        lines.add(o("name", "里程费(" + str(f, "distance") + "公里)", "price", str(f, "distanceFee")));
        lines.add(o("name", "时长费(" + str(f, "orderMinutes") + "分钟)", "price", str(f, "minuteFee")));
        lines.add(o("name", "远途费", "price", str(f, "longFee")));
        lines.add(o("name", "合计", "price", str(f, "orderAmount")));
        return o("list", lines);
    }

    Object payDetail(Req r) {
        JsonObject o = db.owned(db.orders, r.s("orderId"), r), f = fare(o);
        f.remove("bizBillingId");
        f.addProperty("orderId", Long.parseLong(str(o, "id")));
        f.addProperty("realFee", num(o, "payAmount"));
        f.addProperty("memberAmerce", num(o, "memberAmerce"));
        f.addProperty("passengerTip", 0);
        f.addProperty("discountFee", num(o, "discountFee"));
        f.addProperty("payType", str(o, "payType"));
        return f;
    }

    private JsonObject fare(JsonObject o) {
        if (!Set.of("4", "5").contains(str(o, "orderStatus"))) throw new Req.Fail(400, "订单尚未结算");
        return db.carFare(str(o, "driverType"), num(o, "distance"), (int) num(o, "orderMinutes"));
    }

    Object alarm(Req r) {
        String id = r.s("orderId");
        double lat = r.d("memberLat"), lon = r.d("memberLon");
        if (!db.kind.containsKey(id)) throw new Req.Fail(404, "订单不存在: " + id);
        StubServer.log("ALARM order " + id + " member " + r.memberId() + " at " + lat + "," + lon);
        return new StubServer.Said("已报警，请保持电话畅通", null);
    }

    Object evaluate(Req r) {
        JsonObject o = db.owned(db.orders, r.s("orderId"), r);
        if (!str(o, "orderStatus").equals("5")) throw new Req.Fail(400, "订单未完成，不能评价");
        if (!str(o, "evaluateFlg").equals("0")) throw new Req.Fail(400, "订单已评价");
        int level = r.i("level", 0);
        if (level < 1 || level > 5) throw new Req.Fail(400, "评价等级应为 1 到 5");
        String id = db.id();
        JsonObject e = o("id", id, "orderId", Long.parseLong(str(o, "id")), "memberId", Long.parseLong(r.memberId()),
                "driverId", lng(o, "driverId"), "level", level + ".0", "evaluateLevel", level + ".0", "content", r.s("content", ""),
                "additional", r.s("additional", ""), "evaluateAdditional", r.s("additional", ""), "score", (double) level,
                "remark", "", "createTime", Store.now());
        o.addProperty("evaluateFlg", "1");
        o.addProperty("score", level);
        return db.put(db.evaluations, r.memberId(), id, e);
    }

    Object queryEvaluate(Req r) {
        String order = r.s("orderId");
        db.owned(db.orders, order, r);
        return db.evaluations.values().stream().filter(e -> str(e, "orderId").equals(order)).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "订单尚未评价"));
    }

    // ---------------------------------------------------------------- driver side
    void move(JsonObject o, String to) {
        String id = str(o, "id"), from = str(o, "orderStatus");
        if (!STATUSES.contains(to)) throw new Req.Fail(400, "快车订单状态只能是 " + STATUSES);
        if (ENDED.contains(from)) throw new Req.Fail(400, "订单已结束: " + from);
        if (!to.equals("1") && !Set.of("7", "8", "9", "10").contains(to) && !o.has("driverId")) {
            JsonObject d = db.drivers.values().stream().filter(x -> str(x, "driverType").equals(str(o, "driverType")))
                    .findFirst().orElse(db.drivers.values().iterator().next());
            o.addProperty("driverId", lng(d, "id"));
            o.addProperty("vehicleId", str(d, "vehicleId"));
            o.addProperty("driverGetOrderLat", num(d, "lat"));
            o.addProperty("driverGetOrderLon", num(d, "lon"));
            db.acceptedAt.put(id, Store.now());
        }
        if (to.startsWith("3") && !o.has("orderStarttime")) o.addProperty("orderStarttime", Store.now());
        if ((to.equals("4") || to.equals("5")) && !o.has("orderEndtime")) {
            double km = Store.km(num(o, "startLat"), num(o, "startLon"), num(o, "endLat"), num(o, "endLon"));
            JsonObject f = db.carFare(str(o, "driverType"), km, Store.minutes(km));
            for (String k : new String[]{"distance", "orderMinutes", "minuteFee", "nightFee", "nightMinutes"}) o.addProperty(k, str(f, k));
            o.addProperty("orderAmount", num(f, "orderAmount"));
            o.addProperty("payAmount", String.valueOf(Json.money(num(f, "orderAmount") + num(o, "memberAmerce"))));
            o.addProperty("orderEndtime", Store.now());
        }
        o.addProperty("orderStatus", to);
        db.publish("/monitor/order_" + id, o("order_status", to, "order_id", id, "driver_id", str(o, "driverId")));
    }
}
