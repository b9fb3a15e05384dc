/*
 * A ButterKnife binder for the coupon and card list fragment. The constructor finds the recycler
 * view by id inside the source view and stores it in the fragment field. unbind clears that field,
 * and it may run only once per binding.
 */
package com.tt.travel_and.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class UserCouponCardListFragment_ViewBinding implements Unbinder {
  private UserCouponCardListFragment target;

  @UiThread
  public UserCouponCardListFragment_ViewBinding(UserCouponCardListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout has no view with this id or the view
    // is not a RecyclerView.
    target.rclvUserCouponCardList = Utils.findRequiredViewAsType(source, R.id.rclv_user_coupon_card_list, "field 'rclvUserCouponCardList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCouponCardListFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclvUserCouponCardList = null;
  }
}
