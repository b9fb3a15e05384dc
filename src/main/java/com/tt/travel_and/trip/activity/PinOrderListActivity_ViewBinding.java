/*
 * Binds xrv_pin_order_list into PinOrderListActivity.mXrvPinOrderList, using the window's decor
 * view when no root is given. unbind clears that field and its own activity reference, so a second
 * call throws IllegalStateException instead of doing nothing.
 */
package com.tt.travel_and.trip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class PinOrderListActivity_ViewBinding implements Unbinder {
    private PinOrderListActivity activity;

    @UiThread
    public PinOrderListActivity_ViewBinding(PinOrderListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PinOrderListActivity_ViewBinding(PinOrderListActivity activity, View view) {
        this.activity = activity;
        activity.mXrvPinOrderList = Utils.findRequiredViewAsType(view, R.id.xrv_pin_order_list, "field " +
                "'mXrvPinOrderList'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinOrderListActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.mXrvPinOrderList = null;
    }
}
