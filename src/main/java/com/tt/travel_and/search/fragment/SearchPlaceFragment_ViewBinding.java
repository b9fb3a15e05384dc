/*
 * Connects a SearchPlaceFragment to its layout. Required views are found by id and cast into the
 * fragment's fields, and five clickable views all forward to onViewClicked, which tells them apart
 * by view id. Each clickable view is also kept here so unbind can remove its listener. unbind
 * clears the fragment's fields and may run only once.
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

public class SearchPlaceFragment_ViewBinding implements Unbinder {
  private SearchPlaceFragment target;

  private View searchChooseedView;

  private View searchPlaceCancelView;

  private View searchChooseedIconView;

  private View chooseCompanyView;

  private View chooseHomeView;

  @UiThread
  public SearchPlaceFragment_ViewBinding(final SearchPlaceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_chooseed, "field 'mTvSearchChooseed' and method 'onViewClicked'");
    target.mTvSearchChooseed = Utils.castView(view, R.id.tv_search_chooseed, "field 'mTvSearchChooseed'", TextView.class);
    searchChooseedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box gets no click listener; the fragment attaches its text watcher in initViews.
    target.mEdSearchPlace = Utils.findRequiredViewAsType(source, R.id.ed_search_place, "field 'mEdSearchPlace'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_place_cancel, "field 'mTvSearchPlaceCancel' and method 'onViewClicked'");
    target.mTvSearchPlaceCancel = Utils.castView(view, R.id.tv_search_place_cancel, "field 'mTvSearchPlaceCancel'", TextView.class);
    searchPlaceCancelView = view;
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
    // The icon, company row and home row have no field in the fragment. They are looked up only to
    // attach the shared onViewClicked listener, which DebouncingOnClickListener shields from rapid
    // repeated taps.
    view = Utils.findRequiredView(source, R.id.iv_search_chooseed, "method 'onViewClicked'");
    searchChooseedIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_company, "method 'onViewClicked'");
    chooseCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choose_home, "method 'onViewClicked'");
    chooseHomeView = view;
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
    // Nulling target first makes a repeated unbind fail the null check and throw instead of
    // clearing again.
    SearchPlaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSearchChooseed = null;
    target.mEdSearchPlace = null;
    target.mTvSearchPlaceCancel = null;
    target.mTvChooseCompany = null;
    target.mTvChooseHome = null;
    target.mChooseUsely = null;
    target.mRvSearchAddress = null;

    // Detaching the listeners drops each view's reference to its anonymous listener and so to the
    // fragment captured in it.
    searchChooseedView.setOnClickListener(null);
    searchChooseedView = null;
    searchPlaceCancelView.setOnClickListener(null);
    searchPlaceCancelView = null;
    searchChooseedIconView.setOnClickListener(null);
    searchChooseedIconView = null;
    chooseCompanyView.setOnClickListener(null);
    chooseCompanyView = null;
    chooseHomeView.setOnClickListener(null);
    chooseHomeView = null;
  }
}
