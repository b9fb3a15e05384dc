// A face-to-face intercity order scanned from the driver's code: the riders chosen must match
// the code's rider count, confirm creates the order on the stand-in backend and opens the pay pop;
// WeChat is not installed, and a WeChat success reported by the SDK (simulated here, through the
// second entry package) is checked with the server, which has seen no payment.
package com.tt.travel_and.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.face.activity.FaceInterCityComfirmActivity;
import com.tt.travel_and.face.bean.InterCityFaceOrderMsgBean;
import com.tt.travel_and.home.bean.ScanBean;
import com.tt.travel_and.intercity.activity.ChoosePassengerActivity;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.bean.event.InterCityChoosePassengerSeatEvent;
import com.tt.travel_and.user.MemberJobSupport;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and_fourhorse.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stub.server.StubServer;

/**
 * Runs under Robolectric, so the activities, the main looper, toasts and popup windows all run
 * in-process and are inspected through their shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceInterCityJobTest {
    /**
     * A fresh backend is started before each test and stopped after it, so orders created here do
     * not outlive this test method.
     */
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
    public void ridersMustMatchThenPayStaysUnpaid() throws Exception {
        // Logs in the member whose phone number is also given to the chosen rider further down.
        MemberJobSupport.login("13900139026");
        // Parses the scanned code the way the scanner does. memberNum 1 is the rider count that
        // the chosen passengers must match, and orderAmount 80.0 is the price the pay pop later
        // shows as "¥80.0". The anonymous TypeToken keeps the generic argument, so data is parsed
        // into InterCityFaceOrderMsgBean and not into a map.
        ScanBean<InterCityFaceOrderMsgBean> scanned = JSONUtil.jsonToObject("{\"scanType\":\"1\",\"data\":{\"tripId\":\"-1\",\"driverId\":\"502\","
                + "\"vehicleId\":\"9002\",\"lineId\":\"1\",\"memberNum\":1,\"orderAmount\":80.0,\"memberStartPointName\":\"天津站\","
                + "\"memberStartPointLat\":39.13623,\"memberStartPointLon\":117.21071,\"memberEndPointName\":\"北京南站\","
                + "\"memberEndPointLat\":39.8652,\"memberEndPointLon\":116.3786}}", new TypeToken<ScanBean<InterCityFaceOrderMsgBean>>() {
        }.getType());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceInterCityComfirmActivity.class).putExtra("interCityMsg", scanned);
        // setup() drives the screen through create, start and resume, and visible() attaches its
        // window, so clicks and popups behave as they do on screen.
        FaceInterCityComfirmActivity face = Robolectric.buildActivity(FaceInterCityComfirmActivity.class, intent).setup().visible().get();

        // Confirms with no rider chosen yet: zero chosen against a count of 1 gives the mismatch
        // toast checked next, and no order is created.
        face.findViewById(R.id.bt_face_inter_city_comfirm_order).performClick();
        assertEquals("选择的人员与乘车人数1人不一致", ShadowToast.getTextOfLatestToast());
        // Without this idle the next click would be swallowed.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce

        face.findViewById(R.id.bt_face_inter_city_choose_passenger).performClick();
        // Only checks that the passenger screen was requested. That screen is not run; its answer
        // is simulated by the event posted below.
        assertEquals(ChoosePassengerActivity.class.getName(), shadowOf(face).getNextStartedActivity().getComponent().getClassName());
        PassengerBean rider = new PassengerBean();
        rider.setPassengerName("张三");
        rider.setPassengerType(1);
        rider.setCertificateType(1);
        rider.setCertificateCode("120101199001011234");
        rider.setPhoneNumber("13900139026");
        InterCityChoosePassengerSeatEvent chosen = new InterCityChoosePassengerSeatEvent();
        chosen.setChooseDatas(Collections.singletonList(rider));
        // Posted sticky, so a subscriber receives it whether it registered before or after the
        // post.
        EventBusUtil.postSticky(chosen); // what the passenger screen hands back
        // Delivers the event on the main thread. After that the passenger list holds exactly the
        // one rider, which matches memberNum 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) face.findViewById(R.id.rclv_face_inter_city_passenger_list)).getAdapter().getItemCount());

        // The second confirm has one rider for a count of 1, so it goes on to create the order.
        // The pop therefore appears later and is polled for, not checked at once.
        face.findViewById(R.id.bt_face_inter_city_comfirm_order).performClick();
        assertTrue(MemberJobSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("¥80.0", ((TextView) pop.getContentView().findViewById(R.id.tv_inter_city_pay_pop_price)).getText().toString());

        ListView types = pop.getContentView().findViewById(R.id.nslv_inter_city_pay_pop_type);
        // Clicks every row whose pay type is 1. Picking that type is what leads to the
        // WeChat-missing toast asserted after the pay button.
        for (int i = 0; i < types.getCount(); i++)
            if (((PayTypeBean) types.getItemAtPosition(i)).getPayType() == 1) types.performItemClick(null, i, i);
        pop.getContentView().findViewById(R.id.bt_inter_city_pay_pop_confirm).performClick();
        assertTrue(MemberJobSupport.await(() -> "没有安装微信,请先安装微信!".equals(ShadowToast.getTextOfLatestToast())));

        // The SDK's callback activity is built directly, as if WeChat had returned to it. This is
        // the WXPayEntryActivity in the com.tt.travel_and_fourhorse.wxapi package.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        // errCode 0 reports a successful payment from the SDK's side.
        paid.errCode = 0;
        entry.onResp(paid);
        assertTrue(MemberJobSupport.await(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast())));
        // The confirm screen stays open because the order is still unpaid.
        assertFalse(face.isFinishing());
    }
}
