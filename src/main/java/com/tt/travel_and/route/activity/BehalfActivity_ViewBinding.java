/*
 * Binds BehalfActivity's views and click handlers, and clears them again. The constructor looks up
 * each required view by id in the source view, casts it and assigns it to the activity field. For
 * the three clickable views it also keeps the view and installs a listener that forwards to the
 * matching activity handler. unbind must run exactly once; it nulls the fields and detaches the
 * listeners so the views stop referring to the activity.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class BehalfActivity_ViewBinding implements Unbinder {
    private BehalfActivity target;

    private View addressBookView;
    private View completeView;
    private View cancleView;

    @UiThread
    public BehalfActivity_ViewBinding(BehalfActivity target) {
        // The single-argument form binds against the window's decor view, so the activity's layout
        // must already be set when it runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BehalfActivity_ViewBinding(final BehalfActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent from the source view, and the quoted text
        // names the field and handler in that error.
        target.mEtBehalfName = Utils.findRequiredViewAsType(source, R.id.et_behalf_name, "field 'mEtBehalfName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_behalf_address_book, "field 'mLlBehalfAddressBook' and method 'clickAddressBook'");
        target.mLlBehalfAddressBook = Utils.castView(view, R.id.ll_behalf_address_book, "field 'mLlBehalfAddressBook'", LinearLayout.class);
        addressBookView = view;
        // The debouncing listener ignores rapid repeat clicks, so a quick double tap forwards to
        // the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAddressBook(v);
            }
        });
        target.mEtBehalfPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_behalf_phone_num, "field 'mEtBehalfPhoneNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_behalf_complete, "field 'mBtnBehalfComplete' and method 'clickComplete'");
        target.mBtnBehalfComplete = Utils.castView(view, R.id.btn_behalf_complete, "field 'mBtnBehalfComplete'", Button.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickComplete(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_behalf_cancle, "field 'mBtnBehalfCanclee' and method 'clickCancle'");
        target.mBtnBehalfCanclee = Utils.castView(view, R.id.btn_behalf_cancle, "field 'mBtnBehalfCanclee'", Button.class);
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancle(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BehalfActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtBehalfName = null;
        target.mLlBehalfAddressBook = null;
        target.mEtBehalfPhoneNum = null;
        target.mBtnBehalfComplete = null;
        target.mBtnBehalfCanclee = null;

        addressBookView.setOnClickListener(null);
        addressBookView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
    }
}
