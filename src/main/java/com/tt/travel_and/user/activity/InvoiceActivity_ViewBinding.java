/*
 * Connects the views in InvoiceActivity's layout to the activity's fields and wires their events,
 * using ButterKnife's helpers. The constructor looks up each view by id, casts it and stores it on
 * the activity. For the four radio buttons and the submit button it also installs a listener that
 * forwards to checkOrg or clickSubmit. Those five views are kept here too, because unbind must
 * reach them to remove the listeners after the activity's fields have been cleared. Build one
 * instance after the layout is set, and call unbind exactly once when the activity is torn down.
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

public class InvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and a null here is how a
   * repeated unbind is detected.
   */
  private InvoiceActivity target;

  /**
   * Views that were given a listener are kept only so unbind can detach it. Plain lookups need no
   * such field.
   */
  private View viewRgInvoiceOrgUnit;

  private View viewRgInvoiceOrgPersion;

  private View viewRgInvoiceTypeNet;

  private View viewRgInvoiceTypePaper;

  private View viewBtnInvoiceSubmit;

  /**
   * Searches the whole window, starting from its decor view. The content view must already be set,
   * or the first required lookup throws.
   */
  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, and each cast throws if the view
   * is of another type. The message strings name the field and method involved. Views are assigned
   * in order, so a failure partway through leaves the earlier fields already set.
   */
  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a listener host, so it is found once with findRequiredView and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.rg_invoice_org_unit, "field 'mRgInvoiceOrgUnit' and method 'checkOrg'");
    target.mRgInvoiceOrgUnit = Utils.castView(view, R.id.rg_invoice_org_unit, "field 'mRgInvoiceOrgUnit'", RadioButton.class);
    viewRgInvoiceOrgUnit = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkOrg(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_invoice_org_persion, "field 'mRgInvoiceOrgPersion' and method 'checkOrg'");
    target.mRgInvoiceOrgPersion = Utils.castView(view, R.id.rg_invoice_org_persion, "field 'mRgInvoiceOrgPersion'", RadioButton.class);
    viewRgInvoiceOrgPersion = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkOrg(button, isChecked);
      }
    });
    target.mRgInvoiceOrg = Utils.findRequiredViewAsType(source, R.id.rg_invoice_org, "field 'mRgInvoiceOrg'", RadioGroup.class);
    target.mEtInvoiceNameTitle = Utils.findRequiredViewAsType(source, R.id.et_invoice_name_title, "field 'mEtInvoiceNameTitle'", EditText.class);
    target.mEtInvoiceIdentifyCode = Utils.findRequiredViewAsType(source, R.id.et_invoice_identify_code, "field 'mEtInvoiceIdentifyCode'", EditText.class);
    target.mTvInvoiceMsg = Utils.findRequiredViewAsType(source, R.id.tv_invoice_msg, "field 'mTvInvoiceMsg'", TextView.class);
    target.mTvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'mTvInvoiceAmount'", TextView.class);
    target.mEtInvoiceRemark = Utils.findRequiredViewAsType(source, R.id.et_invoice_remark, "field 'mEtInvoiceRemark'", EditText.class);
    // The net and paper type buttons forward to checkOrg as well, not to a handler of their own.
    // checkOrg must therefore tell all four buttons apart by the button it receives.
    view = Utils.findRequiredView(source, R.id.rg_invoice_type_net, "field 'mRgInvoiceTypeNet' and method 'checkOrg'");
    target.mRgInvoiceTypeNet = Utils.castView(view, R.id.rg_invoice_type_net, "field 'mRgInvoiceTypeNet'", RadioButton.class);
    viewRgInvoiceTypeNet = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkOrg(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rg_invoice_type_paper, "field 'mRgInvoiceTypePaper' and method 'checkOrg'");
    target.mRgInvoiceTypePaper = Utils.castView(view, R.id.rg_invoice_type_paper, "field 'mRgInvoiceTypePaper'", RadioButton.class);
    viewRgInvoiceTypePaper = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.checkOrg(button, isChecked);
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
    target.mTvInvoicePostagePaid = Utils.findRequiredViewAsType(source, R.id.tv_invoice_postage_paid_man, "field 'mTvInvoicePostagePaid'", TextView.class);
    target.mLlInvoicePostagePaid = Utils.findRequiredViewAsType(source, R.id.ll_invoice_postage_paid, "field 'mLlInvoicePostagePaid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_invoice_submit, "field 'mBtnInvoiceSubmit' and method 'clickSubmit'");
    target.mBtnInvoiceSubmit = Utils.castView(view, R.id.btn_invoice_submit, "field 'mBtnInvoiceSubmit'", Button.class);
    viewBtnInvoiceSubmit = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has handled
    // the current one. A quick burst of taps therefore reaches clickSubmit once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSubmit(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The bound activity is read into a local before the field is cleared, and the remaining steps
    // use that local.
    InvoiceActivity target = this.target;
    // Clearing this.target first makes a second call throw IllegalStateException before any field
    // is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Activity code that runs
    // after unbind sees null in every one of these fields.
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

    ((CompoundButton) viewRgInvoiceOrgUnit).setOnCheckedChangeListener(null);
    viewRgInvoiceOrgUnit = null;
    ((CompoundButton) viewRgInvoiceOrgPersion).setOnCheckedChangeListener(null);
    viewRgInvoiceOrgPersion = null;
    ((CompoundButton) viewRgInvoiceTypeNet).setOnCheckedChangeListener(null);
    viewRgInvoiceTypeNet = null;
    ((CompoundButton) viewRgInvoiceTypePaper).setOnCheckedChangeListener(null);
    viewRgInvoiceTypePaper = null;
    // Each stored view has its listener removed before the reference is dropped. The anonymous
    // listeners hold the activity, so this stops checkOrg or clickSubmit from being called after
    // unbind.
    viewBtnInvoiceSubmit.setOnClickListener(null);
    viewBtnInvoiceSubmit = null;
  }
}
