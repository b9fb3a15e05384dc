// Scanning a QR code from the gallery (the scanner has no camera here): the picked image is
// decoded for real (zxing), a face-to-face shuttle code opens its confirm screen, a friend's invite
// code binds the recommender on the stand-in backend, and anything else is refused.
package com.tt.travel_and.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.face.activity.FaceShuttleComfirmActivity;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.home.activity.ScanActivity;
import com.tt.travel_and.home.bean.ScanBean;
import com.tt.travel_and.user.MemberJobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;

/**
 * Native graphics mode makes Bitmap pixels and PNG compression real, so the written image can be
 * decoded by the scanner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanJobTest {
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
    public void galleryCodesAreRoutedOrRefused() throws Exception {
        // Logs in a first member only to read its member id, then switches to a second member. The
        // invite code therefore names a member other than the one scanning.
        MemberJobSupport.login("13900139024");
        String friend = UserManager.getInstance().getMemberId();
        MemberJobSupport.login("13900139124");

        // One scan screen handles both refused codes and the invite. It finishes once the invite
        // is accepted, so the shuttle code needs a fresh screen.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // a shuttle code without its data is refused like any unknown code
        pick(scan, qr("{\"scanType\":\"1\"}"));
        assertTrue(MemberJobSupport.await(() -> scan.getString(R.string.scan_error).equals(ShadowToast.getTextOfLatestToast())));
        // Clears the toasts so the next wait sees a new toast. Without this, the first refusal's
        // identical text would satisfy the wait at once.
        ShadowToast.reset();
        pick(scan, qr("hello"));
        assertTrue(MemberJobSupport.await(() -> scan.getString(R.string.scan_error).equals(ShadowToast.getTextOfLatestToast())));

        // recommendId is "R" followed by the friend's member id.
        pick(scan, qr("https://travel.example/share?recommendId=R" + friend + "&distType=member&appType=yunnan"));
        assertTrue(MemberJobSupport.await(scan::isFinishing));
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());

        ScanActivity again = Robolectric.buildActivity(ScanActivity.class).setup().get();
        pick(again, qr("{\"scanType\":\"1\",\"data\":{\"tripId\":\"7001\",\"driverId\":501,\"vehicleId\":9001,\"memberNum\":2,"
                + "\"orderAmount\":36.0,\"memberStartPointName\":\"天津滨海国际机场\",\"memberEndPointName\":\"天津站\"}}"));
        assertTrue(MemberJobSupport.await(again::isFinishing));
        Intent next;
        // Skips the earlier intents and any intent without a component until the confirm screen's
        // intent comes up.
        do next = shadowOf(again).getNextStartedActivity(); // after the permission screen and the gallery
        while (next.getComponent() == null || !next.getComponent().getClassName().equals(FaceShuttleComfirmActivity.class.getName()));
        // The scanned bean comes through as the serializable shttuleMsg extra, and its end point
        // is the one given in the code.
        assertEquals("天津站", ((ShuttlePayMsgBean) ((ScanBean<?>) next.getSerializableExtra("shttuleMsg")).getData()).getMemberEndPointName());
    }

    /** The gallery button, answered by the gallery with this image. */
    private static void pick(Activity scan, File image) {
        // The right-hand title image opens the gallery. The test checks that a GET_CONTENT intent
        // was requested, then answers it with RESULT_OK and a file Uri for the image.
        scan.findViewById(R.id.iv_common_image_right).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(scan).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private static File qr(String text) throws Exception {
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.EncodeHintType.class);
        // The UTF-8 hint encodes the Chinese place names in the code as UTF-8 bytes.
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++)
            for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        // Writes a lossless PNG to a new temp file and returns that file to pick().
        File f = File.createTempFile("scan", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
