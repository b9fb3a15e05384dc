// An intercity order against the stand-in backend (stubs/server): a shift of the day
// after (line 昆明-玉溪, no seat choice), an adult and a child lead to the confirm screen, where a coupon
// larger than the price brings the total to 0 and confirm creates the order at the price the screen
// showed; a cancel from the detail needs a reason, then the order is cancelled.
package com.tt.travel_and.intercity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.intercity.activity.ConfirmInterCityOrderActivity;
import com.tt.travel_and.intercity.activity.InterCityOrderCancelActivity;
import com.tt.travel_and.intercity.activity.InterCityOrderDetailActivity;
import com.tt.travel_and.intercity.activity.SelectSeatActivity;
import com.tt.travel_and.intercity.activity.SelectShiftActivity;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.bean.event.InterCityChooseAddressEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChoosePassengerSeatEvent;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.mqtt.service.MyMqttService;
import com.tt.travel_and.user.MemberJobSupport;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;

import org.eclipse.paho.android.service.MqttService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.StubServer;

/**
 * Runs under Robolectric. Its backend, its open() helper, confirmScreen() and placeOrder() are
 * also driven by InterCityDetailJobTest through an instance of this class.
 */
@RunWith(RobolectricTestRunner.class)
public class InterCityOrderJobTest {
    private StubServer server;

    /**
     * Controllers for every activity started through open(), kept so that stopBackend can take
     * each one down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        // Runs anything still posted before the screens are torn down.
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife re-enables clicks (a static flag) on the looper
        // Destroying each screen also ends its EventBus subscriptions, so sticky events and coupon
        // events do not reach screens from earlier tests.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();   // their EventBus subscriptions end
        MqttClientManager.distanceMqtt();
        server.stop();
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Builds the screen, brings it to visible, and records its controller for teardown. A null
        // intent is allowed, as with the shift list.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup().visible();
        opened.add(c);
        return c.get();
    }

    /** The rider's way from the shift list to the confirm screen, as choosing the route leaves it (Home's address event). */
    ConfirmInterCityOrderActivity confirmScreen() throws Exception {
        // The same phone number is given to the adult rider and to the child's guardian.
        MemberJobSupport.login("13900139021");
        Application app = RuntimeEnvironment.getApplication();      // the home screen's MQTT service, as the system starts it
        // Creates the paho MqttService and registers its binder, so a bind to MqttService from the
        // app gets this instance.
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.onBind(new Intent(app, MqttService.class)));
        // Starts the app's own MQTT service with flags 0 and startId 1, and then waits until the
        // client reports a connection.
        Robolectric.buildService(MyMqttService.class).create().startCommand(0, 1);
        assertTrue("MQTT not connected", MemberJobSupport.await(() -> MqttClientManager.getMqttClient().isConnected()));
        // The route that Home's address choice would send, with names and coordinates given as
        // strings.
        InterCityChooseAddressEvent route = new InterCityChooseAddressEvent();
        route.setLineStartName("五华区");
        route.setLineEndName("红塔区");
        route.setStartAddress("五华区政府");
        route.setStartLatitude("25.0437");
        route.setStartLongitude("102.7073");
        route.setEndAddress("红塔区政府");
        route.setEndLatitude("24.3541");
        route.setEndLongitude("102.5449");
        // Posted sticky before the shift list opens, so the list receives it when it registers.
        EventBusUtil.postSticky(route);
        SelectShiftActivity shifts = open(SelectShiftActivity.class, null);
        // Switches the list to the next day.
        shifts.findViewById(R.id.ll_select_shift_next_date).performClick();
        RecyclerView list = shifts.findViewById(R.id.rclv_select_shift_list);
        // today's list may come back empty (late in the day) before tomorrow's shifts arrive
        assertTrue(MemberJobSupport.await(() -> list.getAdapter().getItemCount() > 0
                && MemberJobSupport.row(list, 0).findViewById(R.id.ll_item_select_shift_list) != null));
        // Picks the first shift of the next day.
        MemberJobSupport.row(list, 0).findViewById(R.id.ll_item_select_shift_list).performClick();

        // Opens the seat screen with the intent the shift list started.
        SelectSeatActivity seat = open(SelectSeatActivity.class, shadowOf(shifts).getNextStartedActivity());
        PassengerBean rider = new PassengerBean();
        rider.setPassengerName("李四");
        rider.setPassengerType(1);
        rider.setCertificateType(1);
        rider.setCertificateCode("11010519491231002X");
        rider.setPhoneNumber("13900139021");
        PassengerBean child = new PassengerBean();
        child.setPassengerName("李小四");
        // Passenger type 2 is the child, who carries guardian fields in place of an own
        // certificate and phone number.
        child.setPassengerType(2);
        child.setGuardianName("李四");
        child.setGuardianCertificateCode("11010519491231002X");
        child.setGuardianCertificatePhoneNumber("13900139021");
        InterCityChoosePassengerSeatEvent chosen = new InterCityChoosePassengerSeatEvent();
        chosen.setChooseDatas(Arrays.asList(rider, child));
        EventBusUtil.postSticky(chosen);                              // what ChoosePassengerActivity hands back
        shadowOf(Looper.getMainLooper()).idle();
        // With both riders chosen, the next step starts the confirm screen, which is checked and
        // then opened.
        seat.findViewById(R.id.bt_select_seat_next_step).performClick();
        Intent next = shadowOf(seat).getNextStartedActivity();
        assertEquals(ConfirmInterCityOrderActivity.class.getName(), next.getComponent().getClassName());
        return open(ConfirmInterCityOrderActivity.class, next);
    }

    /** Confirms on the confirm screen; the created order's detail page (type 2). */
    InterCityOrderDetailActivity placeOrder(ConfirmInterCityOrderActivity confirm) throws Exception {
        // Confirming creates the order. The screen finishes and starts the detail, which is then
        // opened with the started intent.
        confirm.findViewById(R.id.ll_confirm_inter_city_order_confirm).performClick();
        assertTrue(MemberJobSupport.await(confirm::isFinishing));
        Intent detail = shadowOf(confirm).getNextStartedActivity();
        assertEquals(InterCityOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is started with the type extra set to 2.
        assertEquals(2, detail.getIntExtra("type", 0));
        return open(InterCityOrderDetailActivity.class, detail);
    }

    @Test
    public void couponClampsThePriceOrderIsCreatedThenCancelledWithAReason() throws Exception {
        ConfirmInterCityOrderActivity confirm = confirmScreen();
        TextView price = confirm.findViewById(R.id.tv_confirm_inter_city_order_price);
        // The full price as text, captured before any coupon is applied.
        String full = price.getText().toString();
        UserSelectCouponCardEvent coupon = new UserSelectCouponCardEvent();   // what the coupon list hands back
        coupon.setDiscountId("1");
        // A freeVoucher of 1000 is far above the fare, so the total is clamped to "¥ 0.0" and does
        // not go negative.
        coupon.setFreeVoucher(1000);
        EventBusUtil.post(coupon);
        assertEquals("座位费总计：¥ 0.0", price.getText().toString());
        // An empty event drops the coupon, and the price text returns exactly to the full text.
        EventBusUtil.post(new UserSelectCouponCardEvent());           // coupon dropped again
        assertEquals(full, price.getText().toString());
        // The order is placed after the coupon was dropped, so the full price shown is the price
        // expected on the detail.
        InterCityOrderDetailActivity detail = placeOrder(confirm);
        assertTrue(detail.getIntent().getLongExtra("cityOrderId", 0) > 0);
        TextView paid = detail.findViewById(R.id.tv_inter_city_order_detail_total_price);
        // For example, "座位费总计：¥ 50.0" becomes "实付: ¥ 50.0", the form the detail uses for the paid
        // amount.
        String shown = full.replace("座位费总计：", "实付: ");
        assertTrue(paid.getText() + " vs " + full, MemberJobSupport.await(() -> paid.getText().toString().equals(shown)));

        // The rider cancels the order from its detail
        assertTrue(MemberJobSupport.await(() -> detail.findViewById(R.id.tv_inter_city_order_detail_cancle).isShown()));
        detail.findViewById(R.id.tv_inter_city_order_detail_cancle).performClick();
        Intent cancelIntent = shadowOf(detail).getNextStartedActivity();
        InterCityOrderCancelActivity cancel = open(InterCityOrderCancelActivity.class, cancelIntent);
        View button = cancel.findViewById(R.id.bt_inter_city_order_cancel);
        assertTrue(MemberJobSupport.await(button::isShown));
        // The first click is made before any reason is chosen, so it only shows the no-reason
        // prompt.
        button.performClick();
        assertEquals(cancel.getString(R.string.order_cancel_no_reason_prompt), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ListView reasons = cancel.findViewById(R.id.nslv_inter_city_order_cancel);
        // Builds row 1 straight from the adapter, since the ListView gets no layout pass. Clicking
        // that row's item is what selects the reason.
        reasons.getAdapter().getView(1, null, reasons).findViewById(R.id.ll_order_cancel_item).performClick();
        button.performClick();
        assertTrue(MemberJobSupport.await(cancel::isFinishing));
        assertEquals(cancel.getString(R.string.pin_order_cancel_suc), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        // Reads the backend's order list to check that the city order now has status 60.
        assertTrue(orders().contains("\"kind\":\"city\",\"status\":\"60\""));
    }

    /**
     * Opens a connection to a control path on the local backend at port 28000. No request is sent
     * until the caller asks for the response code or the body.
     */
    static HttpURLConnection control(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:28000" + path).openConnection();
        c.setRequestMethod(method);
        return c;
    }

    /**
     * Reads the whole body as UTF-8. Any failure is rethrown as IllegalStateException, so callers
     * need no throws clause.
     */
    private static String orders() {
        try (InputStream in = control("GET", "/control/orders").getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
