/*
 * Fills the RecyclerView field of BillingRuleInterCityHomeActivity from its layout and clears it
 * on unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class BillingRuleInterCityHomeActivity_ViewBinding implements Unbinder {
  private BillingRuleInterCityHomeActivity target;

  @UiThread
  public BillingRuleInterCityHomeActivity_ViewBinding(BillingRuleInterCityHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingRuleInterCityHomeActivity_ViewBinding(BillingRuleInterCityHomeActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.mRvBillingRuleInterCityHome = Utils.findRequiredViewAsType(source, R.id.rv_billing_rule_inter_city_home, "field 'mRvBillingRuleInterCityHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingRuleInterCityHomeActivity target = this.target;
    // Unbinding twice throws; target is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBillingRuleInterCityHome = null;
  }
}
