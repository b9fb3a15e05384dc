/*
 * Collects invoice details for the orders picked on the list screen, checks them, and submits them
 * as an InvoiceBean through the presenter. The order ids and the amount arrive as intent extras.
 * The title and taxpayer code are prefilled from SPUtils and saved back only after a successful
 * submit. The radio callbacks set titleType and invoiceTypeFlag, which decide both which fields
 * are visible and which rules clickSubmit applies. On success the bean is posted on EventBus and
 * the screen finishes.
 */
package com.tt.travel_and.user.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.ButtonUtils;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.utils.VerifyUtil;
import com.tt.travel_and.user.bean.InvoiceBean;
import com.tt.travel_and.user.presenter.impl.InvoicePresenterImpl;
import com.tt.travel_and.user.view.InvoiceView;

import java.util.List;

public class InvoiceActivity extends BaseActivity<InvoiceView, InvoicePresenterImpl> implements InvoiceView {
    @BindView(R.id.rg_invoice_type_paper)
    RadioButton mRgInvoiceTypePaper;
    @BindView(R.id.rg_invoice_type_net)
    RadioButton mRgInvoiceTypeNet;
    @BindView(R.id.rg_invoice_org_unit)
    RadioButton mRgInvoiceOrgUnit;
    @BindView(R.id.rg_invoice_org_persion)
    RadioButton mRgInvoiceOrgPersion;
    @BindView(R.id.et_invoice_name_title)
    EditText mEtInvoiceNameTitle;
    @BindView(R.id.et_invoice_identify_code)
    EditText mEtInvoiceIdentifyCode;
    @BindView(R.id.rl_invoice_addresses_address)
    RelativeLayout mRlInvoiceAddressesAddress;
    @BindView(R.id.rl_invoice_addresses_email)
    RelativeLayout mRlInvoiceAddressesEmail;
    @BindView(R.id.et_invoice_addresses)
    EditText mEtInvoiceAddresses;
    @BindView(R.id.et_invoice_addresses_phone)
    EditText mEtInvoiceAddressesPhone;
    @BindView(R.id.et_invoice_addresses_address)
    EditText mEtInvoiceAddressesAddress;
    @BindView(R.id.et_invoice_addresses_email)
    EditText mEtInvoiceAddressesEmail;
    @BindView(R.id.ll_invoice_postage_paid)
    LinearLayout mLlInvoicePostagePaid;
    @BindView(R.id.cb_invoice_postage_paid)
    CheckBox mCbInvoicePostagePaid;
    @BindView(R.id.tv_invoice_postage_paid_man)
    TextView mTvInvoicePostagePaid;
    @BindView(R.id.btn_invoice_submit)
    Button mBtnInvoiceSubmit;
    @BindView(R.id.et_invoice_remark)
    EditText mEtInvoiceRemark;
    @BindView(R.id.tv_invoice_type_prompt)
    TextView mTvInvoiceTypePrompt;
    @BindView(R.id.tv_invoice_amount)
    TextView mTvInvoiceAmount;
    @BindView(R.id.rg_invoice_org)
    RadioGroup mRgInvoiceOrg;
    @BindView(R.id.tv_invoice_msg)
    TextView mTvInvoiceMsg;
    @BindView(R.id.rg_invoice_type)
    RadioGroup mRgInvoiceType;

    /**
     * 0 means a unit title and 1 a personal title, following the case comments in checkOrg.
     */
    private int titleType;
    /**
     * 0 means an electronic invoice sent by email; 1 means a paper invoice sent by mail.
     */
    private int invoiceTypeFlag;


    /**
     * List of order ids taken from the "invoiceId" extra; it is null if the extra is absent.
     */
    private List<Long> pieceIds;
    private double invoiceCost;

    private void initData() {
        // Both start at 0, the unit and electronic settings, until checkOrg changes them.
        invoiceTypeFlag = 0;
        titleType = 0;
        pieceIds = (List<Long>) getIntent().getSerializableExtra("invoiceId");
        // Falls back to 0 if the extra is missing.
        invoiceCost = getIntent().getDoubleExtra("invoiceCost", 0);

        // Filled with the values saved by the last successful submission, if any.
        String invoiceNameTitle = SPUtils.getString("InvoiceNameTitle", "");
        String invoiceIdentifyCode = SPUtils.getString("InvoiceIdentifyCode", "");
        if (!StringUtil.isEmpty(invoiceNameTitle)) {
            mEtInvoiceNameTitle.setText(invoiceNameTitle);
        }
        if (!StringUtil.isEmpty(invoiceIdentifyCode)) {
            mEtInvoiceIdentifyCode.setText(invoiceIdentifyCode);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        mTvInvoiceTypePrompt.setText(Html.fromHtml(getString(R.string.invoice_type_prompt)));
        // The amount is formatted by DoubleUtils.retain and followed by the currency-unit string.
        mTvInvoiceAmount.setText(DoubleUtils.retain(invoiceCost) + getString(R.string.common_cost_yuan));
        // At 200 or more, the postage checkbox is replaced by a text. clickSubmit applies the same
        // 200 limit, so 199.9 needs the box checked and 200 does not.
        if (invoiceCost >= 200) {
            mCbInvoicePostagePaid.setVisibility(View.GONE);
            mTvInvoicePostagePaid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler serves four buttons and fires on both check and uncheck. Each case acts only
     * when isChecked, so the button being deselected cannot overwrite the new choice.
     */
    @OnCheckedChanged({R.id.rg_invoice_org_persion, R.id.rg_invoice_org_unit, R.id.rg_invoice_type_net, R.id.rg_invoice_type_paper})
    public void checkOrg(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.rg_invoice_org_unit: //单位
                if (isChecked) {
                    titleType = 0;
                    mEtInvoiceNameTitle.setHint(getString(R.string.invoice_organize_name_title_hint));
                    mEtInvoiceIdentifyCode.setHint(getString(R.string.invoice_taxpayer_identify_code_hint));
                }
                break;
            case R.id.rg_invoice_org_persion: //个人
                if (isChecked) {
                    titleType = 1;
                    mEtInvoiceNameTitle.setHint(getString(R.string.invoice_organize_name_title_person_hint));
                    mEtInvoiceIdentifyCode.setHint(getString(R.string.invoice_taxpayer_identify_code_person_hint));
                }
                break;
            // Electronic invoices hide the postage and address rows and show the email row.
            case R.id.rg_invoice_type_net: //电子发票
                if (isChecked) {
                    invoiceTypeFlag = 0;
                    mLlInvoicePostagePaid.setVisibility(View.GONE);
                    mRlInvoiceAddressesAddress.setVisibility(View.GONE);
                    mRlInvoiceAddressesEmail.setVisibility(View.VISIBLE);
                }
                break;
            // Paper invoices swap the email row for the address row and show the postage option.
            case R.id.rg_invoice_type_paper: //纸质发票
                if (isChecked) {
                    invoiceTypeFlag = 1;
                    mRlInvoiceAddressesEmail.setVisibility(View.GONE);
                    mRlInvoiceAddressesAddress.setVisibility(View.VISIBLE);
                    mLlInvoicePostagePaid.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnClick(R.id.btn_invoice_submit)
    public void clickSubmit(View view) {
        // Ignores a rapid second tap, so one invoice is not submitted twice.
        if (ButtonUtils.isFastDoubleClick(R.id.btn_invoice_submit)) {
            return;
        }
        // The empty-title message matches the title type the user chose.
        if (StringUtil.isEmpty(mEtInvoiceNameTitle)) {
            if (0 == titleType) {
                toast(R.string.invoice_organize_name_title_hint);
            } else if (1 == titleType) {
                toast(R.string.invoice_organize_name_title_person_hint);
            }
            return;
        }
        // A unit title must have a taxpayer code. For a personal title the code is optional, but
        // it is rejected when it is longer than 18 characters.
        if (0 == titleType) {
            if (StringUtil.isEmpty(mEtInvoiceIdentifyCode)) {
                    toast(R.string.invoice_taxpayer_identify_code_hint);
                    return;
            }
        } else if (1 == titleType) {
                // 纳税人身份证校验
            if (StringUtil.isNotEmpty(mEtInvoiceIdentifyCode)&mEtInvoiceIdentifyCode.getText().length() >18) {
                CToast.showShort("请校验纳税人身份证号");
                return;
            }
        }

        // The recipient and a phone number that passes VerifyUtil.isMobileNO are required for both
        // invoice types.
        if (StringUtil.isEmpty(mEtInvoiceAddresses)) {
            toast(R.string.invoice_addressee_hint);
            return;
        }
        if (StringUtil.isEmpty(mEtInvoiceAddressesPhone)) {
            toast(R.string.invoice_addressee_phone_num_hint);
            return;
        } else if (!VerifyUtil.isMobileNO(mEtInvoiceAddressesPhone.getText().toString())) {
            toast(R.string.common_verify_warn_phonenum);
            return;
        }
        // Next come the type-specific checks: a well-formed trimmed email for electronic invoices,
        // and an address plus the postage check for paper ones.
        if (0 == invoiceTypeFlag) {
            if (StringUtil.isEmpty(mEtInvoiceAddressesEmail)) {
                toast(R.string.invoice_addressee_email_hint);
                return;
            } else if (!VerifyUtil.isEmail(mEtInvoiceAddressesEmail.getText().toString().trim())) {
                toast(R.string.common_verify_warn_emial);
                return;
            }
        } else if (1 == invoiceTypeFlag) {
            if (StringUtil.isEmpty(mEtInvoiceAddressesAddress)) {
                toast(R.string.invoice_addressee_address_hint);
                return;
            } else if (!mCbInvoicePostagePaid.isChecked() && invoiceCost < 200) {
                toast(R.string.invoice_postage_paid_prompt);
                return;
            }
        }

        // Every field is copied whatever the invoice type, so text left in the hidden email or
        // address field is also sent.
        InvoiceBean invoiceBean = new InvoiceBean();
        invoiceBean.setPieceIdList(pieceIds);
        invoiceBean.setTitleType(titleType);
        invoiceBean.setCompanyTitle(mEtInvoiceNameTitle.getText().toString());
        invoiceBean.setTaxpayerNumber(mEtInvoiceIdentifyCode.getText().toString());
        invoiceBean.setRemark(mEtInvoiceRemark.getText().toString());
        invoiceBean.setAddressee(mEtInvoiceAddresses.getText().toString());
        invoiceBean.setContactPhone(mEtInvoiceAddressesPhone.getText().toString());
        // Only the email is trimmed; the other texts are sent as typed.
        invoiceBean.setEmailAddress(mEtInvoiceAddressesEmail.getText().toString().trim());
        invoiceBean.setMailAddress(mEtInvoiceAddressesAddress.getText().toString());
        invoiceBean.setInvoiceTypeFlg(invoiceTypeFlag);
        // The invoice content is whatever text mTvInvoiceMsg shows.
        invoiceBean.setInvoiceContent(mTvInvoiceMsg.getText().toString());
        invoiceBean.setInvoiceAmount(invoiceCost);

        presenter.doInvoice(invoiceBean);
    }

    @Override
    public void doInvoiceSuc(InvoiceBean invoiceBean) {
        toast(getString(R.string.common_submit_suc));
        // Saved only here, after success, so a rejected submission does not overwrite the stored
        // prefill.
        SPUtils.putString("InvoiceNameTitle", mEtInvoiceNameTitle.getText().toString());
        SPUtils.putString("InvoiceIdentifyCode", mEtInvoiceIdentifyCode.getText().toString());
        EventBusUtil.post(invoiceBean);
        finish();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InvoicePresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.invoice_title));
        showBackButton();
        // initData must run before initViews, because initViews displays invoiceCost and compares
        // it with 200.
        initData();
        initViews();
    }


}
