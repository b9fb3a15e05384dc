// A waiting fast-car order cancelled as the user does it: the cancel screen loads the reasons
// from the stand-in backend, refuses to send without a reason, and with one picked cancels the order on
// the backend, posts it and closes.
package com.tt.travel_and.route;

import static com.tt.travel_and.route.ShuttleJobSupport.await;
import static com.tt.travel_and.route.ShuttleJobSupport.control;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.tt.travel_and.R;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.route.activity.RouteProcessFastTrainActivity;
import com.tt.travel_and.route.fragment.RouteCancelFragment;
import com.tt.travel_and.trip.activity.OrderCancelActivity;
import com.tt.travel_and.trip.bean.OrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FastCarCancelJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void waitingOrderIsCancelledWithAReason() throws Exception {
        ShuttleJobSupport.login("13900139041");
        OrderBean order = (OrderBean) FastCarJobTest.placeOrder("1").getSerializableExtra("routeOrder");

        // what the waiting screen hands to the cancel screen (RouteWaitFragment.isNeedPayAmerce)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), OrderCancelActivity.class);
        open.putExtra("routeOrder", order);
        OrderCancelActivity cancel = Robolectric.buildActivity(OrderCancelActivity.class, open).setup().visible().get();
        View send = cancel.findViewById(R.id.btn_order_cancel);
        assertTrue("no reasons: " + ShadowToast.getTextOfLatestToast(), await(() -> send.getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idle();
        send.performClick(); // "other" is ticked with no text
        assertEquals(cancel.getString(R.string.order_cancel_no_reason_prompt), ShadowToast.getTextOfLatestToast());

        ListView list = cancel.findViewById(R.id.nsl_order_cancel);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).findViewById(R.id.ll_order_cancel_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        send.performClick();
        assertTrue("not cancelled: " + ShadowToast.getTextOfLatestToast(), await(cancel::isFinishing));
        String orders = control("GET", "/control/orders");
        assertTrue(orders, orders.contains("\"id\":\"" + order.getId() + "\",\"kind\":\"car\",\"status\":\"8\""));
    }

    // a cancel the backend refuses, the trip having started unheard by the screen, shows its message and keeps the trip screen
    @Test
    public void startedOrderCancelIsRefused() throws Exception {
        ShuttleJobSupport.login("13900139042");
        FastCarJobTest.startMqtt();
        assertTrue("MQTT not connected", await(() -> MqttClientManager.getMqttClient().isConnected()));
        Intent toTrip = FastCarJobTest.placeOrder("1");
        String id = ((OrderBean) toTrip.getSerializableExtra("routeOrder")).getId();
        control("POST", "/control/order/" + id + "/status?to=2");
        control("POST", "/control/order/" + id + "/status?to=3");   // before the trip screen listens for the order
        RouteProcessFastTrainActivity trip = Robolectric.buildActivity(RouteProcessFastTrainActivity.class, toTrip).setup().visible().get();
        assertTrue(await(() -> FastCarJobTest.shown(trip) instanceof RouteCancelFragment));
        ShadowToast.reset();
        trip.findViewById(R.id.tv_route_wait_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_notice_dialog_confirm).performClick();
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("订单当前状态不能取消", ShadowToast.getTextOfLatestToast());
        assertFalse(trip.isFinishing());
        MqttClientManager.distanceMqtt();
    }
}
