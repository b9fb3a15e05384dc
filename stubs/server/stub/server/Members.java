/*
 * Stand-in backend (stubs/server): members (SMS code login, profile, real-name, addresses,
 * recommendation) and the home-screen configuration (version, service menus, counties, cities,
 * adverts, news, passenger counts, flights).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stub.server.Json.num;
import static stub.server.Json.o;
import static stub.server.Json.str;

final class Members {
    private final Store db;
    private final Random random = new Random();
    private final Map<String, JsonObject> realNames = new HashMap<>(); // memberId -> AuthInfoBean
    private final long started = Store.now();

    Members(Store db) {
        this.db = db;
    }

    // ---------------------------------------------------------------- login
    Object sendCode(Req r) {
        String phone = r.phone("phoneNumber");
        String code = String.format("%06d", random.nextInt(1_000_000));
        db.codes.put(phone, code);
        StubServer.log("SMS code for " + phone + ": " + code);
        return new StubServer.Said("验证码已发送", null);
    }

    Object checkCode(Req r) {
        if (!r.s("code").equals(db.codes.get(r.phone("phoneNumber")))) throw new Req.Fail(400, "验证码错误");
        return new StubServer.Said("验证成功", null);
    }

    Object login(Req r) {
        String phone = r.phone("phoneNumber");
        if (!r.s("passWord").equals(db.codes.get(phone))) throw new Req.Fail(400, "验证码错误");
        db.codes.remove(phone);
        JsonObject u = db.users.get(phone);
        boolean isNew = u == null;
        if (isNew) u = register(phone);
        u.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        db.sessions.values().removeIf(s -> s == db.users.get(phone));
        db.sessions.put(str(u, "uuid"), u);
        JsonObject shown = u.deepCopy();
        shown.addProperty("isNew", isNew ? "1" : "0");
        return o("userInfo", shown);
    }

    private JsonObject register(String phone) {
        String id = db.id();
        JsonObject u = o("id", Long.parseLong(id), "phoneNumber", phone, "userName", phone,
                "nickName", "用户" + phone.substring(7), "sex", "0", "birth", "", "births", "", "userPicture", "",
                "isNew", "0", "isAuth", 0, "isCompany", "0", "isTest", "0", "memberOrderWhite", "0", "status", "1",
                "province", "", "city", "", "address", "", "remark", "", "enable", 1, "createTime", Store.now());
        db.users.put(phone, u);
        long end = Store.now();
        String endDay = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(end + 30L * 86_400_000));
        for (JsonElement e : db.seed.getAsJsonArray("newMemberCoupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy(), k = o("id", db.id(), "endTime", endDay, "count", 1,
                    "createTime", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), "webappType", "1");
            c.remove("days");
            k.entrySet().forEach(x -> c.add(x.getKey(), x.getValue()));
            db.put(db.coupons, id, str(c, "id"), c);
        }
        for (JsonElement e : db.seed.getAsJsonArray("newMemberCards")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String cid = db.id();
            c.remove("days");
            c.addProperty("id", cid);
            c.addProperty("discountId", cid);
            c.addProperty("memberId", id);
            c.addProperty("balance", num(c, "amount"));
            c.addProperty("voucher", num(c, "amount"));
            c.addProperty("freeVoucher", num(c, "amount"));
            c.addProperty("freeCondition", 0);
            c.addProperty("count", 1);
            c.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            c.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(end + 90L * 86_400_000)));
            db.put(db.cards, id, cid, c);
        }
        StubServer.log("new member " + id + " " + phone);
        return u;
    }

    // ---------------------------------------------------------------- profile
    Object profile(Req r) {
        return r.user();
    }

    Object update(Req r) {
        JsonObject u = r.user();
        if (r.has("sex")) {
            if (!r.s("sex").matches("[012]")) throw new Req.Fail(400, "性别取值错误");
            u.addProperty("sex", r.s("sex"));
        }
        if (r.has("births")) {
            u.addProperty("births", r.s("births"));
            u.addProperty("birth", String.valueOf(Store.day(r.s("births")))); // the app reads birth as a timestamp
        }
        if (r.has("nickName")) u.addProperty("nickName", r.s("nickName"));
        return u;
    }

    Object uploadImage(Req r) {
        JsonObject u = r.user();
        if (r.upload == null || r.upload.length == 0) throw new Req.Fail(400, "缺少参数: fileimg");
        u.addProperty("userPicture", "head/member_" + str(u, "id") + "_" + Store.now() + ".jpg");
        db.files.put(str(u, "userPicture"), r.upload);
        JsonArray a = new JsonArray();
        a.add(u);
        return a;
    }

    Object auth(Req r) {
        JsonObject u = r.user();
        String name = r.s("realName"), card = r.s("cardNo");
        if (!card.matches("\\d{17}[\\dXx]")) throw new Req.Fail(400, "身份证号码格式不正确");
        u.addProperty("isAuth", 1);
        JsonObject a = o("realName", name, "cardNo", card.toUpperCase());
        realNames.put(str(u, "id"), a);
        return new StubServer.Said("认证成功", a);
    }

    Object authInfo(Req r) {
        JsonObject a = realNames.get(r.memberId());
        return a != null ? a : o("realName", "", "cardNo", "");
    }

    Object cancelAccount(Req r) {
        JsonObject u = r.user();
        if (!r.phone("phoneNumber").equals(str(u, "phoneNumber"))) throw new Req.Fail(400, "手机号与当前账号不符");
        db.users.remove(str(u, "phoneNumber"));
        db.sessions.values().removeIf(s -> s == u);
        return new StubServer.Said("账号已注销", null);
    }

    Object addresses(Req r) {
        return Json.page(db.mine(db.addresses, r.memberId()), r, "list");
    }

    Object updateAddress(Req r) {
        String member = r.memberId(), type = r.s("addressType");
        if (!type.equals("1") && !type.equals("2")) throw new Req.Fail(400, "addressType 只能是 1 或 2");
        r.d("latitude");
        r.d("longitude");
        String id = db.mine(db.addresses, member).stream().filter(a -> str(a, "addressType").equals(type))
                .map(a -> str(a, "id")).findFirst().orElseGet(db::id);
        JsonObject a = o("id", id, "address", r.s("address"), "subaddress", r.s("subAddress", ""), "latitude", r.s("latitude"),
                "longitude", r.s("longitude"), "addressType", type, "type", Integer.parseInt(type), "encrypt", r.s("encrypt", "3"),
                "adCode", r.s("adCode", ""), "citycode", r.s("citycode", ""), "city", r.s("city", ""));
        db.put(db.addresses, member, id, a);
        return o("id", Long.parseLong(id), "addressType", type, "enable", 1, "remark", "", "createTime", Store.now(), "updateTime", Store.now());
    }

    Object deviceToken(Req r) {
        String token = r.s("deviceToken"), member = r.s("id", "");
        db.deviceTokens.put(member, token);
        StubServer.log("device token of member " + member + ": " + token);
        return null;
    }

    // ---------------------------------------------------------------- recommendation
    Object recommendId(Req r) {
        return o("appType", r.s("appType", "yunnan"), "distType", r.s("distType", "member"),
                "downloadUrl", str(db.seed, "downloadUrl"), "recommendId", "R" + r.memberId());
    }

    Object doRecommend(Req r) {
        String rid = r.s("recommendId"), me = r.memberId();
        if (!r.s("currentUserType", "member").equals("member")) throw new Req.Fail(400, "只能推荐乘客");
        if (!rid.startsWith("R") || db.users.values().stream().noneMatch(u -> ("R" + str(u, "id")).equals(rid)))
            throw new Req.Fail(404, "推荐码无效");
        if (rid.equals("R" + me)) throw new Req.Fail(400, "不能推荐自己");
        r.user().addProperty("remark", "recommendedBy:" + rid.substring(1));
        return new StubServer.Said("推荐成功", null);
    }

    // ---------------------------------------------------------------- home configuration
    Object version(Req r) {
        JsonObject v = db.cfg("appVersion").deepCopy();
        boolean newer = compare(str(v, "version_"), r.s("version")) > 0;
        v.addProperty("url_all", newer ? "https://images.travel.example/" + str(v, "url_") : "");
        if (!newer) v.addProperty("url_", ""); // no newer release: nothing to download (Settings reads url_)
        v.addProperty("create_time", started);
        return v;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    Object menus(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.seed.getAsJsonArray("menus")) {
            JsonObject m = e.getAsJsonObject().deepCopy(), rule = db.rule(str(m, "routeDriverType"));
            m.addProperty("adcode", r.s("adcode", ""));
            m.addProperty("routeCost", str(rule, "lowFee"));
            m.addProperty("routeMileFee", str(rule, "mileFee"));
            m.addProperty("routeDurationFee", str(rule, "timeFee"));
            m.addProperty("routeDistanceFee", str(rule, "distanceFee"));
            m.addProperty("routeMile", num(rule, "longMile"));
            m.addProperty("routeDistance", 0);
            m.addProperty("routeDuration", 0);
            m.add("priceRuleBean", rule);
            list.add(m);
        }
        return Json.page(list, r, "list");
    }

    Object openCounty(Req r) {
        r.s("date");
        JsonArray list = db.seed.getAsJsonArray("counties");
        return o("date", String.valueOf(list.toString().hashCode() & 0x7fffffff), "list", list);
    }

    Object openCity(Req r) {
        return o("list", db.seed.getAsJsonArray("cities"));
    }

    Object adverts(Req r) {
        String type = r.s("advertiseType");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.seed.getAsJsonArray("adverts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("createTime", started);
            if (str(a, "advertiseType").equals(type)) list.add(a);
        }
        return o("totalCount", list.size(), "list", list);
    }

    Object paxNum(Req r) {
        return db.seed.getAsJsonArray("paxNum");
    }

    /** Arrival of a flight at the airport the shuttle serves, on the given day. */
    Object flights(Req r) {
        String no = r.s("flightNo").toUpperCase();
        if (!no.matches("[A-Z0-9]{2}\\d{3,4}")) throw new Req.Fail(400, "航班号格式不正确");
        long day = Store.day(r.s("depTime"));
        long dep = day + (7 + Math.floorMod(no.hashCode(), 12)) * 3_600_000L, arr = dep + 150 * 60_000L;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject ap = db.cfg("airport");
        JsonObject flight = o("FlightNo", no, "FlightCompany", no.substring(0, 2), "FlightArr", str(ap, "name"),
                "FlightArrAirport", str(ap, "name"), "FlightArrcode", str(ap, "code"), "FlightArrLat", num(ap, "lat"),
                "FlightArrLon", num(ap, "lon"), "FlightDeptimePlanDate", f.format(dep), "FlightArrtimePlanDate", f.format(arr),
                "FlightArrtimeDate", f.format(arr), "FlightState", dep > Store.now() ? "计划" : "到达", "fcategory", "0",
                "FlightDepcode", "", "FlightDep", "", "FlightDepAirport", "", "ShareFlag", "0", "StopFlag", "0", "LegFlag", "0");
        JsonArray list = new JsonArray();
        list.add(flight);
        return o("flightNo", no, "flightResponse", list);
    }

    // ---------------------------------------------------------------- news
    Object newsList(Req r) {
        return Json.page(db.news, r, "list");
    }

    Object newsDetail(Req r) {
        String id = r.s("messageId");
        JsonObject n = db.news.stream().filter(x -> str(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Req.Fail(404, "消息不存在: " + id));
        JsonObject d = n.deepCopy();
        d.addProperty("messageString", str(n, "messageContent"));
        return d;
    }
}
