// A real-time "face" car order (menu 6): the confirm screen places it at once and opens the
// face screen, which shows the order id as a QR code for the driver to scan; when the driver side starts
// the trip (status 3 over MQTT) the face screen hands on to the trip screen.
package com.tt.travel_and.route;

import static com.tt.travel_and.route.ShuttleJobSupport.await;
import static com.tt.travel_and.route.ShuttleJobSupport.control;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tt.travel_and.R;
import com.tt.travel_and.mqtt.manager.MqttClientManager;
import com.tt.travel_and.route.activity.RouteFaceActivty;
import com.tt.travel_and.route.activity.RouteProcessFastTrainActivity;
import com.tt.travel_and.trip.bean.OrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stub.server.StubServer;

/**
 * Each test gets a fresh StubServer; teardown also closes the MQTT client the test opened.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceCarJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        // start() returns the server itself, so it can be assigned in one step.
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        // The MQTT client opened through startMqtt is closed first, then the backend is stopped.
        MqttClientManager.distanceMqtt();
        server.stop();
    }

    @Test
    public void faceOrderShowsItsQrAndHandsOnWhenTheTripStarts() throws Exception {
        // The member logs in and the MQTT service is started and connected first, because the
        // later status changes reach the face screen only over MQTT.
        ShuttleJobSupport.login("13900139042");
        FastCarJobTest.startMqtt();
        assertTrue("MQTT not connected", await(() -> MqttClientManager.getMqttClient().isConnected()));
        // Storage permissions and a mounted external card are set up before the face screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Menu "6" places a real-time order, so the confirm screen must start the face screen
        // rather than the trip screen.
        Intent toFace = FastCarJobTest.placeOrder("6");
        assertEquals(RouteFaceActivty.class.getName(), toFace.getComponent().getClassName());
        // The order id is both what the QR must encode and what the control endpoints address.
        String id = ((OrderBean) toFace.getSerializableExtra("routeOrder")).getId();

        RouteFaceActivty face = Robolectric.buildActivity(RouteFaceActivty.class, toFace).setup().get();
        ImageView qr = face.findViewById(R.id.iv_route_face_code);
        // The QR is set asynchronously; await polls until the ImageView holds a BitmapDrawable.
        assertTrue("no QR code", await(() -> qr.getDrawable() instanceof BitmapDrawable));
        Bitmap bm = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // One int per pixel: a 300×300 bitmap gives 90,000 ARGB values, the array
        // RGBLuminanceSource expects.
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        // ZXing decodes the drawn code; its text must equal the order id exactly.
        assertEquals(id, new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px)))).getText());

        // The order is moved to status 2 before 3, in the same order as the trip screen tests use.
        control("POST", "/control/order/" + id + "/status?to=2");
        control("POST", "/control/order/" + id + "/status?to=3"); // the driver scanned the code
        // Status 3 arriving over MQTT must finish the face screen and start the trip screen with
        // the same order.
        assertTrue("trip start not handed on", await(face::isFinishing));
        Intent toTrip = shadowOf(face).getNextStartedActivity();
        assertEquals(RouteProcessFastTrainActivity.class.getName(), toTrip.getComponent().getClassName());
        assertEquals(id, ((OrderBean) toTrip.getSerializableExtra("routeOrder")).getId());
    }
}
