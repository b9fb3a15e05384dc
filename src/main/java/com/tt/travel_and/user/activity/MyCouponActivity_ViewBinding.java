/*
 * Binds MyCouponActivity's RecyclerView field to the rv_my_order view, failing if that view is
 * missing or has the wrong type, and clears the field on unbind. The one-argument constructor
 * searches the activity's decor view. Because target is nulled first, a second unbind throws
 * instead of running again.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    target.mRvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'mRvMyOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyOrder = null;
  }
}
