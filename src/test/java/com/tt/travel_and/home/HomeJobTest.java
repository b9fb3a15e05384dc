// The home screen against the stand-in backend (stubs/server): the location fix
// fills the start from the reverse geocode, the service menus come from the configuration, the advert
// dialog opens once, while logged out the drawer's and the form's login-gated entries open Login (and
// its others open their pages, the FAQ page with its questions and answers), back
// pressed twice closes the app, and a phone inside one of Home's fences gets the fence broadcast.
package com.tt.travel_and.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.home.fragment.AdvDialogFragment;
import com.tt.travel_and.news.activity.NewsActivity;
import com.tt.travel_and.setting.activity.SettingActivity;
import com.tt.travel_and.user.activity.CustomerServiceActivity;
import com.tt.travel_and.user.activity.LoginActivity;
import com.tt.travel_and.user.activity.QuestionYnActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Runs under Robolectric; each test builds its own HomeActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void homeLocatesLoadsMenusShowsAdvertsAndGatesEntries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permissions before the activity is built, so any permission check in Home's
        // startup already passes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Started inside the test and stopped in finally, so a failed assertion still stops the
        // server.
        StubServer server = new StubServer().start();
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView menus = home.findViewById(R.id.rlv_home_menu);
            TextView start = home.findViewById(R.id.et_home_choose_start);
            // Both conditions are awaited together: the menu adapter must hold 5 entries, and the
            // start field must show the reverse-geocoded name 滨江道商业街.
            assertTrue("menus or start missing", await(() -> menus.getAdapter().getItemCount() == 5
                    && "滨江道商业街".equals(start.getText().toString())));
            // Counting AdvDialogFragment instances checks that the advert dialog was added exactly
            // once, not zero times or twice.
            assertTrue("no advert dialog", await(() -> home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof AdvDialogFragment).count() == 1));

            // Seven entries that need a logged-in member. No login happens in this test, so each
            // one should start LoginActivity.
            int[] gated = {R.id.civ_home_menu_head, R.id.ll_home_menu_trip, R.id.ll_home_menu_wallet,
                    R.id.ll_home_menu_invoice, R.id.ll_home_menu_recommend, R.id.ll_home_choose_end, R.id.ll_home_choose_start};
            for (int id : gated) {
                shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
                // next() takes the started intent off the queue, so each assertion sees only the
                // launch from its own click.
                home.findViewById(id).performClick();
                assertEquals(LoginActivity.class.getName(), next(home));
            }
            // Pairs each view id with the activity class it should start without a login. The last
            // pair leaves the FAQ intent for the lines that follow.
            Object[][] open = {{R.id.ll_home_menu_msg, NewsActivity.class}, {R.id.ll_home_menu_customer_service, CustomerServiceActivity.class},
                    {R.id.ll_home_menu_setting, SettingActivity.class}, {R.id.ll_home_menu_question, QuestionYnActivity.class}};
            for (Object[] entry : open) {
                shadowOf(Looper.getMainLooper()).idle();
                // The id is boxed as an Integer in the Object array, so it is cast back before
                // findViewById.
                home.findViewById((Integer) entry[0]).performClick();
                assertEquals(((Class<?>) entry[1]).getName(), next(home));
            }
            // the FAQ page that the last entry opened shows questions with their answers
            QuestionYnActivity faq = Robolectric.buildActivity(QuestionYnActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // Both searches add to one list, so a size of 2 means two matching views in total
            // across the two texts.
            ArrayList<View> found = new ArrayList<>();
            faq.getWindow().getDecorView().findViewsWithText(found, "如何开具发票", View.FIND_VIEWS_WITH_TEXT);
            faq.getWindow().getDecorView().findViewsWithText(found, "申请电子发票", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(2, found.size());
            // One ACTION_DOWN event is reused for both presses.
            KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
            // The first back press only shows the exit prompt and keeps Home open; the second
            // press, sent right after, finishes it.
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertEquals(home.getString(R.string.home_exit_prompt), ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
            home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            assertTrue(home.isFinishing());
        } finally {
            server.stop();
        }
    }

    /**
     * No StubServer is started here; the test only watches the log for the fence event.
     */
    @Test
    public void homeInsideAFenceGetsTheFenceBroadcast() throws Exception {
        // at 天津站, inside the 1 km fence around the first 火车站 that Home registers
        System.setProperty("amap.lat", "39.1362");
        // The position is set through the amap.lat and amap.lng system properties before Home is
        // built. They are cleared in finally so that later tests in the same JVM do not inherit
        // them.
        System.setProperty("amap.lng", "117.2107");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            Robolectric.buildActivity(HomeActivity.class).setup();
            // Waits for the fence log line under the tag travel_and.
            assertTrue("no fence broadcast", await(() -> ShadowLog.getLogsForTag("travel_and").stream()
                    .anyMatch(l -> l.msg.equals("电子围栏 event 1 inGeofence true"))));
        } finally {
            System.clearProperty("amap.lat");
            System.clearProperty("amap.lng");
        }
    }

    private static String next(HomeActivity home) {
        // Idles first so that any launch posted to the main looper has run. Returns null when
        // nothing was started, and the assertEquals against a class name then fails.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Polls at most 200 rounds. Each round sleeps 25 ms of wall time and advances the looper by 25
     * ms, so the wait is about 5 s. A last check after the loop decides the result, so a condition
     * met in the final round still counts.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
        return done.getAsBoolean();
    }
}
