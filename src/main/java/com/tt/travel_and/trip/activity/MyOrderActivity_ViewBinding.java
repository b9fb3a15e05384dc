/*
 * Binds MyOrderActivity's RecyclerView field from the layout and throws at bind time if
 * rv_my_order is missing. Unbind clears that field; a second unbind throws because target is
 * nulled first.
 */
package com.tt.travel_and.trip.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches from the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mRvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'mRvMyOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyOrder = null;
  }
}
