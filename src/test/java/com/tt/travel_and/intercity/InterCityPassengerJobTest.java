// The intercity passengers against the stand-in backend (stubs/server): a new passenger with
// an ID number that fails IDCardUtil is refused, a valid one is saved and listed; tapping its row (the
// list's header is row 0) chooses it, and confirm hands the choice back as a sticky event.
package com.tt.travel_and.intercity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.intercity.activity.ChoosePassengerActivity;
import com.tt.travel_and.intercity.bean.event.InterCityChoosePassengerSeatEvent;
import com.tt.travel_and.user.MemberJobSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/**
 * Runs under Robolectric, so the activities, the main looper and Toasts are emulated on the JVM.
 * Each test gets its own StubServer, created in startBackend and stopped in stopBackend.
 */
@RunWith(RobolectricTestRunner.class)
public class InterCityPassengerJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        // start() returns the server itself, so the field holds the running instance that
        // stopBackend later stops.
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        // JUnit runs @After even when a test fails, so the server is stopped after every test.
        server.stop();
    }

    @Test
    public void addCheckedPassengerThenChooseIt() throws Exception {
        MemberJobSupport.login("13900139020");
        // An idleSeat of 1 is passed as an intent extra; this test later chooses exactly one
        // passenger.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePassengerActivity.class).putExtra("idleSeat", 1);
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window. Without visible(), isShown() is false for every view and text() could never find
        // the 新增 button.
        ChoosePassengerActivity screen = Robolectric.buildActivity(ChoosePassengerActivity.class, intent).setup().visible().get();
        // The first attempt uses 110105194912310021, whose check digit IDCardUtil rejects (see
        // IDCardUtilTest), so the screen shows a toast instead of saving.
        addAdult(screen, "张三", "110105194912310021");
        assertEquals("请查验乘车人身份证号", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();                     // ButterKnife takes one click per frame

        ((EditText) screen.findViewById(R.id.et_add_passenger_adult_id)).setText("11010519491231002X");
        screen.findViewById(R.id.bt_add_passenger_confirm).performClick();
        RecyclerView list = screen.findViewById(R.id.xrclv_choose_passenger_list);
        // The save goes through the backend, so the count is polled rather than checked once.
        assertTrue(MemberJobSupport.await(() -> list.getAdapter().getItemCount() == 2));   // header + the new passenger
        // Position 1 is the new passenger because position 0 is the list's header.
        MemberJobSupport.row(list, 1).findViewById(R.id.ll_item_xrclv_choose_passenger_list).performClick();
        // Runs pending main-looper work before the row's selected state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MemberJobSupport.row(list, 1).findViewById(R.id.iv_item_xrclv_choose_passenger_list).isSelected());

        screen.findViewById(R.id.bt_choose_passenger_sure).performClick();
        // removeStickyEvent returns the sticky event and also clears it from the default bus.
        // Because of that, no later test receives this choice.
        InterCityChoosePassengerSeatEvent chosen = EventBus.getDefault().removeStickyEvent(InterCityChoosePassengerSeatEvent.class);
        assertEquals("张三", chosen.getChooseDatas().get(0).getPassengerName());
        // Confirming both posts the choice and finishes the screen.
        assertTrue(screen.isFinishing());
    }

    // 新增 after editing a passenger and going back adds a new passenger instead of overwriting the edited one
    @Test
    public void addAfterEditAddsAnotherPassenger() throws Exception {
        MemberJobSupport.login("13900139020");
        // An idleSeat of 2 leaves room for the second passenger added below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePassengerActivity.class).putExtra("idleSeat", 2);
        ChoosePassengerActivity screen = Robolectric.buildActivity(ChoosePassengerActivity.class, intent).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.xrclv_choose_passenger_list);
        addAdult(screen, "张三", "11010519491231002X");
        assertTrue(MemberJobSupport.await(() -> list.getAdapter().getItemCount() == 2));
        // Opens the edit form of the saved passenger from its row's edit icon.
        MemberJobSupport.row(list, 1).findViewById(R.id.iv_item_xrclv_choose_passenger_list_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back key returns from the edit form to the list, so the next 新增 must start a fresh
        // passenger.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        addAdult(screen, "李四", "110105198001010016");
        // A count of 3 means header plus two passengers. If the add overwrote the edited 张三, the
        // count would stay at 2, await would time out, and the message would be shown.
        assertTrue("李四 is not listed beside 张三", MemberJobSupport.await(() -> list.getAdapter().getItemCount() == 3));
    }

    /**
     * Finds the 新增 button by its shown text, then idles the looper so the add form exists before
     * its fields are filled. It does not wait for the save; callers check the toast or the list
     * count themselves.
     */
    private static void addAdult(ChoosePassengerActivity screen, String name, String id) {
        text(screen.getWindow().getDecorView(), "新增").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.et_add_passenger_adult_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_add_passenger_adult_id)).setText(id);
        ((EditText) screen.findViewById(R.id.et_add_passenger_adult_phone)).setText("13900139020");
        screen.findViewById(R.id.bt_add_passenger_confirm).performClick();
    }

    /**
     * Depth-first search for the first shown TextView whose text equals s exactly. It returns null
     * when no view matches. isShown() needs the view and all its ancestors to be visible and in a
     * window, so hidden copies of the same text are skipped.
     */
    static View text(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = text(((ViewGroup) v).getChildAt(i), s);
                if (hit != null) return hit;
            }
        return null;
    }
}
