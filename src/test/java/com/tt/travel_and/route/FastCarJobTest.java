// A fast-car order as a user drives it against the stand-in backend: Home starts
// the MQTT service before the member logs in, a notice pushed after login shows as a notification,
// the confirm screen shows the estimate and places the order, the trip screen follows the driver
// side's statuses arriving over MQTT (the app's MyMqttService on the stand-in's broker) and records
// the trip into its folder on a fresh phone, the fare charged at the end is the estimate, the pay
// screen's detail lists every fare item, a free coupon pays it on the zero-amount path, and the
// evaluation is sent.
package com.tt.travel_and.route;

import static com.tt.travel_and.route.ShuttleJobSupport.await;
import static com.tt.travel_and.route.ShuttleJobSupport.control;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.mqtt.service.MyMqttService;
import com.tt.travel_and.pay.activity.PayDetailActivity;
import com.tt.travel_and.route.activity.RouteProcessFastTrainActivity;
import com.tt.travel_and.route.activity.RouteTripConfrimOrderActivity;
import com.tt.travel_and.route.bean.RouteRequestBean;
import com.tt.travel_and.route.fragment.RouteCancelFragment;
import com.tt.travel_and.route.fragment.RouteEvaluationFragment;
import com.tt.travel_and.route.fragment.RoutePayFragment;
import com.tt.travel_and.route.fragment.RouteTripFragment;
import com.tt.travel_and.route.fragment.RouteWaitFragment;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.activity.UserCouponListActivity;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FastCarJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        MqttClientManager.distanceMqtt();
        server.stop();
        deleteTree(new File("sdcard"));   // the recorder's folder, relative to the working directory as on a phone
    }

    @Test
    public void fastCarFromEstimateToEvaluation() throws Exception {
        // On a fresh install: Home starts the MQTT service before anyone has logged in, then the
        // member logs in, the service's retries connect the client that the login rebuilt, and Home,
        // opened again, starts the service again
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(MyMqttService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        ServiceController<MyMqttService> mqtt = startMqtt();
        ShuttleJobSupport.login("13900139031");
        mqtt.get().onFailure(null, null);   // the attempt made with the empty id fails and the service retries
        assertTrue("MQTT not connected", await(() -> MqttClientManager.getMqttClient().isConnected()));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();   // the connection's callbacks run before Home opens again
        mqtt.startCommand(0, 2);
        // The confirm screen as the home form opens it (HomeActivity.startFastTripOrder)
        RouteTripConfrimOrderActivity confirm = Robolectric.buildActivity(RouteTripConfrimOrderActivity.class, bookingIntent("1")).setup().get();
        View panel = confirm.findViewById(R.id.ll_trip_confirm_msg);
        assertTrue("no estimate: " + ShadowToast.getTextOfLatestToast(), await(() -> panel.getVisibility() == View.VISIBLE));
        String estimate = ((TextView) confirm.findViewById(R.id.tv_trip_coupon_price)).getText().toString();
        assertTrue(estimate, estimate.matches("\\d+\\.\\d+元"));
        confirm.findViewById(R.id.btn_trip_confirm).performClick();
        assertTrue(await(confirm::isFinishing));
        Intent toTrip = shadowOf(confirm).getNextStartedActivity();
        assertEquals(RouteProcessFastTrainActivity.class.getName(), toTrip.getComponent().getClassName());
        String id = ((OrderBean) toTrip.getSerializableExtra("routeOrder")).getId();

        // The driver side moves the order, the status reaches the screen over MQTT
        RouteProcessFastTrainActivity trip = Robolectric.buildActivity(RouteProcessFastTrainActivity.class, toTrip).setup().get();
        assertTrue(await(() -> shown(trip) instanceof RouteCancelFragment));
        control("POST", "/control/order/" + id + "/status?to=2");
        assertTrue("status 2 did not arrive", await(() -> shown(trip) instanceof RouteWaitFragment));
        TextView driver = trip.findViewById(R.id.txt_route_wait_driver_name);
        assertTrue(await(() -> driver.getText().toString().endsWith("师傅")));
        // A notice pushed on the client that the login rebuilt shows as a notification
        control("POST", "/control/push?type=1&content=notice-b2");
        NotificationManager notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertTrue("no notice", await(() -> shadowOf(notices).getAllNotifications().stream()
                .anyMatch(n -> "notice-b2".equals(n.extras.getString(Notification.EXTRA_TEXT)))));
        control("POST", "/control/order/" + id + "/status?to=3");
        assertTrue(await(() -> shown(trip) instanceof RouteTripFragment));
        deleteTree(new File("sdcard"));                                   // a fresh phone with its card mounted
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(Looper.getMainLooper()).idle();
        TextView record = trip.findViewById(R.id.tv_route_trip_call_record);
        record.performClick();
        assertEquals(ShadowToast.getTextOfLatestToast(), trip.getString(R.string.route_trip_order_stop_record), record.getText().toString());
        assertTrue("no record folder", new File("sdcard/yunnan/travel/record").isDirectory());
        assertTrue(control("POST", "/control/order/" + id + "/status?to=5").contains("订单未支付"));
        control("POST", "/control/order/" + id + "/status?to=4");
        assertTrue(await(() -> shown(trip) instanceof RoutePayFragment));

        // The free coupon brings the fare to 0, which settles without a pay channel
        TextView price = trip.findViewById(R.id.tv_route_pay_price);
        assertTrue(await(() -> Double.parseDouble("0" + price.getText()) > 0));
        assertEquals(Double.parseDouble(estimate.replace("元", "")), Double.parseDouble(price.getText().toString()), 0.001);
        shadowOf(Looper.getMainLooper()).idle();
        trip.findViewById(R.id.tv_route_pay_look_detail).performClick();   // the fare's items, every one on screen
        PayDetailActivity detail = Robolectric.buildActivity(PayDetailActivity.class, shadowOf(trip).getNextStartedActivity()).setup().visible().get();
        RecyclerView items = detail.findViewById(R.id.rclv_pay_detail);
        assertTrue(await(() -> items.getAdapter().getItemCount() == 5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, items.getChildCount());
        trip.findViewById(R.id.rl_route_pay_coupon).performClick();
        Intent toCoupons = shadowOf(trip).getNextStartedActivity();
        UserCouponListActivity coupons = Robolectric.buildActivity(UserCouponListActivity.class, toCoupons).setup().visible().get();
        RecyclerView list = coupons.findViewById(R.id.rclv_user_coupon_card_list);
        assertTrue(await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() >= 1; // the 20-yuan-minimum coupon does not apply to this fare
        }));
        assertTrue(ShuttleJobSupport.text(list.getChildAt(0)).contains("免单"));
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.0", price.getText().toString());
        trip.findViewById(R.id.btn_route_pay_do).performClick();

        // Evaluation after paying; stars cleared to none is refused
        assertTrue("not paid: " + ShadowToast.getTextOfLatestToast(), await(() -> shown(trip) instanceof RouteEvaluationFragment));
        assertTrue(control("GET", "/control/orders").contains("\"id\":\"" + id + "\",\"kind\":\"car\",\"status\":\"5\""));
        shadowOf(Looper.getMainLooper()).idle();
        ((RatingBar) trip.findViewById(R.id.rb_route_evaluation)).setRating(0);
        trip.findViewById(R.id.btn_route_evaluation_do).performClick();
        assertEquals(trip.getString(R.string.route_evaluation_choose_level), ShadowToast.getTextOfLatestToast());
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }

    static Fragment shown(RouteProcessFastTrainActivity trip) {
        return trip.getSupportFragmentManager().findFragmentById(R.id.ll_route_fragment_container);
    }

    /** What HomeActivity.startFastTripOrder hands to the confirm screen (menu 1 fast car, 6 real-time). */
    static Intent bookingIntent(String menu) {
        BaseVariable.menuValue = menu;
        AddressBean depart = address("翠湖公园", "25.049", "102.704", "530102");
        AddressBean arrive = address("昆明火车站", "25.017", "102.721", "530111");
        RouteRequestBean request = new RouteRequestBean();
        request.setMemberId(UserManager.getInstance().getMemberId());
        request.setStartPosition(depart.getAddress());
        request.setEndPosition(arrive.getAddress());
        request.setStartLat(depart.getLatitude());
        request.setStartLon(depart.getLongitude());
        request.setEndLat(arrive.getLatitude());
        request.setEndLon(arrive.getLongitude());
        request.setEncrypt("3");
        request.setCityCode("0871");
        request.setAdCode(depart.getAdCode());
        request.setDriverType(menu);
        request.setOrderCalltime(System.currentTimeMillis() + "");
        request.setMeteredFlag("2");
        request.setOrderStatus("1");
        request.setOrderType("1");
        request.setOperationType(Integer.parseInt(menu));
        request.setMenuType(menu);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RouteTripConfrimOrderActivity.class);
        i.putExtra("routeFastTrip", request);
        i.putExtra("departAddress", depart);
        i.putExtra("arriveAddress", arrive);
        return i;
    }

    private static AddressBean address(String name, String lat, String lng, String adCode) {
        AddressBean a = new AddressBean();
        a.setAddress(name);
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAdCode(adCode);
        return a;
    }

    /** What the system does for the home screen's MQTT service: paho's MqttService bound, MyMqttService started. */
    static ServiceController<MyMqttService> startMqtt() {
        Application app = RuntimeEnvironment.getApplication();
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.onBind(new Intent(app, MqttService.class)));
        return Robolectric.buildService(MyMqttService.class).create().startCommand(0, 1);
    }

    /** Books the menu's car on the confirm screen; returns what it starts next. */
    static Intent placeOrder(String menuValue) throws Exception {
        RouteTripConfrimOrderActivity confirm = Robolectric.buildActivity(RouteTripConfrimOrderActivity.class, bookingIntent(menuValue)).setup().get();
        View panel = confirm.findViewById(R.id.ll_trip_confirm_msg);
        assertTrue(await(() -> panel.getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idle();
        confirm.findViewById(R.id.btn_trip_confirm).performClick();
        assertTrue(await(confirm::isFinishing));
        return shadowOf(confirm).getNextStartedActivity();
    }
}
