// The intercity order detail against the stand-in backend: the unpaid order's pay pop
// with WeChat (the default choice) answers that WeChat is missing; once the driver ends the trip
// (status 50) a newly opened detail offers the evaluation, which is refused without stars and sent
// with them.
package com.tt.travel_and.intercity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.intercity.activity.InterCityOrderDetailActivity;
import com.tt.travel_and.user.MemberJobSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class InterCityDetailJobTest {
    private final InterCityOrderJobTest flow = new InterCityOrderJobTest();   // its backend, login and order steps

    @Before
    public void startBackend() throws Exception {
        flow.startBackend();
    }

    @After
    public void stopBackend() {
        flow.stopBackend();
    }

    @Test
    public void payWantsWeChatAndEvaluationNeedsStars() throws Exception {
        InterCityOrderDetailActivity detail = flow.placeOrder(flow.confirmScreen());
        assertTrue(MemberJobSupport.await(() -> latestPop() != null && latestPop().isShowing()));   // the unpaid order's pay pop
        shadowOf(Looper.getMainLooper()).idle();
        latestPop().getContentView().findViewById(R.id.bt_inter_city_pay_pop_confirm).performClick();
        assertTrue(MemberJobSupport.await(() -> "没有安装微信,请先安装微信!".equals(ShadowToast.getTextOfLatestToast())));

        long id = detail.getIntent().getLongExtra("cityOrderId", 0);
        assertEquals(200, InterCityOrderJobTest.control("POST", "/control/order/" + id + "/status?to=50").getResponseCode());
        InterCityOrderDetailActivity done = flow.open(InterCityOrderDetailActivity.class, new Intent(detail.getIntent()));
        TextView evaluate = done.findViewById(R.id.tv_inter_city_order_detail_evaluate);
        assertTrue(MemberJobSupport.await(evaluate::isShown));
        Field f = InterCityOrderDetailActivity.class.getDeclaredField("evaluatePop");
        f.setAccessible(true);
        PopupWindow pop = (PopupWindow) f.get(done);
        assertTrue(pop.isShowing());
        RatingBar stars = pop.getContentView().findViewById(R.id.rb_inter_city_evaluate_pop);
        stars.setRating(0);                                           // the five shown stars taken to none
        shadowOf(Looper.getMainLooper()).idle();
        pop.getContentView().findViewById(R.id.bt_inter_city_evaluate_pop_confirm).performClick();
        assertEquals(done.getString(R.string.route_evaluation_choose_level), ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
        stars.setRating(4);
        Thread.sleep(1000);                                           // the pop's own double-click guard (wall clock, 1 s)
        shadowOf(Looper.getMainLooper()).idle();
        pop.getContentView().findViewById(R.id.bt_inter_city_evaluate_pop_confirm).performClick();
        assertTrue(MemberJobSupport.await(() -> "查看评价".contentEquals(evaluate.getText())));   // the reloaded order has an evaluation
    }

    private static PopupWindow latestPop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
