/*
 * A Butter Knife binding that finds the search field and the result list by id, assigns them to
 * the activity's fields, and clears them on unbind.
 */
package com.tt.travel_and.search.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public class SearchAddressActivity_ViewBinding implements Unbinder {
  private SearchAddressActivity target;

  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    // Delegates to the two-argument constructor, using the window's decor view as the root for
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAddressActivity_ViewBinding(SearchAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the type differs, so a mismatch fails the bind
    // immediately.
    target.mCetSearchAddress = Utils.findRequiredViewAsType(source, R.id.cet_search_address, "field 'mCetSearchAddress'", ClearEditText.class);
    target.mRvSearchAddress = Utils.findRequiredViewAsType(source, R.id.rv_search_address, "field 'mRvSearchAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAddressActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCetSearchAddress = null;
    target.mRvSearchAddress = null;
  }
}
