/*
 * Connects UserCouponListActivity's tab layout and view pager to the views with matching ids under
 * a root view. unbind sets both fields back to null.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tt.travel_and.R;

public class UserCouponListActivity_ViewBinding implements Unbinder {
    private UserCouponListActivity target;

    @UiThread
    public UserCouponListActivity_ViewBinding(UserCouponListActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCouponListActivity_ViewBinding(UserCouponListActivity target, View source) {
        this.target = target;

        target.tablayoutUserCoupon = Utils.findRequiredViewAsType(source, R.id.tablayout_user_coupon, "field 'tablayoutUserCoupon'", TabLayout.class);
        target.vpUserCouponTitleContant = Utils.findRequiredViewAsType(source, R.id.vp_user_coupon_title_contant, "field 'vpUserCouponTitleContant'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserCouponListActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayoutUserCoupon = null;
        target.vpUserCouponTitleContant = null;
    }
}
