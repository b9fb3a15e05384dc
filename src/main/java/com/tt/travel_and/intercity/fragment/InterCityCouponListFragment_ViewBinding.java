/*
 * Binds the coupon RecyclerView of InterCityCouponListFragment's layout to its field using
 * ButterKnife's required lookup, which fails if the view is missing or is not a RecyclerView.
 * unbind clears the field once and throws IllegalStateException if it is called again.
 */
package com.tt.travel_and.intercity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InterCityCouponListFragment_ViewBinding implements Unbinder {
    private InterCityCouponListFragment target;

    @UiThread
    public InterCityCouponListFragment_ViewBinding(InterCityCouponListFragment target, View source) {
        this.target = target;

        target.rclvInterCityCouponList = Utils.findRequiredViewAsType(source, R.id.rclv_inter_city_coupon_list, "field 'rclvInterCityCouponList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InterCityCouponListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rclvInterCityCouponList = null;
    }
}
