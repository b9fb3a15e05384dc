// Paying a pending shuttle piece from the home screen's current orders: the pay screen shows
// the fare; a free-ride coupon makes it 0 and the app's zero-amount path settles it (the stand-in
// never pays by itself) and opens the boarding code; closing instead leads to the cancel screen.
package com.tt.travel_and.route;

import static com.tt.travel_and.route.ShuttleJobSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.route.activity.RouteTripPinCodeActivity;
import com.tt.travel_and.route.activity.RouteTripPinConfirmPayActivity;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.trip.activity.PinTripOrderCancelActivity;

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

@RunWith(RobolectricTestRunner.class)
public class ShuttlePendingPayJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        // A new StubServer is started for each test, and the piece booked below lives only in it.
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void pendingPieceIsPaidWithAFreeRideCoupon() throws Exception {
        ShuttleJobSupport.login("13900139016");
        PinFtTripOrderBean piece = ShuttleJobSupport.pendingPiece(1);
        // A newly booked piece is expected at status 10, the status the pay screen is opened for
        // here.
        assertEquals("10", piece.getFtOrderStatus());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RouteTripPinConfirmPayActivity.class);
        open.putExtra("routePinFtTripOrder", piece);
        RouteTripPinConfirmPayActivity pay = Robolectric.buildActivity(RouteTripPinConfirmPayActivity.class, open).setup().get();
        // 500 ms of looper time lets the screen's posted and delayed work run before the cost text
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TextView cost = pay.findViewById(R.id.tv_trip_pin_cost);
        // The fare check is a substring match on String.valueOf of the amount, so a currency sign
        // or label around it does not matter.
        assertTrue(cost.getText().toString(), cost.getText().toString().contains(String.valueOf(piece.getFtOrderAmount())));

        pay.findViewById(R.id.iv_trip_pin_pay_close).performClick();
        // getNextStartedActivity consumes the cancel intent, so the next intent pickCoupon reads
        // is the one for the coupon list.
        Intent toCancel = shadowOf(pay).getNextStartedActivity();
        assertEquals(PinTripOrderCancelActivity.class.getName(), toCancel.getComponent().getClassName());
        assertEquals(piece.getFtPieceId(), toCancel.getStringExtra("routePinTripOrderId"));

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        pay.findViewById(R.id.tv_trip_pin_type_coupon).performClick();
        ShuttleJobSupport.pickCoupon(pay, "免单");
        shadowOf(Looper.getMainLooper()).idle();
        // After the coupon, the text must end in ¥0. followed by one or more zeros, for example
        // "¥0.00".
        assertTrue(cost.getText().toString(), cost.getText().toString().matches(".*¥0\\.0+$"));
        pay.findViewById(R.id.btn_trip_pin_pay_confirm).performClick();
        // Settling goes through the backend first, so the test waits until the pay screen starts a
        // new activity; if it never does, the latest toast is shown in the failure.
        assertTrue("not settled: " + ShadowToast.getTextOfLatestToast(), await(() -> shadowOf(pay).peekNextStartedActivity() != null));
        assertEquals(RouteTripPinCodeActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // This checks that some order in the control listing is at status 20; it does not look for
        // this piece's id.
        assertTrue(ShuttleJobSupport.control("GET", "/control/orders").contains("\"status\":\"20\""));
    }
}
