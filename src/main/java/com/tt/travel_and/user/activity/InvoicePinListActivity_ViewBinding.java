/*
 * Connects InvoicePinListActivity to its layout. It finds the list and the confirm button by id in
 * the activity's window, stores them in the activity's fields, and sends debounced clicks on the
 * button to clickConfirm. unbind clears the fields and the listener and may be called only once.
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
import com.tt.travel_and.base.widget.XRecyclerBlackView;

public class InvoicePinListActivity_ViewBinding implements Unbinder {
  private InvoicePinListActivity target;

  /**
   * Held only so unbind can detach the click listener after mBtnInvoiceList is nulled.
   */
  private View btnInvoiceListView;

  @UiThread
  public InvoicePinListActivity_ViewBinding(InvoicePinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicePinListActivity_ViewBinding(final InvoicePinListActivity target, View source) {
    this.target = target;

    View view;
    target.mXrvInvoiceList = Utils.findRequiredViewAsType(source, R.id.xrv_invoice_list, "field 'mXrvInvoiceList'", XRecyclerBlackView.class);
    view = Utils.findRequiredView(source, R.id.btn_invoice_list, "field 'mBtnInvoiceList' and method 'clickConfirm'");
    target.mBtnInvoiceList = Utils.castView(view, R.id.btn_invoice_list, "field 'mBtnInvoiceList'", Button.class);
    btnInvoiceListView = view;
    // Repeat taps that come before the debouncer re-arms are dropped, so one burst gives a single
    // clickConfirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickConfirm(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicePinListActivity target = this.target;
    // A second call throws rather than running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvInvoiceList = null;
    target.mBtnInvoiceList = null;

    // Removing the listener drops the reference the anonymous class keeps to the activity.
    btnInvoiceListView.setOnClickListener(null);
    btnInvoiceListView = null;
  }
}
