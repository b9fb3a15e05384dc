/*
 * Binds OrderCancelActivity's reason list and cancel button, and sends button clicks through a
 * debouncing listener to clickOrderCancel. It also fills the ohterReason string from resources.
 * Unbind nulls the view fields and removes the button listener. It may run only once: target is
 * nulled first, so a second call throws.
 */
package com.tt.travel_and.trip.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class OrderCancelActivity_ViewBinding implements Unbinder {
  private OrderCancelActivity target;

  private View viewOrderCancel;

  @UiThread
  public OrderCancelActivity_ViewBinding(OrderCancelActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCancelActivity_ViewBinding(final OrderCancelActivity target, View source) {
    this.target = target;

    View view;
    target.mNslOrderCancel = Utils.findRequiredViewAsType(source, R.id.nsl_order_cancel, "field 'mNslOrderCancel'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_order_cancel, "field 'mBtnOrderCancel' and method 'clickOrderCancel'");
    target.mBtnOrderCancel = Utils.castView(view, R.id.btn_order_cancel, "field 'mBtnOrderCancel'", Button.class);
    viewOrderCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOrderCancel(v);
      }
    });
    // The string comes from the source view's context, which fills the @BindString field; unbind
    // does not clear it.
    Context context = source.getContext();
    target.ohterReason = context.getResources().getString(R.string.order_cancel_other_reason);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNslOrderCancel = null;
    target.mBtnOrderCancel = null;

    viewOrderCancel.setOnClickListener(null);
    viewOrderCancel = null;
  }
}
