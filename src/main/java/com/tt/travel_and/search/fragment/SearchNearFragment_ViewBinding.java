/*
 * Connects a SearchNearFragment to its inflated layout. The constructor finds each required view
 * by id, casts it into the matching field of the fragment, and attaches click listeners that
 * forward to the fragment's handler methods. Views that carry a listener are also kept in this
 * object's own fields, so unbind can detach those listeners later. unbind returns the fragment's
 * view fields to null and may run only once; a second call throws.
 */
package com.tt.travel_and.search.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public class SearchNearFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also uses it as the marker that the bindings are still live.
   */
  private SearchNearFragment target;

  private View departAddressView;

  private View departLocationView;

  private View arriveAddressView;

  private View homeAddressView;

  private View companyAddressView;

  private View chooseLocationView;

  private View cityChooseView;

  @UiThread
  public SearchNearFragment_ViewBinding(final SearchNearFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cet_search_depart_address, "field 'mCetSearchDepartAddress' and method 'clickSearchDepart'");
    target.mCetSearchDepartAddress = Utils.castView(view, R.id.cet_search_depart_address, "field 'mCetSearchDepartAddress'", ClearEditText.class);
    departAddressView = view;
    // The anonymous listener captures the fragment, so the view keeps the fragment reachable until
    // unbind removes it. DebouncingOnClickListener filters out rapid repeated clicks before
    // doClick forwards the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchDepart(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_depart_location, "field 'mVgSearchDepartLocation' and method 'clickSearchLocation'");
    target.mVgSearchDepartLocation = Utils.castView(view, R.id.rl_search_depart_location, "field 'mVgSearchDepartLocation'", ViewGroup.class);
    departLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchLocation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_search_arrive_address, "field 'mCetSearchArriveAddress' and method 'clickSearchArrive'");
    target.mCetSearchArriveAddress = Utils.castView(view, R.id.cet_search_arrive_address, "field 'mCetSearchArriveAddress'", ClearEditText.class);
    arriveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchArrive(p0);
      }
    });
    // Views with no click handler go straight into the fragment's fields and are not remembered
    // here, since unbind has no listener to remove from them.
    target.mRvSearchAddress = Utils.findRequiredViewAsType(source, R.id.rv_search_address, "field 'mRvSearchAddress'", RecyclerView.class);
    target.mVSearhStatusBar = Utils.findRequiredView(source, R.id.v_search_status_bar, "field 'mVSearhStatusBar'");
    view = Utils.findRequiredView(source, R.id.rl_user_address_home_all, "field 'mRlUserAddressHomeAll' and method 'clickUserAddress'");
    target.mRlUserAddressHomeAll = Utils.castView(view, R.id.rl_user_address_home_all, "field 'mRlUserAddressHomeAll'", ViewGroup.class);
    homeAddressView = view;
    // clickUserAddress is wired to three views in this constructor: the home row, the company row
    // and tv_common_btn. Each passes itself as p0, which is the only thing that differs between
    // the calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_address_company_all, "field 'mRlUserAddressCompanyAll' and method 'clickUserAddress'");
    target.mRlUserAddressCompanyAll = Utils.castView(view, R.id.rl_user_address_company_all, "field 'mRlUserAddressCompanyAll'", ViewGroup.class);
    companyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserAddress(p0);
      }
    });
    target.mTvUserAddressHome = Utils.findRequiredViewAsType(source, R.id.tv_user_address_home, "field 'mTvUserAddressHome'", TextView.class);
    target.mCbUserAddressHome = Utils.findRequiredViewAsType(source, R.id.cb_user_address_home, "field 'mCbUserAddressHome'", CheckBox.class);
    target.mTvUserAddressCompany = Utils.findRequiredViewAsType(source, R.id.tv_user_address_company, "field 'mTvUserAddressCompany'", TextView.class);
    target.mCbUserAddressCompany = Utils.findRequiredViewAsType(source, R.id.cb_user_address_company, "field 'mCbUserAddressCompany'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_user_address_choose_location, "field 'mLlUserAddressChooseLocation' and method 'clickChooseLoaction'");
    target.mLlUserAddressChooseLocation = Utils.castView(view, R.id.ll_user_address_choose_location, "field 'mLlUserAddressChooseLocation'", ViewGroup.class);
    chooseLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChooseLoaction(p0);
      }
    });
    target.mLlSearchAddressAll = Utils.findRequiredViewAsType(source, R.id.ll_search_address_all, "field 'mLlSearchAddressAll'", ViewGroup.class);
    // tv_common_btn is stored in mTvCityChoose, and its clicks go to clickUserAddress like the two
    // address rows above.
    view = Utils.findRequiredView(source, R.id.tv_common_btn, "field 'mTvCityChoose' and method 'clickUserAddress'");
    target.mTvCityChoose = Utils.castView(view, R.id.tv_common_btn, "field 'mTvCityChoose'", TextView.class);
    cityChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserAddress(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before anything else is cleared. A
    // second unbind therefore hits the null check and throws IllegalStateException instead of
    // clearing twice.
    SearchNearFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object itself lives on.
    target.mCetSearchDepartAddress = null;
    target.mVgSearchDepartLocation = null;
    target.mCetSearchArriveAddress = null;
    target.mRvSearchAddress = null;
    target.mVSearhStatusBar = null;
    target.mRlUserAddressHomeAll = null;
    target.mRlUserAddressCompanyAll = null;
    target.mTvUserAddressHome = null;
    target.mCbUserAddressHome = null;
    target.mTvUserAddressCompany = null;
    target.mCbUserAddressCompany = null;
    target.mLlUserAddressChooseLocation = null;
    target.mLlSearchAddressAll = null;
    target.mTvCityChoose = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the fragment. These fields were stored in the constructor for this step.
    departAddressView.setOnClickListener(null);
    departAddressView = null;
    departLocationView.setOnClickListener(null);
    departLocationView = null;
    arriveAddressView.setOnClickListener(null);
    arriveAddressView = null;
    homeAddressView.setOnClickListener(null);
    homeAddressView = null;
    companyAddressView.setOnClickListener(null);
    companyAddressView = null;
    chooseLocationView.setOnClickListener(null);
    chooseLocationView = null;
    cityChooseView.setOnClickListener(null);
    cityChooseView = null;
  }
}
