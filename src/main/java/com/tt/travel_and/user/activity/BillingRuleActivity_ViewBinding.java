/*
 * Binds the fare rule screen's views through ButterKnife. The one-argument constructor uses the
 * activity's window decor view as the root. The two-argument one looks up each required view by id
 * and writes it into the activity's fields. unbind clears those fields and the held activity, and
 * it may run only once.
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

public class BillingRuleActivity_ViewBinding implements Unbinder
{
    private BillingRuleActivity target;

    @UiThread
    public BillingRuleActivity_ViewBinding(BillingRuleActivity target)
    {
        // Delegates with the window decor view, so the views are looked up across the whole window
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillingRuleActivity_ViewBinding(BillingRuleActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws on a missing or wrongly typed view and puts the field name
        // in its message, so layout ids and these lookups must change together.
        target.tvBillingRuleMileFee = Utils.findRequiredViewAsType(source, R.id.tv_billing_rule_mile_fee, "field 'tvBillingRuleMileFee'", TextView.class);
        target.tvBillingRuleDurationFee = Utils.findRequiredViewAsType(source, R.id.tv_billing_rule_duration_fee, "field 'tvBillingRuleDurationFee'", TextView.class);
        target.tvBillingRuleMinimumFee = Utils.findRequiredViewAsType(source, R.id.tv_billing_rule_minimum_fee, "field 'tvBillingRuleMinimumFee'", TextView.class);
        target.tvBillingRuleNightFee = Utils.findRequiredViewAsType(source, R.id.tv_billing_rule_night_fee, "field 'tvBillingRuleNightFee'", TextView.class);
        target.tvBillingRuleDistanceFee = Utils.findRequiredViewAsType(source, R.id.tv_billing_rule_distance_fee, "field 'tvBillingRuleDistanceFee'", TextView.class);
        target.tvBillingRuleLongMile = Utils.findRequiredViewAsType(source, R.id.tv_billing_rule_long_mile, "field 'tvBillingRuleLongMile'", TextView.class);
        target.mLlNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'mLlNoMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BillingRuleActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's view references, so any later use of them in the
        // activity, such as getBillingRuleSuc, throws NullPointerException.
        target.tvBillingRuleMileFee = null;
        target.tvBillingRuleDurationFee = null;
        target.tvBillingRuleMinimumFee = null;
        target.tvBillingRuleNightFee = null;
        target.tvBillingRuleDistanceFee = null;
        target.tvBillingRuleLongMile = null;
        target.mLlNoMessage=null;
    }
}
