// Booking a shuttle line seat as a personal user against the stand-in backend: the home form's
// trip goes to the confirm screen, confirming creates the piece and shows the pay panel; WeChat (not
// installed) leaves the piece unpaid; a free-ride coupon picked in the coupon list makes the fare 0, and
// the app's zero-amount path settles it and opens the boarding code.
package com.tt.travel_and.route;

import static com.tt.travel_and.route.ShuttleJobSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.route.activity.RouteChoosePinActivity;
import com.tt.travel_and.route.activity.RouteProcessPinPayActivity;
import com.tt.travel_and.route.activity.RouteTripPinCodeActivity;
import com.tt.travel_and.route.activity.RouteTripPinConfrimOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.server.StubServer;

/**
 * Each test starts its own backend, logs in the same member and checks order statuses through GET
 * /control/orders.
 */
@RunWith(RobolectricTestRunner.class)
public class ShuttleBookingJobTest {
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
    public void seatIsBookedAndAFreeRideCouponSettlesIt() throws Exception {
        ShuttleJobSupport.login("13900139013");
        // The confirm screen is built from ShuttleJobSupport.bookingIntent(2), as the home form
        // would start it.
        RouteTripPinConfrimOrderActivity confirm = Robolectric.buildActivity(RouteTripPinConfrimOrderActivity.class,
                ShuttleJobSupport.bookingIntent(2)).setup().get();
        // 300 ms of looper time lets delayed work, such as filling in the fare, run before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView cost = confirm.findViewById(R.id.tv_trip_pin_cost);
        String fare = cost.getText().toString();
        // The fare must look like "¥12.5" and not be "¥0.0", so a later "¥0.0" can only come from
        // the coupon.
        assertTrue(fare, fare.matches("¥\\d+\\.\\d+") && !fare.equals("¥0.0"));

        // Confirming creates the piece; success shows as the pay panel turning visible.
        confirm.findViewById(R.id.btn_trip_pin_confirm).performClick();
        View payPanel = confirm.findViewById(R.id.ll_trip_pin_pay_type);
        assertTrue("no pay panel: " + ShadowToast.getTextOfLatestToast(), await(() -> payPanel.getVisibility() == View.VISIBLE));
        // The new piece is listed with status "10"; the full orders JSON is the failure message.
        assertTrue(ShuttleJobSupport.control("GET", "/control/orders"), ShuttleJobSupport.control("GET", "/control/orders").contains("\"status\":\"10\""));

        // WeChat is not on this phone: nothing is paid
        ListView payTypes = confirm.findViewById(R.id.nls_trip_pay_type);
        // WeChat's row is found by its text rather than a fixed position.
        int wechat = wechatIndex(payTypes);
        // Clicking with a freshly built row view selects WeChat the way a tap would.
        payTypes.performItemClick(payTypes.getAdapter().getView(wechat, null, payTypes), wechat, wechat);
        confirm.findViewById(R.id.btn_trip_pin_pay_confirm).performClick();
        // With no WeChat app on the phone the app toasts this message, and the piece must stay at
        // status 10.
        assertTrue(await(() -> "没有安装微信,请先安装微信!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(ShuttleJobSupport.control("GET", "/control/orders").contains("\"status\":\"10\""));

        // the free-ride coupon covers the fare
        confirm.findViewById(R.id.tv_trip_pin_coupon).performClick();
        // Opens the coupon list and picks the row whose text contains "免单".
        ShuttleJobSupport.pickCoupon(confirm, "免单");
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the cost label must read exactly "¥0.0".
        assertEquals("¥0.0", cost.getText().toString());

        // A zero fare is settled without a pay channel, so the test waits for the next activity
        // instead of a pay result.
        confirm.findViewById(R.id.btn_trip_pin_pay_confirm).performClick();
        assertTrue("not settled: " + ShadowToast.getTextOfLatestToast(), await(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        Intent toCode = shadowOf(confirm).getNextStartedActivity();
        assertEquals(RouteTripPinCodeActivity.class.getName(), toCode.getComponent().getClassName());
        // The code screen must receive the order under "routePinFtTripOrder", and the backend must
        // now list status "20".
        assertNotNull(toCode.getSerializableExtra("routePinFtTripOrder"));
        assertTrue(ShuttleJobSupport.control("GET", "/control/orders").contains("\"status\":\"20\""));
    }

    // A coupon picked on the pay screen of a trip chosen from the trip list goes with the payment
    @Test
    public void couponPickedAfterChoosingATripIsRedeemed() throws Exception {
        ShuttleJobSupport.login("13900139013");
        // setClass keeps every extra of the booking intent but sends it to the trip chooser.
        Intent toChooser = ShuttleJobSupport.bookingIntent(1).setClass(RuntimeEnvironment.getApplication(), RouteChoosePinActivity.class);
        RouteChoosePinActivity chooser = Robolectric.buildActivity(RouteChoosePinActivity.class, toChooser).setup().visible().get();
        RecyclerView trips = chooser.findViewById(R.id.xrv_route_choose_pin);
        // Without measure and layout the RecyclerView has no children and getChildAt would return
        // null.
        trips.measure(0, 0);
        trips.layout(0, 0, 1080, 1920);
        // The last laid-out trip row is chosen; its click starts the pay screen.
        trips.getChildAt(trips.getChildCount() - 1).performClick();
        assertTrue(await(() -> shadowOf(chooser).peekNextStartedActivity() != null));
        RouteProcessPinPayActivity pay = Robolectric.buildActivity(RouteProcessPinPayActivity.class, shadowOf(chooser).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        pay.findViewById(R.id.rl_route_pin_pay_coupon).performClick();
        ShuttleJobSupport.pickCoupon(pay, "免单");
        shadowOf(Looper.getMainLooper()).idle();
        // This pay screen shows the price without the ¥ sign, so zero reads "0.0".
        assertEquals("0.0", ((TextView) pay.findViewById(R.id.tv_route_pin_pay_price)).getText().toString());
        pay.findViewById(R.id.btn_route_pin_pay_do).performClick();
        assertTrue("not settled: " + ShadowToast.getTextOfLatestToast(), await(() -> shadowOf(pay).peekNextStartedActivity() != null));
        assertEquals(RouteTripPinCodeActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Status "20" on the backend shows the coupon payment went through for the chosen trip.
        assertTrue(ShuttleJobSupport.control("GET", "/control/orders").contains("\"status\":\"20\""));
    }

    /**
     * Returns the first adapter position whose built row view contains "微信", or -1 when none does.
     */
    private static int wechatIndex(ListView payTypes) {
        for (int i = 0; i < payTypes.getAdapter().getCount(); i++)
            if (ShuttleJobSupport.text(payTypes.getAdapter().getView(i, null, payTypes)).contains("微信")) return i;
        return -1;
    }
}
