// A paid shuttle piece through its trip with the driver side on the stand-in's control
// port and the statuses arriving over MQTT (the app's MyMqttService on the stand-in's broker): the boarding
// code screen shows the boarding point and no call icon, then the driver card with its call icon once a
// driver takes the trip (25), and the trip screen waits; when the trip starts (30) the code screen hands
// on and the trip screen shows the trip, then the evaluation (40), whose share pop opens and which
// refuses its shown five stars taken to none and sends four.
package com.tt.travel_and.route;

import static com.tt.travel_and.route.ShuttleJobSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.mqtt.service.MyMqttService;
import com.tt.travel_and.route.activity.RoutePinNavActivity;
import com.tt.travel_and.route.activity.RouteProcessPinTrainActivity;
import com.tt.travel_and.route.activity.RouteTripPinCodeActivity;
import com.tt.travel_and.route.activity.RouteTripPinConfirmPayActivity;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.fragment.RouteTripPinEvaluationFragment;
import com.tt.travel_and.route.fragment.RouteTripPinTripFragment;
import com.tt.travel_and.route.fragment.RouteTripPinWaitFragment;

import org.eclipse.paho.android.service.MqttService;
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
public class ShuttleTripJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        MqttClientManager.distanceMqtt();
        server.stop();
    }

    @Test
    public void paidPieceGoesFromBoardingCodeToEvaluation() throws Exception {
        ShuttleJobSupport.login("13900139014");
        startMqtt();
        String id = ShuttleJobSupport.pendingPiece(1).getFtPieceId();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RouteTripPinConfirmPayActivity.class);
        open.putExtra("routePinFtTripOrder", ShuttleJobSupport.currentPiece(id));
        RouteTripPinConfirmPayActivity pay = Robolectric.buildActivity(RouteTripPinConfirmPayActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        pay.findViewById(R.id.tv_trip_pin_type_coupon).performClick();
        ShuttleJobSupport.pickCoupon(pay, "免单");
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.btn_trip_pin_pay_confirm).performClick();
        assertTrue(await(() -> shadowOf(pay).peekNextStartedActivity() != null));

        // The boarding code after paying
        Intent toCode = shadowOf(pay).getNextStartedActivity();
        RouteTripPinCodeActivity code = Robolectric.buildActivity(RouteTripPinCodeActivity.class, toCode).setup().visible().get();
        assertFalse("a call icon before any driver", code.findViewById(R.id.iv_route_pin_code_car_call).isShown());
        // the service line in the prompt, dialled once the phone permission is granted
        TextView prompt = code.findViewById(R.id.tv_rouye_pin_code_prompt);
        Spanned promptText = (Spanned) prompt.getText();
        promptText.getSpans(0, promptText.length(), ClickableSpan.class)[0].onClick(prompt);
        assertEquals("com.github.dfqin.grantor.PermissionActivity", shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        shadowOf(code.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        code.permissionGranted(new String[]{Manifest.permission.CALL_PHONE});
        assertEquals("tel:4000000000", shadowOf(code).getNextStartedActivity().getDataString());
        PinFtTripOrderBean piece = (PinFtTripOrderBean) toCode.getSerializableExtra("routePinFtTripOrder");
        assertEquals(piece.getFtMemberStartPointName(), ((TextView) code.findViewById(R.id.tv_route_pin_code_car_start)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        ShuttleJobSupport.control("POST", "/control/order/" + id + "/status?to=25");
        View driverCard = code.findViewById(R.id.rl_route_pin_code_msg_all);
        assertTrue("no driver card", await(() -> driverCard.getVisibility() == View.VISIBLE));
        assertTrue(((TextView) code.findViewById(R.id.tv_route_pin_code_plate_number)).getText().length() > 0);
        assertTrue(code.findViewById(R.id.iv_route_pin_code_car_call).isShown());
        code.findViewById(R.id.tv_route_pin_code_nav).performClick();
        assertEquals(RoutePinNavActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        code.findViewById(R.id.btn_route_pin_code_look).performClick();
        RouteProcessPinTrainActivity trip = Robolectric.buildActivity(RouteProcessPinTrainActivity.class, shadowOf(code).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> trip.getSupportFragmentManager().findFragmentById(R.id.ll_route_fragment_container) instanceof RouteTripPinWaitFragment));

        // The trip starts (the code screen hands on to the trip screen), then ends
        ShuttleJobSupport.control("POST", "/control/order/" + id + "/status?to=30");
        assertTrue("trip start not handed on", await(code::isFinishing));
        assertEquals(RouteProcessPinTrainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        assertTrue(await(() -> trip.getSupportFragmentManager().findFragmentById(R.id.ll_route_fragment_container) instanceof RouteTripPinTripFragment));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        ShuttleJobSupport.control("POST", "/control/order/" + id + "/status?to=40");
        assertTrue(await(() -> trip.getSupportFragmentManager().findFragmentById(R.id.ll_route_fragment_container) instanceof RouteTripPinEvaluationFragment));
        // the invite share opens once the order's recommend info is in (a request of its own)
        assertTrue(ShadowToast.getTextOfLatestToast(), await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            trip.findViewById(R.id.iv_route_evaluation_share).performClick();
            android.widget.PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return share != null && share.isShowing();
        }));
        RatingBar stars = trip.findViewById(R.id.rb_route_evaluation);
        stars.setRating(0);                                           // the five shown stars taken to none
        shadowOf(Looper.getMainLooper()).idle();
        trip.findViewById(R.id.btn_route_evaluation_do).performClick();
        assertEquals(trip.getString(R.string.route_evaluation_choose_level), ShadowToast.getTextOfLatestToast());
        stars.setRating(4);
        Thread.sleep(1000);                                           // the screen's own double-click guard (wall clock, 1 s)
        shadowOf(Looper.getMainLooper()).idle();
        trip.findViewById(R.id.btn_route_evaluation_do).performClick();
        assertTrue(await(() -> trip.getString(R.string.route_evaluation_suc).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** What the system does for the home screen's MQTT service: paho's MqttService bound, MyMqttService started. */
    private static void startMqtt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MqttService paho = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class), paho.onBind(new Intent(app, MqttService.class)));
        Robolectric.buildService(MyMqttService.class).create().startCommand(0, 1);
        assertTrue("MQTT not connected", await(() -> MqttClientManager.getMqttClient().isConnected()));
    }
}
