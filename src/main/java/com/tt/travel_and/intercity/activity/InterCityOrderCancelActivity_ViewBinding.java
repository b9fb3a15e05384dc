/*
 * Connects InterCityOrderCancelActivity's annotated fields to its views. It finds the reason list
 * and cancel button under a root view and routes button clicks to onViewClicked through a
 * debouncing listener. It also reads the "other reason" label from resources. unbind drops the
 * view references and the listener, and may run only once.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class InterCityOrderCancelActivity_ViewBinding implements Unbinder {
  private InterCityOrderCancelActivity target;

  /**
   * Kept so unbind can detach the click listener, which holds the activity.
   */
  private View cancelButtonView;

  @UiThread
  public InterCityOrderCancelActivity_ViewBinding(InterCityOrderCancelActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityOrderCancelActivity_ViewBinding(final InterCityOrderCancelActivity target,
      View source) {
    this.target = target;

    View view;
    target.nslvInterCityOrderCancel = Utils.findRequiredViewAsType(source, R.id.nslv_inter_city_order_cancel, "field 'nslvInterCityOrderCancel'", NoScrollListView.class);
    // The description string is only used in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.bt_inter_city_order_cancel, "field 'btInterCityOrderCancel' and method 'onViewClicked'");
    target.btInterCityOrderCancel = Utils.castView(view, R.id.bt_inter_city_order_cancel, "field 'btInterCityOrderCancel'", Button.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // A plain string copied once at bind time; unbind leaves it in place.
    target.ohterReason = source.getContext().getResources().getString(R.string.order_cancel_other_reason);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityOrderCancelActivity target = this.target;
    // A second unbind call fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nslvInterCityOrderCancel = null;
    target.btInterCityOrderCancel = null;

    // Removing the listener releases the activity it captures, so the button no longer keeps it
    // reachable.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
