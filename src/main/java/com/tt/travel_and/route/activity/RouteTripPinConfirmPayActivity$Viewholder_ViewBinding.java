/*
 * Binds the marker layout's icon and address views into a Viewholder and clears them again. The
 * constructor looks up each id in the given view and throws if a view is missing or has the wrong
 * type. unbind nulls both fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RouteTripPinConfirmPayActivity$Viewholder_ViewBinding implements Unbinder {
  private RouteTripPinConfirmPayActivity.Viewholder target;

  @UiThread
  public RouteTripPinConfirmPayActivity$Viewholder_ViewBinding(RouteTripPinConfirmPayActivity.Viewholder target,
      View source) {
    this.target = target;

    target.mIvMarkerIcon = Utils.findRequiredViewAsType(source, R.id.iv_amap_item_marker_icon, "field 'mIvMarkerIcon'", ImageView.class);
    target.mTvMarkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_amap_item_marker_place, "field 'mTvMarkerAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteTripPinConfirmPayActivity.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMarkerIcon = null;
    target.mTvMarkerAddress = null;
  }
}
