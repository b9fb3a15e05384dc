/*
 * Fills the RecyclerView field of CouponListActivity from its layout and clears it on unbind. The
 * one-argument constructor looks under the window's decor view, so it must run after the layout is
 * set.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class CouponListActivity_ViewBinding implements Unbinder {
  private CouponListActivity target;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.mRvCouponList = Utils.findRequiredViewAsType(source, R.id.rv_coupon_list, "field 'mRvCouponList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListActivity target = this.target;
    // A repeated unbind throws; the target reference is dropped first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCouponList = null;
  }
}
