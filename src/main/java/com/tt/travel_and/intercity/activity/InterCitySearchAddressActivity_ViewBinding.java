/*
 * Binds InterCitySearchAddressActivity's fields to views in its layout and sends clicks on four of
 * them to the activity. Each clickable view is looked up as a plain View, cast to its field type,
 * and stored in a view* field. Its DebouncingOnClickListener forwards the click. The location text
 * goes to onCityClicked(), the cancel text to onViewClicked() with no argument, and the location
 * icon and confirm button to onViewClicked(View). unbind may run only once: it nulls every bound
 * field, then detaches the four listeners through the saved view* references.
 */
package com.tt.travel_and.intercity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.ClearEditText;

public class InterCitySearchAddressActivity_ViewBinding implements Unbinder {
  private InterCitySearchAddressActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after the
   * target's own fields have been nulled.
   */
  private View viewLocationText;

  private View viewSearchCancel;

  private View viewConfirm;

  private View viewLocationIcon;

  @UiThread
  public InterCitySearchAddressActivity_ViewBinding(InterCitySearchAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they call straight into the
   * activity until unbind removes them.
   */
  @UiThread
  public InterCitySearchAddressActivity_ViewBinding(final InterCitySearchAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns an untyped View, which this view needs for setOnClickListener;
    // castView then checks that it is a TextView. The description names both the field and the
    // method in any failure message.
    view = Utils.findRequiredView(source, R.id.tv_inter_city_search_address_location, "field 'tvInterCitySearchAddressLocation' and method 'onCityClicked'");
    target.tvInterCitySearchAddressLocation = Utils.castView(view, R.id.tv_inter_city_search_address_location, "field 'tvInterCitySearchAddressLocation'", TextView.class);
    viewLocationText = view;
    // The debouncing listener drops a repeat click that comes in quick succession, so a double tap
    // starts onCityClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClicked();
      }
    });
    target.etInterCitySearchAddressSearchPlace = Utils.findRequiredViewAsType(source, R.id.et_inter_city_search_address_search_place, "field 'etInterCitySearchAddressSearchPlace'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_inter_city_search_address_search_place_cancel, "field 'tvInterCitySearchAddressSearchPlaceCancel' and method 'onViewClicked'");
    target.tvInterCitySearchAddressSearchPlaceCancel = Utils.castView(view, R.id.tv_inter_city_search_address_search_place_cancel, "field 'tvInterCitySearchAddressSearchPlaceCancel'", TextView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only listener here that calls the no-argument onViewClicked.
        target.onViewClicked();
      }
    });
    target.rclvInterCitySearchAddressResentSearch = Utils.findRequiredViewAsType(source, R.id.rclv_inter_city_search_address_resent_search, "field 'rclvInterCitySearchAddressResentSearch'", RecyclerView.class);
    target.llInterCitySearchAddressUsely = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_search_address_usely, "field 'llInterCitySearchAddressUsely'", LinearLayout.class);
    target.rclvInterCitySearchAddress = Utils.findRequiredViewAsType(source, R.id.rclv_inter_city_search_address, "field 'rclvInterCitySearchAddress'", RecyclerView.class);
    target.llInterCitySearchAddressResentSearch = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_search_address_resent_search, "field 'llInterCitySearchAddressResentSearch'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_inter_city_search_address, "field 'mMapView'", MapView.class);
    target.tvInterCitySearchAddressPosition = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_search_address_position, "field 'tvInterCitySearchAddressPosition'", TextView.class);
    target.tvInterCitySearchAddressPositionUnable = Utils.findRequiredViewAsType(source, R.id.tv_inter_city_search_address_position_unable, "field 'tvInterCitySearchAddressPositionUnable'", TextView.class);
    target.ivInterCitySearchAddressPosition = Utils.findRequiredViewAsType(source, R.id.iv_inter_city_search_address_position, "field 'ivInterCitySearchAddressPosition'", ImageView.class);
    // The field is bound as a RelativeLayout, so the view with this id in the layout must be one.
    target.llInterCitySearchAddressPosition = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_search_address_position, "field 'llInterCitySearchAddressPosition'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.iv_inter_city_search_address_location, "field 'ivInterCitySearchAddressLocation' and method 'onViewClicked'");
    target.ivInterCitySearchAddressLocation = Utils.castView(view, R.id.iv_inter_city_search_address_location, "field 'ivInterCitySearchAddressLocation'", ImageView.class);
    viewLocationIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one onViewClicked(View) method can tell the location
        // icon from the confirm button by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_inter_city_search_address_confirm, "field 'btInterCitySearchAddressConfirm' and method 'onViewClicked'");
    target.btInterCitySearchAddressConfirm = Utils.castView(view, R.id.bt_inter_city_search_address_confirm, "field 'btInterCitySearchAddressConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlInterCitySearchAddressMap = Utils.findRequiredViewAsType(source, R.id.rl_inter_city_search_address_map, "field 'rlInterCitySearchAddressMap'", RelativeLayout.class);
    target.llInterCitySearchAddress = Utils.findRequiredViewAsType(source, R.id.ll_inter_city_search_address, "field 'llInterCitySearchAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterCitySearchAddressActivity target = this.target;
    // Guards against unbinding twice; target is cleared before its fields so any later call fails
    // at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the layout's views.
    target.tvInterCitySearchAddressLocation = null;
    target.etInterCitySearchAddressSearchPlace = null;
    target.tvInterCitySearchAddressSearchPlaceCancel = null;
    target.rclvInterCitySearchAddressResentSearch = null;
    target.llInterCitySearchAddressUsely = null;
    target.rclvInterCitySearchAddress = null;
    target.llInterCitySearchAddressResentSearch = null;
    target.mMapView = null;
    target.tvInterCitySearchAddressPosition = null;
    target.tvInterCitySearchAddressPositionUnable = null;
    target.ivInterCitySearchAddressPosition = null;
    target.llInterCitySearchAddressPosition = null;
    target.ivInterCitySearchAddressLocation = null;
    target.btInterCitySearchAddressConfirm = null;
    target.rlInterCitySearchAddressMap = null;
    target.llInterCitySearchAddress = null;

    // Listeners are detached last, through the saved views, because the matching target fields are
    // already null at this point.
    viewLocationText.setOnClickListener(null);
    viewLocationText = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewLocationIcon.setOnClickListener(null);
    viewLocationIcon = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
