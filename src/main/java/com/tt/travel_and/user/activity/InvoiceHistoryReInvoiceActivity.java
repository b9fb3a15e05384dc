/*
 * Lets the user resend an invoice from invoice history to an email address. onCreate sets the
 * title and back action, then reads the history detail from the launching intent and fills the
 * email field with the address stored on its invoice. The submit click checks the email and passes
 * the invoice id and address to the presenter. The success callback reInvoiceSuc shows a toast and
 * closes the screen.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.VerifyUtil;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailBean;
import com.tt.travel_and.user.presenter.impl.InvoicesHistoryReInvoicePresenterImpl;
import com.tt.travel_and.user.view.InvoicesHistoryReInvoiceView;

public class InvoiceHistoryReInvoiceActivity extends BaseActivity<InvoicesHistoryReInvoiceView, InvoicesHistoryReInvoicePresenterImpl> implements InvoicesHistoryReInvoiceView {

    InvoiceHistoryDetailBean detailBean;

    @BindView(R.id.et_invoice_reinvoice_email)
    EditText mEtInvoiceReinvoiceEmail;

    @Override
    protected void createPresenter() {
        setPresenter(new InvoicesHistoryReInvoicePresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.invoice_history_detail_reinvoice_title));
        showBackButton();
        showInvoiceEmail();
    }


    private void showInvoiceEmail() {
        // detailBean is kept in a field because onViewClicked later reads the invoice id from it.
        // The extra under this key must be present when the screen opens.
        detailBean = (InvoiceHistoryDetailBean) getIntent().getSerializableExtra("invoiceHistoryDetailMsg");
        mEtInvoiceReinvoiceEmail.setText(detailBean.getInvoiceVO().getEmailAddress());
    }

    @OnClick(R.id.btn_invoice_reinvoice_submit)
    public void onViewClicked() {
        if (!VerifyUtil.isEmail(mEtInvoiceReinvoiceEmail.getText().toString().trim())) {
            toast(R.string.common_verify_warn_emial);
            return;
        }
        // The id becomes a string by appending it to an empty string before it goes to the
        // presenter.
        presenter.reInvoice(detailBean.getInvoiceVO().getId() + "", mEtInvoiceReinvoiceEmail.getText().toString().trim());
    }

    @Override
    public void reInvoiceSuc() {
        toast(getString(R.string.invoice_history_detail_reinvoice_suc));
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history_reinvoice;
    }
}
