/*
 * Collects the details for a new invoice request covering the order pieces passed in the intent,
 * and submits them through the presenter. onCreate reads the piece ids and amount, prefills the
 * title and taxpayer code saved after the last success, and shows the amount and postage state.
 * Radio changes set orgType and invoiceType, which swap hints and show either the email row or the
 * address and postage rows. clickSubmit checks the fields that apply, builds an InvoicePinBean and
 * calls doInvoice. doInvoiceSuc saves the title and code, posts the bean and closes the screen.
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
import com.tt.travel_and.user.bean.InvoicePinBean;
import com.tt.travel_and.user.presenter.impl.InvoicePinPresenterImpl;
import com.tt.travel_and.user.view.InvoicePinView;

import java.util.List;

public class InvoicePinActivity extends BaseActivity<InvoicePinView, InvoicePinPresenterImpl> implements InvoicePinView {

    @BindView(R.id.rg_invoice_type)
    RadioGroup mRgInvoiceType;
    @BindView(R.id.rg_invoice_org)
    RadioGroup mRgInvoiceOrg;
    @BindView(R.id.tv_invoice_amount)
    TextView mTvInvoiceAmount;
    @BindView(R.id.et_invoice_addresses)
    EditText mEtInvoiceAddresses;
    @BindView(R.id.et_invoice_addresses_phone)
    EditText mEtInvoiceAddressesPhone;
    @BindView(R.id.et_invoice_addresses_address)
    EditText mEtInvoiceAddressesAddress;
    @BindView(R.id.et_invoice_addresses_email)
    EditText mEtInvoiceAddressesEmail;
    @BindView(R.id.btn_invoice_submit)
    Button mBtnInvoiceSubmit;
    @BindView(R.id.rl_invoice_addresses_email)
    RelativeLayout mRlInvoiceAddressesEmail;
    @BindView(R.id.rl_invoice_addresses_address)
    RelativeLayout mRlInvoiceAddressesAddress;

    @BindView(R.id.et_invoice_name_title)
    EditText mEtInvoiceNameTitle;
    @BindView(R.id.et_invoice_identify_code)
    EditText mEtInvoiceIdentifyCode;

    @BindView(R.id.et_invoice_remark)
    EditText mEtInvoiceRemark;

    @BindView(R.id.tv_invoice_postage_paid_man)
    TextView mTvInvoicePostagePaid;
    @BindView(R.id.cb_invoice_postage_paid)
    CheckBox mCbInvoicePostagePaid;
    @BindView(R.id.tv_invoice_type_prompt)
    TextView mTvInvoiceTypePrompt;
    @BindView(R.id.ll_invoice_postage_paid)
    LinearLayout mLlInvoicePostagePaid;
    @BindView(R.id.et_invoice_address)
    EditText mEtInvoiceAddress;
    @BindView(R.id.et_invoice_phone)
    EditText mEtInvoicePhone;
    @BindView(R.id.et_invoice_bank)
    EditText mEtInvoiceBank;
    @BindView(R.id.et_invoice_bank_number)
    EditText mEtInvoiceBankNumber;
    @BindView(R.id.rg_invoice_org_unit)
    RadioButton mRgInvoiceOrgUnit;
    @BindView(R.id.rg_invoice_org_persion)
    RadioButton mRgInvoiceOrgPersion;

    @BindView(R.id.tv_invoice_msg)
    TextView mTvInvoiceMsg;
    @BindView(R.id.rg_invoice_type_paper)
    RadioButton mRgInvoiceTypePaper;
    @BindView(R.id.rg_invoice_type_net)
    RadioButton mRgInvoiceTypeNet;


    /**
     * Ids read from the intent's "invoiceId" extra and sent unchanged as the bean's piece id list.
     */
    private List<Long> pieceIds;

    /**
     * Total from the "invoiceCost" extra, or 0 when absent. It sets the displayed amount, the
     * postage rule at 200, and the bean's invoiceAmount.
     */
    private double invoiceCost;

    /**
     * 0 after rg_invoice_type_net is checked, which shows the email row. 1 after
     * rg_invoice_type_paper, which shows the mailing address and postage rows.
     */
    private int invoiceType;
    /**
     * 0 after rg_invoice_org_unit, where a taxpayer code is required. 1 after
     * rg_invoice_org_persion, where the code may be empty but not longer than 18 characters.
     */
    private int orgType;


    @Override
    protected void createPresenter() {
        setPresenter(new InvoicePinPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.invoice_title));
        showBackButton();
        initData();
        showInvoiceInfo();
    }

    private void initData() {
        // Both start at 0, the same values the unit and net branches of checkOrg set.
        invoiceType = 0;
        orgType = 0;

        // The cast is unchecked; the extra is read as a List of Long.
        pieceIds = (List<Long>) getIntent().getSerializableExtra("invoiceId");
        invoiceCost = getIntent().getDoubleExtra("invoiceCost", 0);
        // These values are written by doInvoiceSuc. An empty stored string leaves the field as it
        // is.
        String invoiceNameTitle = SPUtils.getString("InvoiceNameTitle","");
        String invoiceIdentifyCode = SPUtils.getString("InvoiceIdentifyCode","");
        if(!StringUtil.isEmpty(invoiceNameTitle)){
            mEtInvoiceNameTitle.setText(invoiceNameTitle);
        }
        if(!StringUtil.isEmpty(invoiceIdentifyCode)){
            mEtInvoiceIdentifyCode.setText(invoiceIdentifyCode);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showInvoiceInfo() {
        // The prompt string resource is parsed as HTML before it is shown.
        mTvInvoiceTypePrompt.setText(Html.fromHtml(getString(R.string.invoice_type_prompt)));
        mTvInvoiceAmount.setText(DoubleUtils.retain(invoiceCost) + getString(R.string.common_cost_yuan));
        // From 200 up, the postage checkbox is hidden and a fixed text is shown instead. For
        // example, 200 or 250 hides it, while 199.9 keeps it.
        if (invoiceCost >= 200) {
            mCbInvoicePostagePaid.setVisibility(View.GONE);
            mTvInvoicePostagePaid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the button being checked acts. The unchecked partner's call with checked false is
     * ignored, so each pair leaves one state.
     */
    @OnCheckedChanged({R.id.rg_invoice_org_persion,R.id.rg_invoice_org_unit,R.id.rg_invoice_type_net,R.id.rg_invoice_type_paper})
    public void checkOrg(CompoundButton compoundButton, boolean checked) {
        switch (compoundButton.getId()) {
            case R.id.rg_invoice_org_unit:
                if (checked) {
                    orgType = 0;
                    mEtInvoiceNameTitle.setHint(getString(R.string.invoice_organize_name_title_hint));
                    mEtInvoiceIdentifyCode.setHint(getString(R.string.invoice_taxpayer_identify_code_hint));
                }
                break;
            case R.id.rg_invoice_org_persion:
                if (checked) {
                    orgType = 1;
                    mEtInvoiceNameTitle.setHint(getString(R.string.invoice_organize_name_title_person_hint));
                    mEtInvoiceIdentifyCode.setHint(getString(R.string.invoice_taxpayer_identify_code_person_hint));
                }
                break;
            case R.id.rg_invoice_type_net:
                if (checked) {
                    invoiceType = 0;
                    mLlInvoicePostagePaid.setVisibility(View.GONE);
                    mRlInvoiceAddressesAddress.setVisibility(View.GONE);
                    mRlInvoiceAddressesEmail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rg_invoice_type_paper:
                if (checked) {
                    invoiceType = 1;
                    mRlInvoiceAddressesEmail.setVisibility(View.GONE);
                    mRlInvoiceAddressesAddress.setVisibility(View.VISIBLE);
                    mLlInvoicePostagePaid.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnClick(R.id.btn_invoice_submit)
    public void clickSubmit(View view) {
        // The whole submit is skipped when ButtonUtils.isFastDoubleClick returns true for this
        // button id.
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_invoice_submit)) {
            // The empty-title message matches the hint shown for the current orgType.
            if (StringUtil.isEmpty(mEtInvoiceNameTitle)) {
                if (0 == orgType) {
                    toast(R.string.invoice_organize_name_title_hint);
                } else if (1 == orgType) {
                    toast(R.string.invoice_organize_name_title_person_hint);
                }
                return;
            }
            if (0 == orgType) {
                if (StringUtil.isEmpty(mEtInvoiceIdentifyCode)) {
                    toast(R.string.invoice_taxpayer_identify_code_hint);
                    return;
                }
            } else if (1 == orgType) {
                // A non-empty value over 18 characters is rejected with a fixed toast. For
                // example, 19 characters stop here, while an empty field passes.
                if (StringUtil.isNotEmpty(mEtInvoiceIdentifyCode) & mEtInvoiceIdentifyCode.getText().length()>18 ){
                    CToast.showShort("请校验纳税人身份证号");
                    return;
                }
            }
            if (StringUtil.isEmpty(mEtInvoiceAddresses)) {
                toast(R.string.invoice_addressee_hint);
                return;
            }
            if (StringUtil.isEmpty(mEtInvoiceAddressesPhone)) {
                toast(R.string.invoice_addressee_phone_num_hint);
                return;
            }
            // Addressee and phone are required for both invoice types.
            if(!VerifyUtil.isMobileNO(mEtInvoiceAddressesPhone.getText().toString())) {
                toast(R.string.common_verify_warn_phonenum);
                return ;
            }
            // Email is checked only for type 0 and the address only for type 1, matching which row
            // checkOrg shows.
            if (0 == invoiceType) {
                if (StringUtil.isEmpty(mEtInvoiceAddressesEmail)) {
                    toast(R.string.invoice_addressee_email_hint);
                    return;
                }
                if (!VerifyUtil.isEmail(mEtInvoiceAddressesEmail.getText().toString().trim())) {
                    toast(R.string.common_verify_warn_emial);
                    return ;
                }
            } else if (1 == invoiceType) {
                if (StringUtil.isEmpty(mEtInvoiceAddressesAddress)) {
                    toast(R.string.invoice_addressee_address_hint);
                    return;
                }
                // A paper invoice needs the postage box ticked or a cost of at least 200. For
                // example, 150 with the box unticked shows the prompt.
                if (!(mCbInvoicePostagePaid.isChecked() || (invoiceCost >= 200))) {
                    toast(R.string.invoice_postage_paid_prompt);
                    return;
                }
            }


            // Every field is copied whatever the types, so hidden email or address text is sent
            // too. The two type values and the cost become strings; cost 20.0 gives "20.0".
            InvoicePinBean invoicePinBean = new InvoicePinBean();
            invoicePinBean.setPieceIdList(pieceIds);
            invoicePinBean.setTitleType(orgType + "");
            invoicePinBean.setCompanyTitle(mEtInvoiceNameTitle.getText().toString());
            invoicePinBean.setTaxpayerNumber(mEtInvoiceIdentifyCode.getText().toString());
            invoicePinBean.setRemark(mEtInvoiceRemark.getText().toString());
            invoicePinBean.setAddressee(mEtInvoiceAddresses.getText().toString());
            invoicePinBean.setContactPhone(mEtInvoiceAddressesPhone.getText().toString());
            invoicePinBean.setEmailAdress(mEtInvoiceAddressesEmail.getText().toString().trim());
            invoicePinBean.setMailAddress(mEtInvoiceAddressesAddress.getText().toString());
            invoicePinBean.setInvoiceTypeFlg(invoiceType + "");
            invoicePinBean.setInvoiceContent(mTvInvoiceMsg.getText().toString());
            invoicePinBean.setInvoiceAmount(invoiceCost + "");
            invoicePinBean.setRegisterAddress(mEtInvoiceAddress.getText().toString());
            invoicePinBean.setRegisterPhone(mEtInvoicePhone.getText().toString());
            invoicePinBean.setAccountBank(mEtInvoiceBank.getText().toString());
            invoicePinBean.setAccountNumber(mEtInvoiceBankNumber.getText().toString());


            // The outcome comes back through doInvoiceSuc; nothing is shown here after the call.
            presenter.doInvoice(invoicePinBean);


        }
    }

    @Override
    public void doInvoiceSuc(InvoicePinBean invoicePinBean) {
        toast(getString(R.string.common_submit_suc));
        // Saved only after success, so initData prefills the next form with the last accepted
        // title and code.
        SPUtils.putString("InvoiceNameTitle",mEtInvoiceNameTitle.getText().toString());
        SPUtils.putString("InvoiceIdentifyCode",mEtInvoiceIdentifyCode.getText().toString());
        // The bean is posted so EventBus subscribers to this type can react before the screen
        // closes.
        EventBusUtil.post(invoicePinBean);
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_pin;
    }


}
