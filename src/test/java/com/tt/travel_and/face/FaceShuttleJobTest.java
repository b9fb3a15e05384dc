// A face-to-face shuttle order scanned from the driver's code: confirm creates the piece on the
// stand-in backend and opens the pay pop; WeChat is not installed, Alipay does not pay, a WeChat success
// reported by the SDK (simulated here) is checked with the server, which still says unpaid; a coupon
// covering the fare settles the order on the server and the trip screen opens.
package com.tt.travel_and.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.face.activity.FaceShuttleComfirmActivity;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.home.bean.ScanBean;
import com.tt.travel_and.route.activity.RouteProcessPinTrainActivity;
import com.tt.travel_and.user.MemberJobSupport;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.wxapi.WXPayEntryActivity;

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
 * Runs under Robolectric, with a backend started and stopped around each test.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceShuttleJobTest {
    /**
     * A scanned shuttle code. memberNum 2 appears on screen as "2人", and orderAmount 36.0 is the
     * fare that the covering coupon later brings to "¥0.0". Unlike the intercity code, driverId
     * and vehicleId are numbers here, not strings.
     */
    static final String CODE = "{\"scanType\":\"1\",\"data\":{\"tripId\":\"7001\",\"driverId\":501,\"vehicleId\":9001,\"lineId\":1,"
            + "\"memberNum\":2,\"luggageNum\":1,\"ftVehicleTypeId\":1,\"isChartered\":\"0\",\"orderAmount\":36.0,"
            + "\"memberStartPointName\":\"天津滨海国际机场\",\"memberStartPointLat\":39.1244,\"memberStartPointLon\":117.3465,"
            + "\"memberEndPointName\":\"天津站\",\"memberEndPointLat\":39.13623,\"memberEndPointLon\":117.21071}}";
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
    public void confirmThenPayStaysUnpaidUntilTheCouponCoversIt() throws Exception {
        MemberJobSupport.login("13900139025");
        // The TypeToken keeps the generic argument, so data parses into ShuttlePayMsgBean.
        ScanBean<ShuttlePayMsgBean> scanned = JSONUtil.jsonToObject(CODE, new TypeToken<ScanBean<ShuttlePayMsgBean>>() {
        }.getType());
        // The extra key is spelled shttuleMsg. ScanJobTest reads the same key back from the intent
        // the scanner starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceShuttleComfirmActivity.class).putExtra("shttuleMsg", scanned);
        FaceShuttleComfirmActivity face = Robolectric.buildActivity(FaceShuttleComfirmActivity.class, intent).setup().visible().get();
        assertEquals(face.getString(R.string.face_shuttle_confirm_order), ((TextView) face.findViewById(R.id.tv_common_title)).getText().toString());
        // The rider count comes from memberNum 2 in the code.
        assertEquals("2人", ((TextView) face.findViewById(R.id.tv_face_shuttle_confirm_pepole_num)).getText().toString());

        face.findViewById(R.id.btn_face_shuttle_confirm).performClick();
        // Waits for the pop to be both created and showing after the confirm click.
        assertTrue(MemberJobSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // Type 1 ends in the WeChat-missing toast and type 0 ends in the pay-cancel toast. A
        // failed payment leaves the pop open, so the same pop is reused for every attempt.
        payWith(pop, 1);
        assertTrue(MemberJobSupport.await(() -> "没有安装微信,请先安装微信!".equals(ShadowToast.getTextOfLatestToast())));
        payWith(pop, 0);
        assertTrue(MemberJobSupport.await(() -> face.getString(R.string.common_pay_cancel).equals(ShadowToast.getTextOfLatestToast())));

        // the WeChat app's answer, had it paid: the screen asks the server, which has seen no payment
        payWith(pop, 1);
        // This is the entry activity in com.tt.travel_and.wxapi, built directly as though the
        // WeChat app had returned to it, while type 1 is still the chosen pay type.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        entry.onResp(paid);
        assertTrue(MemberJobSupport.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        // The screen stays open, since the server still reports the order unpaid.
        assertFalse(face.isFinishing());

        // The coupon row in the pop starts the coupon list. That started intent is then used to
        // build the list, so the list gets the same extras the pop sent.
        pop.getContentView().findViewById(R.id.tv_shuttle_pay_coupon).performClick();
        UserCouponListActivity coupons = Robolectric.buildActivity(UserCouponListActivity.class, shadowOf(face).getNextStartedActivity()).setup().visible().get();
        RecyclerView list = coupons.findViewById(R.id.rclv_user_coupon_card_list);
        // Measures and lays out the list by hand at 1080x1920 on each poll, since the RecyclerView
        // creates no child rows without a layout pass. At least two rows are awaited before the
        // rows are searched.
        assertTrue(MemberJobSupport.await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() >= 2;
        }));
        // Flattens each row's text with text() and clicks every row containing 免单.
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i)).contains("免单")) list.getChildAt(i).performClick();
        // Choosing the coupon updates the confirm screen's amount from 36.0 to 0.0.
        assertEquals("¥0.0", ((TextView) face.findViewById(R.id.tv_face_shuttle_order_amount)).getText().toString());
        // With nothing left to pay, type 0 no longer ends in a cancel. The screen finishes, and
        // the next started activity is the trip screen.
        payWith(pop, 0);
        assertTrue(MemberJobSupport.await(face::isFinishing));
        Intent trip = shadowOf(face).getNextStartedActivity();
        assertEquals(RouteProcessPinTrainActivity.class.getName(), trip.getComponent().getClassName());
    }

    /** Picks the pay type in the pop's list and taps its pay button. */
    static void payWith(PopupWindow pop, int payType) {
        // Clicks every row of the given type. If no row has that type, nothing is selected, and
        // the pay button uses whatever type was selected before.
        ListView types = pop.getContentView().findViewById(R.id.nls_shuttle_pay_type);
        for (int i = 0; i < types.getCount(); i++)
            if (((PayTypeBean) types.getItemAtPosition(i)).getPayType() == payType) types.performItemClick(null, i, i);
        pop.getContentView().findViewById(R.id.btn_shuttle_pay_confirm).performClick();
    }

    /**
     * Collects the text under v depth-first, appending '|' after each child of a ViewGroup. A view
     * that is neither a TextView nor a ViewGroup gives "". For example, a row holding TextViews A
     * and B gives "A|B|". A Button counts as a TextView and returns its own text.
     */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i))).append('|');
        return s.toString();
    }
}
