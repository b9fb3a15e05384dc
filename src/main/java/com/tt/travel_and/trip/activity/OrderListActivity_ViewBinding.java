/*
 * Binds the xrv_order_list view into OrderListActivity.mXrvOrderList and releases it again. The
 * one-argument constructor searches the window's decor view. unbind nulls the field and clears its
 * own activity reference, so a second call throws IllegalStateException.
 */
package com.tt.travel_and.trip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity activity;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity activity, View view) {
        this.activity = activity;
        activity.mXrvOrderList = Utils.findRequiredViewAsType(view, R.id.xrv_order_list, "field 'mXrvOrderList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.mXrvOrderList = null;
    }
}
