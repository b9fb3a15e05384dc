/*
 * ButterKnife binding for the category list screen. It looks up the required RecyclerView by id
 * under the window decor view and writes it to the activity field. unbind clears that field and
 * its own reference.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class BillingRuleHomeActivity_ViewBinding implements Unbinder
{
    private BillingRuleHomeActivity target;

    @UiThread
    public BillingRuleHomeActivity_ViewBinding(BillingRuleHomeActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillingRuleHomeActivity_ViewBinding(BillingRuleHomeActivity target, View source)
    {
        this.target = target;

        // Throws if rv_billing_rule is missing or is not a RecyclerView.
        target.mRvBillingRule = Utils.findRequiredViewAsType(source, R.id.rv_billing_rule, "field 'mRvBillingRule'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BillingRuleHomeActivity target = this.target;
        // Unbinding twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvBillingRule = null;
    }
}
