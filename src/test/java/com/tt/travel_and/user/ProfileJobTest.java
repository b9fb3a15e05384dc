// Edit profile: the screen shows the member from the stand-in backend; an emptied nickname is
// refused; an avatar picked in the gallery is uploaded (multipart); nickname, sex and birthday are
// saved, and the screen opened again shows them as the backend keeps them.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.InvoiceJobTest.click;
import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.user.activity.UserEditMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;

/**
 * Each test runs against a new StubServer that is started before it and stopped after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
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
    public void avatarNicknameSexBirthdaySaved() throws Exception {
        login("13600136003");
        UserEditMessageActivity edit = Robolectric.buildActivity(UserEditMessageActivity.class).setup().get();
        EditText nick = edit.findViewById(R.id.et_usermessage_edit_nickname);
        // The member loaded from the backend has to fill the nickname field before it is cleared.
        assertTrue("member not shown", await(() -> "用户6003".equals(nick.getText().toString())));
        nick.setText("");
        // An empty nickname stops the save with a toast.
        click(edit.findViewById(R.id.btn_usermessage_complete_edit));
        assertEquals(edit.getString(R.string.user_message_no_edit_nickname), ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.rl_usermessage_edit_head));
        // Row 1 of the photo pop-up is the gallery, and tapping it starts a GET_CONTENT request
        // for a result.
        pickInPopup(1); // 相册
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // A real 64 by 64 JPEG is written to a temp file so the upload has an image to read.
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the picked file's Uri back to the screen as an OK result, as the gallery would.
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counts as done once the stored user's picture path starts with head/member_.
        assertTrue("avatar not uploaded", await(() -> UserManager.getInstance().getCurrentLoginUser().getUserPicture().startsWith("head/member_")));

        nick.setText("小张");
        click(edit.findViewById(R.id.rl_usermessage_edit_sex));
        // Row 1 of the sex pop-up is the entry checked at the end against
        // user_message_edit_sex_woman.
        pickInPopup(1); // 女
        click(edit.findViewById(R.id.rl_usermessage_edit_birthday));
        // The date picker's button is found by its text in the window's view tree and tapped,
        // leaving the date as the picker opened it.
        click(button(edit.getWindow().getDecorView(), "确定"));
        String birthday = ((TextView) edit.findViewById(R.id.tv_usermessage_edit_birthday)).getText().toString();
        // The birthday must show as yyyy-MM-dd, e.g. 1990-01-01.
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        click(edit.findViewById(R.id.btn_usermessage_complete_edit));
        // A finishing screen means the save went through; if it never finishes, the latest toast
        // is given as the reason.
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(), await(edit::isFinishing));

        // A second screen loads the member again, so its fields come from the backend rather than
        // from the first screen.
        ActivityController<UserEditMessageActivity> again = Robolectric.buildActivity(UserEditMessageActivity.class).setup();
        TextView shownBirthday = again.get().findViewById(R.id.tv_usermessage_edit_birthday);
        assertTrue("not shown again", await(() -> birthday.equals(shownBirthday.getText().toString())));
        assertEquals("小张", ((EditText) again.get().findViewById(R.id.et_usermessage_edit_nickname)).getText().toString());
        assertEquals(edit.getString(R.string.user_message_edit_sex_woman),
                ((TextView) again.get().findViewById(R.id.tv_usermessage_edit_sex)).getText().toString());
    }

    /** Taps a row of the list pop-up on screen. */
    private static void pickInPopup(int position) {
        // Takes the newest pop-up window and the first ListView in it; performItemClick needs a
        // row view, so one is built from the adapter for that position.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView list = first(content, ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first for the first Button whose text equals text, and gives null if there is
     * none.
     */
    private static Button button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) return (Button) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), text);
                if (b != null) return b;
            }
        return null;
    }

    /**
     * Searches depth first, checking a parent before its children, and returns the first view of
     * the given type or null.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = first(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }
}
