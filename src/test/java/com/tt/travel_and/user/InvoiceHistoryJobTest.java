// Invoice history and re-send: an applied invoice is listed by "开票历史", its row opens the
// detail loaded from the stand-in backend, "re-send" opens the mail form with its address; a bad
// address is refused, a good one is sent and the form closes.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.InvoiceJobTest.click;
import static com.tt.travel_and.user.InvoiceJobTest.finishedIntercityOrder;
import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.login;
import static com.tt.travel_and.user.MemberJobSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.user.activity.InvoiceHistoryDetailActivity;
import com.tt.travel_and.user.activity.InvoiceHistoryReInvoiceActivity;
import com.tt.travel_and.user.activity.InvoicesHistoryActivity;
import com.tt.travel_and.user.bean.InterCityInvoiceBean;
import com.tt.travel_and.user.callmanager.InterCityInvoiceCallManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InvoiceHistoryJobTest {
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
    @SuppressWarnings("unchecked")
    public void appliedInvoiceShownAndSentAgain() throws Exception {
        // The invoice is applied for and listed for this member.
        login("13600136002");
        InterCityInvoiceBean apply = new InterCityInvoiceBean();
        // The finished order id comes back as a string, and the invoice takes it as a Long inside
        // a list.
        apply.setPieceIdList(Collections.singletonList(Long.parseLong(finishedIntercityOrder(80))));
        apply.setTitleType("0");
        apply.setCompanyTitle("示例科技有限公司");
        apply.setTaxpayerNumber("91530000000000000X");
        apply.setAddressee("李四");
        apply.setContactPhone("13600136002");
        apply.setInvoiceTypeFlg("0");
        apply.setEmailAdress("lisi@example.com");
        // The amount matches the 80 yuan passed to finishedIntercityOrder.
        apply.setInvoiceAmount("80.0");
        // The invoice is applied for through the call manager rather than the form, so this test
        // covers only history and re-sending.
        BaseResponseModel<Object> applied = (BaseResponseModel<Object>) InterCityInvoiceCallManager.applyInvoice(apply).execute().body();
        assertEquals(applied.msg, 200, applied.code);

        InvoicesHistoryActivity history = Robolectric.buildActivity(InvoicesHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.xrv_invoice_history_list);
        // Header, the one invoice and a footer make 3.
        assertTrue("no invoice listed", await(() -> rows.getAdapter().getItemCount() == 3)); // header, invoice, footer
        // Row 1 is the invoice, because row 0 is the header.
        tapRow(rows, 1);
        Intent toDetail = shadowOf(history).getNextStartedActivity();
        assertEquals(InvoiceHistoryDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        InvoiceHistoryDetailActivity detail = Robolectric.buildActivity(InvoiceHistoryDetailActivity.class, toDetail).setup().get();
        TextView title = detail.findViewById(R.id.tv_invoice_detail_organize_name);
        // The detail is loaded after start, so the test waits for the company title sent in the
        // application.
        assertTrue("no detail", await(() -> "示例科技有限公司".equals(title.getText().toString())));
        // click idles the main looper after each tap, so the next tap is not dropped and the
        // started activity can be read.
        click(detail.findViewById(R.id.tv_common_btn));
        Intent toResend = shadowOf(detail).getNextStartedActivity();
        assertEquals(InvoiceHistoryReInvoiceActivity.class.getName(), toResend.getComponent().getClassName());

        InvoiceHistoryReInvoiceActivity resend = Robolectric.buildActivity(InvoiceHistoryReInvoiceActivity.class, toResend).setup().get();
        EditText mail = resend.findViewById(R.id.et_invoice_reinvoice_email);
        // The mail form is prefilled with the address given in the application.
        assertEquals("lisi@example.com", mail.getText().toString());
        // An address with no dot after the @ is refused with a toast, and the form stays open.
        mail.setText("lisi@example");
        click(resend.findViewById(R.id.btn_invoice_reinvoice_submit));
        assertEquals(resend.getString(R.string.common_verify_warn_emial), ShadowToast.getTextOfLatestToast());
        mail.setText("finance@example.com");
        click(resend.findViewById(R.id.btn_invoice_reinvoice_submit));
        // The latest toast is put into the failure message so that a refused send shows the
        // server's reason.
        assertTrue("not sent: " + ShadowToast.getTextOfLatestToast(), await(resend::isFinishing));
        assertEquals(resend.getString(R.string.invoice_history_detail_reinvoice_suc), ShadowToast.getTextOfLatestToast());
    }
}
