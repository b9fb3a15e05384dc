// Settings (version check, log out, log back in) and permanent account cancellation,
// as a user does them against the stand-in backend (stubs/server).
package com.tt.travel_and.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.setting.activity.PermanentAccountCancellationActivity;
import com.tt.travel_and.setting.activity.SettingActivity;
import com.tt.travel_and.user.activity.LoginActivity;
import com.tt.travel_and.user.activity.UserAddressActivity;
import com.tt.travel_and.user.activity.VerifyActivity;
import com.tt.travel_and.user.callmanager.LoginCallManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    /**
     * Both tests use the same phone, but each test has its own server, so in each one the first
     * login registers a new member.
     */
    private static final String PHONE = "13700137000";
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
    public void versionCheckLogoutAndLogBackIn() throws Exception {
        // An unknown phone's first login opens UserAddressActivity, while a known member goes to
        // HomeActivity, as the second login below shows.
        assertEquals(UserAddressActivity.class.getName(), login());
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_current_version).performClick();
        String latest = setting.getString(R.string.dialog_confirm_update_already_new);
        // This local await returns nothing, so the assert on the next line is what fails if the
        // "already new" toast never arrives.
        await(() -> latest.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(latest, ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.btn_setting_exit_account).performClick();
        assertCleanLogin(setting);
        // the member is known now: logging back in goes straight home
        assertEquals(HomeActivity.class.getName(), login());
    }

    @Test
    public void accountCancellationRemovesTheMember() throws Exception {
        login();
        PermanentAccountCancellationActivity cancel =
                Robolectric.buildActivity(PermanentAccountCancellationActivity.class).setup().get();
        cancel.findViewById(R.id.bt_permanent_account_cancellation).performClick();
        // The test waits until cancellation has started the next screen; assertCleanLogin then
        // checks that screen and the logged-out state.
        await(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        assertCleanLogin(cancel);
        // the backend forgot the member: the same phone registers anew
        assertEquals(UserAddressActivity.class.getName(), login());
    }

    /**
     * The next screen must be LoginActivity with FLAG_ACTIVITY_CLEAR_TASK set, the old screen must
     * be finishing, and UserManager must report no logged-in user. Calling this consumes that
     * intent.
     */
    private static void assertCleanLogin(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(from.isFinishing());
        assertFalse(UserManager.getInstance().isUserLogin());
    }

    /** Logs PHONE in on the verify screen with the SMS code; returns the page it opens. */
    private static String login() throws Exception {
        // The code request is made synchronously through LoginCallManager, so the code can be read
        // from the control endpoint right after.
        LoginCallManager.getCodeCall(PHONE).execute();
        String code;
        try (InputStream in = new URL("http://127.0.0.1:28000/control/code?phone=" + PHONE).openStream()) {
            // Only the six digits of the "code" field are kept from the reply body.
            code = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"code\":\"(\\d{6})\".*", "$1");
        }
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class,
                new Intent().putExtra("phoneNum", PHONE)).setup().get();
        ((EditText) ((ViewGroup) verify.findViewById(R.id.vc_verify)).getChildAt(1)).setText(code);
        await(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Intent next = shadowOf(verify).getNextStartedActivity();
        // If no activity was started, the failure message shows the latest toast, which carries
        // the login error.
        assertNotNull("not logged in: " + ShadowToast.getTextOfLatestToast(), next);
        return next.getComponent().getClassName();
    }

    /**
     * Unlike ShuttleJobSupport.await, this polls at most 200 times (about five seconds), idles the
     * looper without moving its clock forward, and returns no result.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
