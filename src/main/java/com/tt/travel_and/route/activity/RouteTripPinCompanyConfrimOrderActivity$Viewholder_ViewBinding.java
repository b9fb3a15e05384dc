/*
 * Binds the two views of one marker row, an icon and an address text, into a Viewholder of the
 * confirm-order activity, and clears them again on unbind. There is only a two-argument
 * constructor, so the caller passes the row's own view as the search root. No click listeners are
 * attached, so unbind only nulls the two fields.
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

public class RouteTripPinCompanyConfrimOrderActivity$Viewholder_ViewBinding implements Unbinder {
    private RouteTripPinCompanyConfrimOrderActivity.Viewholder target;

    @UiThread
    public RouteTripPinCompanyConfrimOrderActivity$Viewholder_ViewBinding(RouteTripPinCompanyConfrimOrderActivity.Viewholder target, View source) {
        this.target = target;

        target.mIvMarkerIcon = Utils.findRequiredViewAsType(source, R.id.iv_amap_item_marker_icon, "field 'mIvMarkerIcon'", ImageView.class);
        target.mTvMarkerAddress = Utils.findRequiredViewAsType(source, R.id.tv_amap_item_marker_place, "field 'mTvMarkerAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTripPinCompanyConfrimOrderActivity.Viewholder target = this.target;
        // The same one-shot rule applies here: a second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvMarkerIcon = null;
        target.mTvMarkerAddress = null;
    }
}
