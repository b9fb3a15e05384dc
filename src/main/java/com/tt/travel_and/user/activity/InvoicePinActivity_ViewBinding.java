/*
 * Wires an InvoicePinActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's matching field, and attaches listeners. Check changes on four radio
 * buttons go to checkOrg, and debounced clicks on the submit button go to clickSubmit. The five
 * private View fields keep exactly the views that got listeners, so unbind can detach them later.
 * unbind may run once after construction: it nulls the activity's fields and the listeners, and a
 * second call throws IllegalStateException.
 */
package com.tt.travel_and.user.activity;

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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InvoicePinActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
   * that it already ran.
   */
  private InvoicePinActivity target;

  /**
   * Kept only so unbind can remove the check listener; target.mRgInvoiceOrgUnit holds the same
   * view, but unbind nulls that field before reaching the listeners.
   */
  private View rgInvoiceOrgUnitView;

  private View rgInvoiceOrgPersionView;

  private View rgInvoiceTypeNetView;

  private View rgInvoiceTypePaperView;

  /**
   * Kept so unbind can detach the submit button's click listener after the activity's own field is
   * already null.
   */
  private View btnInvoiceSubmitView;

  @UiThread
  public InvoicePinActivity_ViewBinding(InvoicePinActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set,
    // or every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicePinActivity_ViewBinding(final InvoicePinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.rg_invoice_org_unit, "field 'mRgInvoiceOrgUnit' and method 'checkOrg'");
    // castView checks that the found view really is a RadioButton before it is stored in the
    // activity.
    target.mRgInvoiceOrgUnit = Utils.castView(view, R.id.rg_invoice_org_unit, "field 'mRgInvoiceOrgUnit'", RadioButton.class);
    rgInvoiceOrgUnitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkOrg(buttonView, isChecked);
      }
    });
    // Same wiring as the unit button, so both organisation choices report through checkOrg.
    view = Utils.findRequiredView(source, R.id.rg_invoice_org_persion, "field 'mRgInvoiceOrgPersion' and method 'checkOrg'");
    target.mRgInvoiceOrgPersion = Utils.castView(view, R.id.rg_invoice_org_persion, "field 'mRgInvoiceOrgPersion'", RadioButton.class);
    rgInvoiceOrgPersionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkOrg(buttonView, isChecked);
      }
    });
    // The RadioGroup containers are only stored as fields; no listener is put on them here.
    target.mRgInvoiceOrg = Utils.findRequiredViewAsType(source, R.id.rg_invoice_org, "field 'mRgInvoiceOrg'", RadioGroup.class);
    target.mEtInvoiceNameTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_name_title, "field 'mEtInvoiceNameTitle'", EditText.class);
    target.mEtInvoiceIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_invoice_identify_code, "field 'mEtInvoiceIdentifyCode'", EditText.class);
    target.mTvInvoiceMsg = Utils.findRequiredViewAsType(source, R.id.tv_invoice_msg, "field 'mTvInvoiceMsg'", TextView.class);
    target.mTvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'mTvInvoiceAmount'", TextView.class);
    target.mEtInvoiceRemark = Utils.findRequiredViewAsType(source, R.id.et_invoice_remark, "field 'mEtInvoiceRemark'", EditText.class);
    // The invoice type buttons also forward to checkOrg rather than to a method of their own.
    view = Utils.findRequiredView(source, R.id.rg_invoice_type_net, "field 'mRgInvoiceTypeNet' and method 'checkOrg'");
    target.mRgInvoiceTypeNet = Utils.castView(view, R.id.rg_invoice_type_net, "field 'mRgInvoiceTypeNet'", RadioButton.class);
    rgInvoiceTypeNetView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkOrg(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_invoice_type_paper, "field 'mRgInvoiceTypePaper' and method 'checkOrg'");
    target.mRgInvoiceTypePaper = Utils.castView(view, R.id.rg_invoice_type_paper, "field 'mRgInvoiceTypePaper'", RadioButton.class);
    rgInvoiceTypePaperView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.checkOrg(buttonView, isChecked);
      }
    });
    target.mRgInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'mRgInvoiceType'", RadioGroup.class);
    target.mTvInvoiceTypePrompt = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type_prompt, "field 'mTvInvoiceTypePrompt'", TextView.class);
    target.mEtInvoiceAddresses = Utils.findRequiredViewAsType(source, R.id.et_invoice_addresses, "field 'mEtInvoiceAddresses'", EditText.class);
    target.mEtInvoiceAddressesPhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_addresses_phone, "field 'mEtInvoiceAddressesPhone'", EditText.class);
    target.mEtInvoiceAddressesAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_addresses_address, "field 'mEtInvoiceAddressesAddress'", EditText.class);
    target.mRlInvoiceAddressesAddress = Utils.findRequiredViewAsType(source, R.id.rl_invoice_addresses_address, "field 'mRlInvoiceAddressesAddress'", RelativeLayout.class);
    target.mEtInvoiceAddressesEmail = Utils.findRequiredViewAsType(source, R.id.et_invoice_addresses_email, "field 'mEtInvoiceAddressesEmail'", EditText.class);
    target.mRlInvoiceAddressesEmail = Utils.findRequiredViewAsType(source, R.id.rl_invoice_addresses_email, "field 'mRlInvoiceAddressesEmail'", RelativeLayout.class);
    target.mCbInvoicePostagePaid = Utils.findRequiredViewAsType(source, R.id.cb_invoice_postage_paid, "field 'mCbInvoicePostagePaid'", CheckBox.class);
    // The field name and the id differ here: mTvInvoicePostagePaid is bound to
    // tv_invoice_postage_paid_man.
    target.mTvInvoicePostagePaid = Utils.findRequiredViewAsType(source, R.id.tv_invoice_postage_paid_man, "field 'mTvInvoicePostagePaid'", TextView.class);
    target.mLlInvoicePostagePaid = Utils.findRequiredViewAsType(source, R.id.ll_invoice_postage_paid, "field 'mLlInvoicePostagePaid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invoice_submit, "field 'mBtnInvoiceSubmit' and method 'clickSubmit'");
    target.mBtnInvoiceSubmit = Utils.castView(view, R.id.btn_invoice_submit, "field 'mBtnInvoiceSubmit'", Button.class);
    btnInvoiceSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-arms, so a quick double tap
    // on submit yields one clickSubmit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSubmit(clickedView);
      }
    });
    // These four fields are bound after the button, but the order only matters in that a missing
    // id stops binding at that point.
    target.mEtInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_invoice_address, "field 'mEtInvoiceAddress'", EditText.class);
    target.mEtInvoicePhone = Utils.findRequiredViewAsType(source, R.id.et_invoice_phone, "field 'mEtInvoicePhone'", EditText.class);
    target.mEtInvoiceBank = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank, "field 'mEtInvoiceBank'", EditText.class);
    target.mEtInvoiceBankNumber = Utils.findRequiredViewAsType(source, R.id.et_invoice_bank_number, "field 'mEtInvoiceBankNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePinActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field cleanup so the guard trips on any later call. The anonymous
    // listeners capture the constructor parameter, not this field, so they still forward until
    // they are removed below.
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.mRgInvoiceOrgUnit = null;
    target.mRgInvoiceOrgPersion = null;
    target.mRgInvoiceOrg = null;
    target.mEtInvoiceNameTitle = null;
    target.mEtInvoiceIdentifyCode = null;
    target.mTvInvoiceMsg = null;
    target.mTvInvoiceAmount = null;
    target.mEtInvoiceRemark = null;
    target.mRgInvoiceTypeNet = null;
    target.mRgInvoiceTypePaper = null;
    target.mRgInvoiceType = null;
    target.mTvInvoiceTypePrompt = null;
    target.mEtInvoiceAddresses = null;
    target.mEtInvoiceAddressesPhone = null;
    target.mEtInvoiceAddressesAddress = null;
    target.mRlInvoiceAddressesAddress = null;
    target.mEtInvoiceAddressesEmail = null;
    target.mRlInvoiceAddressesEmail = null;
    target.mCbInvoicePostagePaid = null;
    target.mTvInvoicePostagePaid = null;
    target.mLlInvoicePostagePaid = null;
    target.mBtnInvoiceSubmit = null;
    target.mEtInvoiceAddress = null;
    target.mEtInvoicePhone = null;
    target.mEtInvoiceBank = null;
    target.mEtInvoiceBankNumber = null;

    ((CompoundButton) rgInvoiceOrgUnitView).setOnCheckedChangeListener(null);
    rgInvoiceOrgUnitView = null;
    ((CompoundButton) rgInvoiceOrgPersionView).setOnCheckedChangeListener(null);
    rgInvoiceOrgPersionView = null;
    ((CompoundButton) rgInvoiceTypeNetView).setOnCheckedChangeListener(null);
    rgInvoiceTypeNetView = null;
    ((CompoundButton) rgInvoiceTypePaperView).setOnCheckedChangeListener(null);
    rgInvoiceTypePaperView = null;
    // After this, a tap on the submit button no longer reaches clickSubmit.
    btnInvoiceSubmitView.setOnClickListener(null);
    btnInvoiceSubmitView = null;
  }
}
