// Coupons and cards: from the wallet, MyCouponActivity lists the service lines; the intercity
// line shows the member's coupons and cards from the stand-in backend and opens a coupon's detail.
// Opened to pick (from an order), a tapped card is handed back as UserSelectCouponCardEvent and
// leaving by the back button hands back an empty pick.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.login;
import static com.tt.travel_and.user.MemberJobSupport.row;
import static com.tt.travel_and.user.MemberJobSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.user.activity.InterCityCouponCardDiscountDetailActivity;
import com.tt.travel_and.user.activity.MyCouponActivity;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {
    private StubServer server;
    /**
     * JUnit makes a new test instance per test, so this list starts empty in each test and holds
     * picks in the order they were posted.
     */
    private final List<UserSelectCouponCardEvent> picks = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
        // Registering here and unregistering in tearDown keeps the bus from delivering to, or
        // holding, this instance after its test.
        EventBusUtil.register(this);
    }

    @After
    public void stopBackend() {
        EventBusUtil.unregister(this);
        server.stop();
    }

    @Subscribe
    public void onPick(UserSelectCouponCardEvent event) {
        picks.add(event);
    }

    @Test
    public void intercityCouponsShownAndDetailOpened() throws Exception {
        login("13700137002");
        MyCouponActivity lines = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        RecyclerView menus = lines.findViewById(R.id.rv_my_order);
        // The service lines load asynchronously, and four of them are expected.
        assertTrue("no service lines", await(() -> menus.getAdapter().getItemCount() == 4));
        tapRow(menus, 3); // 城际
        Intent toCoupons = shadowOf(lines).getNextStartedActivity();
        // The intercity line opens the list with couponCallType 8, the same value pickIntent uses.
        assertEquals(8, toCoupons.getIntExtra("couponCallType", 0));

        UserCouponListActivity coupons = Robolectric.buildActivity(UserCouponListActivity.class, toCoupons).setup().get();
        // Tab 0 holds the coupons. The detail opened from it carries discountType 1.
        RecyclerView couponList = list(coupons, 0);
        assertTrue("no coupons", await(() -> couponList.getAdapter().getItemCount() == 2));
        TextView first = row(couponList, 0).findViewById(R.id.tv_item_user_coupon_card_list_name);
        assertEquals("免单券", first.getText().toString()); // the newest first
        tapRow(couponList, 0);
        Intent toDetail = shadowOf(coupons).getNextStartedActivity();
        assertEquals(InterCityCouponCardDiscountDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals(1, toDetail.getIntExtra("discountType", 0));

        InterCityCouponCardDiscountDetailActivity detail = Robolectric.buildActivity(InterCityCouponCardDiscountDetailActivity.class, toDetail).setup().get();
        TextView name = detail.findViewById(R.id.tv_inter_city_coupon_detail_name);
        // The result of this wait is not asserted. If it times out, the assertEquals below reports
        // the text actually shown.
        await(() -> name.getText().toString().startsWith("城际出行"));
        assertEquals("城际出行免费券", name.getText().toString());
    }

    @Test
    public void pickedCardIsHandedBackAndBackClearsThePick() throws Exception {
        // A different member than the first test, so this one sees a single card.
        login("13700137003");
        UserCouponListActivity picker = Robolectric.buildActivity(UserCouponListActivity.class, pickIntent()).setup().get();
        // Tab 1 holds the cards. A picked card reports discountType 2.
        RecyclerView cards = list(picker, 1);
        assertTrue("no cards", await(() -> cards.getAdapter().getItemCount() == 1));
        tapRow(cards, 0);
        assertEquals(1, picks.size());
        assertEquals(2, picks.get(0).getDiscountType());
        // The voucher value is compared with a delta of 0, so it must be exactly 50.
        assertEquals(50, picks.get(0).getFreeVoucher(), 0);
        assertTrue(picker.isFinishing());

        UserCouponListActivity again = Robolectric.buildActivity(UserCouponListActivity.class, pickIntent()).setup().get();
        // The back button also posts an event, but with an empty discountId, which brings the
        // count to 2.
        again.findViewById(R.id.iv_common_back).performClick();
        assertEquals(2, picks.size());
        assertEquals("", picks.get(1).getDiscountId());
        assertTrue(again.isFinishing());
    }

    /** As an intercity order opens the picker (fromType 1) for a 30 yuan fare. */
    private static Intent pickIntent() {
        // The extras are those the picker reads when opened from an order. The amounts are
        // strings, not numbers.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserCouponListActivity.class);
        intent.putExtra("couponCallType", 8);
        intent.putExtra("fromType", 1);
        intent.putExtra("routeId", "1");
        intent.putExtra("payAmount", "30");
        intent.putExtra("floorPrice", "30");
        intent.putExtra("selectId", "");
        return intent;
    }

    /** The list of the coupon (0) or card (1) tab. */
    private static RecyclerView list(UserCouponListActivity screen, int tab) {
        // The fragment index is taken as the tab index, which relies on the fragments being added
        // in tab order.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(tab);
        // getView is non-null only because setup() has already run the activity to its resumed
        // state.
        return page.getView().findViewById(R.id.rclv_user_coupon_card_list);
    }
}
