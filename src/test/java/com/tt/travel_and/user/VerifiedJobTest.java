// Real-name verification: from the profile's "verified" row the SMS code screen sends a code,
// the code opens the form; a card number failing IDCardUtil keeps confirm disabled; a good one is
// verified by the stand-in backend, and the verified screen then shows the name and number it keeps
// and no form.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.InvoiceJobTest.click;
import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.user.activity.UserEditMessageActivity;
import com.tt.travel_and.user.activity.UserVerifiedActivity;
import com.tt.travel_and.user.activity.UserVerifiedSendCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.server.StubServer;

/**
 * A new StubServer is started before the test and stopped after it.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifiedJobTest {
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
    public void verifiedWithSmsCodeAndIdCard() throws Exception {
        login("13600136004");
        UserEditMessageActivity edit = Robolectric.buildActivity(UserEditMessageActivity.class).setup().get();
        TextView state = edit.findViewById(R.id.tv_usermessage_edit_verified);
        // The profile row shows 待认证 while the member is not yet verified.
        assertTrue(await(() -> "待认证".contentEquals(state.getText())));
        click(edit.findViewById(R.id.rl_usermessage_edit_verified));
        // Tapping the row opens the SMS code screen first, not the form.
        Intent toCode = shadowOf(edit).getNextStartedActivity();
        assertEquals(UserVerifiedSendCodeActivity.class.getName(), toCode.getComponent().getClassName());

        UserVerifiedSendCodeActivity code = Robolectric.buildActivity(UserVerifiedSendCodeActivity.class, toCode).setup().get();
        String sms = await(() -> smsCode("13600136004") != null) ? smsCode("13600136004") : null;
        ((EditText) ((ViewGroup) code.findViewById(R.id.vc_user_verified)).getChildAt(1)).setText(sms);
        // Entering the code into child 1 of the code view is enough, and a started screen means
        // the code was accepted.
        assertTrue("code not accepted", await(() -> shadowOf(code).peekNextStartedActivity() != null));
        Intent toForm = shadowOf(code).getNextStartedActivity();
        assertEquals(UserVerifiedActivity.class.getName(), toForm.getComponent().getClassName());

        UserVerifiedActivity form = Robolectric.buildActivity(UserVerifiedActivity.class, toForm).setup().get();
        ((EditText) form.findViewById(R.id.et_user_verified_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_user_verified_idcard)).setText("110105194912310021");
        // With this number in the field, the confirm button stays disabled.
        assertFalse(form.findViewById(R.id.bt_user_verified_confirm).isEnabled());
        ((EditText) form.findViewById(R.id.et_user_verified_idcard)).setText("11010519491231002X");
        // The same number with a different last character makes confirm enabled.
        assertTrue(form.findViewById(R.id.bt_user_verified_confirm).isEnabled());
        click(form.findViewById(R.id.bt_user_verified_confirm));
        // The form finishing means the backend accepted the verification.
        assertTrue("not verified", await(form::isFinishing));

        // isAuth 1 opens the screen in its verified mode, which loads the name and number the
        // backend keeps; visible() is what makes isShown below reflect what the user sees.
        UserVerifiedActivity shown = Robolectric.buildActivity(UserVerifiedActivity.class,
                new Intent().putExtra("isAuth", 1)).setup().visible().get();
        TextView card = shown.findViewById(R.id.tv_user_verified_idcard);
        assertTrue(await(() -> "11010519491231002X".contentEquals(card.getText())));
        assertEquals("张三", ((TextView) shown.findViewById(R.id.tv_user_verified_name)).getText().toString());
        // isShown is false when the view or any of its parents is hidden.
        assertFalse("the form on a verified profile", shown.findViewById(R.id.et_user_verified_name).isShown());
    }

    /** The SMS the stand-in sent, read on its control port; null before it was sent. */
    private static String smsCode(String phone) {
        // Any failure, whether connecting or reading, gives null, so the method can serve as an
        // await condition.
        try (InputStream in = new URL("http://127.0.0.1:28000/control/code?phone=" + phone).openStream()) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // A body without a "code":" field is treated as no code sent yet.
            return json.contains("\"code\":\"") ? json.replaceAll(".*\"code\":\"(\\d{6})\".*", "$1") : null;
        } catch (Exception e) {
            return null;
        }
    }
}
