/*
 * Butter Knife binding for PinTripOrderCancelActivity. It finds the reason list and the cancel
 * button, sends button clicks to onViewClicked through a debouncing listener, and loads the
 * other-reason string resource into ohterReason. unbind reverses this by clearing both view fields
 * and the click listener, and throws if it is called a second time.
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

public class PinTripOrderCancelActivity_ViewBinding implements Unbinder {
  private PinTripOrderCancelActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view after the activity's field has
   * been cleared.
   */
  private View viewBtnPinOrderCancel;

  @UiThread
  public PinTripOrderCancelActivity_ViewBinding(PinTripOrderCancelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinTripOrderCancelActivity_ViewBinding(final PinTripOrderCancelActivity target,
      View source) {
    this.target = target;

    View view;
    target.mNslPinOrderCancel = Utils.findRequiredViewAsType(source, R.id.nsl_pin_order_cancel, "field 'mNslPinOrderCancel'", NoScrollListView.class);
    // One lookup serves both the field and the click binding. The description names both for the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_pin_order_cancel, "field 'mBtnPinOrderCancel' and method 'onViewClicked'");
    target.mBtnPinOrderCancel = Utils.castView(view, R.id.btn_pin_order_cancel, "field 'mBtnPinOrderCancel'", Button.class);
    viewBtnPinOrderCancel = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not send two cancel
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    Context context = source.getContext();
    // Read through the source view's context; the string is the name given to the extra reason
    // entry.
    target.ohterReason = context.getResources().getString(R.string.order_cancel_other_reason);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinTripOrderCancelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNslPinOrderCancel = null;
    target.mBtnPinOrderCancel = null;

    viewBtnPinOrderCancel.setOnClickListener(null);
    viewBtnPinOrderCancel = null;
  }
}
