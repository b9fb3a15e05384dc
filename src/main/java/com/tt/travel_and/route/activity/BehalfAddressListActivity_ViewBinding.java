/*
 * Binds the views of BehalfAddressListActivity through ButterKnife helpers and wires their
 * checkbox and click listeners. The constructor looks up each required view in the source tree and
 * stores it in the activity's fields. It attaches listeners that pass checkbox changes to
 * onChecked or onViewChecked, and clicks to onViewClicked. The five View fields hold the views
 * that carry listeners, so unbind can detach those listeners after it clears the activity's
 * fields. Call unbind only once after construction, because a second call finds target null and
 * throws.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class BehalfAddressListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it doubles as the flag that tells whether the bindings are still
   * active.
   */
  private BehalfAddressListActivity target;

  private View cbDeleteView;

  private View btnDeleteView;

  private View btnAddView;

  private View btnConfirmView;

  private View cbChartView;

  @UiThread
  public BehalfAddressListActivity_ViewBinding(BehalfAddressListActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehalfAddressListActivity_ViewBinding(final BehalfAddressListActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing or its view has the wrong type, the lookup fails and its message
    // names the quoted field, so a layout mismatch shows up at bind time.
    target.mRvBehalfCompanyAddress = Utils.findRequiredViewAsType(source, R.id.rv_behalf_company_address, "field 'mRvBehalfCompanyAddress'", RecyclerView.class);
    target.mLlBehalfCompanyNotTrip = Utils.findRequiredViewAsType(source, R.id.ll_behalf_company_not_trip, "field 'mLlBehalfCompanyNotTrip'", LinearLayout.class);
    target.mTvCommonBtn = Utils.findRequiredViewAsType(source, R.id.tv_common_btn, "field 'mTvCommonBtn'", TextView.class);
    // The view is found once as a plain View and then cast, because the same object fills the
    // field and also carries the listener.
    view = Utils.findRequiredView(source, R.id.cb_behalf_company_delete, "field 'mCbBehalfCompanyDelete' and method 'onChecked'");
    target.mCbBehalfCompanyDelete = Utils.castView(view, R.id.cb_behalf_company_delete, "field 'mCbBehalfCompanyDelete'", CheckBox.class);
    cbDeleteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onChecked(buttonView, isChecked);
      }
    });
    target.mRlBehalfCompanyDelete = Utils.findRequiredViewAsType(source, R.id.rl_behalf_company_delete, "field 'mRlBehalfCompanyDelete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_behalf_company_add, "field 'mBtnBehalfCompanyAdd' and method 'onViewClicked'");
    target.mBtnBehalfCompanyAdd = Utils.castView(view, R.id.btn_behalf_company_add, "field 'mBtnBehalfCompanyAdd'", Button.class);
    btnAddView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add button, the confirm button and the delete button all go to the same onViewClicked
    // and pass in the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_behalf_company_confrim, "field 'mBtnBehalfCompanyConfrim' and method 'onViewClicked'");
    target.mBtnBehalfCompanyConfrim = Utils.castView(view, R.id.btn_behalf_company_confrim, "field 'mBtnBehalfCompanyConfrim'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlBehalfCompanyDo = Utils.findRequiredViewAsType(source, R.id.ll_behalf_company_do, "field 'mLlBehalfCompanyDo'", ViewGroup.class);
    // This checkbox reports to onViewChecked, while the delete checkbox reports to onChecked.
    view = Utils.findRequiredView(source, R.id.cb_behalf_company_chart, "field 'mCbBehalfCompanyChart' and method 'onViewChecked'");
    target.mCbBehalfCompanyChart = Utils.castView(view, R.id.cb_behalf_company_chart, "field 'mCbBehalfCompanyChart'", CheckBox.class);
    cbChartView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onViewChecked(buttonView, isChecked);
      }
    });
    // The delete button has no field on the activity, and the view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_behalf_company_delete, "method 'onViewClicked'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BehalfAddressListActivity target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views so they can be freed with the layout.
    target.mRvBehalfCompanyAddress = null;
    target.mLlBehalfCompanyNotTrip = null;
    target.mTvCommonBtn = null;
    target.mCbBehalfCompanyDelete = null;
    target.mRlBehalfCompanyDelete = null;
    target.mBtnBehalfCompanyAdd = null;
    target.mBtnBehalfCompanyConfrim = null;
    target.mLlBehalfCompanyDo = null;
    target.mCbBehalfCompanyChart = null;

    ((CompoundButton) cbDeleteView).setOnCheckedChangeListener(null);
    cbDeleteView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ((CompoundButton) cbChartView).setOnCheckedChangeListener(null);
    cbChartView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
