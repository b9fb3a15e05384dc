/*
 * Stand-in backend (stubs/server): the shuttle line "穿梭快线" (28061: trips on demand in time windows
 * between the seed areas, pieces = a member's seats, company orders with child pieces, face-to-face
 * pieces, pickup route, evaluation, cancel) and the older site carpool (siteCarpool on 28031); plus how
 * the driver side moves a piece (control port).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stub.server.Json.lng;
import static stub.server.Json.num;
import static stub.server.Json.o;
import static stub.server.Json.str;

/**
 * Builds shuttle trips on demand: trip rounds the requested time down to a window, keys it by the
 * seed areas nearest the first rider's start and end, remembers the id in tripKeys, and recounts
 * idle seats from live pieces on each call. A company request stores a parent piece plus one child
 * per rider, summing their amounts and seats. move sets a piece's status, gives the trip the
 * configured driver at 25, 30 or 40, publishes status topics and cascades to children not yet
 * ended, then refreshKids re-reads them. Site carpool trips, keyed by site pair and clock time,
 * share tripKeys but keep idleSeat directly.
 */
final class Shuttle {
    static final Set<String> STATUSES = Set.of("10", "20", "25", "30", "40", "50", "60", "0", "80");
    static final Set<String> ENDED = Set.of("40", "50", "60", "0", "80");
    private final Store db;
    private final Map<String, String> tripKeys = new HashMap<>(); // window + areas -> trip id

    Shuttle(Store db) {
        this.db = db;
    }

    private JsonObject cfg() {
        return db.cfg("shuttle");
    }

    /** The seed area nearest a point. */
    private JsonObject area(double lat, double lon) {
        JsonObject best = null;
        for (JsonElement e : cfg().getAsJsonArray("areas"))
            if (best == null || Store.km(lat, lon, num(e.getAsJsonObject(), "lat"), num(e.getAsJsonObject(), "lon"))
                    < Store.km(lat, lon, num(best, "lat"), num(best, "lon"))) best = e.getAsJsonObject();
        return best;
    }

    /** One rider of a request: the member's own points, or one entry of ftPieceOrderlists. */
    private record Rider(String name, double sLat, double sLon, String sName, double eLat, double eLon, String eName, int count, int luggage, String phone) {
        static Rider of(Req r) {
            return new Rider("", r.d("memberStartPointLat"), r.d("memberStartPointLon"), r.s("memberStartPointName"),
                    r.d("memberEndPointLat"), r.d("memberEndPointLon"), r.s("memberEndPointName"),
                    r.i("memberNum", 1), r.i("luggageNum", 0), r.s("passengerPhone", ""));
        }

        static Rider of(JsonObject b) {
            try {
                return new Rider(str(b, "passengerName"), num(b, "memberStartPointLat"), num(b, "memberStartPointLon"), str(b, "memberStartPointName"),
                        num(b, "memberEndPointLat"), num(b, "memberEndPointLon"), str(b, "memberEndPointName"),
                        Math.max(1, (int) num(b, "memberNum")), (int) num(b, "luggageNum"), str(b, "passengerPhone"));
            } catch (NumberFormatException e) {
                throw new Req.Fail(400, "乘车人地址不完整");
            }
        }

        double km() {
            return Store.km(sLat, sLon, eLat, eLon);
        }
    }

    private List<Rider> riders(Req r) {
        List<Rider> out = new ArrayList<>();
        if (r.has("ftPieceOrderlists")) for (JsonElement e : r.arr("ftPieceOrderlists")) out.add(Rider.of(e.getAsJsonObject()));
        else out.add(Rider.of(r));
        if (out.isEmpty()) throw new Req.Fail(400, "缺少参数: ftPieceOrderlists");
        for (Rider x : out) if (x.count < 1) throw new Req.Fail(400, "乘车人数至少为 1");
        return out;
    }

    private int booked(String tripId) {
        return db.pieces.values().stream().filter(p -> str(p, "ftTripId").equals(tripId) && !p.has("parentId")
                && !Set.of("50", "60", "0", "80").contains(str(p, "ftOrderStatus")))
                .mapToInt(p -> (int) num(p, "ftMemberNum")).sum();
    }

    /** The trip of the time window for the riders' areas (made on first demand), with its current idle seats. */
    private JsonObject trip(Req r, List<Rider> riders) {
        long time = r.s("isReservation", "0").equals("1") ? r.l("reservationTime") : Store.now();
        if (time < Store.now() - 60_000) throw new Req.Fail(400, "预约时间不能早于当前时间");
        long window = (long) num(cfg(), "windowMinutes") * 60_000, start = time / window * window;
        Rider first = riders.get(0);
        String key = start + str(area(first.sLat, first.sLon), "name") + ">" + str(area(first.eLat, first.eLon), "name");
        String id = tripKeys.computeIfAbsent(key, k -> db.id());
        JsonObject trip = db.trips.computeIfAbsent(id, k -> o("id", id, "earliestTime", start, "latestTime", start + window,
                "tripStatus", "0", "itotalSeat", (int) num(cfg(), "seats"), "reFtVehicleTypeId", "1", "reFtRouteLineId", key,
                "reFreeLuggageNum", (int) num(cfg(), "freeLuggage"), "vehicleId", "", "driverId", ""));
        trip.addProperty("idleSeat", (int) num(cfg(), "seats") - booked(id));
        return trip;
    }

    private double price(Rider x, boolean chartered) {
        return chartered ? Json.money(db.seatPrice(x.km()) * num(cfg(), "charterSeats")) : db.seatPrice(x.km());
    }

    private JsonArray sites(String tripId, Rider x) {
        JsonArray a = new JsonArray();
        a.add(o("siteId", tripId + "1", "siteName", x.sName, "siteLat", x.sLat, "siteLon", x.sLon, "adcode", str(area(x.sLat, x.sLon), "adcode")));
        a.add(o("siteId", tripId + "2", "siteName", x.eName, "siteLat", x.eLat, "siteLon", x.eLon, "adcode", str(area(x.eLat, x.eLon), "adcode")));
        return a;
    }

    private static JsonArray priceList(String tripId, double price) {
        JsonArray a = new JsonArray();
        a.add(o("id", tripId + "0", "ftTripOrderlistId", tripId, "reSeatPrice", price));
        return a;
    }

    Object availableTrips(Req r) {
        List<Rider> riders = riders(r);
        boolean chartered = r.s("isChartered", "0").equals("1");
        JsonObject trip = trip(r, riders).deepCopy();
        int want = riders.stream().mapToInt(Rider::count).sum(), idle = (int) num(trip, "idleSeat");
        JsonArray list = new JsonArray();
        if (chartered ? idle < num(cfg(), "seats") : idle < want) return list;
        trip.add("siteIdList", sites(str(trip, "id"), riders.get(0)));
        trip.add("ftTripOrderlistPriceList", priceList(str(trip, "id"), price(riders.get(0), chartered)));
        trip.addProperty("idleLuggageNum", Math.max(0, (int) num(trip, "reFreeLuggageNum") - riders.get(0).luggage));
        list.add(trip);
        return list;
    }

    Object createPiece(Req r) {
        JsonObject user = r.user();
        String member = r.memberId();
        List<Rider> riders = riders(r);
        boolean face = r.path.contains("4Face"), chartered = r.s("isChartered", "0").equals("1");
        String tripId = r.s("tripId");
        JsonObject trip = db.trips.get(tripId);
        if (trip == null && face) { // the driver's own trip, from the QR the driver shows
            trip = o("id", tripId, "earliestTime", Store.now(), "latestTime", Store.now() + 1_800_000L, "tripStatus", "1",
                    "driverId", r.s("driverId"), "vehicleId", r.s("vehicleId"));
            db.driver(r.s("driverId"));
            db.trips.put(tripId, trip);
        }
        if (trip == null) throw new Req.Fail(404, "班次不存在: " + tripId);
        int want = riders.stream().mapToInt(Rider::count).sum();
        int idle = (int) num(cfg(), "seats") - booked(tripId);
        if (chartered ? idle < num(cfg(), "seats") : idle < want) throw new Req.Fail(400, "余座不足");
        boolean company = r.has("ftPieceOrderlists");
        String status = company && str(user, "isCompany").equals("1") ? "20" : "10";
        String id = db.id();
        JsonObject piece = piece(id, member, trip, riders.get(0), chartered, status, r);
        if (face && r.d("orderAmount", 0) > 0) piece.addProperty("ftOrderAmount", Json.money(r.d("orderAmount")));
        if (company) {
            JsonArray kids = new JsonArray();
            double total = 0;
            for (Rider x : riders) {
                JsonObject kid = piece(db.id(), member, trip, x, chartered, status, r);
                kid.addProperty("parentId", id);
                db.put(db.pieces, member, str(kid, "ftPieceId"), kid);
                db.kind.put(str(kid, "ftPieceId"), "piece");
                kids.add(kid);
                total += num(kid, "ftOrderAmount");
            }
            piece.add("ftPieceOrderlists", kids);
            piece.addProperty("ftOrderAmount", Json.money(total));
            piece.addProperty("ftMemberNum", String.valueOf(want));
        }
        piece.addProperty("ftPayAmount", status.equals("20") ? num(piece, "ftOrderAmount") : 0);
        db.put(db.pieces, member, id, piece);
        db.kind.put(id, "piece");
        return created(piece);
    }

    private JsonObject piece(String id, String member, JsonObject trip, Rider x, boolean chartered, String status, Req r) {
        String tripId = str(trip, "id");
        JsonArray sites = sites(tripId, x);
        JsonObject user = r.user();
        return o("ftPieceId", id, "ftTripId", tripId, "ftMemberId", member, "ftDriverId", str(trip, "driverId"), "ftVehicleId", str(trip, "vehicleId"),
                "ftOrderStatus", status, "ftOrderAmount", Json.money(price(x, chartered) * (chartered ? 1 : x.count)), "ftDiscountAmount", 0,
                "ftMemberNum", String.valueOf(x.count), "ftLuggageNum", String.valueOf(x.luggage), "ftIsChartered", chartered ? 1 : 0,
                "ftMemberStartPointName", x.sName, "ftMemberStartPointLat", String.valueOf(x.sLat), "ftMemberStartPointLon", String.valueOf(x.sLon),
                "ftMemberEndPointName", x.eName, "ftMemberEndPointLat", String.valueOf(x.eLat), "ftMemberEndPointLon", String.valueOf(x.eLon),
                "ftEarliestTime", str(trip, "earliestTime"), "ftLatestTime", str(trip, "latestTime"),
                "ftEstimatePickUpEarliestTime", str(trip, "earliestTime"), "ftEstimatePickUpLatestTime", str(trip, "latestTime"),
                "ftGetOnType", "1", "ftGetOffType", "1", "ftGetOnLocationFtSiteId", tripId + "1", "ftGetOffLocationFtSiteId", tripId + "2",
                "ftReSitesOfLine", sites, "ftIsEvaluate", "0", "ftIsInvoice", "0", "ftInvoiceAmount", 0, "isWalkNavigation", "0",
                "ftIsReservation", r.s("isReservation", "0"), "ftReservationTime", r.s("reservationTime", str(trip, "earliestTime")),
                "ftPhoneNumber", x.phone.isEmpty() ? str(user, "phoneNumber") : x.phone, "ftReFtVehicleTypeId", r.s("ftVehicleTypeId", "1"),
                "ftPieceCreateTime", String.valueOf(Store.now()), "ftTripStatus", str(trip, "tripStatus"));
    }

    /** A piece as PinTripOrderBean (what the create endpoints answer). */
    private JsonObject created(JsonObject p) {
        JsonObject o = o("id", str(p, "ftPieceId"), "tripId", str(p, "ftTripId"), "driverId", str(p, "ftDriverId"), "memberId", str(p, "ftMemberId"),
                "orderStatus", str(p, "ftOrderStatus"), "orderAmount", num(p, "ftOrderAmount"), "memberNum", (int) num(p, "ftMemberNum"),
                "luggageNum", (int) num(p, "ftLuggageNum"), "isChartered", (int) num(p, "ftIsChartered"),
                "memberStartPointName", str(p, "ftMemberStartPointName"), "memberStartPointLat", num(p, "ftMemberStartPointLat"),
                "memberStartPointLon", num(p, "ftMemberStartPointLon"), "memberEndPointName", str(p, "ftMemberEndPointName"),
                "memberEndPointLat", num(p, "ftMemberEndPointLat"), "memberEndPointLon", num(p, "ftMemberEndPointLon"),
                "earliestTime", str(p, "ftEarliestTime"), "latestTime", str(p, "ftLatestTime"), "getOnType", str(p, "ftGetOnType"),
                "getOffType", str(p, "ftGetOffType"), "getOnLocationFtSiteId", str(p, "ftGetOnLocationFtSiteId"),
                "getOffLocationFtSiteId", str(p, "ftGetOffLocationFtSiteId"), "siteIdList", p.get("ftReSitesOfLine"),
                "isWalkNavigation", str(p, "isWalkNavigation"), "isReservation", str(p, "ftIsReservation"),
                "reservationTime", lng(p, "ftReservationTime"), "passengerPhone", str(p, "ftPhoneNumber"),
                "ftVehicleTypeId", str(p, "ftReFtVehicleTypeId"), "createTime", lng(p, "ftPieceCreateTime"),
                "ftTripOrderlistPriceList", priceList(str(p, "ftTripId"), num(p, "ftOrderAmount") / Math.max(1, num(p, "ftMemberNum"))));
        if (p.has("ftPieceOrderlists")) {
            JsonArray kids = new JsonArray();
            for (JsonElement k : p.getAsJsonArray("ftPieceOrderlists")) kids.add(created(k.getAsJsonObject()));
            o.add("ftPieceOrderlists", kids);
        }
        return o;
    }

    /** A piece as PinFtTripOrderBean (lists and detail), with the driver and car once assigned. */
    private JsonObject shown(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("parentId");
        if (p.has("ftPieceOrderlists")) {
            JsonArray kids = new JsonArray();
            for (JsonElement k : p.getAsJsonArray("ftPieceOrderlists")) kids.add(shown(db.pieces.get(str(k.getAsJsonObject(), "ftPieceId"))));
            o.add("ftPieceOrderlists", kids);
        }
        if (!str(p, "ftDriverId").isEmpty()) {
            JsonObject d = db.driver(str(p, "ftDriverId"));
            o.add("driverAndCar", o("driverUserName", str(d, "userName"), "driverNickName", str(d, "nickName"),
                    "driverPhoneNumber", str(d, "phoneNumber"), "userPicture", str(d, "userPicture"), "score", num(d, "score"),
                    "vehicleCarNo", str(d, "carNo"), "vehicleColor", str(d, "vehicleColor"), "brand", str(d, "brand"),
                    "model", str(d, "carType"), "orderTotal", 0));
        }
        return o;
    }

    Object pieceList(Req r) {
        List<String> statuses = r.list("pieceOrderStatus");
        boolean company = r.path.contains("company");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : db.mine(db.pieces, r.memberId()))
            if (!p.has("parentId") && p.has("ftPieceOrderlists") == company
                    && (statuses.isEmpty() || statuses.contains(str(p, "ftOrderStatus")))) list.add(shown(p));
        return Json.page(list, r, "records");
    }

    Object invoiceablePieces(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : db.mine(db.pieces, r.memberId()))
            if (!p.has("parentId") && str(p, "ftOrderStatus").equals("40") && str(p, "ftIsInvoice").equals("0")) list.add(shown(p));
        return Json.page(list, r, "records");
    }

    Object pieceDetail(Req r) {
        return shown(db.owned(db.pieces, r.s("pieceId"), r));
    }

    /** The pickup route of a trip (asked once a piece is paid): its paid pieces' boarding points, earliest first. */
    Object pickupRoute(Req r) {
        String trip = r.s("tripId");
        JsonArray route = new JsonArray();
        db.pieces.values().stream().filter(p -> str(p, "ftTripId").equals(trip) && !p.has("ftPieceOrderlists")
                        && Set.of("20", "25").contains(str(p, "ftOrderStatus")))
                .sorted((a, b) -> Long.compare(lng(a, "ftEstimatePickUpEarliestTime"), lng(b, "ftEstimatePickUpEarliestTime")))
                .forEach(p -> route.add(o("pieceId", str(p, "ftPieceId"), "siteName", str(p, "ftMemberStartPointName"),
                        "siteLat", str(p, "ftMemberStartPointLat"), "siteLon", str(p, "ftMemberStartPointLon"))));
        if (route.isEmpty()) throw new Req.Fail(400, "没有待接的乘客");
        return route;
    }

    Object evaluate(Req r) {
        JsonObject p = db.owned(db.pieces, r.s("pieceOrderId"), r);
        if (!str(p, "ftOrderStatus").equals("40")) throw new Req.Fail(400, "行程未完成，不能评价");
        if (!str(p, "ftIsEvaluate").equals("0")) throw new Req.Fail(400, "订单已评价");
        int level = r.i("evaluateLevel", 0);
        if (level < 1 || level > 5) throw new Req.Fail(400, "评价等级应为 1 到 5");
        String name = new String[]{"非常不满意", "不满意", "一般", "满意", "非常满意"}[level - 1];
        p.addProperty("ftIsEvaluate", "1");
        p.addProperty("ftEvaluateLevel", level + ".0");
        p.addProperty("ftEvaluateContent", r.s("evaluateContent", ""));
        p.addProperty("ftEvaluateAdditional", r.s("evaluateAdditional", ""));
        p.addProperty("ftEvaluateTime", String.valueOf(Store.now()));
        return o("evaluationName", name, "pieceOrderId", str(p, "ftPieceId"), "driverId", str(p, "ftDriverId"),
                "evaluateLevel", level + ".0", "evaluateContent", str(p, "ftEvaluateContent"), "evaluateAdditional", str(p, "ftEvaluateAdditional"));
    }

    Object orderShare(Req r) {
        JsonObject p = db.owned(db.pieces, r.s("orderId"), r);
        return o("appType", r.s("appType", "yunnan"), "currentId", r.memberId(), "distType", r.s("distType", "member"),
                "srcType", r.s("srcType", "member"), "orderId", str(p, "ftPieceId"), "orderType", r.s("orderType", "7"),
                "recommendActivityCode", "ORDER_SHARE", "recommendActivityShareRecordsId", db.id());
    }

    Object cancel(Req r) {
        List<String> ids = new ArrayList<>();
        for (String k : new String[]{"pieceIdList", "pieceIds", "ids"}) if (r.has(k)) ids.addAll(r.list(k));
        if (ids.isEmpty()) ids.add(r.any("pieceId", "ftPieceId", "orderId", "id"));
        String refund = "0";
        for (String id : ids) {
            JsonObject p = db.owned(db.pieces, id, r);
            if (!Set.of("10", "20", "25").contains(str(p, "ftOrderStatus"))) throw new Req.Fail(400, "订单当前状态不能取消");
            if (num(p, "ftPayAmount") > 0) refund = "1";
            p.addProperty("ftCancelReason", r.s("cancelReason", r.s("reason", "")));
            p.addProperty("ftCancelTime", String.valueOf(Store.now()));
            move(p, "50");
        }
        return o("pieceId", String.join(",", ids), "isNeedRefund", refund);
    }

    Object priceRules(Req r) {
        JsonArray out = new JsonArray(), areas = cfg().getAsJsonArray("areas");
        for (JsonElement a : areas) {
            JsonObject s = a.getAsJsonObject();
            JsonArray lines = new JsonArray();
            for (JsonElement b : areas) {
                JsonObject e = b.getAsJsonObject();
                if (e == s) continue;
                double seat = db.seatPrice(Store.km(num(s, "lat"), num(s, "lon"), num(e, "lat"), num(e, "lon")));
                lines.add(o("startSiteName", str(s, "name"), "endSiteName", str(e, "name"), "startAdcode", str(s, "adcode"),
                        "endAdcode", str(e, "adcode"), "seatPrice", seat, "charteredPrice", Json.money(seat * num(cfg(), "charterSeats")),
                        "priceMultiplier", "1.0", "siteStart", str(s, "name"), "siteEnd", str(e, "name")));
            }
            out.add(o("startSiteName", str(s, "name"), "endSiteName", "", "startAdcode", str(s, "adcode"), "endAdcode", "",
                    "seatPrice", 0, "charteredPrice", 0, "priceMultiplier", "1.0", "routeLines", lines));
        }
        return out;
    }

    // ---------------------------------------------------------------- driver side
    void move(JsonObject p, String to) {
        String id = str(p, "ftPieceId"), from = str(p, "ftOrderStatus"), tripId = str(p, "ftTripId");
        if (!STATUSES.contains(to)) throw new Req.Fail(400, "快线订单状态只能是 " + STATUSES);
        if (ENDED.contains(from)) throw new Req.Fail(400, "订单已结束: " + from);
        JsonObject trip = db.trips.get(tripId);
        if (Set.of("25", "30", "40").contains(to) && str(trip, "driverId").isEmpty()) {
            JsonObject d = db.driver(str(cfg(), "driverId"));
            trip.addProperty("driverId", str(d, "id"));
            trip.addProperty("vehicleId", str(d, "vehicleId"));
            trip.addProperty("tripStatus", "1");
            db.publish("/mqtt/tripStatus_" + tripId, o("driverId", str(d, "id"), "tirpId", tripId, "tripStatus", "1"));
        }
        if (trip != null) {
            p.addProperty("ftDriverId", str(trip, "driverId"));
            p.addProperty("ftVehicleId", str(trip, "vehicleId"));
        }
        p.addProperty("ftOrderStatus", to);
        if (to.equals("25"))
            db.publish("/mqtt/member/pickup_time_" + id, o("pieceId", id, "ftEstimatePickUpEarliestTime", str(p, "ftEstimatePickUpEarliestTime"),
                    "ftEstimatePickUpLatestTime", str(p, "ftEstimatePickUpLatestTime")));
        db.publish("/mqtt/pieceStatus_" + id, o("orderStatus", to, "pieceId", id, "tirpId", tripId));
        if (p.has("ftPieceOrderlists")) for (JsonElement k : p.getAsJsonArray("ftPieceOrderlists")) {
            JsonObject kid = db.pieces.get(str(k.getAsJsonObject(), "ftPieceId"));
            if (!ENDED.contains(str(kid, "ftOrderStatus"))) move(kid, to);
        }
        refreshKids(p);
    }

    /** A company piece shows its children as they are now. */
    void refreshKids(JsonObject p) {
        if (!p.has("ftPieceOrderlists")) return;
        JsonArray kids = new JsonArray();
        for (JsonElement k : p.getAsJsonArray("ftPieceOrderlists")) kids.add(db.pieces.get(str(k.getAsJsonObject(), "ftPieceId")));
        p.add("ftPieceOrderlists", kids);
    }

    // ---------------------------------------------------------------- site carpool (siteCarpool on 28031)
    private JsonObject site(String name) {
        for (JsonElement e : db.cfg("siteCarpool").getAsJsonArray("sites"))
            if (str(e.getAsJsonObject(), "name").equals(name)) return e.getAsJsonObject();
        return null;
    }

    Object sites(Req r) {
        String flag = r.s("siteFlag");
        if (!flag.equals("1") && !flag.equals("2")) throw new Req.Fail(400, "siteFlag 只能是 1 或 2");
        JsonArray out = new JsonArray();
        for (JsonElement e : db.cfg("siteCarpool").getAsJsonArray("sites")) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "flag").equals(flag)) continue;
            String side = flag.equals("1") ? "start" : "end";
            out.add(o("id", str(s, "id"), side + "Name", str(s, "name"), side + "Lat", str(s, "lat"), side + "Lon", str(s, "lon"),
                    side + "Code", flag.equals("1") ? (Object) (int) num(s, "id") : str(s, "id"), "isUse", "1", "remark", ""));
        }
        return out;
    }

    Object siteRoutes(Req r) {
        JsonObject from = site(r.s("startName")), to = site(r.s("endName")), c = db.cfg("siteCarpool");
        if (from == null || to == null) throw new Req.Fail(400103, "没有匹配的路线");
        long after = r.l("startTime") * 1000, day = Store.day(String.valueOf(after));
        JsonObject d = db.driver(str(c, "driverId"));
        double km = Store.km(num(from, "lat"), num(from, "lon"), num(to, "lat"), num(to, "lon"));
        JsonArray out = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("times")) {
            String[] hm = t.getAsString().split(":");
            long at = day + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60_000;
            if (at < after) continue;
            String key = str(from, "id") + ">" + str(to, "id") + "@" + at;
            String tripId = tripKeys.computeIfAbsent(key, k -> db.id());
            JsonObject trip = db.siteTrips.computeIfAbsent(tripId, k -> o("id", Long.parseLong(tripId), "tripId", tripId,
                    "startName", str(from, "name"), "endName", str(to, "name"), "startCode", (int) num(from, "id"), "endCode", (int) num(to, "id"),
                    "earliestTime", at, "latestTime", at + 15 * 60_000, "startTime", t.getAsString(),
                    "endTime", new SimpleDateFormat("HH:mm").format(new Date(at + Store.minutes(km) * 60_000L)),
                    "totalSeat", (int) num(c, "seats"), "idleSeat", (int) num(c, "seats"),
                    "unitPrice", String.valueOf(Json.money(km * num(c, "perKm"))), "encrypt", "3", "driverId", lng(d, "id"),
                    "userName", str(d, "userName"), "phoneNumber", str(d, "phoneNumber"), "carType", str(d, "carType"),
                    "carNo", str(d, "carNo"), "vehicleId", lng(d, "vehicleId"), "userPicture", str(d, "userPicture"),
                    "createTime", Store.now(), "remark", ""));
            if (num(trip, "idleSeat") >= r.i("memberNum", 1)) out.add(trip);
        }
        if (out.isEmpty()) throw new Req.Fail(400103, "没有匹配的路线");
        return out;
    }

    Object sitePlaceOrder(Req r) {
        JsonObject trip = db.siteTrips.get(r.s("tripId")), user = r.user();
        if (trip == null) throw new Req.Fail(404, "班次不存在: " + r.s("tripId"));
        int n = r.i("memberNum", 0);
        if (n < 1) throw new Req.Fail(400, "乘车人数至少为 1");
        if (num(trip, "idleSeat") < n) throw new Req.Fail(400, "余座不足");
        trip.addProperty("idleSeat", (int) num(trip, "idleSeat") - n);
        String id = db.id();
        JsonObject p = o("id", Long.parseLong(id), "pieceId", Long.parseLong(id), "tripId", lng(trip, "tripId"), "orderStatus", 1000,
                "memberNum", n, "unitPrice", str(trip, "unitPrice"), "orderAmount", Json.money(num(trip, "unitPrice") * n),
                "startName", str(trip, "startName"), "endName", str(trip, "endName"), "startCode", (int) num(trip, "startCode"),
                "endCode", (int) num(trip, "endCode"), "earliestTime", lng(trip, "earliestTime"), "latestTime", lng(trip, "latestTime"),
                "userName", str(trip, "userName"), "phoneNumber", str(trip, "phoneNumber"), "carType", str(trip, "carType"),
                "carNo", str(trip, "carNo"), "nickName", str(user, "nickName"), "idleSeat", (int) num(trip, "idleSeat"),
                "totalSeat", (int) num(trip, "totalSeat"), "isCheckTicket", 0);
        db.kind.put(id, "site");
        return db.put(db.sitePieces, r.memberId(), id, p);
    }

    Object sitePieces(Req r) {
        List<String> statuses = r.list("orderStatus");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : db.mine(db.sitePieces, r.memberId()))
            if (statuses.isEmpty() || statuses.contains(str(p, "orderStatus"))) list.add(p);
        return Json.page(list, r, "list");
    }

    Object sitePiece(Req r) {
        return db.owned(db.sitePieces, r.s("pieceId"), r);
    }

    Object siteDriver(Req r) {
        JsonObject p = db.owned(db.sitePieces, r.s("pieceId"), r);
        JsonObject d = db.driver(str(db.siteTrips.get(str(p, "tripId")), "driverId")).deepCopy();
        d.remove("lat");
        d.remove("lon");
        d.addProperty("orderTotal", 0);
        return d;
    }

    Object siteTicket(Req r) {
        JsonObject p = db.owned(db.sitePieces, r.s("pieceId"), r);
        return o("url", "http://images.travel.example/ticket/" + str(p, "id") + ".png"); // the app loads it as it is
    }

    Object siteCancel(Req r) {
        JsonObject p = db.owned(db.sitePieces, r.s("pieceId"), r);
        if (!str(p, "orderStatus").equals("1000") && !str(p, "orderStatus").equals("2000")) throw new Req.Fail(400, "订单当前状态不能取消");
        JsonObject trip = db.siteTrips.get(str(p, "tripId"));
        trip.addProperty("idleSeat", (int) num(trip, "idleSeat") + (int) num(p, "memberNum"));
        p.addProperty("orderStatus", 4000);
        return new StubServer.Said("已取消", null);
    }

    void moveSite(JsonObject p, String to) {
        if (!Set.of("1000", "2000", "3000", "4000").contains(to)) throw new Req.Fail(400, "拼车订单状态只能是 1000, 2000, 3000, 4000");
        p.addProperty("orderStatus", Integer.parseInt(to));
    }
}
