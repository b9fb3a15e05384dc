// Cancelling shuttle pieces against the stand-in backend: no reason → prompt; a reason cancels
// one piece (nothing paid, so no refund); the company charter path cancels several pieces in one call.
package com.tt.travel_and.route;

import static com.tt.travel_and.route.ShuttleJobSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.tt.travel_and.R;
import com.tt.travel_and.trip.activity.PinTripOrderCancelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShuttleCancelJobTest {
    /**
     * A new StubServer is started before each test and stopped after it, so the pieces booked here
     * exist only for this test's run.
     */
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
    public void singleAndBatchCancel() throws Exception {
        // Login comes first because pendingPiece books under the logged-in member, and
        // currentPiece looks the piece up by UserManager's member id.
        ShuttleJobSupport.login("13900139017");
        String one = ShuttleJobSupport.pendingPiece(1).getFtPieceId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PinTripOrderCancelActivity.class);
        open.putExtra("routePinTripOrderId", one);
        PinTripOrderCancelActivity cancel = cancelScreen(open);
        // This first tap comes before any reason is picked, so the screen must answer with the
        // no-reason toast and stay open.
        cancel.findViewById(R.id.btn_pin_order_cancel).performClick();
        assertEquals(cancel.getString(R.string.order_cancel_no_reason_prompt), ShadowToast.getTextOfLatestToast());
        assertFalse(cancel.isFinishing());

        pickFirstReason(cancel);
        cancel.findViewById(R.id.btn_pin_order_cancel).performClick();
        // await pumps the main looper for up to about ten seconds, waiting for the screen to
        // finish once the cancel request has returned.
        assertTrue("not cancelled: " + ShadowToast.getTextOfLatestToast(), await(cancel::isFinishing));
        assertEquals(cancel.getString(R.string.pin_order_cancel_suc), ShadowToast.getTextOfLatestToast());
        // The control listing is matched as raw JSON text, so the fields must appear exactly in
        // the order id, kind, status; 50 is the status a cancelled piece shows there.
        assertTrue(ShuttleJobSupport.control("GET", "/control/orders").contains("{\"id\":\"" + one + "\",\"kind\":\"piece\",\"status\":\"50\"}"));

        // Two more pieces, each booked for one passenger, are cancelled together on the batch
        // path.
        String a = ShuttleJobSupport.pendingPiece(1).getFtPieceId(), b = ShuttleJobSupport.pendingPiece(1).getFtPieceId();
        Intent batch = new Intent(RuntimeEnvironment.getApplication(), PinTripOrderCancelActivity.class);
        // The charter flag is set to 1 and the ids come in a list extra instead of
        // routePinTripOrderId; a single tap must leave both pieces at status 50.
        batch.putExtra("pinCompanyOrderIsChared", 1);
        batch.putExtra("pinCompanyOrderCharedPieceIds", new ArrayList<>(Arrays.asList(a, b)));
        PinTripOrderCancelActivity many = cancelScreen(batch);
        pickFirstReason(many);
        many.findViewById(R.id.btn_pin_order_cancel).performClick();
        assertTrue(await(many::isFinishing));
        String orders = ShuttleJobSupport.control("GET", "/control/orders");
        for (String id : new String[]{a, b}) assertTrue(orders, orders.contains("{\"id\":\"" + id + "\",\"kind\":\"piece\",\"status\":\"50\"}"));
    }

    private static PinTripOrderCancelActivity cancelScreen(Intent open) throws Exception {
        // The screen is built, then the test waits until its reason list has more than one entry,
        // because the reasons are loaded after setup rather than during it.
        PinTripOrderCancelActivity screen = Robolectric.buildActivity(PinTripOrderCancelActivity.class, open).setup().get();
        ListView reasons = screen.findViewById(R.id.nsl_pin_order_cancel);
        assertTrue(await(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 1));
        return screen;
    }

    private static void pickFirstReason(PinTripOrderCancelActivity screen) {
        ListView reasons = screen.findViewById(R.id.nsl_pin_order_cancel);
        // The adapter builds row 0's view, and its item layout is clicked so the row's own click
        // listener runs; the looper is then idled so that listener's work is done before the
        // cancel button is tapped.
        reasons.getAdapter().getView(0, null, reasons).findViewById(R.id.ll_order_cancel_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
