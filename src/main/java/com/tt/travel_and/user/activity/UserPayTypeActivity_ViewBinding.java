/*
 * Binds UserPayTypeActivity's RecyclerView field to the layout and clears it on unbind. A second
 * unbind throws because target is nulled on the first.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class UserPayTypeActivity_ViewBinding implements Unbinder {
    private UserPayTypeActivity target;

    @UiThread
    public UserPayTypeActivity_ViewBinding(UserPayTypeActivity target) {
        // Uses the window's decor view as the root of the lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPayTypeActivity_ViewBinding(UserPayTypeActivity target, View source) {
        this.target = target;

        // Throws at bind time when rv_pay_type is missing or is not a RecyclerView.
        target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'mRvPayType'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPayTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvPayType = null;
    }
}
