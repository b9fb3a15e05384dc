/*
 * Connects the views of InterCityChooseContactsFragment's layout to its fields and routes
 * add-button clicks to onViewClicked, following the ButterKnife binding pattern. The constructor
 * looks up each required view in source and fails if one is missing or has the wrong type. unbind
 * undoes this once and throws IllegalStateException if it is called again.
 */
package com.tt.travel_and.intercity.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;

public class InterCityChooseContactsFragment_ViewBinding implements Unbinder {
    private InterCityChooseContactsFragment target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View chooseContactsAddView;

    @UiThread
    public InterCityChooseContactsFragment_ViewBinding(final InterCityChooseContactsFragment target, View source) {
        this.target = target;

        View view;
        target.xrclvChooseContactsList = Utils.findRequiredViewAsType(source, R.id.xrclv_choose_contacts_list, "field 'xrclvChooseContactsList'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_choose_contacts_add, "field 'btChooseContactsAdd' and method 'onViewClicked'");
        target.btChooseContactsAdd = Utils.castView(view, R.id.bt_choose_contacts_add, "field 'btChooseContactsAdd'", Button.class);
        chooseContactsAddView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
        // rapid double tap reaches onViewClicked once.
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
        InterCityChooseContactsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a second unbind throw.
        this.target = null;

        target.xrclvChooseContactsList = null;
        target.btChooseContactsAdd = null;

        chooseContactsAddView.setOnClickListener(null);
        chooseContactsAddView = null;
    }
}
