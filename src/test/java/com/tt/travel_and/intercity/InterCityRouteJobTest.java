// Choosing an intercity route against the stand-in backend (stubs/server): the start city,
// then only the cities its lines reach, the boarding point inside the district's service area, and
// the shift list of the day, whose first shift opens the seat screen. Home's part between the
// screens (the BaseVariable values and the address event it relays) is written here as Home does.
// On Home itself: the 城际 form's introduction and its close arrow, the city row feeding the line
// list, and the chosen line shown on the form.
package com.tt.travel_and.intercity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.intercity.activity.InterCityChooseCityActivity;
import com.tt.travel_and.intercity.activity.InterCitySearchAddressActivity;
import com.tt.travel_and.intercity.activity.SelectSeatActivity;
import com.tt.travel_and.intercity.activity.SelectShiftActivity;
import com.tt.travel_and.intercity.bean.event.InterCityChooseAddressEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChooseCityBeanEvent;
import com.tt.travel_and.intercity.bean.event.InterCityYardBeanEvent;
import com.tt.travel_and.user.MemberJobSupport;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Runs under Robolectric with a fresh StubServer per test. The test instance itself subscribes to
 * the bus to catch the city and yard events.
 */
@RunWith(RobolectricTestRunner.class)
public class InterCityRouteJobTest {
    private StubServer server;
    /**
     * Holds the latest city event from onCity. It is null until the city screen posts one.
     */
    private InterCityChooseCityBeanEvent city;
    /**
     * Holds the latest yard event from onYard. It is null until the map screen confirms a point.
     */
    private InterCityYardBeanEvent yard;

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
        // Paired with the unregister in stopBackend, so this instance only hears events posted
        // while its own test runs.
        EventBusUtil.register(this);
    }

    @After
    public void stopBackend() {
        EventBusUtil.unregister(this);
        server.stop();
    }

    @Subscribe
    public void onCity(InterCityChooseCityBeanEvent event) {
        city = event;
    }

    @Subscribe
    public void onYard(InterCityYardBeanEvent event) {
        yard = event;
    }

    @Test
    public void cityPointAndShiftLeadToTheSeats() throws Exception {
        BaseVariable.interCityChooseType = "2";                       // Home: start row tapped
        // InterCityChooseCityActivity reads BaseVariable.interCityChooseType when it is built, so
        // the value must be set first.
        InterCityChooseCityActivity starts = Robolectric.buildActivity(InterCityChooseCityActivity.class).setup().get();
        // The appearance of 玉溪市 is taken as the sign that the city list has loaded before 五华区 is
        // tapped.
        assertTrue(await(() -> text(starts.getWindow().getDecorView(), "玉溪市") != null));
        text(starts.getWindow().getDecorView(), "五华区").performClick();
        assertEquals("530100", city.getStartCityCode());

        BaseVariable.interCityStartAdName = city.getStartAdName();    // Home: the start district, then the end row
        BaseVariable.interCityChooseType = "3";
        // With type "3" and the start district set, the screen lists only the cities that the
        // district's lines reach.
        InterCityChooseCityActivity ends = Robolectric.buildActivity(InterCityChooseCityActivity.class).setup().get();
        View endRoot = ends.getWindow().getDecorView();
        assertTrue(await(() -> text(endRoot, "大理市") != null));
        assertNull("the start city is no destination of its lines", text(endRoot, "昆明市"));

        BaseVariable.interCityAdName = city.getStartAdName();         // Home: the district's map page
        BaseVariable.interCityCityCode = city.getStartCityCode();
        BaseVariable.interCityLatLng = city.getStartLatlng();
        // The list is cleared before addAll, so it holds only this district's areas even if static
        // values were left by an earlier activity.
        BaseVariable.interCityAdList.clear();
        BaseVariable.interCityAdList.addAll(city.getStartAdList());
        InterCitySearchAddressActivity map = Robolectric.buildActivity(InterCitySearchAddressActivity.class).setup().get();
        View confirm = map.findViewById(R.id.bt_inter_city_search_address_confirm);
        // The confirm button is enabled once the district's centre is found inside its service
        // area. await gives this up to about 5 seconds.
        assertTrue("the centre of the district lies in its service area", await(confirm::isEnabled));
        confirm.performClick();
        // A yard type of "0" is what the map screen posts for a point chosen inside the service
        // area.
        assertEquals("0", yard.getYardType());

        InterCityChooseAddressEvent route = new InterCityChooseAddressEvent();   // Home's relayed address event
        route.setLineStartName("五华区");
        route.setLineEndName("大理市");
        route.setStartAddress(yard.getAddress());
        route.setStartLatitude(yard.getLatitude());
        route.setStartLongitude(yard.getLongitude());
        route.setEndAddress("洱海公园");
        route.setEndLatitude("25.61");
        route.setEndLongitude("100.28");
        // The event is posted sticky before SelectShiftActivity is built, so the screen receives
        // the route as soon as it registers.
        EventBusUtil.postSticky(route);
        SelectShiftActivity shifts = Robolectric.buildActivity(SelectShiftActivity.class).setup().get();
        // Stepping back from the first (today's) date is refused with a toast.
        shifts.findViewById(R.id.ll_select_shift_last_date).performClick();
        assertEquals("当前已是最近日期", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();                     // ButterKnife takes one click per frame
        shifts.findViewById(R.id.ll_select_shift_next_date).performClick();   // tomorrow: every shift is ahead
        RecyclerView list = shifts.findViewById(R.id.rclv_select_shift_list);
        // The last toast is put into the failure message to explain an empty list.
        assertTrue("no shifts: " + ShadowToast.getTextOfLatestToast(), await(() -> list.getAdapter().getItemCount() == 5));
        // The activity is not made visible, so the RecyclerView has no child views until it is
        // measured and laid out here. Without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.ll_item_select_shift_list).performClick();
        // getNextStartedActivity returns the intent without launching the activity, so only its
        // target is checked.
        Intent next = shadowOf(shifts).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SelectSeatActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeCityRowOpensItsLinesAndTheLineShowsOnHome() throws Exception {
        MemberJobSupport.login("13900139051");
        // Location and storage permissions are granted on the emulated application before Home is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        RecyclerView menus = home.findViewById(R.id.rlv_home_menu);
        // The menu needs 5 entries loaded, because the 城际 entry is tapped at position 4.
        assertTrue(await(() -> menus.getAdapter().getItemCount() == 5));
        MemberJobSupport.tapRow(menus, 4);                                    // 城际, the first time
        View intro = home.findViewById(R.id.rl_home_business_introduction);
        assertTrue(intro.isShown());
        assertTrue(((TextView) home.findViewById(R.id.tv_home_business_introduction_content)).length() > 0);
        View close = home.findViewById(R.id.iv_home_business_introduction_image_down);
        assertTrue(close.isShown());
        // Tapping the close arrow hides the introduction.
        close.performClick();
        assertFalse(intro.isShown());

        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_home_inter_city_choose_city).performClick();
        Intent toCities = shadowOf(home).getNextStartedActivity();
        // The city screen is built from Home's own intent, so it gets whatever extras Home put
        // there.
        InterCityChooseCityActivity cities = Robolectric.buildActivity(InterCityChooseCityActivity.class, toCities).setup().get();
        assertTrue(await(() -> text(cities.getWindow().getDecorView(), "五华区") != null));
        text(cities.getWindow().getDecorView(), "五华区").performClick();
        // Home is still alive and shows the district picked in the other activity.
        assertEquals("五华区", ((TextView) home.findViewById(R.id.tv_home_inter_city_choose_city)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_home_inter_city_choose_line).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView lines = home.findViewById(R.id.nslv_inter_city_choose_line_list);
        assertTrue("no lines of 五华区", await(() -> lines.getAdapter().getCount() == 2));
        // Builds the view for position 1 and clicks it with position 1 and id 1, as a real tap on
        // the second line would.
        lines.performItemClick(lines.getAdapter().getView(1, null, lines), 1, 1);  // 昆明-玉溪
        assertTrue(home.findViewById(R.id.ll_home_inter_city_choose_line_msg).isShown());
        assertEquals("玉溪", ((TextView) home.findViewById(R.id.tv_home_inter_city_line_end)).getText().toString());
    }

    /**
     * Same depth-first search as in InterCityPassengerJobTest: it returns the first shown TextView
     * with exactly this text, or null.
     */
    private static View text(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = text(((ViewGroup) v).getChildAt(i), s);
                if (hit != null) return hit;
            }
        return null;
    }

    /**
     * Polls up to 200 times. Each round sleeps 25 ms and advances the paused main looper's clock
     * by 25 ms, so delayed posts also run; the cap is about 5 seconds. A final check is returned,
     * so a condition that turns true on the last round still counts.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
        }
        return done.getAsBoolean();
    }
}
