/*
 * Stand-in backend (stubs/server): payment (28051), coupons and cards, refunds, invoices.
 * The pay endpoints answer what the app hands to the Alipay / WeChat SDKs and the CMB bank app or
 * H5 page. Those are billing services: the SDKs here report not installed / not paid and the bank
 * page served here never reports success, so nothing gets paid by itself. Only an order whose coupon
 * covers the fare is settled at once (the app's own zero-amount path: data "支付成功" or {}).
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static stub.server.Json.lng;
import static stub.server.Json.num;
import static stub.server.Json.o;
import static stub.server.Json.str;

final class Payments {
    private final Store db;
    private final Rides rides;
    private final Shuttle shuttle;

    Payments(Store db, Rides rides, Shuttle shuttle) {
        this.db = db;
        this.rides = rides;
        this.shuttle = shuttle;
    }

    /** An order to pay: its kind, what it costs now and whether it is paid. */
    private record Due(String kind, String id, JsonObject o, double amount, boolean paid) {}

    private Due due(Req r) {
        String id = r.any("orderNo", "orderId", "pieceId");
        String kind = db.kind.get(id);
        if (kind == null || !r.memberId().equals(db.owner.get(id))) throw new Req.Fail(404, "订单不存在: " + id);
        return switch (kind) {
            case "car" -> {
                JsonObject o = db.orders.get(id);
                String s = str(o, "orderStatus");
                if (!s.equals("4") && !s.equals("5")) throw new Req.Fail(400, "订单未到支付状态");
                yield new Due(kind, id, o, num(o, "payAmount"), s.equals("5"));
            }
            case "piece" -> {
                JsonObject o = db.pieces.get(id);
                String s = str(o, "ftOrderStatus");
                if (Set.of("50", "60", "0", "80").contains(s)) throw new Req.Fail(400, "订单已取消");
                yield new Due(kind, id, o, num(o, "ftOrderAmount"), !s.equals("10"));
            }
            case "site" -> {
                JsonObject o = db.sitePieces.get(id);
                yield new Due(kind, id, o, num(o, "orderAmount"), !str(o, "orderStatus").equals("1000"));
            }
            default -> {
                JsonObject o = db.cityOrders.get(id);
                if (num(o, "cityOrderStatus") == 60) throw new Req.Fail(400, "订单已取消");
                yield new Due(kind, id, o, num(o, "payAmount"), num(o, "payStatus") == 2);
            }
        };
    }

    Object pay(Req r, String channel) {
        Due d = due(r);
        if (d.paid) throw new Req.Fail(400, "订单已支付");
        boolean cityCoupon = d.kind.equals("city") && num(d.o, "discountId") != 0;
        JsonObject coupon = cityCoupon ? null : db.coupon(r.memberId(), r.s("discountMemberId", ""));
        double off = Store.discount(coupon, d.amount), owe = Json.money(d.amount - off);
        if (owe <= 0) {
            settle(d, coupon, off);
            return d.kind.equals("car") && channel.equals("ali") ? "支付成功" : new JsonObject();
        }
        String no = d.id + "_" + Store.now();
        StubServer.log("payment " + channel + " order " + d.id + " amount " + owe + " (waiting for the channel)");
        JsonObject biz = o("out_trade_no", no, "total_amount", String.format("%.2f", owe), "subject", "示例出行订单" + d.id,
                "body", r.s("body", ""), "product_code", "QUICK_MSECURITY_PAY");
        switch (channel) {
            case "ali" -> {
                // The sign parameter is the hex SHA-256 digest of biz_content from sign(), not the
                // RSA2 signature that Alipay's sign_type=RSA2 stands for (SHA256withRSA over the
                // sorted parameters, Base64-encoded), so Alipay would not accept this order
                // string.
                String info = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&version=1.0"
                        + "&timestamp=" + enc(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()))
                        + "&biz_content=" + enc(biz.toString()) + "&sign=" + enc(sign(biz.toString()));
                return d.kind.equals("car") || d.kind.equals("site") ? info : o("aliPayResponseStr", info);
            }
            case "wx" -> {
                String ts = String.valueOf(Store.now() / 1000), nonce = sign(no).substring(0, 16);
                // The sign is the first 32 hex digits, upper-cased, of a SHA-256 over the trade
                // number, nonce and timestamp, not WeChat Pay's signature, which is keyed with the
                // merchant's API key and computed over the sorted request fields, so WeChat would
                // not accept it.
                return o("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109", "prepayid", "wx" + no, "noncestr", nonce,
                        "timestamp", ts, "package", "Sign=WXPay", "sign", sign(no + nonce + ts).substring(0, 32).toUpperCase());
            }
            case "cmbApp" -> {
                return o("cmbAppRequest", "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEU"
                        + "&requesttype=post&charset=utf-8&jsonRequestData=" + enc(biz.toString()));
            }
            default -> {
                String page = "<html><head><meta charset=\"utf-8\"><title>一网通支付</title></head><body>"
                        + "<h3>招商银行一网通支付</h3><p>订单 " + d.id + "，应付 ¥" + String.format("%.2f", owe) + "</p>"
                        + "<form method=\"post\" action=\"https://api.example:28051/app/cmbpay/bankPage\">"
                        + "<input type=\"hidden\" name=\"orderNo\" value=\"" + d.id + "\">"
                        + "卡号 <input name=\"cardNo\"><br>手机号 <input name=\"phone\"><br><button type=\"submit\">确认支付</button></form></body></html>";
                return o("cmbPage", page);
            }
        }
    }

    /** The bank's H5 page after "pay": the bank answers but never reports a success. */
    Object bankPage(Req r) {
        return new StubServer.Raw("text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"></head><body>"
                + "<h3>支付未完成</h3><p>银行未确认订单 " + r.s("orderNo", "") + " 的付款，请稍后重试或更换支付方式。</p></body></html>");
    }

    private void settle(Due d, JsonObject coupon, double off) {
        // the stored-value card is the member's money: what it paid stays the order's paid (and invoiceable) amount
        boolean card = coupon != null && coupon.has("balance");
        if (coupon != null) {
            String cid = str(coupon, "id");
            if (card) coupon.addProperty("balance", Json.money(num(coupon, "balance") - off));
            else db.coupons.remove(cid);
        }
        db.paidWith.put(d.id, card ? "card:" + str(coupon, "id") : "0");
        StubServer.log("order " + d.id + " settled by " + (card ? "stored-value card" : "coupon") + " (" + off + ")");
        switch (d.kind) {
            case "car" -> {
                d.o.addProperty("discountFee", card ? "0" : String.valueOf(off));
                d.o.addProperty("payAmount", card ? String.valueOf(off) : "0");
                d.o.addProperty("payTime", String.valueOf(Store.now()));
                d.o.addProperty("payType", "0");
                rides.move(d.o, "5");
            }
            case "piece" -> {
                d.o.addProperty("ftDiscountAmount", card ? 0 : off);
                d.o.addProperty("ftPayAmount", card ? off : 0);
                d.o.addProperty("ftInvoiceAmount", card ? off : 0);
                d.o.addProperty("ftPayTime", String.valueOf(Store.now()));
                shuttle.move(d.o, "20");
            }
            case "site" -> shuttle.moveSite(d.o, "2000");
            default -> {
                d.o.addProperty("discountPrice", Json.money(num(d.o, "discountPrice") + off));
                d.o.addProperty("payAmount", 0);
                d.o.addProperty("payStatus", 2);
            }
        }
    }

    Object payStatus(Req r) {
        if (!due(r).paid) throw new Req.Fail(400, "订单未支付");
        return new StubServer.Said("支付成功", new JsonObject());
    }

    Object bankOrder(Req r) {
        return o("version", "1.0", "charset", "UTF-8", "rspData", o("orderStatus", due(r).paid ? "0" : "1"));
    }

    Object refund(Req r) {
        if (r.has("refundNo")) {
            JsonObject f = db.refunds.get(r.s("refundNo"));
            if (f == null || !r.memberId().equals(db.owner.get(str(f, "orderId")))) throw new Req.Fail(404, "退款单不存在: " + r.s("refundNo"));
            f.addProperty("state", "refunding");
            return new StubServer.Said("退款申请已提交", null);
        }
        String id = r.any("pieceId", "orderNo", "orderId");
        JsonObject p = db.pieces.containsKey(id) ? db.owned(db.pieces, id, r) : db.owned(db.sitePieces, id, r);
        double paid = num(p, p.has("ftPayAmount") ? "ftPayAmount" : "orderAmount");
        boolean cancelled = Set.of("50", "60", "0", "4000").contains(str(p, p.has("ftOrderStatus") ? "ftOrderStatus" : "orderStatus"));
        if (!cancelled || paid <= 0 || !db.paidWith.containsKey(id) || db.paidWith.get(id).equals("0")) throw new Req.Fail(400, "订单无需退款");
        JsonObject card = db.cards.get(db.paidWith.get(id).replace("card:", ""));
        if (card != null) card.addProperty("balance", Json.money(num(card, "balance") + paid)); // back onto the card at once
        db.refunds.put(db.id(), o("orderId", id, "amount", paid, "state", card != null ? "refunded" : "refunding"));
        return new StubServer.Said(card != null ? "已退回储值卡" : "退款申请已提交", null);
    }

    // ---------------------------------------------------------------- coupons and cards
    private List<JsonObject> usable(Req r, List<JsonObject> all) {
        double amount = r.d("payAmount", -1);
        String call = r.s("callType", "0");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all)
            if ((amount < 0 || num(c, "freeCondition") <= amount) && (str(c, "callType").equals("0") || str(c, "callType").equals(call))) out.add(c);
        return out;
    }

    Object coupons(Req r) {
        List<JsonObject> list = usable(r, db.mine(db.coupons, r.memberId()));
        return o("list", list, "totalCount", list.size());
    }

    Object couponPage(Req r) {
        return Json.page(usable(r, db.mine(db.coupons, r.memberId())), r, "list");
    }

    Object cards(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : db.mine(db.cards, r.memberId())) if (num(c, "balance") > 0) list.add(c);
        return o("list", list, "totalCount", list.size());
    }

    private JsonArray routeNames() {
        JsonArray a = new JsonArray();
        for (JsonElement e : db.cfg("intercity").getAsJsonArray("lines"))
            a.add(str(e.getAsJsonObject(), "startName") + "-" + str(e.getAsJsonObject(), "endName"));
        return a;
    }

    Object couponDetail(Req r) {
        JsonObject c = db.owned(db.coupons, r.s("id"), r);
        return o("id", lng(c, "id"), "freeCondition", num(c, "freeCondition"), "freeVoucher", num(c, "freeVoucher"), "couponType", str(c, "couponType"),
                "webappType", str(c, "webappType"), "createTime", str(c, "createTime"), "endTime", str(c, "endTime"), "routeName", routeNames());
    }

    Object cardDetail(Req r) {
        JsonObject c = db.owned(db.cards, r.s("id"), r);
        return o("type", (int) num(c, "type"), "amount", num(c, "amount"), "balance", num(c, "balance"), "name", str(c, "discountName"),
                "endTime", str(c, "endTime"), "content", str(c, "discountContent"), "routeName", routeNames());
    }

    // ---------------------------------------------------------------- invoices
    Object applyInvoice(Req r) {
        String member = r.memberId();
        List<String> ids = r.list("pieceIdList");
        if (ids.isEmpty()) throw new Req.Fail(400, "缺少参数: pieceIdList");
        String flag = r.s("invoiceTypeFlg");
        if (!flag.equals("0") && !flag.equals("1")) throw new Req.Fail(400, "invoiceTypeFlg 只能是 0(电子) 或 1(纸质)");
        if (flag.equals("0") && !r.s("emailAddress").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Req.Fail(400, "邮箱格式不正确");
        if (flag.equals("1")) r.s("mailAddress");
        double amount = 0;
        JsonArray orders = new JsonArray();
        for (String id : ids) {
            String kind = db.kind.get(id);
            if (kind == null || !member.equals(db.owner.get(id))) throw new Req.Fail(404, "订单不存在: " + id);
            JsonObject o = switch (kind) {
                case "car" -> db.orders.get(id);
                case "piece" -> db.pieces.get(id);
                case "city" -> db.cityOrders.get(id);
                default -> throw new Req.Fail(400, "该订单不能开票: " + id);
            };
            boolean done = kind.equals("car") ? str(o, "orderStatus").equals("5") : kind.equals("piece") ? str(o, "ftOrderStatus").equals("40") : num(o, "cityOrderStatus") == 50;
            boolean open = kind.equals("car") ? str(o, "invoiceFlg").equals("0") : kind.equals("piece") ? str(o, "ftIsInvoice").equals("0") : !db.invoiced.contains(id);
            if (!done || !open) throw new Req.Fail(400, "订单未完成或已开票: " + id);
            double paid = num(o, kind.equals("piece") ? "ftPayAmount" : "payAmount");
            amount += paid;
            orders.add(o("id", Long.parseLong(id), "orderType", kind.equals("car") ? 1 : kind.equals("piece") ? 7 : 8, "payAmount", paid,
                    "startName", str(o, kind.equals("car") ? "orderStart" : kind.equals("piece") ? "ftMemberStartPointName" : "startRouteName"),
                    "endName", str(o, kind.equals("car") ? "orderEnd" : kind.equals("piece") ? "ftMemberEndPointName" : "endRouteName"),
                    "startTime", lng(o, kind.equals("car") ? "createTime" : kind.equals("piece") ? "ftPieceCreateTime" : "planStartTime")));
        }
        for (String id : ids) {
            if (db.orders.containsKey(id)) db.orders.get(id).addProperty("invoiceFlg", "1");
            else if (db.pieces.containsKey(id)) db.pieces.get(id).addProperty("ftIsInvoice", "1");
            else db.invoiced.add(id);
        }
        String id = db.id();
        JsonObject inv = o("id", id, "memberId", Long.parseLong(member), "titleType", r.s("titleType"), "companyTitle", r.s("companyTitle"),
                "taxpayerNumber", r.s("taxpayerNumber", ""), "invoiceContent", r.s("invoiceContent", "客运服务费"),
                "invoiceAmount", Json.money(amount), "invoiceTypeFlg", flag, "emailAddress", r.s("emailAddress", ""),
                "emailAdress", r.s("emailAddress", ""), "mailAddress", r.s("mailAddress", ""), "addressee", r.s("addressee", ""),
                "contactPhone", r.s("contactPhone", ""), "registerAddress", r.s("registerAddress", ""), "registerPhone", r.s("registerPhone", ""),
                "accountBank", r.s("accountBank", ""), "accountNumber", r.s("accountNumber", ""), "remark", r.s("remark", ""),
                "invoiceFlg", "0", "applyTime", Store.now(), "createTime", String.valueOf(Store.now()), "orderIds", String.join(",", ids),
                "pieceIdList", r.arr("pieceIdList"));
        db.put(db.invoices, member, id, inv);
        inv.add("orders", orders);
        JsonObject shown = inv.deepCopy();
        shown.remove("orders");
        return shown;
    }

    Object invoicePage(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : db.mine(db.invoices, r.memberId()))
            list.add(o("invoiceId", lng(i, "id"), "invoiceAmount", num(i, "invoiceAmount"), "invoiceTypeFlg", (int) num(i, "invoiceTypeFlg"),
                    "invoiceFlg", (int) num(i, "invoiceFlg"), "applyTime", lng(i, "applyTime")));
        return Json.page(list, r, "list");
    }

    Object invoiceDetail(Req r) {
        JsonObject i = db.owned(db.invoices, r.s("invoiceId"), r);
        JsonObject vo = o("id", lng(i, "id"), "addressee", str(i, "addressee"), "applyTime", lng(i, "applyTime"), "companyTitle", str(i, "companyTitle"),
                "contactPhone", str(i, "contactPhone"), "emailAddress", str(i, "emailAddress"), "invoiceAmount", str(i, "invoiceAmount"),
                "invoiceContent", str(i, "invoiceContent"), "invoiceFlg", str(i, "invoiceFlg"), "invoiceTypeFlg", str(i, "invoiceTypeFlg"),
                "invoiceUrl", "", "taxpayerNumber", str(i, "taxpayerNumber"));
        return o("invoiceVO", vo, "list", i.get("orders"));
    }

    Object sendInvoice(Req r) {
        JsonObject i = db.owned(db.invoices, r.s("invoiceId"), r);
        String mail = r.s("emailAddress");
        if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Req.Fail(400, "邮箱格式不正确");
        i.addProperty("emailAddress", mail);
        StubServer.log("invoice " + str(i, "id") + " sent to " + mail);
        return new StubServer.Said("发票已发送至 " + mail, null);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String sign(String s) {
        try {
            byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : h) b.append(String.format("%02x", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
