// Recommend: without shared storage the screen only says so; with it the screen asks the
// stand-in backend for the member's recommend id, draws the invite QR code of the download link with
// that id (decoded here with zxing) and saves it to the gallery.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.InvoiceJobTest.click;
import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.user.activity.UserRecommendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * A new StubServer is started before the test and stopped after it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendJobTest {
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
    public void inviteQrCodeCarriesTheRecommendIdAndIsSaved() throws Exception {
        login("13600136005");
        // Storage permissions are granted up front, so only the storage state differs between the
        // two screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // External storage is not reported as mounted yet, so this first screen only toasts the QR
        // code error.
        UserRecommendActivity unmounted = Robolectric.buildActivity(UserRecommendActivity.class).setup().get();
        assertTrue("storage not checked", await(() -> unmounted.getString(R.string.recommend_do_qrcode_error).equals(ShadowToast.getTextOfLatestToast())));

        // With storage mounted, a second screen runs the full flow.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UserRecommendActivity page = Robolectric.buildActivity(UserRecommendActivity.class).setup().get();
        ImageView qr = page.findViewById(R.id.iv_user_recommend);
        // A save tap made before the QR image is ready only toasts the wait message.
        click(page.findViewById(R.id.btn_user_recommend_save));
        assertEquals(page.getString(R.string.recommend_save_wait), ShadowToast.getTextOfLatestToast());
        // The QR code is drawn only after the recommend id comes back from the backend.
        assertTrue("no QR code", await(() -> qr.getDrawable() instanceof BitmapDrawable));

        Bitmap bm = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the pixels row by row, with the width as stride, so zxing can build a luminance
        // source and decode the code.
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        String link = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px)))).getText();
        // The link must carry R followed by the member id, so member 42 gives
        // &recommendId=R42&distType=member.
        assertTrue(link, link.contains("&recommendId=R" + UserManager.getInstance().getMemberId() + "&distType=member"));

        // With the image in place, the same tap saves it and toasts success.
        click(page.findViewById(R.id.btn_user_recommend_save));
        assertEquals(page.getString(R.string.recommend_save_suc), ShadowToast.getTextOfLatestToast());
    }
}
