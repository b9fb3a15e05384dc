// Login by SMS code, as a user does it against the stand-in backend (stubs/server):
// the login screen sends the code, the verify screen takes it, the app holds the user and its uuid,
// and Home, opened after login, registers this install's push token with the backend.
package com.tt.travel_and.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.mqtt.service.MyMqttService;
import com.tt.travel_and.user.activity.LoginActivity;
import com.tt.travel_and.user.activity.UserAddressActivity;
import com.tt.travel_and.user.activity.VerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Walks the whole SMS login as a user would, then checks that opening Home registers a push
     * token under the member id that the login stored.
     */
    @Test
    public void newUserLogsInWithTheSmsCode() throws Exception {
        // the app was opened offline: Home's MQTT service built its client, which could not connect
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved here so it can be put back once the service has started
        // without one.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // startCommand(0, 1) starts the service with no flags and start id 1, while no active
        // network is reported.
        Robolectric.buildService(MyMqttService.class).create().startCommand(0, 1);
        // The network is back before the login steps that follow.
        shadowOf(connectivity).setActiveNetworkInfo(online);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone_num)).setText("13800138000");
        login.findViewById(R.id.btn_login_next).performClick();
        // The first tap, made before the agreement box is ticked, is refused with the agreement
        // toast.
        assertEquals(login.getString(R.string.login_agree_agreement), ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.cb_login_agree_agreement)).setChecked(true);
        // Idling the main looper lets the checkbox change be handled before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_login_next).performClick();
        // await polls up to 200 times at 25 ms each, about 5 s, and idles the looper each time;
        // null means Verify was never started, and the next assert then reports the latest toast
        // as the reason.
        Intent toVerify = await(() -> shadowOf(login).peekNextStartedActivity() != null)
                ? shadowOf(login).getNextStartedActivity() : null;
        assertNotNull("the code was not sent: " + ShadowToast.getTextOfLatestToast(), toVerify);
        assertEquals(VerifyActivity.class.getName(), toVerify.getComponent().getClassName());

        String code = smsCode("13800138000");
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, toVerify).setup().get();
        // Child 1 of the verify code view is used as its input field; no button is tapped after
        // typing, and the test just waits for the next screen.
        EditText input = (EditText) ((android.view.ViewGroup) verify.findViewById(R.id.vc_verify)).getChildAt(1);
        input.setText(code);
        await(() -> shadowOf(verify).peekNextStartedActivity() != null);

        Intent next = shadowOf(verify).getNextStartedActivity();
        // For this phone number the screen after login is the address screen.
        assertEquals(UserAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", UserManager.getInstance().getCurrentLoginUser().getPhoneNumber());
        assertFalse(UserManager.getInstance().getCurrentLoginUser().getUuid().isEmpty());

        // Only setup is needed here, because creating Home is what leads to the registration that
        // the check below waits for.
        Robolectric.buildActivity(HomeActivity.class).setup();
        String member = UserManager.getInstance().getMemberId();
        // Polls /control/devices until its body holds "memberId":"token" with a token of word
        // characters, e.g. "42":"abc123".
        assertTrue("no push token registered", await(() -> control("/control/devices").matches(".*\"" + member + "\":\"\\w+\".*")));
    }

    /**
     * The first search runs online so it can settle; the second runs offline and must end with the
     * loading view gone and the no-data view shown.
     */
    @Test
    public void addressSearchWithoutNetworkEndsWithNothingFound() throws Exception {
        // Logs in through the presenters rather than the screens.
        MemberJobSupport.login("13800138001");
        UserAddressActivity address = Robolectric.buildActivity(UserAddressActivity.class,
                new Intent().putExtra("isNewUser", true)).setup().visible().get();
        View searching = address.findViewById(R.id.vg_common_search_loading);
        View nothingFound = address.findViewById(R.id.vg_common_search_no_data);
        EditText home = address.findViewById(R.id.et_user_address_home);
        home.requestFocus();
        home.setText("天津站");
        // The first, online search has to finish so that the offline one starts from an idle
        // screen.
        assertTrue(await(() -> searching.getVisibility() == View.GONE));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no active network from here on; this test does not restore it.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.setText("天津西站");
        assertTrue("still searching", await(() -> searching.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, nothingFound.getVisibility());
    }

    /** The SMS the stand-in sent, read on its control port as the phone's owner reads the message. */
    private static String smsCode(String phone) throws Exception {
        // Keeps only the six digits after "code": in the JSON, so {"phone":"…","code":"123456"}
        // gives 123456; with no match, replaceAll returns the whole body unchanged.
        return control("/control/code?phone=" + phone).replaceAll(".*\"code\":\"(\\d{6})\".*", "$1");
    }

    private static String control(String path) {
        // IO errors are rethrown unchecked so this can run inside BooleanSupplier lambdas, which
        // cannot throw checked exceptions.
        try (InputStream in = new URL("http://127.0.0.1:28000" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Returns the condition's final value instead of throwing, so each caller picks its own assert
     * message; the condition is checked before any sleep, so one that is already true costs no
     * wait.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }
}
