/*
 * Binds the re-invoice screen's views for ButterKnife. The constructors look up the email field
 * and the submit button in the given view tree, which defaults to the activity's window decor
 * view. Submit taps go through a debouncing listener to onViewClicked. unbind reverses this and
 * may run only once.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InvoiceHistoryReInvoiceActivity_ViewBinding implements Unbinder {
    private InvoiceHistoryReInvoiceActivity target;

    private View submitView;

    @UiThread
    public InvoiceHistoryReInvoiceActivity_ViewBinding(InvoiceHistoryReInvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceHistoryReInvoiceActivity_ViewBinding(final InvoiceHistoryReInvoiceActivity target, View source) {
        this.target = target;

        View view;
        target.mEtInvoiceReinvoiceEmail = Utils.findRequiredViewAsType(source, R.id.et_invoice_reinvoice_email, "field 'mEtInvoiceReinvoiceEmail'", EditText.class);
        // The button is kept in submitView only so unbind can detach its listener; it is not
        // stored in a field on the activity.
        view = Utils.findRequiredView(source, R.id.btn_invoice_reinvoice_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceHistoryReInvoiceActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInvoiceReinvoiceEmail = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
