/*
 * Fills the fragment's view fields and attaches its click handlers from the inflated layout, and
 * unbind undoes both. Each view is looked up as required by id, and a missing view or wrong type
 * makes the lookup throw with the quoted field name. All five clickable views send clicks to
 * onViewClicked through a debouncing listener. References to those views are kept so unbind can
 * detach the listeners.
 */
package com.tt.travel_and.search.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public class SearchCompanyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
     */
    private SearchCompanyFragment target;

    /**
     * These five view references exist only so unbind can remove their click listeners.
     */
    private View searchChooseedView;
    private View cancelView;
    private View cityIconView;
    private View companyRowView;
    private View homeRowView;

    @UiThread
    public SearchCompanyFragment_ViewBinding(final SearchCompanyFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_search_chooseed, "field 'mTvSearchChooseed' and method 'onViewClicked'");
        target.mTvSearchChooseed = Utils.castView(view, R.id.tv_search_chooseed, "field 'mTvSearchChooseed'", TextView.class);
        searchChooseedView = view;
        // The debouncing listener drops rapid repeat taps and passes the clicked view on, so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only cast and assigned to their fields.
        target.mEdSearchPlace = Utils.findRequiredViewAsType(source, R.id.ed_search_place, "field 'mEdSearchPlace'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_search_place_cancel, "field 'mTvSearchPlaceCancel' and method 'onViewClicked'");
        target.mTvSearchPlaceCancel = Utils.castView(view, R.id.tv_search_place_cancel, "field 'mTvSearchPlaceCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvChooseCompany = Utils.findRequiredViewAsType(source, R.id.tv_choose_company, "field 'mTvChooseCompany'", TextView.class);
        target.mTvChooseHome = Utils.findRequiredViewAsType(source, R.id.tv_choose_home, "field 'mTvChooseHome'", TextView.class);
        target.mChooseUsely = Utils.findRequiredViewAsType(source, R.id.ll_choose_usely, "field 'mChooseUsely'", ViewGroup.class);
        target.mRvSearchAddress = Utils.findRequiredViewAsType(source, R.id.rv_search_address, "field 'mRvSearchAddress'", RecyclerView.class);
        // The icon has no field; it is looked up only to attach the shared click handler.
        view = Utils.findRequiredView(source, R.id.iv_search_chooseed, "method 'onViewClicked'");
        cityIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choose_company, "method 'onViewClicked'");
        companyRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_choose_home, "method 'onViewClicked'");
        homeRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCompanyFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's view references after its view is gone. Code
        // that touches them later must check for null, as refreshUi does.
        target.mTvSearchChooseed = null;
        target.mEdSearchPlace = null;
        target.mTvSearchPlaceCancel = null;
        target.mTvChooseCompany = null;
        target.mTvChooseHome = null;
        target.mChooseUsely = null;
        target.mRvSearchAddress = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the fragment.
        searchChooseedView.setOnClickListener(null);
        searchChooseedView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        cityIconView.setOnClickListener(null);
        cityIconView = null;
        companyRowView.setOnClickListener(null);
        companyRowView = null;
        homeRowView.setOnClickListener(null);
        homeRowView = null;
    }
}
