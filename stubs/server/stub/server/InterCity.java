/*
 * Stand-in backend (stubs/server): intercity "城际" (28091): cities, lines, parkings and ferry prices,
 * daily shifts and seats made from the seed lines, passengers, contacts, orders (also face-to-face),
 * cancel, evaluation, price rules; and how the driver side moves an intercity order (control port).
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
 * Serves the intercity endpoints from the Store's "intercity" config, which is re-read on each
 * call for cities, lines, parkings, ferry tiers and the vehicle layout. Shifts are made lazily by
 * shifts(): one per line and departure time, keyed in shiftKeys and kept in db.shifts, so a shift
 * must be listed before an order or seat map can name it. Orders go into db.cityOrders, and
 * orderShift links each one that is not face-to-face to its shift. Free seats and child places are
 * never stored as counters: refresh() and seatMap() recount them through sold() from the orders on
 * the shift. After creation, an order's status changes only through move(), which publishes each
 * change on MQTT.
 */
final class InterCity {
    /**
     * The targets the driver side may set. move() also accepts 60 (cancelled), but 60 is kept out
     * of this set, which is what the error message lists.
     */
    static final Set<String> STATUSES = Set.of("0", "10", "20", "30", "40", "50");
    private final Store db;
    /**
     * The key is the line id, "@" and the departure time in millis. Through computeIfAbsent, the
     * same line and time always give the same shift id across calls.
     */
    private final Map<String, String> shiftKeys = new HashMap<>();   // line@time -> shift id
    /**
     * Face-to-face orders get no entry here, so sold() never counts their passengers against any
     * shift.
     */
    private final Map<String, String> orderShift = new HashMap<>();  // order id -> shift id

    InterCity(Store db) {
        this.db = db;
    }

    private JsonObject cfg() {
        return db.cfg("intercity");
    }

    /**
     * First tries the line's own start and end names, then the district names of its adcodes. The
     * first line that matches either way wins; no match gives 404.
     */
    private JsonObject line(String start, String end) {
        for (JsonElement e : cfg().getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            if (str(l, "startName").equals(start) && str(l, "endName").equals(end)) return l;
            if (adName(str(l, "startAdcode")).equals(start) && adName(str(l, "endAdcode")).equals(end)) return l;  // the app sends district names
        }
        throw new Req.Fail(404, "线路不存在: " + start + "-" + end);
    }

    /**
     * Searches the adList of every city and gives "" when no district has the code.
     */
    private String adName(String adCode) {
        for (JsonElement c : cfg().getAsJsonArray("cities"))
            for (JsonElement a : c.getAsJsonObject().getAsJsonArray("adList"))
                if (str(a.getAsJsonObject(), "adCode").equals(adCode)) return str(a.getAsJsonObject(), "adName");
        return "";
    }

    /**
     * The distance between the line's start and end coordinates, as Store.km gives it; it sets the
     * fare floor.
     */
    private static double lineKm(JsonObject l) {
        return Store.km(num(l, "startLat"), num(l, "startLon"), num(l, "endLat"), num(l, "endLon"));
    }

    /** Ferry (door to parking) price for one rider by distance, -1 beyond the service range. */
    private double ferry(double km) {
        // Tiers are half-open, [mileageMin, mileageMax), and the first tier that matches wins.
        // With tiers 0–5 and 5–10, a distance of 5 gets the second tier's price and a distance of
        // 10 gets -1.
        for (JsonElement e : cfg().getAsJsonObject("ferry").getAsJsonArray("tiers")) {
            JsonObject t = e.getAsJsonObject();
            if (km >= num(t, "mileageMin") && km < num(t, "mileageMax")) return num(t, "price");
        }
        return -1;
    }

    /** Every city with lines; with startName (the start district's name) the cities its lines reach. */
    Object cities(Req r) {
        // An empty startName means no filter: every city is listed.
        String q = r.s("startName", "");
        Set<String> reach = new java.util.HashSet<>();
        // reach collects the endCityadcode of every line starting in the city that has a district
        // named q. If no district has that name, reach stays empty and the filtered list below is
        // empty.
        for (JsonElement e : cfg().getAsJsonArray("cities"))
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("adList"))
                if (str(a.getAsJsonObject(), "adName").equals(q))
                    for (JsonElement l : cfg().getAsJsonArray("lines"))
                        if (str(l.getAsJsonObject(), "startCityadcode").equals(str(e.getAsJsonObject(), "cityCode")))
                            reach.add(str(l.getAsJsonObject(), "endCityadcode"));
        JsonArray list = new JsonArray();
        for (JsonElement e : cfg().getAsJsonArray("cities")) {
            if (!q.isEmpty() && !reach.contains(str(e.getAsJsonObject(), "cityCode"))) continue;
            // The copy takes the added boundary, so the config's cities are left unchanged.
            JsonObject c = e.getAsJsonObject().deepCopy();
            for (JsonElement a : c.getAsJsonArray("adList")) {   // service area: the ferry range around the district's centre
                JsonObject ad = a.getAsJsonObject();
                // dLat turns effectiveKm into degrees at about 111 km per degree. dLon widens it
                // by 1/cos(lat) because degrees of longitude shrink away from the equator. For
                // example, 11.1 km at latitude 60 gives dLat 0.1 and dLon 0.2.
                double lat = num(ad, "referLat"), lon = num(ad, "referLon"), dLat = num(cfg().getAsJsonObject("ferry"), "effectiveKm") / 111.0,
                        dLon = dLat / Math.cos(Math.toRadians(lat));
                JsonArray ring = new JsonArray();
                // The four corners of a rectangle, in the order south-west, south-east,
                // north-east, north-west. The boundary holds this single ring.
                for (double[] p : new double[][]{{-1, -1}, {-1, 1}, {1, 1}, {1, -1}}) ring.add(o("lat", lat + p[0] * dLat, "lon", lon + p[1] * dLon));
                JsonArray boundary = new JsonArray();
                boundary.add(ring);
                ad.add("boundary", boundary);
            }
            list.add(c);
        }
        // totalCount is simply the list's size; nothing is paged.
        return o("totalCount", list.size(), "list", list);
    }

    Object lines(Req r) {
        String ad = r.s("adcode");
        JsonArray all = new JsonArray(), hot = new JsonArray();
        for (JsonElement e : cfg().getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            // adcode may be either a district's or a city's code; lines starting in either are
            // listed. Each listed line is a copy with isUse forced to "1".
            if (!str(l, "startAdcode").equals(ad) && !str(l, "startCityadcode").equals(ad)) continue;
            l.addProperty("isUse", "1");
            all.add(l);
            if (num(l, "hot") == 1) hot.add(l);
        }
        return o("listHots", hot, "listLines", all);
    }

    Object parkings(Req r) {
        JsonObject l = line(r.s("startName"), r.s("endName"));
        JsonArray starts = new JsonArray(), ends = new JsonArray();
        double range = num(cfg().getAsJsonObject("ferry"), "effectiveKm");
        for (JsonElement e : cfg().getAsJsonArray("parkings")) {
            JsonObject p = e.getAsJsonObject();
            // A parking is on the start side when its adcode shares its first four characters with
            // the line's startCityadcode, for example 330106 against 330100. Otherwise it is on
            // the end side if it shares them with endCityadcode, and it is skipped if it matches
            // neither. Start is tested first, so a parking matching both goes to the start side.
            boolean start = str(p, "adcode").startsWith(str(l, "startCityadcode").substring(0, 4));
            if (!start && !str(p, "adcode").startsWith(str(l, "endCityadcode").substring(0, 4))) continue;
            String side = start ? "userStart" : "userEnd";
            // Without the user's coordinates for that side, km is -1, which gives price 0 and "-1"
            // in both distance fields. A distance at or beyond the range gives userToEndDistance
            // "-1" and price 0, while userToEndDistanceActual still shows the real distance.
            double km = r.has(side + "Lat") ? Store.km(r.d(side + "Lat"), r.d(side + "Lon"), num(p, "lat"), num(p, "lon")) : -1;
            boolean ok = km >= 0 && km < range;
            JsonObject y = o("id", str(p, "id"), "parkingName", str(p, "parkingName"), "parkingLat", num(p, "lat"), "parkingLon", num(p, "lon"),
                    "parkingAdcode", str(p, "adcode"), "parkingStatus", 1, "type", start ? 1 : 2, "startAdcode", str(l, "startAdcode"),
                    "effectiveDistance", String.valueOf(range), "configDistance", String.valueOf(range),
                    "userToEndDistance", ok ? String.valueOf(Json.money(km)) : "-1",
                    "userToEndDistanceActual", km < 0 ? "-1" : String.valueOf(Json.money(km)),
                    "price", ok ? ferry(km) : 0, "multiple", num(cfg().getAsJsonObject("ferry"), "multiple"));
            (start ? starts : ends).add(y);
        }
        return o("startParkingList", starts, "endParkingList", ends);
    }

    /**
     * Rows times columns, minus one for the driver's seat and one for each noSeat cell. For
     * example, 3×4 with one noSeat cell gives 10.
     */
    private int sellable() {
        JsonObject v = cfg().getAsJsonObject("vehicle");
        return (int) (num(v, "rows") * num(v, "cols")) - 1 - v.getAsJsonArray("noSeat").size();
    }

    /** Passengers (and seats) taken on a shift by orders not cancelled. */
    private List<JsonObject> sold(String shiftId) {
        List<JsonObject> out = new ArrayList<>();
        orderShift.forEach((order, shift) -> {
            JsonObject o = db.cityOrders.get(order);
            if (shift.equals(shiftId) && num(o, "cityOrderStatus") != 60)
                o.getAsJsonArray("listPassenger").forEach(p -> out.add(p.getAsJsonObject()));
        });
        return out;
    }

    private JsonObject shift(JsonObject l, long at, Req r) {
        // The shift's fixed fields are built only when the id is first seen. Later config changes
        // do not reach an existing shift; only the parking fields and the seat counts below are
        // rewritten on each call.
        String key = str(l, "id") + "@" + at, id = shiftKeys.computeIfAbsent(key, k -> db.id());
        JsonObject v = cfg().getAsJsonObject("vehicle"), d = db.driver(str(cfg(), "driverId"));
        // The floor is the larger of minFare and money(line km × perKm); minFare 30 against 100 km
        // × 0.5 gives 50. The charter price is the floor times the sellable seats.
        double floor = Math.max(num(cfg(), "minFare"), Json.money(lineKm(l) * num(cfg(), "perKm")));
        // Pick-up is pickUpMinutes before departure; 30 minutes puts it 1,800,000 ms earlier.
        long pick = at - (long) num(cfg(), "pickUpMinutes") * 60_000;
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        JsonObject s = db.shifts.computeIfAbsent(id, k -> o("id", Long.parseLong(id), "cityRouteLineId", str(l, "id"),
                "vehicleId", lng(d, "vehicleId"), "driverId", lng(d, "id"), "ftVehicleTypeId", str(v, "ftVehicleTypeId"),
                "ftVehicleTypeName", str(v, "ftVehicleTypeName"), "vehicleTypeImg", str(v, "vehicleTypeImg"),
                "planStartTime", at, "planPickUpTime", pick, "startTime", hm.format(new Date(at)), "pickUpTime", hm.format(new Date(pick)),
                "frequencyStatus", 1, "maxNumChildren", (int) num(cfg(), "maxChildren"), "floorPrice", floor,
                "charteredPrice", Json.money(floor * sellable()), "discountChildren", num(cfg(), "childRate") * 10, // in tenths
                "supportSeatSelection", l.get("supportSeatSelection").getAsBoolean(), "charter", true));
        // These are overwritten on every listing, so the stored shift carries the parking of the
        // latest request.
        s.addProperty("parkingId", r.s("parkingId", ""));
        s.addProperty("parkingName", parkingName(r.s("parkingId", "")));
        return refresh(s);
    }

    /** Idle seats and child seats left, from the orders on the shift. */
    private JsonObject refresh(JsonObject s) {
        // idleSeat is sellable() minus the passengers counted by sold(). Child places left are
        // maxChildren minus the counted passengers with passengerType 2.
        List<JsonObject> sold = sold(str(s, "id"));
        s.addProperty("idleSeat", sellable() - sold.size());
        s.addProperty("surplusNumChildren", (int) num(cfg(), "maxChildren") - (int) sold.stream().filter(p -> num(p, "passengerType") == 2).count());
        return s;
    }

    private JsonObject lineById(String id) {
        for (JsonElement e : cfg().getAsJsonArray("lines")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Req.Fail(404, "线路不存在: " + id);
    }

    private String parkingName(String id) {
        for (JsonElement e : cfg().getAsJsonArray("parkings"))
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "parkingName");
        return "";
    }

    Object shifts(Req r) {
        JsonObject l = line(r.s("startName"), r.s("endName"));
        // Each configured HH:mm is added to the day's start; 08:30 gives day + 510 × 60,000 ms.
        // Times at or before now are left out, and each remaining time is created or refreshed
        // through shift().
        long day = Store.day(r.s("startDate"));
        JsonArray list = new JsonArray();
        for (JsonElement t : cfg().getAsJsonArray("shiftTimes")) {
            String[] hm = t.getAsString().split(":");
            long at = day + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60_000;
            if (at > Store.now()) list.add(shift(l, at, r));
        }
        return o("totalCount", list.size(), "list", list);
    }

    private JsonObject knownShift(String id) {
        JsonObject s = db.shifts.get(id);
        if (s == null) throw new Req.Fail(404, "班次不存在: " + id);
        return s;
    }

    Object seats(Req r) {
        return seatMap(knownShift(r.s("frequencyId")));
    }

    /**
     * Seats are numbered "row,col" from 1 and checked in this order: driverSeat gives 5, a noSeat
     * cell gives 4, a seat named by a counted passenger gives 3, and any other seat gives 0
     * (free). The noSeat test looks for the quoted coordinate in the array's JSON text. A seat id
     * is shift id × 100 + row × 10 + col, so shift 7, row 2, column 3 gives 723. Every seat is
     * priced at the shift's floor price.
     */
    private JsonObject seatMap(JsonObject s) {
        JsonObject v = cfg().getAsJsonObject("vehicle");
        Set<String> taken = new java.util.HashSet<>();
        sold(str(s, "id")).forEach(p -> taken.add(str(p, "seatCoordinate")));
        JsonArray list = new JsonArray();
        for (int row = 1; row <= num(v, "rows"); row++)
            for (int col = 1; col <= num(v, "cols"); col++) {
                String c = row + "," + col;
                int status = c.equals(str(v, "driverSeat")) ? 5 : v.getAsJsonArray("noSeat").toString().contains("\"" + c + "\"") ? 4 : taken.contains(c) ? 3 : 0;
                list.add(o("id", lng(s, "id") * 100 + row * 10 + col, "cityFrequencyId", lng(s, "id"), "seatCoordinate", c,
                        "seatPrice", num(s, "floorPrice"), "activityPrice", num(s, "floorPrice"), "status", status));
            }
        return o("vehicleRow", (int) num(v, "rows"), "vehicleCol", (int) num(v, "cols"), "list", list);
    }

    Object ferryPrice(Req r) {
        // This is the price for one rider; multiple is returned but not applied, unlike in
        // createOrder.
        double km = r.d("distance"), price = ferry(km);
        if (price < 0) throw new Req.Fail(400, "超出接送范围");
        return o("multiple", num(cfg().getAsJsonObject("ferry"), "multiple"), "distance", km, "price", price, "type", 1);
    }

    Object priceRules(Req r) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray tiers = new JsonArray();
        // The tiers are copied once with their id rewritten through lng, and the same array is
        // attached to every line's entry.
        for (JsonElement e : cfg().getAsJsonObject("ferry").getAsJsonArray("tiers")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("id", lng(t, "id"));
            tiers.add(t);
        }
        for (JsonElement e : cfg().getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            double floor = Math.max(num(cfg(), "minFare"), Json.money(lineKm(l) * num(cfg(), "perKm")));
            list.add(o("id", lng(l, "id"), "startName", str(l, "startName"), "endName", str(l, "endName"), "floorPrice", floor,
                    "charteredPrice", Json.money(floor * sellable()), "vehicleName", str(cfg().getAsJsonObject("vehicle"), "ftVehicleTypeName"),
                    "city", str(l, "startCityName"), "multiple", num(cfg().getAsJsonObject("ferry"), "multiple"), "ferryPriceList", tiers));
        }
        return Json.page(list, r, "list");
    }

    // ---------------------------------------------------------------- passengers and contacts
    Object passengers(Req r) {
        JsonObject p = Json.page(db.mine(db.passengers, r.memberId()), r, "list");
        // Renames the page's keys pages and total to pageCount and totalCount.
        return o("current", p.get("current"), "pageCount", p.get("pages"), "totalCount", p.get("total"), "list", p.get("list"));
    }

    Object savePassenger(Req r) {
        // A path containing "edit" rewrites an existing passenger after db.owned checks it;
        // otherwise a new id is taken. Type 1 (adult) needs the passenger's own ID card and phone,
        // type 2 (child) needs the guardian's, and any other type gives 400.
        String member = r.memberId(), id = r.path.contains("edit") ? r.s("id") : db.id();
        if (r.path.contains("edit")) db.owned(db.passengers, id, r);
        int type = r.i("passengerType", 0);
        JsonObject p = o("id", Long.parseLong(id), "memberId", member, "passengerName", r.s("passengerName"), "passengerType", type,
                "createTime", Store.now(), "updateTime", Store.now(), "enable", 1, "remark", "");
        if (type == 1) {
            p.addProperty("certificateType", r.i("certificateType", 1));
            p.addProperty("certificateCode", card(r, "certificateCode"));
            p.addProperty("phoneNumber", r.phone("phoneNumber"));
        } else if (type == 2) {
            p.addProperty("guardianName", r.s("guardianName"));
            p.addProperty("guardianCertificateType", r.i("guardianCertificateType", 1));
            p.addProperty("guardianCertificateCode", card(r, "guardianCertificateCode"));
            p.addProperty("guardianCertificatePhoneNumber", r.phone("guardianCertificatePhoneNumber"));
        } else throw new Req.Fail(400, "passengerType 只能是 1(成人) 或 2(儿童)");
        db.put(db.passengers, member, id, p);
        return new StubServer.Said("保存成功", null);
    }

    private static String card(Req r, String k) {
        String v = r.s(k);
        // Checks only the form: 17 digits, then a digit or X. Upper-casing stores a trailing x as
        // X.
        if (!v.matches("\\d{17}[\\dXx]")) throw new Req.Fail(400, "证件号码格式不正确");
        return v.toUpperCase();
    }

    /**
     * The caller picks the map, passengers or contacts; db.owned runs before the removal.
     */
    Object delete(Req r, Map<String, JsonObject> map) {
        String id = r.s("id");
        db.owned(map, id, r);
        map.remove(id);
        return new StubServer.Said("删除成功", null);
    }

    Object contacts(Req r) {
        return Json.page(db.mine(db.contacts, r.memberId()), r, "list");
    }

    Object saveContact(Req r) {
        String member = r.memberId(), id = r.path.contains("edit") ? r.s("id") : db.id();
        if (r.path.contains("edit")) db.owned(db.contacts, id, r);
        db.put(db.contacts, member, id, o("id", id, "contactName", r.s("contactName"), "contactPhoneNumber", r.phone("contactPhoneNumber")));
        return new StubServer.Said("保存成功", null);
    }

    // ---------------------------------------------------------------- orders
    Object createOrder(Req r) {
        // A path containing FaceToFace skips the shift, line and seat checks, takes its price from
        // cityOrderAmount and records the driver named in driverId. Any other order needs a shift
        // from cityFrequencyId that was made earlier by shifts().
        String member = r.memberId(), id = db.id();
        boolean face = r.path.contains("FaceToFace");
        JsonArray in = r.arr("listPassenger");
        if (in.isEmpty()) throw new Req.Fail(400, "缺少参数: listPassenger");
        JsonObject shift = face ? null : knownShift(r.s("cityFrequencyId"));
        JsonObject l = face ? null : lineById(str(shift, "cityRouteLineId"));
        // The shift is refreshed first so that idleSeat and surplusNumChildren reflect the orders
        // already placed.
        if (shift != null) refresh(shift);
        JsonArray passengers = new JsonArray();
        int adults = 0, children = 0;
        Set<String> free = new java.util.HashSet<>();
        // free holds only status-0 seats, so driver, no-seat and sold cells cannot be chosen.
        if (shift != null) seatMap(shift).getAsJsonArray("list")
                .forEach(s -> { if (num(s.getAsJsonObject(), "status") == 0) free.add(str(s.getAsJsonObject(), "seatCoordinate")); });
        for (JsonElement e : in) {
            JsonObject p = e.getAsJsonObject(), q = new JsonObject();
            // Only these keys are copied, so other fields in the request are dropped. A numeric
            // key that is missing becomes 0.
            for (String k : new String[]{"passengerName", "certificateCode", "phoneNumber", "guardianName", "guardianCertificateCode",
                    "guardianCertificatePhoneNumber", "seatCoordinate", "row", "column", "remark"}) q.addProperty(k, str(p, k));
            for (String k : new String[]{"passengerType", "certificateType", "guardianCertificateType"})
                q.addProperty(k, str(p, k).isEmpty() ? 0 : (int) num(p, k));
            if (str(q, "passengerName").isEmpty()) throw new Req.Fail(400, "乘车人姓名不能为空");
            String seat = str(q, "seatCoordinate");
            // Each chosen seat is removed from free, so two passengers in one request naming the
            // same seat fail at the second. Passengers without a seat skip this check.
            if (shift != null && !seat.isEmpty() && !free.remove(seat)) throw new Req.Fail(400, "座位已售出: " + seat);
            q.addProperty("id", Long.parseLong(db.id()));
            q.addProperty("cityOrderId", Long.parseLong(id));
            q.addProperty("createTime", Store.now());
            if (num(q, "passengerType") == 2) children++;
            else adults++;
            passengers.add(q);
        }
        boolean chartered = r.i("isChartered", 0) == 1;
        double price;
        if (face) price = Json.money(r.d("cityOrderAmount"));
        else {
            // A charter needs the whole vehicle empty, that is, idleSeat equal to sellable().
            if (adults + children > num(shift, "idleSeat") || chartered && num(shift, "idleSeat") < sellable()) throw new Req.Fail(400, "余座不足");
            if (children > num(shift, "surplusNumChildren")) throw new Req.Fail(400, "该班次最多支持" + (int) num(shift, "maxNumChildren") + "个儿童座");
            // the price the confirm page shows, by the select-seat page's rule: a child pays the seat price x
            // discountChildren/10; with seats picked, only a seat picked as a child seat (status 2) does
            double floor = num(shift, "floorPrice"), child = floor * num(shift, "discountChildren") / 10;
            JsonArray picked = r.arr("listSeat");
            int childSeats = 0;
            for (JsonElement e : picked) childSeats += num(e.getAsJsonObject(), "status") == 2 ? 1 : 0;
            if (childSeats > children) throw new Req.Fail(400, "儿童座多于儿童乘车人");
            // With floor 50 and discountChildren 5, a child pays 25. With no seats picked, 2
            // adults and 1 child cost 125. With 3 seats picked, one of them at status 2, the cost
            // is 2 × 50 + 25 = 125.
            double seats = picked.isEmpty() ? adults * floor + children * child : (picked.size() - childSeats) * floor + childSeats * child;
            price = chartered ? num(shift, "charteredPrice") : Json.money(seats);
        }
        // Face-to-face orders start at status 10 and all others at 0; every new order has
        // payStatus 1.
        JsonObject order = o("cityOrderId", Long.parseLong(id), "routeLineId", l == null ? 0 : lng(l, "id"),
                "startRouteName", l == null ? r.s("startName") : str(l, "startName"), "endRouteName", l == null ? r.s("endName") : str(l, "endName"),
                "cityOrderStartName", r.s("startName"), "cityOrderEndName", r.s("endName"),
                "cityOrderMemberName", r.s("contactName"), "cityOrderMemberPhone", r.phone("contactPhoneNumber"),
                "adultNum", adults, "childNum", children, "listPassenger", passengers, "createTime", Store.now(),
                "planStartTime", face ? r.l("reservationTime") : lng(shift, "planStartTime"),
                "planPickUpTime", face ? r.l("reservationTime") : lng(shift, "planPickUpTime"),
                "cityOrderStatus", face ? 10 : 0, "payStatus", 1, "cityEvaluateId", 0, "discountPrice", 0, "discountId", 0, "discountType", 0);
        double ferries = 0;
        for (String side : new String[]{"start", "end"})
            if (r.bool(side + "Ferry")) {
                double fee = ferry(r.d(side + "Distance"));
                if (fee < 0) throw new Req.Fail(400, "超出接送范围");
                // The multiple is applied once for any number of riders above one: fee 10 with
                // multiple 1.5 gives 15 for 2 or for 5 riders. Without a parking id, the start leg
                // ends at the route's start name and the end leg starts at the route's end name.
                if (adults + children > 1) fee = Json.money(fee * num(cfg().getAsJsonObject("ferry"), "multiple")); // more riders: price x multiple
                ferries += fee;
                String parking = parkingName(r.s(side.equals("start") ? "parkingId" : "endParkingId", ""));
                order.add(side + "Ferry", o("id", db.id(), "ferryOrderPrice", fee, "ferryOrderStatus", 0,
                        "ferryStartName", side.equals("start") ? r.s("startName") : parking.isEmpty() ? str(order, "endRouteName") : parking,
                        "ferryEndName", side.equals("start") ? (parking.isEmpty() ? str(order, "startRouteName") : parking) : r.s("endName")));
            }
        // The total is seats plus ferries. The coupon's discount from Store.discount is then taken
        // off to give payAmount. discountType defaults to 2 for a coupon with a balance and to 1
        // otherwise.
        price = Json.money(price + ferries);
        double off = 0;
        if (r.has("discountId")) {
            JsonObject c = db.coupon(member, r.s("discountId"));
            off = Store.discount(c, price);
            order.addProperty("discountId", r.l("discountId"));
            order.addProperty("discountType", r.i("discountType", c.has("balance") ? 2 : 1));
        }
        order.addProperty("cityOrderPrice", price);
        order.addProperty("discountPrice", Json.money(off));
        order.addProperty("payAmount", Json.money(price - off));
        if (face) {
            JsonObject d = db.driver(r.s("driverId"));
            order.add("cityDriver", o("id", str(d, "id"), "driverName", str(d, "userName"), "driverPhone", str(d, "phoneNumber"), "carNo", str(d, "carNo")));
        } else orderShift.put(id, str(shift, "id"));
        // The db.kind entry lets the control port find this order and route its moves to move().
        db.kind.put(id, "city");
        db.put(db.cityOrders, member, id, order);
        // "price" carries payAmount, the amount after the discount.
        return o("cityOrderId", Long.parseLong(id), "price", num(order, "payAmount"), "ferry", ferries > 0);
    }

    Object orderInfo(Req r) {
        return db.owned(db.cityOrders, r.s("cityOrderId"), r);
    }

    Object orderPage(Req r) {
        List<String> statuses = r.list("list");
        boolean notInvoiced = r.s("invoice", "").equals("false");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : db.mine(db.cityOrders, r.memberId())) {
            String id = str(o, "cityOrderId");
            // Since && binds tighter than ||, an order is skipped when a non-empty status list
            // leaves out its status, or when invoice=false and the order is already invoiced. An
            // empty list keeps every status.
            if (!statuses.isEmpty() && !statuses.contains(str(o, "cityOrderStatus")) || notInvoiced && db.invoiced.contains(id)) continue;
            list.add(o("id", lng(o, "cityOrderId"), "startName", str(o, "startRouteName"), "endName", str(o, "endRouteName"),
                    "startTime", lng(o, "planStartTime"), "orderAmount", num(o, "cityOrderPrice"), "payAmount", num(o, "payAmount"),
                    "status", (int) num(o, "cityOrderStatus"), "payStatus", (int) num(o, "payStatus"), "cityEvaluateId", lng(o, "cityEvaluateId")));
        }
        return Json.page(list, r, "list");
    }

    Object cancel(Req r) {
        String id = r.s("cityOrderId");
        JsonObject o = db.owned(db.cityOrders, id, r);
        // Only statuses 0, 10 and 20 can be cancelled. A refund is recorded only for a paid order
        // (payStatus 2) with a positive amount; otherwise refundId is "0".
        if (!Set.of("0", "10", "20").contains(str(o, "cityOrderStatus"))) throw new Req.Fail(400, "订单当前状态不能取消");
        boolean refund = num(o, "payStatus") == 2 && num(o, "payAmount") > 0;
        String refundId = refund ? db.id() : "0";
        if (refund) db.refunds.put(refundId, o("orderId", id, "amount", num(o, "payAmount"), "state", "requested"));
        // Moving to 60 publishes the change, and sold() stops counting the order, which frees its
        // seats on the shift.
        move(o, "60");
        return o("cityOrderId", Long.parseLong(id), "cancelReason", r.s("cancelReason", ""), "cancelPerson", r.s("cancelPerson", "1"),
                "refund", refund, "refundId", Long.parseLong(refundId), "payType", Integer.parseInt(db.paidWith.getOrDefault(id, "0")));
    }

    Object evaluate(Req r) {
        String id = r.s("orderId");
        JsonObject o = db.owned(db.cityOrders, id, r);
        // Needs status 50 and no earlier evaluation. The level, 1 to 5, is stored as text such as
        // "4.0", and the evaluation id written to the order makes a second call fail.
        if (num(o, "cityOrderStatus") != 50) throw new Req.Fail(400, "行程未完成，不能评价");
        if (num(o, "cityEvaluateId") != 0) throw new Req.Fail(400, "订单已评价");
        int level = r.i("evaluateLevel", 0);
        if (level < 1 || level > 5) throw new Req.Fail(400, "评价等级应为 1 到 5");
        String eid = db.id();
        db.put(db.evaluations, r.memberId(), eid, o("id", eid, "orderId", Long.parseLong(id), "memberId", Long.parseLong(r.memberId()),
                "evaluateLevel", level + ".0", "level", level + ".0", "evaluateAdditional", r.s("evaluateAdditional", ""),
                "contentList", r.arr("contentList"), "createTime", Store.now()));
        o.addProperty("cityEvaluateId", Long.parseLong(eid));
        return new StubServer.Said("评价成功", null);
    }

    Object evaluateInfo(Req r) {
        return db.owned(db.evaluations, r.s("evaluateId"), r);
    }

    // ---------------------------------------------------------------- driver side
    void move(JsonObject o, String to) {
        String id = str(o, "cityOrderId"), from = str(o, "cityOrderStatus");
        // The order of statuses is not checked, so an order may move backwards, e.g. from 30 to
        // 10; only 50 and 60 are final.
        if (!STATUSES.contains(to) && !to.equals("60")) throw new Req.Fail(400, "城际订单状态只能是 " + STATUSES);
        if (from.equals("50") || from.equals("60")) throw new Req.Fail(400, "订单已结束: " + from);
        // The first move to a status other than 0 or 60 assigns the configured driver, unless the
        // order already has one, as face-to-face orders do. Each ferry leg present gets the first
        // driver in db.drivers' iteration order.
        if (!to.equals("0") && !to.equals("60") && !o.has("cityDriver")) {
            JsonObject d = db.driver(str(cfg(), "driverId"));
            o.add("cityDriver", o("id", str(d, "id"), "driverName", str(d, "userName"), "driverPhone", str(d, "phoneNumber"), "carNo", str(d, "carNo")));
            JsonObject f = db.drivers.values().iterator().next();
            JsonObject fd = o("id", str(f, "id"), "driverName", str(f, "userName"), "driverPhone", str(f, "phoneNumber"), "carNo", str(f, "carNo"));
            if (o.has("startFerry")) o.add("startFerryDriver", fd);
            if (o.has("endFerry")) o.add("endFerryDriver", fd);
        }
        // The status is stored as a number but published as the text of the target.
        o.addProperty("cityOrderStatus", Integer.parseInt(to));
        db.publish("/mqtt/orderStatus_" + id, o("orderStatus", to, "order_id", id));
    }
}
