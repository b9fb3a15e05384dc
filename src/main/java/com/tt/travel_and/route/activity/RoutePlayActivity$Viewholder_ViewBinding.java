/*
 * Looks up the four subviews of a marker layout by id and stores them on a
 * RoutePlayActivity.Viewholder. The constructor fills the holder's fields from the given
 * root view. unbind nulls the same fields and drops the target, so it can succeed only once per
 * binding.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RoutePlayActivity$Viewholder_ViewBinding implements Unbinder {
  private RoutePlayActivity.Viewholder target;

  @UiThread
  public RoutePlayActivity$Viewholder_ViewBinding(
      RoutePlayActivity.Viewholder target, View source) {
    this.target = target;

    // Each lookup fails at once if source lacks the id or the view is not of the named class, so
    // every layout passed in, the location marker layout included, must contain all four ids.
    target.mIvMarkerIcon = Utils.findRequiredViewAsType(source, R.id.iv_amap_item_marker_icon, "field 'mIvMarkerIcon'", ImageView.class);
    target.mTvMarkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_amap_item_marker_place, "field 'mTvMarkerAddress'", TextView.class);
    target.mVpMarkerCountDown = Utils.findRequiredViewAsType(source, R.id.ll_amap_item_route, "field 'mVpMarkerCountDown'", ViewGroup.class);
    target.mTvMarkerCountDown = Utils.findRequiredViewAsType(source, R.id.tv_amap_item_route_msg, "field 'mTvMarkerCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePlayActivity.Viewholder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMarkerIcon = null;
    target.mTvMarkerAddress = null;
    target.mVpMarkerCountDown = null;
    target.mTvMarkerCountDown = null;
  }
}
