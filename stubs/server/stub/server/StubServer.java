/*
 * Stand-in for the app's backend and MQTT broker (not the real dispatch backend, which is not rebuilt).
 * It answers every Retrofit endpoint of the app over HTTPS on the ports the app calls (28011, 28021,
 * 28031, 28051, 28061, 28091; all host names point at 127.0.0.1 through src/test/resources/hosts),
 * routing on port + path, with the {code,msg,data} wrapper and JSON keys named like the app's beans.
 * The app's other hosts (images, update download, FAQ page, the OSS bucket) are answered on http 80 and
 * https 443 by Files and Oss.
 * State is kept in memory; seed.json holds only the configuration the home screen needs.
 *
 * Start:  mvn -B -q test-compile exec:exec@stub-server      (or new StubServer().start() in a test)
 * System properties: stub.keystore (default target/stub-tls/server.p12, PKCS12, password changeit),
 *                    stub.control.port (default 28000), stub.mqtt.port (default 58919).
 *
 * The driver side: plain HTTP control port 28000 (what a driver app / dispatcher would do):
 *   POST /control/order/{id}/status?to=N   move an order (fast car 1,2,2.2,2.5,3,3.5,4,5,7,9,10;
 *                                          shuttle 10,20,25,30,40,60,0,80; intercity 0,10,20,30,40,50;
 *                                          site carpool 1000,2000,3000) and publish the change on MQTT
 *                                          (a status that means paid is refused while the order is unpaid)
 *   POST /control/order/{id}/position?lat=..&lon=..   the order's car moved (vehicle topic + track)
 *   POST /control/push?content=..&type=1   a notice: stored as news and sent on /monitor/push_
 *   POST /control/release?version=..&force=0|1&remark=..   publish a new app version (update check) and
 *                                          its APK file on the download host
 *   GET  /control/code?phone=..            the last SMS code sent to a phone (also printed on stdout)
 *   GET  /control/orders                   every order with its kind and status
 *   GET  /control/devices                  the push device token each member registered ("" before login)
 * The MQTT broker (moquette) listens on tcp port 58919; the stand-in publishes MqttBean JSON on the
 * topics the app subscribes to (/monitor/order_<id>, /monitor/vehicle_<vehicleId>, /mqtt/orderStatus_<id>,
 * /mqtt/tripStatus_<tripId>, /mqtt/pieceStatus_<pieceId>, /mqtt/member/pickup_time_<pieceId>, /monitor/push_).
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    static final int[] PORTS = {28011, 28021, 28031, 28051, 28061, 28091};

    /** One endpoint: computes {@code data} from the request and the stored state, or throws {@link Req.Fail}. */
    interface Api { Object handle(Req r) throws Exception; }

    /** A reply that is not wrapped in {code,msg,data} (the bank's H5 page). */
    record Raw(String contentType, String body) {}

    /** data with a msg of its own (screens toast the top-level msg). */
    record Said(String msg, Object data) {}

    private record Route(boolean login, Api api) {}

    final Store db;
    private final Control control;
    private final Files files;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<HttpServer> servers = new ArrayList<>();
    private ExecutorService executor;
    private Server broker;

    public StubServer() {
        db = new Store(this);
        Members m = new Members(db);
        Rides f = new Rides(db);
        Shuttle s = new Shuttle(db);
        InterCity c = new InterCity(db);
        Payments p = new Payments(db, f, s);
        files = new Files(db);
        control = new Control(db, f, s, c, files);
        // ---- 28011 config, device, recommend, msg
        on(28011, "/app/config/getMobileConfigNew.api", false, m::menus);
        on(28011, "/app/device/updatetoken.api", false, m::deviceToken);
        on(28011, "/app/msg/msglist.api", false, m::newsList);
        on(28011, "/app/msg/msgdetail.api", false, m::newsDetail);
        on(28011, "/app/recommend/getMyRecommendId.api", true, m::recommendId);
        on(28011, "/app/recommend/getRecommendIdInfinite.api", true, m::recommendId);
        on(28011, "/app/recommend/doRecommend.api", true, m::doRecommend);
        on(28011, "/app/recommend/getRecommendInfoFiniteByOrder.api", true, s::orderShare);
        // ---- 28021 member, advertise, city, discount, invoice, evaluate, alarm, version
        on(28021, "/app/member/sendcode.api", false, m::sendCode);
        on(28021, "/app/member/login.api", false, m::login);
        on(28021, "/app/member/checkCode.api", false, m::checkCode);
        on(28021, "/app/member/pifmn.api", true, m::profile);
        on(28021, "/app/member/update.api", true, m::update);
        on(28021, "/app/member/uploadimg.api", true, m::uploadImage);
        on(28021, "/app/member/auth.api", true, m::auth);
        on(28021, "/app/member/authInfo.api", true, m::authInfo);
        on(28021, "/app/member/updateUserStatus", true, m::cancelAccount);
        on(28021, "/app/member/getmemberaddress.api", true, m::addresses);
        on(28021, "/app/member/updateaddress.api", true, m::updateAddress);
        on(28021, "/app/version/version.api", false, m::version);
        on(28021, "/app/city/openCounty.api", false, m::openCounty);
        on(28021, "/app/city/openCity.api", false, m::openCity);
        on(28021, "/app/advertise/advertiseByCondition.api", false, m::adverts);
        on(28021, "/app/alarm/insertAlarm.api", true, f::alarm);
        on(28021, "/app/evaluate/evaluate.api", true, f::evaluate);
        on(28021, "/app/evaluate/queryevaluate.api", true, f::queryEvaluate);
        on(28021, "/app/discount/querydiscountNew.api", true, p::couponPage);
        on(28021, "/app/discount/queryCanUseDiscount.api", true, p::couponPage);
        on(28021, "/app/discount/getDiscount.api", true, p::coupons);
        on(28021, "/app/discount/getCanUseDiscount.api", true, p::coupons);
        on(28021, "/app/discount/queryVipDiscount.api", true, p::cards);
        on(28021, "/app/discount/queryCanUseVipDiscount.api", true, p::cards);
        on(28021, "/app/discount/detail.api", true, p::couponDetail);
        on(28021, "/app/discount/vipDetail.api", true, p::cardDetail);
        on(28021, "/app/invoice/memberapplyinvoice.api", true, p::applyInvoice);
        on(28021, "/app/invoice/invoicePage.api", true, p::invoicePage);
        on(28021, "/app/invoice/getInvoiceOrder.api", true, p::invoiceDetail);
        on(28021, "/app/invoice/sendInvoice.api", true, p::sendInvoice);
        // ---- 28031 orderlist (fast car), order, siteCarpool
        on(28031, "/app/order/nearfreecar.api", false, f::nearCars);
        on(28031, "/app/orderlist/predictPrice.api", false, f::predictPrice);
        on(28031, "/app/orderlist/getbills.api", false, f::priceRule);
        on(28031, "/app/orderlist/memberorder.api", true, f::createOrder);
        on(28031, "/app/orderlist/memberbookorder.api", true, f::createOrder);
        on(28031, "/app/orderlist/orderdetail.api", true, f::orderDetail);
        on(28031, "/app/orderlist/getdriver.api", true, f::driver);
        on(28031, "/app/orderlist/getmember.api", true, m::profile);
        on(28031, "/app/orderlist/ordertrack.api", true, f::track);
        on(28031, "/app/orderlist/queryorderlist.api", true, f::orderList);
        on(28031, "/app/orderlist/queryinvoicelist.api", true, f::invoiceableOrders);
        on(28031, "/app/orderlist/isneedpayamerce.api", true, f::cancelFee);
        on(28031, "/app/orderlist/getMemberCancelReason.api", false, f::cancelReasons);
        on(28031, "/app/orderlist/membercancleorder.api", true, f::cancelOrder);
        on(28031, "/app/orderlist/getOrderAmountDetail.api", true, f::amountDetail);
        on(28031, "/app/siteCarpool/getCancelReason.api", false, f::cancelReasons);
        on(28031, "/app/siteCarpool/getSiteList.api", false, s::sites);
        on(28031, "/app/siteCarpool/getMemberEnableOrderList.api", true, s::siteRoutes);
        on(28031, "/app/siteCarpool/confirmPlaceOrder.api", true, s::sitePlaceOrder);
        on(28031, "/app/siteCarpool/getMemberPieceLists.api", true, s::sitePieces);
        on(28031, "/app/siteCarpool/getMemberPieceListDetail.api", true, s::sitePiece);
        on(28031, "/app/siteCarpool/getCarPoolDriverInfo.api", true, s::siteDriver);
        on(28031, "/app/siteCarpool/getTicket.api", true, s::siteTicket);
        on(28031, "/app/siteCarpool/memberCancel.api", true, s::siteCancel);
        // ---- 28051 payment and refunds
        on(28051, "/app/alipay/alipayunifiedorder.api", true, r -> p.pay(r, "ali"));
        on(28051, "/app/alipay/sitecarpoolappunifiedorder.api", true, r -> p.pay(r, "ali"));
        on(28051, "/app/alipay/ft_shuttle_unified_order.api", true, r -> p.pay(r, "ali"));
        on(28051, "/app/alipay/city_unified_order.api", true, r -> p.pay(r, "ali"));
        on(28051, "/app/wxpay/appunifiedorder.api", true, r -> p.pay(r, "wx"));
        on(28051, "/app/wxpay/sitecarpoolappunifiedorder.api", true, r -> p.pay(r, "wx"));
        on(28051, "/app/wxpay/ft_shuttle_unified_order.api", true, r -> p.pay(r, "wx"));
        on(28051, "/app/wxpay/city_appunifiedorder.api", true, r -> p.pay(r, "wx"));
        on(28051, "/app/cmbpay/cmbPaySummary_app.api", true, r -> p.pay(r, "cmbApp"));
        on(28051, "/app/cmbpay/cmbPaySummary_h5.api", true, r -> p.pay(r, "cmbH5"));
        on(28051, "/app/cmbpay/cmbFindSingleOrder.api", true, p::bankOrder);
        on(28051, "/app/cmbpay/bankPage", false, p::bankPage);
        on(28051, "/app/alipay/ft_shuttle_query_order.api", true, p::payStatus);
        on(28051, "/app/wxpay/ft_shuttle_query_order.api", true, p::payStatus);
        on(28051, "/app/alipay/city_query_order.api", true, p::payStatus);
        on(28051, "/app/wxpay/query_city_order_pay_info.api", true, p::payStatus);
        on(28051, "/app/order/paydetail.api", true, f::payDetail);
        on(28051, "/app/shuttle/memberRefund.api", true, p::refund);
        on(28051, "/app/siteCarpool/siteCarpoolReturnMoney.api", true, p::refund);
        on(28051, "/app/alipay/alipay_city_refund.api", true, p::refund);
        on(28051, "/app/wxpay/wx_city_refund.api", true, p::refund);
        // ---- 28061 shuttle line
        on(28061, "/app/shuttle/getPaxNum.api", false, m::paxNum);
        on(28061, "/app/shuttle/getFlightList.api", false, m::flights);
        on(28061, "/app/shuttle/getPriceRule.api", false, s::priceRules);
        on(28061, "/app/shuttle/getavailabletrip.api", true, s::availableTrips);
        on(28061, "/app/shuttle/getCompanyAvailableTrip.api", true, s::availableTrips);
        on(28061, "/app/shuttle/membercreatepiece.api", true, s::createPiece);
        on(28061, "/app/shuttle/companyCreatePiece.api", true, s::createPiece);
        on(28061, "/app/shuttle/memberCreatePiece4Face.api", true, s::createPiece);
        on(28061, "/app/shuttle/pieceOrderListStatusByStatus.api", true, s::pieceList);
        on(28061, "/app/shuttle/companyPieceOrderListByStatus.api", true, s::pieceList);
        on(28061, "/app/shuttle/enableOpenInvoiceList.api", true, s::invoiceablePieces);
        on(28061, "/app/shuttle/pieceOrderListDetailByPieceId.api", true, s::pieceDetail);
        on(28061, "/app/shuttle/pickUpPassengerRoute.api", true, s::pickupRoute);
        on(28061, "/app/shuttle/memberAlarm.api", true, f::alarm);
        on(28061, "/app/shuttle/evaluate.api", true, s::evaluate);
        on(28061, "/app/shuttle/memberCancleOrder.api", true, s::cancel);
        on(28061, "/app/shuttle/companyCancelPiece.api", true, s::cancel);
        on(28061, "/app/shuttle/memberapplyinvoice.api", true, p::applyInvoice);
        // ---- 28091 intercity
        on(28091, "/app/openCityList.api", false, c::cities);
        on(28091, "/app/routeLines.api", false, c::lines);
        on(28091, "/app/parkingListInfo.api", false, c::parkings);
        on(28091, "/app/listFrequencyInfoNew.api", false, c::shifts);
        on(28091, "/app/listSeatInfoApp.api", false, c::seats);
        on(28091, "/app/ferryOrderPrice.api", false, c::ferryPrice);
        on(28091, "/app/RulePage.api", false, c::priceRules);
        on(28091, "/app/passenger/list.api", true, c::passengers);
        on(28091, "/app/passenger/add.api", true, c::savePassenger);
        on(28091, "/app/passenger/edit.api", true, c::savePassenger);
        on(28091, "/app/passenger/delete.api", true, r -> c.delete(r, db.passengers));
        on(28091, "/app/contact/list.api", true, c::contacts);
        on(28091, "/app/contact/add.api", true, c::saveContact);
        on(28091, "/app/contact/edit.api", true, c::saveContact);
        on(28091, "/app/contact/delete.api", true, r -> c.delete(r, db.contacts));
        on(28091, "/app/cityOrder/insertNew.api", true, c::createOrder);
        on(28091, "/app/cityOrder/createFaceToFaceOrder.api", true, c::createOrder);
        on(28091, "/app/cityOrder/info.api", true, c::orderInfo);
        on(28091, "/app/cityOrder/page.api", true, c::orderPage);
        on(28091, "/app/cityOrder/cancelNew.api", true, c::cancel);
        on(28091, "/app/cityOrder/evaluate.api", true, c::evaluate);
        on(28091, "/app/cityOrder/evaluateInfo.api", true, c::evaluateInfo);
        on(28091, "/app/cityOrder/applyInvoice.api", true, p::applyInvoice);
    }

    private void on(int port, String path, boolean login, Api api) {
        routes.put(port + " " + path, new Route(login, api));
    }

    public synchronized StubServer start() throws Exception {
        executor = Executors.newSingleThreadExecutor(); // one thread: the state needs no locks
        SSLContext tls = SSLContext.getInstance("TLS");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pass = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-tls/server.p12"))) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        tls.init(kmf.getKeyManagers(), null, null);
        // the JDK's TLS tables are set up now, before a phone in this JVM (Robolectric) adds its own provider
        tls.createSSLEngine();
        for (int port : PORTS) {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.createContext("/", ex -> serve(ex, port));
            servers.add(https);
        }
        HttpServer control = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.control.port", 28000)), 50);
        control.createContext("/control/", ex -> serve(ex, 0));
        servers.add(control);
        for (HttpServer s : servers) {
            s.setExecutor(executor);
            s.start();
        }
        files.start(tls, executor); // the file, image, FAQ and storage hosts, on the ports their URLs imply
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(Integer.getInteger("stub.mqtt.port", 58919)));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(p);
        log("listening: https " + java.util.Arrays.toString(PORTS) + ", files http 80 and https 443, control http " + control.getAddress().getPort()
                + ", mqtt tcp " + p.getProperty("port"));
        return this;
    }

    public synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        files.stop();
        if (broker != null) broker.stopServer();
        broker = null;
        if (executor != null) executor.shutdownNow();
    }

    /** Publishes one MqttBean JSON on a topic the app subscribes to. */
    void publish(String topic, JsonObject bean) {
        if (broker == null) return;
        byte[] payload = bean.toString().getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(payload)).build(), "stub-server");
        log("mqtt " + topic + " " + bean);
    }

    static void log(String s) {
        System.out.println("[stub] " + s);
    }

    private void serve(HttpExchange ex, int port) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object out;
        try {
            Req r = new Req(db, port, ex);
            if (port == 0) {
                out = Json.ok(control.handle(r));
            } else {
                Route route = routes.get(port + " " + path);
                if (route == null) throw new Req.Fail(404, "接口不存在: " + path);
                if (route.login()) r.user();
                out = route.api().handle(r);
                out = out instanceof Raw ? out : out instanceof Said said ? Json.ok(said.data(), said.msg()) : Json.ok(out);
            }
        } catch (Req.Fail e) {
            out = Json.fail(e.code, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            out = Json.fail(500, "服务器错误: " + e);
        }
        String type = out instanceof Raw raw ? raw.contentType() : "application/json; charset=utf-8";
        byte[] bytes = (out instanceof Raw raw ? raw.body() : ((JsonElement) out).toString()).getBytes(StandardCharsets.UTF_8);
        log(ex.getRequestMethod() + " " + (port == 0 ? "control" : port) + " " + path + " -> "
                + (out instanceof JsonObject o ? o.get("code") + " " + o.get("msg").getAsString() : type));
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer().start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
