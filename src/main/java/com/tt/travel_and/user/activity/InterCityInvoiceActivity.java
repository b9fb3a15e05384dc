/*
 * Collects invoice details for a set of intercity trip pieces, checks them, and hands them to the
 * presenter as one request. onCreate reads the piece ids and the amount from the launching Intent
 * and pre-fills the title and taxpayer code from shared preferences. Toggling the radio buttons
 * calls checkOrg, which keeps titleType and invoiceType in step with the hints and visible rows. A
 * submit click validates the fields in a fixed order, stops with a toast at the first failure, and
 * otherwise builds an InterCityInvoiceBean for the presenter. On success, applyInvoiceSuc posts an
 * InterCityInvoiceEvent and closes the screen.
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
import com.tt.travel_and.user.bean.InterCityInvoiceBean;
import com.tt.travel_and.user.bean.event.InterCityInvoiceEvent;
import com.tt.travel_and.user.presenter.impl.InterCityInvoicePresenterImpl;
import com.tt.travel_and.user.view.InterCityInvoiceView;

import java.util.List;

/**
 * Implements InterCityInvoiceView so the presenter set in createPresenter can report a successful
 * submission back through applyInvoiceSuc.
 */
public class InterCityInvoiceActivity extends BaseActivity<InterCityInvoiceView, InterCityInvoicePresenterImpl> implements InterCityInvoiceView {
    /**
     * Each annotated view field is assigned by InterCityInvoiceActivity_ViewBinding and set back
     * to null when that binding unbinds, so these fields are only usable while bound.
     */
    @BindView(R.id.rg_inter_city_invoice_org_unit)
    RadioButton rgInterCityInvoiceOrgUnit;
    @BindView(R.id.rg_inter_city_invoice_org_persion)
    RadioButton rgInterCityInvoiceOrgPersion;
    @BindView(R.id.rg_inter_city_invoice_org)
    RadioGroup rgInterCityInvoiceOrg;
    @BindView(R.id.et_inter_city_invoice_name_title)
    EditText etInterCityInvoiceNameTitle;
    @BindView(R.id.et_inter_city_invoice_identify_code)
    EditText etInterCityInvoiceIdentifyCode;
    @BindView(R.id.tv_inter_city_invoice_msg)
    TextView tvInterCityInvoiceMsg;
    @BindView(R.id.tv_inter_city_invoice_amount)
    TextView tvInterCityInvoiceAmount;
    @BindView(R.id.et_inter_city_invoice_address)
    EditText etInterCityInvoiceAddress;
    @BindView(R.id.et_inter_city_invoice_phone)
    EditText etInterCityInvoicePhone;
    @BindView(R.id.et_inter_city_invoice_bank)
    EditText etInterCityInvoiceBank;
    @BindView(R.id.et_inter_city_invoice_bank_number)
    EditText etInterCityInvoiceBankNumber;
    @BindView(R.id.et_inter_city_invoice_remark)
    EditText etInterCityInvoiceRemark;
    @BindView(R.id.rg_inter_city_invoice_type_net)
    RadioButton rgInterCityInvoiceTypeNet;
    @BindView(R.id.rg_inter_city_invoice_type_paper)
    RadioButton rgInterCityInvoiceTypePaper;
    @BindView(R.id.rg_inter_city_invoice_type)
    RadioGroup rgInterCityInvoiceType;
    @BindView(R.id.tv_inter_city_invoice_type_prompt)
    TextView tvInterCityInvoiceTypePrompt;
    @BindView(R.id.et_inter_city_invoice_addresses)
    EditText etInterCityInvoiceAddresses;
    @BindView(R.id.et_inter_city_invoice_addresses_phone)
    EditText etInterCityInvoiceAddressesPhone;
    @BindView(R.id.et_inter_city_invoice_addresses_address)
    EditText etInterCityInvoiceAddressesAddress;
    @BindView(R.id.rl_inter_city_invoice_addresses_address)
    RelativeLayout rlInterCityInvoiceAddressesAddress;
    @BindView(R.id.et_inter_city_invoice_addresses_email)
    EditText etInterCityInvoiceAddressesEmail;
    @BindView(R.id.rl_inter_city_invoice_addresses_email)
    RelativeLayout rlInterCityInvoiceAddressesEmail;
    @BindView(R.id.cb_inter_city_invoice_postage_paid)
    CheckBox cbInterCityInvoicePostagePaid;
    @BindView(R.id.tv_inter_city_invoice_postage_paid_man)
    TextView tvInterCityInvoicePostagePaidMan;
    @BindView(R.id.ll_inter_city_invoice_postage_paid)
    LinearLayout llInterCityInvoicePostagePaid;
    @BindView(R.id.tv_inter_city_invoice_explain)
    TextView tvInterCityInvoiceExplain;
    @BindView(R.id.btn_inter_city_invoice_submit)
    Button btnInterCityInvoiceSubmit;
    /**
     * Ids from the "invoiceId" extra, sent unchanged as the bean's piece id list; the value is
     * null when the extra is absent.
     */
    private List<Long> pieceIdList;
    /**
     * Amount from the "invoiceCost" extra, 0.0 when missing; it is displayed, compared against 200
     * for postage, and sent as the invoice amount.
     */
    private double invoiceCost;
    private int invoiceType, titleType;//发票类型,0电子发票，1纸质发票,发票抬头0单位，1个人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.invoice_title));
        showBackButton();
        initData();
        showInvoiceInfo();
    }

    /**
     * Starts with titleType 0 and invoiceType 0, the same values checkOrg assigns for the unit and
     * electronic buttons.
     */
    private void initData() {
        invoiceType = 0;
        titleType = 0;
        // Unchecked cast: the extra is trusted to hold a List of Long, and a different
        // serializable type would only fail later when its elements are used.
        pieceIdList = (List<Long>) getIntent().getSerializableExtra("invoiceId");
        invoiceCost = getIntent().getDoubleExtra("invoiceCost", 0.0);
        // Pre-fills the title and taxpayer code saved under these keys; an empty stored value
        // leaves the field as it is, so the layout hint still shows.
        String invoiceNameTitle = SPUtils.getString("InvoiceNameTitle","");
        String invoiceIdentifyCode = SPUtils.getString("InvoiceIdentifyCode","");
        if (!StringUtil.isEmpty(invoiceNameTitle)){
            etInterCityInvoiceNameTitle.setText(invoiceNameTitle);
        }
        if (!StringUtil.isEmpty(invoiceIdentifyCode)){
            etInterCityInvoiceIdentifyCode.setText(invoiceIdentifyCode);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showInvoiceInfo() {
        tvInterCityInvoiceTypePrompt.setText(Html.fromHtml(getString(R.string.invoice_type_prompt)));
        tvInterCityInvoiceAmount.setText(DoubleUtils.retain(invoiceCost) + getString(R.string.common_cost_yuan));
        // At 200 or more the postage checkbox is replaced by the alternate text. onViewClicked
        // uses the same threshold, so a paper invoice for 250 needs no box, while one for 150
        // does.
        if (invoiceCost >= 200) {
            cbInterCityInvoicePostagePaid.setVisibility(View.GONE);
            tvInterCityInvoicePostagePaidMan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inter_city_invoice;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityInvoicePresenterImpl());
    }

    @Override
    public void applyInvoiceSuc(InterCityInvoiceBean bean) {
        toast(getString(R.string.common_submit_suc));
        EventBusUtil.post(new InterCityInvoiceEvent());
        finish();
    }

    @OnCheckedChanged({R.id.rg_inter_city_invoice_org_persion, R.id.rg_inter_city_invoice_org_unit, R.id.rg_inter_city_invoice_type_net, R.id.rg_inter_city_invoice_type_paper})
    public void checkOrg(CompoundButton rb, boolean checked) {
        switch (rb.getId()) {
            // Title type switches only the hints; the entered text stays, and the title and
            // taxpayer rules in onViewClicked follow titleType.
            case R.id.rg_inter_city_invoice_org_persion:
                if (checked) {
                    titleType = 1;
                    etInterCityInvoiceNameTitle.setHint(getString(R.string.invoice_organize_name_title_person_hint));
                    etInterCityInvoiceIdentifyCode.setHint(getString(R.string.invoice_taxpayer_identify_code_person_hint));
                }
                break;
            case R.id.rg_inter_city_invoice_org_unit:
                if (checked) {
                    titleType = 0;
                    etInterCityInvoiceNameTitle.setHint(getString(R.string.invoice_organize_name_title_hint));
                    etInterCityInvoiceIdentifyCode.setHint(getString(R.string.invoice_taxpayer_identify_code_hint));
                }
                break;
            // Electronic needs an email row and paper needs a postal address row and the postage
            // row. onViewClicked validates only the fields that match the current invoiceType.
            case R.id.rg_inter_city_invoice_type_net:
                if (checked) {
                    invoiceType = 0;
                    llInterCityInvoicePostagePaid.setVisibility(View.GONE);
                    rlInterCityInvoiceAddressesAddress.setVisibility(View.GONE);
                    rlInterCityInvoiceAddressesEmail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rg_inter_city_invoice_type_paper:
                if (checked) {
                    invoiceType = 1;
                    rlInterCityInvoiceAddressesEmail.setVisibility(View.GONE);
                    rlInterCityInvoiceAddressesAddress.setVisibility(View.VISIBLE);
                    llInterCityInvoicePostagePaid.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_inter_city_invoice_submit)
    public void onViewClicked() {
        // Drops taps that ButtonUtils reports as too soon after the previous one, on top of the
        // binding's debouncing listener.
        if (ButtonUtils.isFastDoubleClick(R.id.btn_inter_city_invoice_submit)) {
            return;
        }
        // The empty-title toast reuses the hint text that matches the current title type.
        if (StringUtil.isEmpty(etInterCityInvoiceNameTitle)) {
            if (titleType == 0) {
                toast(R.string.invoice_organize_name_title_hint);
            } else if (1 == titleType) {
                toast(R.string.invoice_organize_name_title_person_hint);
            }
            return;
        }
        // A unit title requires a taxpayer code. A personal title may leave it blank but is
        // rejected when the code is longer than 18 characters: 19 characters fails, 18 passes.
        if (titleType == 0) {
            if (StringUtil.isEmpty(etInterCityInvoiceIdentifyCode)) {
                toast(R.string.invoice_taxpayer_identify_code_hint);
                return;
            }
        }else if (1 == titleType && (StringUtil.isNotEmpty(etInterCityInvoiceIdentifyCode)&etInterCityInvoiceIdentifyCode.getText().length()>18)){
            CToast.showShort("请校验纳税人身份证号");
            return;
        }
        if (StringUtil.isEmpty(etInterCityInvoiceAddresses)) {
            toast(R.string.invoice_addressee_hint);
            return;
        }
        if (StringUtil.isEmpty(etInterCityInvoiceAddressesPhone)) {
            toast(R.string.invoice_addressee_phone_num_hint);
            return;
        }
        // Presence is checked first, so an empty phone gets its own message rather than the format
        // warning.
        if (!VerifyUtil.isMobileNO(etInterCityInvoiceAddressesPhone.getText().toString())) {
            toast(R.string.common_verify_warn_phonenum);
            return;
        }
        if (invoiceType == 0) {
            if (StringUtil.isEmpty(etInterCityInvoiceAddressesEmail)) {
                toast(R.string.invoice_addressee_email_hint);
                return;
            }
            // The email is trimmed before the format check, and it is trimmed the same way when
            // copied into the bean.
            if (!VerifyUtil.isEmail(etInterCityInvoiceAddressesEmail.getText().toString().trim())) {
                toast(R.string.common_verify_warn_emial);
                return;
            }
        } else if (1 == invoiceType) {
            if (StringUtil.isEmpty(etInterCityInvoiceAddressesAddress)) {
                toast(R.string.invoice_addressee_address_hint);
                return;
            }
            // Paper invoices under 200 require the postage checkbox to be ticked; at 200 or more
            // the box is hidden and this check is skipped.
            if (!cbInterCityInvoicePostagePaid.isChecked() && invoiceCost < 200) {
                toast(R.string.invoice_postage_paid_prompt);
                return;
            }
        }
        // Every text value has its spaces removed before it is stored. Fields hidden for the
        // current invoice type are still read and sent with whatever they contain.
        InterCityInvoiceBean interCityInvoiceBean = new InterCityInvoiceBean();
        interCityInvoiceBean.setPieceIdList(pieceIdList);
        // Numeric values go out as strings: titleType 1 becomes "1", invoiceType 0 becomes "0",
        // and an invoiceCost of 250.0 becomes "250.0".
        interCityInvoiceBean.setTitleType(titleType + "");
        interCityInvoiceBean.setCompanyTitle(etInterCityInvoiceNameTitle.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setTaxpayerNumber(etInterCityInvoiceIdentifyCode.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setRemark(etInterCityInvoiceRemark.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setAddressee(etInterCityInvoiceAddresses.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setContactPhone(etInterCityInvoiceAddressesPhone.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setEmailAdress(etInterCityInvoiceAddressesEmail.getText().toString().trim().replaceAll(" ", ""));
        interCityInvoiceBean.setMailAddress(etInterCityInvoiceAddressesAddress.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setInvoiceTypeFlg(invoiceType + "".replaceAll(" ", ""));
        // The invoice content is taken from a TextView, not from an editable field.
        interCityInvoiceBean.setInvoiceContent(tvInterCityInvoiceMsg.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setInvoiceAmount(invoiceCost + "".replaceAll(" ", ""));
        interCityInvoiceBean.setRegisterAddress(etInterCityInvoiceAddress.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setRegisterPhone(etInterCityInvoicePhone.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setAccountBank(etInterCityInvoiceBank.getText().toString().replaceAll(" ", ""));
        interCityInvoiceBean.setAccountNumber(etInterCityInvoiceBankNumber.getText().toString().replaceAll(" ", ""));
        // When the request succeeds, the presenter answers through applyInvoiceSuc.
        presenter.applyInvoice(interCityInvoiceBean);
    }
}
