/*
 * Connects UserAddressActivity's fields to the views with matching ids under a root view. Taps on
 * the two checkboxes are routed to clickHome and clickCompany through debouncing listeners. unbind
 * clears the fields and removes those listeners.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class UserAddressActivity_ViewBinding implements Unbinder {
    private UserAddressActivity target;

    private View companyCheckBoxView;
    private View homeCheckBoxView;

    @UiThread
    public UserAddressActivity_ViewBinding(UserAddressActivity target) {
        // With no root given, the window's decor view is searched, so the activity's layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAddressActivity_ViewBinding(final UserAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent; the text names the field and method for
        // that error.
        view = Utils.findRequiredView(source, R.id.cb_user_address_home, "field 'mCbUserAddressHome' and method 'clickHome'");
        target.mCbUserAddressHome = Utils.castView(view, R.id.cb_user_address_home, "field 'mCbUserAddressHome'", CheckBox.class);
        // Keeps the checkbox so unbind can remove its click listener.
        homeCheckBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickHome(clicked);
            }
        });
        target.mEtUserAddressHome = Utils.findRequiredViewAsType(source, R.id.et_user_address_home, "field 'mEtUserAddressHome'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cb_user_address_company, "field 'mCbUserAddressCompany' and method 'clickCompany'");
        target.mCbUserAddressCompany = Utils.castView(view, R.id.cb_user_address_company, "field 'mCbUserAddressCompany'", CheckBox.class);
        companyCheckBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickCompany(clicked);
            }
        });
        target.mEtUserAddressCompany = Utils.findRequiredViewAsType(source, R.id.et_user_address_company, "field 'mEtUserAddressCompany'", EditText.class);
        target.mRvUserAddress = Utils.findRequiredViewAsType(source, R.id.rv_user_address, "field 'mRvUserAddress'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAddressActivity target = this.target;
        // Nulling target makes a second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCbUserAddressHome = null;
        target.mEtUserAddressHome = null;
        target.mCbUserAddressCompany = null;
        target.mEtUserAddressCompany = null;
        target.mRvUserAddress = null;

        // Removes the listeners so the views no longer call into the cleared activity.
        homeCheckBoxView.setOnClickListener(null);
        homeCheckBoxView = null;
        companyCheckBoxView.setOnClickListener(null);
        companyCheckBoxView = null;
    }
}
