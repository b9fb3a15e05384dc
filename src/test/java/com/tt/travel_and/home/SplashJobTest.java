// The app's start: MyApplication and the launcher SplashActivity start, the video plays to its
// end, the first-run agreement pops up, and agreeing runs the update check against the stand-in
// backend (stubs/server) and opens the home screen.
package com.tt.travel_and.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.VideoView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.home.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import stub.server.StubServer;

/**
 * Runs under Robolectric with a backend running for the update check.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    @Test
    public void firstStartShowsTheAgreementThenHome() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // Checks that the manifest's application class was used, so its startup code has run.
            assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            VideoView video = splash.findViewById(R.id.vv_splash);
            // setup() has already started the splash video.
            assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

            // Fires completion by hand, since the shadow video does not play to its end on its
            // own.
            shadowOf(video).getOnCompletionListener().onCompletion(null);
            PopupWindow agreement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(agreement.isShowing());
            agreement.getContentView().findViewById(R.id.tv_pop_agreement_agree).performClick();
            assertFalse(agreement.isShowing());
            // Agreeing stores isFirst as false. The read defaults to true, so a missing key fails
            // this check.
            assertFalse(SPUtils.getBoolean("isFirst", true));

            Intent next = null;
            // Polls up to 200 rounds of 25 ms of wall time plus 25 ms of looper time, about 5 s,
            // and stops at the first started activity.
            for (int i = 0; i < 200 && next == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
                next = shadowOf(splash).getNextStartedActivity();
            }
            assertNotNull("no page after the splash", next);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            // The splash finishes itself once it hands over to Home.
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
        }
    }
}
