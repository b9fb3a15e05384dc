// Apply for an invoice: "my invoices" opens the intercity list of finished orders (stand-in
// backend), nothing ticked only prompts, the ticked order opens the form with its id and amount, a bad
// email is refused, the applied invoice closes the form and the list reloads without the order.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.login;
import static com.tt.travel_and.user.MemberJobSupport.row;
import static com.tt.travel_and.user.MemberJobSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.face.bean.FaceInterCityOrderBean;
import com.tt.travel_and.face.bean.InterCityFaceOrderMsgBean;
import com.tt.travel_and.face.callmanager.FaceInterCityCallManager;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.user.activity.InterCityInvoiceActivity;
import com.tt.travel_and.user.activity.InterCityInvoiceListActivity;
import com.tt.travel_and.user.activity.MyInvoicesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InvoiceJobTest {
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
    public void finishedIntercityOrderInvoicedOnce() throws Exception {
        login("13600136001");
        // The finished order is worth 120, and the form must receive that same amount.
        String orderId = finishedIntercityOrder(120);

        MyInvoicesActivity menu = Robolectric.buildActivity(MyInvoicesActivity.class).setup().get();
        tapRow(menu.findViewById(R.id.rv_my_invoice), 2); // 城际出行
        Intent toList = shadowOf(menu).getNextStartedActivity();
        assertEquals(InterCityInvoiceListActivity.class.getName(), toList.getComponent().getClassName());

        InterCityInvoiceListActivity list = Robolectric.buildActivity(InterCityInvoiceListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.xrclv_inter_city_invoice_list);
        // The list is filled asynchronously after setup.
        assertTrue("no finished order", await(() -> rows.getAdapter().getItemCount() == 3)); // header, order, load-more footer
        // Applying with no row ticked only shows the prompt toast and starts nothing.
        click(list.findViewById(R.id.bt_inter_city_invoice_list));
        assertEquals(list.getString(R.string.invoice_list_prompt), ShadowToast.getTextOfLatestToast());
        // The order is ticked by clicking the row's layout, not the row itself.
        click(row(rows, 1).findViewById(R.id.item_ll_inter_city_order_list));
        click(list.findViewById(R.id.bt_inter_city_invoice_list));
        Intent toForm = shadowOf(list).getNextStartedActivity();
        // The form gets the ticked ids as a serializable list of Long. Here it holds the one
        // finished order.
        assertEquals(Collections.singletonList(Long.parseLong(orderId)), (List<Long>) toForm.getSerializableExtra("invoiceId"));
        // invoiceCost is a double extra and must equal the order amount.
        assertEquals(120.0, toForm.getDoubleExtra("invoiceCost", 0), 0.001);

        InterCityInvoiceActivity form = Robolectric.buildActivity(InterCityInvoiceActivity.class, toForm).setup().get();
        click(form.findViewById(R.id.rg_inter_city_invoice_org_persion));
        type(form, R.id.et_inter_city_invoice_name_title, "张三");
        type(form, R.id.et_inter_city_invoice_addresses, "张三");
        type(form, R.id.et_inter_city_invoice_addresses_phone, "13600136001");
        // An address without an @ must be refused before anything is sent.
        type(form, R.id.et_inter_city_invoice_addresses_email, "zhangsan.example.com");
        click(form.findViewById(R.id.btn_inter_city_invoice_submit));
        assertEquals(form.getString(R.string.common_verify_warn_emial), ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_inter_city_invoice_addresses_email, "zhangsan@example.com");
        Thread.sleep(1100); // the submit button drops a second tap within a second
        click(form.findViewById(R.id.btn_inter_city_invoice_submit));
        // Finishing the form is the sign the invoice was applied. The latest toast explains any
        // failure.
        assertTrue("not applied: " + ShadowToast.getTextOfLatestToast(), await(form::isFinishing));
        // Once an order is invoiced it drops out of the reloaded list, and with no orders left
        // there is no footer either.
        assertTrue("list not reloaded", await(() -> rows.getAdapter().getItemCount() == 1)); // header only
    }

    /** A face-to-face intercity order (placed as scanning the driver's code does) that the driver side finished. */
    @SuppressWarnings("unchecked")
    static String finishedIntercityOrder(double amount) throws Exception {
        // One adult passenger is enough for the face-to-face order to be created.
        PassengerBean p = new PassengerBean();
        p.setPassengerName("张三");
        p.setPassengerType(1);
        p.setPhoneNumber("13600136001");
        InterCityFaceOrderMsgBean o = new InterCityFaceOrderMsgBean();
        o.setDriverId("501");
        o.setTripTime("2026-01-02 08:00:00");
        // The amount set here is what the invoice list and form later show as the cost.
        o.setOrderAmount(amount);
        o.setMemberStartPointName("昆明南站");
        o.setMemberEndPointName("玉溪站");
        o.setListPassenger(Collections.singletonList(p));
        BaseResponseModel<FaceInterCityOrderBean> made = (BaseResponseModel<FaceInterCityOrderBean>)
                FaceInterCityCallManager.createFaceToFaceOrder(o).execute().body();
        // The server's msg is the assertion message, so a refused order reports why.
        assertEquals(made.msg, 200, made.code);
        String id = made.data.getCityOrderId();
        // The backend's control endpoint on port 28000 moves the order to status 50. The invoice
        // list tests rely on that status to see it there.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:28000/control/order/" + id + "/status?to=50").openConnection();
        c.setRequestMethod("POST");
        // A 200 confirms the status changed before the id is returned. The id is returned as a
        // string.
        assertEquals(200, c.getResponseCode());
        return id;
    }

    /** A tap; ButterKnife takes the next tap only after the main looper ran. */
    static void click(android.view.View v) {
        v.performClick();
        // Idling runs every task posted to the main looper, so the effects of the tap are visible
        // before the next line runs.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The text is set directly, with no key events, which is enough for the validation read on
     * submit.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
