/*
 * Binds the invoice list screen's views for ButterKnife. The list view and the confirm button are
 * looked up in the given view tree, which defaults to the window decor view. The button fills
 * mBtnInvoiceList and also forwards debounced taps, with the tapped view, to clickConfirm. unbind
 * clears both fields and the listener, and throws if called again.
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

public class InvoiceListActivity_ViewBinding implements Unbinder {
    private InvoiceListActivity target;

    private View confirmView;

    @UiThread
    public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
        this.target = target;

        View view;
        target.mXrvInvoiceList = Utils.findRequiredViewAsType(source, R.id.xrv_invoice_list, "field 'mXrvInvoiceList'", XRecyclerBlackView.class);
        // One lookup serves both the field and the click method. The same view is cast for the
        // field and kept in confirmView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_invoice_list, "field 'mBtnInvoiceList' and method 'clickConfirm'");
        target.mBtnInvoiceList = Utils.castView(view, R.id.btn_invoice_list, "field 'mBtnInvoiceList'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickConfirm(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mXrvInvoiceList = null;
        target.mBtnInvoiceList = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
