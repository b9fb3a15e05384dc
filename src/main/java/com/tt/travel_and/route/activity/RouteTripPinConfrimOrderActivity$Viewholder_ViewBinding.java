/*
 * Binds the two views of one row holder in the pin-trip confirm screen. The constructor looks up a
 * marker icon and an address label under the given row view and stores them on the holder, and
 * unbind clears them; unbind may run only once.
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

public class RouteTripPinConfrimOrderActivity$Viewholder_ViewBinding implements Unbinder {
    private RouteTripPinConfrimOrderActivity.Viewholder target;

    @UiThread
    public RouteTripPinConfrimOrderActivity$Viewholder_ViewBinding(RouteTripPinConfrimOrderActivity.Viewholder target, View source) {
        this.target = target;

        target.mIvMarkerIcon = Utils.findRequiredViewAsType(source, R.id.iv_amap_item_marker_icon, "field 'mIvMarkerIcon'", ImageView.class);
        target.mTvMarkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_amap_item_marker_place, "field 'mTvMarkerAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTripPinConfrimOrderActivity.Viewholder target = this.target;
        // A second unbind throws here instead of passing silently, because the target was cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvMarkerIcon = null;
        target.mTvMarkerAddress = null;
    }
}
