/*
 * Connects InterCityInvoiceListActivity's list and button fields to their views and sends button
 * clicks to onViewClicked through a DebouncingOnClickListener. unbind reverses this by nulling the
 * fields and detaching the listener.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class InterCityInvoiceListActivity_ViewBinding implements Unbinder {
  private InterCityInvoiceListActivity target;

  private View clickView;

  @UiThread
  public InterCityInvoiceListActivity_ViewBinding(InterCityInvoiceListActivity target) {
    // Uses the window's decor view as the root for looking up the views by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterCityInvoiceListActivity_ViewBinding(final InterCityInvoiceListActivity target,
      View source) {
    this.target = target;

    View view;
    target.xrclvInterCityInvoiceList = Utils.findRequiredViewAsType(source, R.id.xrclv_inter_city_invoice_list, "field 'xrclvInterCityInvoiceList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_inter_city_invoice_list, "field 'btInterCityInvoiceList' and method 'onViewClicked'");
    target.btInterCityInvoiceList = Utils.castView(view, R.id.bt_inter_city_invoice_list, "field 'btInterCityInvoiceList'", Button.class);
    // The button is kept here so unbind can remove its click listener later.
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCityInvoiceListActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrclvInterCityInvoiceList = null;
    target.btInterCityInvoiceList = null;

    // Removing the listener drops the listener's reference to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
