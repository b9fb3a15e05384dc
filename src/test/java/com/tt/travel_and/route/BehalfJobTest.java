// Calling for someone else: the behalf screen refuses a missing name or a wrong phone (the screen stays), and
// a valid entry reaches the home form's label as "name  尾号xxxx".
package com.tt.travel_and.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.route.activity.BehalfActivity;
import com.tt.travel_and.route.activity.BehalfAddressListActivity;
import com.tt.travel_and.route.activity.BehalfCompanyActivity;
import com.tt.travel_and.route.bean.BehalfAddressBean;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.user.MemberJobSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Robolectric runs these activities inside the JVM, so views are found and clicked directly and
 * toasts are read through ShadowToast.
 */
@RunWith(RobolectricTestRunner.class)
public class BehalfJobTest {

    @Test
    public void behalfEntryIsCheckedAndShownOnHome() {
        // Home is built before the behalf screen, so it already exists when the entry is saved;
        // the last assertion reads its label.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BehalfActivity behalf = Robolectric.buildActivity(BehalfActivity.class).setup().get();
        EditText name = behalf.findViewById(R.id.et_behalf_name), phone = behalf.findViewById(R.id.et_behalf_phone_num);

        // Both fields are still empty at this point, so this click exercises the missing-name
        // check, which must produce the no-name toast.
        behalf.findViewById(R.id.btn_behalf_complete).performClick();
        assertEquals(behalf.getString(R.string.behalf_prompt_no_name), ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        // Five digits is far short of an eleven-digit mobile number, so this entry must be
        // refused.
        phone.setText("12345");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per looper turn
        behalf.findViewById(R.id.btn_behalf_complete).performClick();
        // The refusal is checked only as the screen staying open, not by any toast text.
        assertFalse("a wrong phone was taken", behalf.isFinishing());

        // An eleven-digit number; its last four digits, 5678, are what the home label must show.
        phone.setText("13912345678");
        shadowOf(Looper.getMainLooper()).idle();
        behalf.findViewById(R.id.btn_behalf_complete).performClick();
        // Idling again lets the finish and any update posted to Home run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(behalf.isFinishing());
        // The label is the name, two spaces, 尾号, then the phone's last four digits: "13912345678"
        // gives "张三  尾号5678".
        assertEquals("张三  尾号5678", ((TextView) home.findViewById(R.id.tv_home_menu_fast_line_behalf_only)).getText().toString());
    }

    // Saving an edited passenger entry keeps the entry's people and luggage counts
    @Test
    public void editedBehalfEntryKeepsItsCounts() {
        // The entry is written straight into SPUtils as a one-item JSON list under
        // "behalfAddressList0", which the list screen must show as its first row.
        BehalfAddressBean saved = new BehalfAddressBean();
        saved.setBehalfAddress(new AddressBean("软件园", 0));
        saved.setPassengerName("李四");
        saved.setPassengerPhone("13912345678");
        saved.setMemberNum(3);
        saved.setLuggageNum(2);
        SPUtils.putString("behalfAddressList0", new Gson().toJson(Collections.singletonList(saved)));
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // later.
        ActivityController<BehalfAddressListActivity> listScreen = Robolectric.buildActivity(BehalfAddressListActivity.class).setup();
        RecyclerView rows = listScreen.get().findViewById(R.id.rv_behalf_company_address);
        // Tapping the first row's edit icon starts the form; that started intent is taken next.
        MemberJobSupport.row(rows, 0).findViewById(R.id.iv_behalf_company_edit).performClick();

        // The form is built from the exact intent the list screen started, so it receives the
        // entry being edited.
        BehalfCompanyActivity form = Robolectric.buildActivity(BehalfCompanyActivity.class,
                shadowOf(listScreen.get()).getNextStartedActivity()).setup().get();
        // Completing without touching anything must still keep memberNum 3 and luggageNum 2.
        form.findViewById(R.id.btn_behalf_company_complete).performClick();
        assertTrue(form.isFinishing());
        // Pause and resume make the list redraw from what was saved; the same RecyclerView is read
        // again.
        listScreen.pause().resume();
        // Expected text combines name, phone, "3人乘车" from memberNum 3 and "2件行李" from luggageNum
        // 2.
        assertEquals("李四 13912345678 3人乘车, 2件行李",
                ((TextView) MemberJobSupport.row(rows, 0).findViewById(R.id.tv_behalf_company_pepole_msg)).getText().toString());
    }
}
