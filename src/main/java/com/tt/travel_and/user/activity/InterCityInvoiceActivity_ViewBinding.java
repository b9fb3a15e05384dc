/*
 * Connects the annotated fields and handlers of InterCityInvoiceActivity to its layout views, and
 * detaches them again. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the activity. The four radio buttons get checked-change listeners that
 * forward to checkOrg, and the submit button gets a debouncing click listener that forwards to
 * onViewClicked. Those five views are also kept here so unbind can remove their listeners after
 * clearing the activity's fields. unbind works once; a second call throws.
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

public class InterCityInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the marker that bindings are
   * already cleared.
   */
  private InterCityInvoiceActivity target;

  /**
   * Views that received listeners, held separately so unbind can still detach those listeners
   * after the activity's fields are nulled.
   */
  private View orgUnitView;
  private View orgPersonView;
  private View typeNetView;
  private View typePaperView;
  private View submitView;

  @UiThread
  public InterCityInvoiceActivity_ViewBinding(InterCityInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityInvoiceActivity_ViewBinding(final InterCityInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // A view that serves both a field and a method is looked up once, cast for the field, then
    // reused for the listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rg_inter_city_invoice_org_unit, "field 'rgInterCityInvoiceOrgUnit' and method 'checkOrg'");
    target.rgInterCityInvoiceOrgUnit = Utils.castView(view, R.id.rg_inter_city_invoice_org_unit, "field 'rgInterCityInvoiceOrgUnit'", RadioButton.class);
    orgUnitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkOrg(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_inter_city_invoice_org_persion, "field 'rgInterCityInvoiceOrgPersion' and method 'checkOrg'");
    target.rgInterCityInvoiceOrgPersion = Utils.castView(view, R.id.rg_inter_city_invoice_org_persion, "field 'rgInterCityInvoiceOrgPersion'", RadioButton.class);
    orgPersonView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkOrg(p0, p1);
      }
    });
    // Views without handlers are found and cast in one step and need no separate reference here.
    target.rgInterCityInvoiceOrg = Utils.findRequiredViewAsType(source, R.id.rg_inter_city_invoice_org, "field 'rgInterCityInvoiceOrg'", RadioGroup.class);
    target.etInterCityInvoiceNameTitle = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_name_title, "field 'etInterCityInvoiceNameTitle'", EditText.class);
    target.etInterCityInvoiceIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_identify_code, "field 'etInterCityInvoiceIdentifyCode'", EditText.class);
    target.tvInterCityInvoiceMsg = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_invoice_msg, "field 'tvInterCityInvoiceMsg'", TextView.class);
    target.tvInterCityInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_invoice_amount, "field 'tvInterCityInvoiceAmount'", TextView.class);
    target.etInterCityInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_address, "field 'etInterCityInvoiceAddress'", EditText.class);
    target.etInterCityInvoicePhone = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_phone, "field 'etInterCityInvoicePhone'", EditText.class);
    target.etInterCityInvoiceBank = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_bank, "field 'etInterCityInvoiceBank'", EditText.class);
    target.etInterCityInvoiceBankNumber = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_bank_number, "field 'etInterCityInvoiceBankNumber'", EditText.class);
    target.etInterCityInvoiceRemark = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_remark, "field 'etInterCityInvoiceRemark'", EditText.class);
    // The invoice type buttons share checkOrg with the title buttons; checkOrg tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.rg_inter_city_invoice_type_net, "field 'rgInterCityInvoiceTypeNet' and method 'checkOrg'");
    target.rgInterCityInvoiceTypeNet = Utils.castView(view, R.id.rg_inter_city_invoice_type_net, "field 'rgInterCityInvoiceTypeNet'", RadioButton.class);
    typeNetView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkOrg(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_inter_city_invoice_type_paper, "field 'rgInterCityInvoiceTypePaper' and method 'checkOrg'");
    target.rgInterCityInvoiceTypePaper = Utils.castView(view, R.id.rg_inter_city_invoice_type_paper, "field 'rgInterCityInvoiceTypePaper'", RadioButton.class);
    typePaperView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkOrg(p0, p1);
      }
    });
    target.rgInterCityInvoiceType = Utils.findRequiredViewAsType(source, R.id.rg_inter_city_invoice_type, "field 'rgInterCityInvoiceType'", RadioGroup.class);
    target.tvInterCityInvoiceTypePrompt = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_invoice_type_prompt, "field 'tvInterCityInvoiceTypePrompt'", TextView.class);
    target.etInterCityInvoiceAddresses = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_addresses, "field 'etInterCityInvoiceAddresses'", EditText.class);
    target.etInterCityInvoiceAddressesPhone = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_addresses_phone, "field 'etInterCityInvoiceAddressesPhone'", EditText.class);
    target.etInterCityInvoiceAddressesAddress = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_addresses_address, "field 'etInterCityInvoiceAddressesAddress'", EditText.class);
    target.rlInterCityInvoiceAddressesAddress = Utils.findRequiredViewAsType(source, R.id.rl_inter_city_invoice_addresses_address, "field 'rlInterCityInvoiceAddressesAddress'", RelativeLayout.class);
    target.etInterCityInvoiceAddressesEmail = Utils.findRequiredViewAsType(source, R.id.et_inter_city_invoice_addresses_email, "field 'etInterCityInvoiceAddressesEmail'", EditText.class);
    target.rlInterCityInvoiceAddressesEmail = Utils.findRequiredViewAsType(source, R.id.rl_inter_city_invoice_addresses_email, "field 'rlInterCityInvoiceAddressesEmail'", RelativeLayout.class);
    target.cbInterCityInvoicePostagePaid = Utils.findRequiredViewAsType(source, R.id.cb_inter_city_invoice_postage_paid, "field 'cbInterCityInvoicePostagePaid'", CheckBox.class);
    target.tvInterCityInvoicePostagePaidMan = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_invoice_postage_paid_man, "field 'tvInterCityInvoicePostagePaidMan'", TextView.class);
    target.llInterCityInvoicePostagePaid = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_invoice_postage_paid, "field 'llInterCityInvoicePostagePaid'", LinearLayout.class);
    target.tvInterCityInvoiceExplain = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_invoice_explain, "field 'tvInterCityInvoiceExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_inter_city_invoice_submit, "field 'btnInterCityInvoiceSubmit' and method 'onViewClicked'");
    target.btnInterCityInvoiceSubmit = Utils.castView(view, R.id.btn_inter_city_invoice_submit, "field 'btnInterCityInvoiceSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly, before
    // onViewClicked runs its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityInvoiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's references to the views; the listener views
    // kept in this object are handled after this.
    target.rgInterCityInvoiceOrgUnit = null;
    target.rgInterCityInvoiceOrgPersion = null;
    target.rgInterCityInvoiceOrg = null;
    target.etInterCityInvoiceNameTitle = null;
    target.etInterCityInvoiceIdentifyCode = null;
    target.tvInterCityInvoiceMsg = null;
    target.tvInterCityInvoiceAmount = null;
    target.etInterCityInvoiceAddress = null;
    target.etInterCityInvoicePhone = null;
    target.etInterCityInvoiceBank = null;
    target.etInterCityInvoiceBankNumber = null;
    target.etInterCityInvoiceRemark = null;
    target.rgInterCityInvoiceTypeNet = null;
    target.rgInterCityInvoiceTypePaper = null;
    target.rgInterCityInvoiceType = null;
    target.tvInterCityInvoiceTypePrompt = null;
    target.etInterCityInvoiceAddresses = null;
    target.etInterCityInvoiceAddressesPhone = null;
    target.etInterCityInvoiceAddressesAddress = null;
    target.rlInterCityInvoiceAddressesAddress = null;
    target.etInterCityInvoiceAddressesEmail = null;
    target.rlInterCityInvoiceAddressesEmail = null;
    target.cbInterCityInvoicePostagePaid = null;
    target.tvInterCityInvoicePostagePaidMan = null;
    target.llInterCityInvoicePostagePaid = null;
    target.tvInterCityInvoiceExplain = null;
    target.btnInterCityInvoiceSubmit = null;

    ((CompoundButton) orgUnitView).setOnCheckedChangeListener(null);
    // Each listener is removed before its stored view reference is dropped, so a later check
    // change can no longer call checkOrg on the released activity.
    orgUnitView = null;
    ((CompoundButton) orgPersonView).setOnCheckedChangeListener(null);
    orgPersonView = null;
    ((CompoundButton) typeNetView).setOnCheckedChangeListener(null);
    typeNetView = null;
    ((CompoundButton) typePaperView).setOnCheckedChangeListener(null);
    typePaperView = null;
    // Removing the click listener stops the debounced callback from reaching onViewClicked after
    // unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
