/*
 * Binds MyInvoicesActivity's mRvMyOrder field to the rv_my_invoice view, throwing if that view is
 * missing or is not a RecyclerView, and nulls the field on unbind. The one-argument constructor
 * searches the activity's decor view. Clearing target first makes a repeated unbind throw.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class MyInvoicesActivity_ViewBinding implements Unbinder {
  private MyInvoicesActivity target;

  @UiThread
  public MyInvoicesActivity_ViewBinding(MyInvoicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoicesActivity_ViewBinding(MyInvoicesActivity target, View source) {
    this.target = target;

    target.mRvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_invoice, "field 'mRvMyOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMyOrder = null;
  }
}
