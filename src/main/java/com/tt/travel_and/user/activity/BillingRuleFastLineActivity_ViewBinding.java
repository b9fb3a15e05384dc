/*
 * ButterKnife binding for the fast-line screen. The constructor finds the required RecyclerView by
 * id under the window decor view and stores it in the activity. unbind clears that field and the
 * held activity.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

/**
 * @用途 计费规则穿梭快线
 */
public class BillingRuleFastLineActivity_ViewBinding implements Unbinder
{
    private BillingRuleFastLineActivity target;

    @UiThread
    public BillingRuleFastLineActivity_ViewBinding(BillingRuleFastLineActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillingRuleFastLineActivity_ViewBinding(BillingRuleFastLineActivity target, View source)
    {
        this.target = target;

        // Throws if the layout lacks rv_billing_fast_lin or if that view is not a RecyclerView.
        target.mRvBillingFastLin = Utils.findRequiredViewAsType(source, R.id.rv_billing_fast_lin, "field 'mRvBillingFastLin'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        BillingRuleFastLineActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvBillingFastLin = null;
    }
}
