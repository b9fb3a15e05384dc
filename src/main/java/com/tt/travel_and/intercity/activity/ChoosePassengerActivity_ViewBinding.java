/*
 * Binds ChoosePassengerActivity's annotated fields to views found under a root view, and routes
 * the confirm button's clicks to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. Every lookup is required, so a missing id or a wrong view type fails at
 * construction. unbind may be called only once: it nulls the fields and detaches the click
 * listener, and a second call throws.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class ChoosePassengerActivity_ViewBinding implements Unbinder {
  private ChoosePassengerActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View sureView;

  @UiThread
  public ChoosePassengerActivity_ViewBinding(ChoosePassengerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePassengerActivity_ViewBinding(final ChoosePassengerActivity target, View source) {
    this.target = target;

    target.xrclvChoosePassengerList = Utils.findRequiredViewAsType(source, R.id.xrclv_choose_passenger_list, "field 'xrclvChoosePassengerList'", XRecyclerView.class);
    target.cbChoosePassenegrIscharter = Utils.findRequiredViewAsType(source, R.id.cb_choose_passenegr_ischarter, "field 'cbChoosePassenegrIscharter'", CheckBox.class);
    target.llChoosePassenegrIscharter = Utils.findRequiredViewAsType(source, R.id.ll_choose_passenegr_ischarter, "field 'llChoosePassenegrIscharter'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_choose_passenger_sure, "field 'btChoosePassengerSure' and method 'onViewClicked'");
    target.btChoosePassengerSure = Utils.castView(view, R.id.bt_choose_passenger_sure, "field 'btChoosePassengerSure'", Button.class);
    sureView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlChoosePassengerAddview = Utils.findRequiredViewAsType(source, R.id.rl_choose_passenger_addview, "field 'rlChoosePassengerAddview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePassengerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails the check above.
    this.target = null;

    target.xrclvChoosePassengerList = null;
    target.cbChoosePassenegrIscharter = null;
    target.llChoosePassenegrIscharter = null;
    target.btChoosePassengerSure = null;
    target.rlChoosePassengerAddview = null;

    sureView.setOnClickListener(null);
    sureView = null;
  }
}
