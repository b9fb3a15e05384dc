/*
 * Looks up thirteen views of the coupon and card detail layout, assigns them to the activity's
 * fields, and clears those fields on unbind. Each lookup throws if its ID is missing under the
 * root or the view has a different type. A layout change that drops or retypes a view therefore
 * fails at bind time. No listeners are installed, so unbind only nulls fields.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InterCityCouponCardDiscountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what makes a second unbind throw.
   */
  private InterCityCouponCardDiscountDetailActivity target;

  @UiThread
  public InterCityCouponCardDiscountDetailActivity_ViewBinding(
      InterCityCouponCardDiscountDetailActivity target) {
    // Searches from the window's decor view, covering everything the activity displays.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityCouponCardDiscountDetailActivity_ViewBinding(
      InterCityCouponCardDiscountDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check together; the quoted field name
    // appears in the exception if either fails.
    target.tvInterCityCouponDetailName = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_name, "field 'tvInterCityCouponDetailName'", TextView.class);
    target.tvInterCityCouponDetailUnit = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_unit, "field 'tvInterCityCouponDetailUnit'", TextView.class);
    target.tvInterCityCouponDetailAmount = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_amount, "field 'tvInterCityCouponDetailAmount'", TextView.class);
    target.tvInterCityCouponDetailDiscount = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_discount, "field 'tvInterCityCouponDetailDiscount'", TextView.class);
    target.tvInterCityCouponDetailCloseDate = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_close_date, "field 'tvInterCityCouponDetailCloseDate'", TextView.class);
    target.tvInterCityCouponDetailCondition = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_condition, "field 'tvInterCityCouponDetailCondition'", TextView.class);
    target.tvInterCityCouponDetailMatchLine = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_match_line, "field 'tvInterCityCouponDetailMatchLine'", TextView.class);
    // The only container field; the element with this ID must be a LinearLayout or the cast fails.
    target.llInterCityCouponDetail = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_coupon_detail, "field 'llInterCityCouponDetail'", LinearLayout.class);
    target.tvInterCityCouponDetailEffectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_effective_time, "field 'tvInterCityCouponDetailEffectiveTime'", TextView.class);
    target.tvInterCityCouponDetailType = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_type, "field 'tvInterCityCouponDetailType'", TextView.class);
    target.tvInterCityCouponDetailTypeDetail = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_type_detail, "field 'tvInterCityCouponDetailTypeDetail'", TextView.class);
    target.tvInterCityCouponDetailLines = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_lines, "field 'tvInterCityCouponDetailLines'", TextView.class);
    target.tvInterCityCouponDetailCity = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_coupon_detail_city, "field 'tvInterCityCouponDetailCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityCouponCardDiscountDetailActivity target = this.target;
    // A second call throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding keeps no reference to the activity afterwards.
    this.target = null;

    // Nulling the fields lets the views be collected with the layout even while the activity
    // object is still referenced.
    target.tvInterCityCouponDetailName = null;
    target.tvInterCityCouponDetailUnit = null;
    target.tvInterCityCouponDetailAmount = null;
    target.tvInterCityCouponDetailDiscount = null;
    target.tvInterCityCouponDetailCloseDate = null;
    target.tvInterCityCouponDetailCondition = null;
    target.tvInterCityCouponDetailMatchLine = null;
    target.llInterCityCouponDetail = null;
    target.tvInterCityCouponDetailEffectiveTime = null;
    target.tvInterCityCouponDetailType = null;
    target.tvInterCityCouponDetailTypeDetail = null;
    target.tvInterCityCouponDetailLines = null;
    target.tvInterCityCouponDetailCity = null;
  }
}
