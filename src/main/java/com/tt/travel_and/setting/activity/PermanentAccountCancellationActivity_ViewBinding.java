/*
 * Binds the account-cancellation screen's views with ButterKnife helpers. It looks up the phone
 * text view and the cancel button in a source view, stores them in the activity's fields, and
 * routes button clicks to onViewClicked. unbind reverses this once, nulling the fields and
 * detaching the click listener.
 */
package com.tt.travel_and.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class PermanentAccountCancellationActivity_ViewBinding implements Unbinder {
    private PermanentAccountCancellationActivity target;

    /**
     * Kept separately so unbind can remove the click listener even after the activity's button
     * field is cleared.
     */
    private View cancellationView;

    @UiThread
    public PermanentAccountCancellationActivity_ViewBinding(PermanentAccountCancellationActivity target) {
        // When no source is given, views are searched in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PermanentAccountCancellationActivity_ViewBinding(final PermanentAccountCancellationActivity target, View source) {
        this.target = target;

        View view;
        target.tvPermanentAccountCancellationPhone = Utils.findRequiredViewAsType(source, R.id.tv_permanent_account_cancellation_phone, "field 'tvPermanentAccountCancellationPhone'", TextView.class);
        // Looked up once as a plain View so the same reference can serve both the typed field and
        // the click listener.
        view = Utils.findRequiredView(source, R.id.bt_permanent_account_cancellation, "field 'btPermanentAccountCancellation' and method 'onViewClicked'");
        target.btPermanentAccountCancellation = Utils.castView(view, R.id.bt_permanent_account_cancellation, "field 'btPermanentAccountCancellation'", Button.class);
        cancellationView = view;
        // DebouncingOnClickListener ignores taps that follow too quickly, so a rapid burst of
        // clicks triggers a single onViewClicked.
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
        PermanentAccountCancellationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPermanentAccountCancellationPhone = null;
        target.btPermanentAccountCancellation = null;

        cancellationView.setOnClickListener(null);
        cancellationView = null;
    }
}
