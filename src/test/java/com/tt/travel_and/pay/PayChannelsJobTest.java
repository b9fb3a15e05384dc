// The payment channels every pay screen shares: the WeChat entry turns the SDK's answer into
// the app's pay event (a cancel is a failure), and the bank's H5 page reports back only when the bank
// sends the browser to http://paytype/h5 (simulated here: the stand-in bank never does); a screen opened
// without a page closes. The bank's deep-link screen closes at once.
package com.tt.travel_and.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.pay.activity.BankPaySucActivity;
import com.tt.travel_and.pay.activity.BankPayWebViewActivity;
import com.tt.travel_and.pay.bean.PayResponseBean;
import com.tt.travel_and.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs under Robolectric. The test instance is registered on the bus around each test to collect
 * pay events.
 */
@RunWith(RobolectricTestRunner.class)
public class PayChannelsJobTest {
    /**
     * Holds pay events in the order they were posted; the test reads index 0 for WeChat and index
     * 1 for the bank.
     */
    public final List<PayResponseBean> events = new ArrayList<>();

    @Subscribe
    public void onEventPay(PayResponseBean bean) {
        events.add(bean);
    }

    @Before
    public void listen() {
        EventBusUtil.register(this);
    }

    @After
    public void stop() {
        EventBusUtil.unregister(this);
    }

    @Test
    public void channelsReportThroughThePayEvent() {
        WXPayEntryActivity wx = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // -2 is the WeChat SDK's user-cancel code, which must be reported as a failed payment.
        cancelled.errCode = -2;
        wx.onResp(cancelled);
        assertTrue(wx.isFinishing());
        assertEquals(1, events.size());
        assertFalse(events.get(0).isPaySuc());
        // The WeChat channel reports payType 1; the bank channel below reports 2.
        assertEquals(1, events.get(0).getPayType());

        Intent page = new Intent(RuntimeEnvironment.getApplication(), BankPayWebViewActivity.class)
                .putExtra("bankPage", "<html><body>招商银行一网通支付</body></html>");
        BankPayWebViewActivity bank = Robolectric.buildActivity(BankPayWebViewActivity.class, page).setup().get();
        WebView web = bank.findViewById(R.id.wb_bank_pay);
        // The HTML is loaded with loadDataWithBaseURL, which the WebView shadow records.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("一网通"));
        // An ordinary bank URL leaves the screen open.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://bank.example/pay"));
        assertFalse(bank.isFinishing());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("http://paytype/h5?orderNo=1"));
        assertTrue(bank.isFinishing());
        assertTrue(events.get(1).isPaySuc());
        assertEquals(2, events.get(1).getPayType());

        // Without a bankPage extra, the screen finishes during setup.
        BankPayWebViewActivity empty = Robolectric.buildActivity(BankPayWebViewActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        // The deep-link screen finishes during setup.
        assertTrue(Robolectric.buildActivity(BankPaySucActivity.class).setup().get().isFinishing());
    }

    /**
     * Builds a main-frame GET request with a user gesture, no redirect and null headers, for the
     * request-based shouldOverrideUrlLoading overload.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
