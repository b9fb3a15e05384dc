/*
 * Fills the three view fields of BillingRuleInterCityActivity by looking up each id under a root
 * view, and clears them again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so the activity's layout must already be set.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ExpandableListVIew.MyExpandableListView;
import com.tt.travel_and.base.widget.XRecyclerView;

public class BillingRuleInterCityActivity_ViewBinding implements Unbinder {
  private BillingRuleInterCityActivity target;

  @UiThread
  public BillingRuleInterCityActivity_ViewBinding(BillingRuleInterCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingRuleInterCityActivity_ViewBinding(BillingRuleInterCityActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.xrclvBillRuleInterCityList = Utils.findRequiredViewAsType(source, R.id.xrclv_bill_rule_inter_city_list, "field 'xrclvBillRuleInterCityList'", XRecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.exlvBillRuleInterCityBaiDuList = Utils.findRequiredViewAsType(source, R.id.exlv_bill_rule_inter_city_bai_du_list, "field 'exlvBillRuleInterCityBaiDuList'", MyExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingRuleInterCityActivity target = this.target;
    // A second unbind throws instead of passing silently; target is nulled first, so the binding
    // keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrclvBillRuleInterCityList = null;
    target.tvMessage = null;
    target.exlvBillRuleInterCityBaiDuList = null;
  }
}
