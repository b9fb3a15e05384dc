/*
 * Finds the history list view by id in an InvoicesHistoryActivity's window and stores it in
 * mXrvInvoiceHistoryList, throwing if the layout lacks it. unbind clears that field and throws if
 * called a second time.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerBlackView;

public class InvoicesHistoryActivity_ViewBinding implements Unbinder {
  private InvoicesHistoryActivity target;

  @UiThread
  public InvoicesHistoryActivity_ViewBinding(InvoicesHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoicesHistoryActivity_ViewBinding(InvoicesHistoryActivity target, View source) {
    this.target = target;

    target.mXrvInvoiceHistoryList = Utils.findRequiredViewAsType(source, R.id.xrv_invoice_history_list, "field 'mXrvInvoiceHistoryList'", XRecyclerBlackView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoicesHistoryActivity target = this.target;
    // Guards against a repeated unbind; the target field is then cleared so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXrvInvoiceHistoryList = null;
  }
}
