/*
 * Binds PinOrderCancelActivity's reason list, its submit button with its click handler, and the
 * other-reason string, and undoes the view bindings on unbind.
 */
package com.tt.travel_and.trip.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;

public class PinOrderCancelActivity_ViewBinding implements Unbinder {
    private PinOrderCancelActivity activity;

    private View submitView;

    @UiThread
    public PinOrderCancelActivity_ViewBinding(PinOrderCancelActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public PinOrderCancelActivity_ViewBinding(PinOrderCancelActivity activity, View view) {
        this.activity = activity;
        activity.mNslPinOrderCancel = Utils.findRequiredViewAsType(view, R.id.nsl_pin_order_cancel, "field " +
                "'mNslPinOrderCancel'", NoScrollListView.class);
        // The button is looked up once and serves as both the field and the click target;
        // submitView keeps it so unbind can remove the listener.
        View submitButton = Utils.findRequiredView(view, R.id.btn_pin_order_cancel, "field 'mBtnPinOrderCancel' and" +
                " " +
                "method 'onViewClicked'");
        activity.mBtnPinOrderCancel = Utils.castView(submitButton, R.id.btn_pin_order_cancel, "field " +
                "'mBtnPinOrderCancel'", Button.class);
        submitView = submitButton;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double
        // tap does not call onViewClicked, and with it cancelOrder, twice.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked();
            }
        });

        // Read from the view's context resources, the value the @BindString field declares.
        activity.ohterReason = view.getContext().getResources().getString(R.string.order_cancel_other_reason);
    }

    @Override
    @CallSuper
    public void unbind() {
        PinOrderCancelActivity activity = this.activity;
        // A second unbind throws because the first one clears activity.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        activity.mNslPinOrderCancel = null;
        activity.mBtnPinOrderCancel = null;
        // Removing the listener drops the anonymous listener's captured reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
