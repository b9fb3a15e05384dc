/*
 * Binds the two child views of a RouteProcessPinTrainActivity.Viewholder marker item with
 * ButterKnife. The constructor finds the icon and address views in the given item view and stores
 * them in the holder, and unbind sets them back to null. The holder reference also serves as the
 * bound flag, so unbind can succeed only once.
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

public class RouteProcessPinTrainActivity$Viewholder_ViewBinding implements Unbinder {
    private RouteProcessPinTrainActivity.Viewholder holder;

    @UiThread
    public RouteProcessPinTrainActivity$Viewholder_ViewBinding(RouteProcessPinTrainActivity.Viewholder viewholder, View view) {
        this.holder = viewholder;
        // findRequiredViewAsType throws if either id is missing from the view or the view found
        // has another type, so the item layout must contain both.
        viewholder.mIvMarkerIcon = Utils.findRequiredViewAsType(view, R.id.iv_amap_item_marker_icon, "field 'mIvMarkerIcon'", ImageView.class);
        viewholder.mTvMarkerAddress = Utils.findRequiredViewAsType(view, R.id.tv_amap_item_marker_place, "field 'mTvMarkerAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteProcessPinTrainActivity.Viewholder viewholder = this.holder;
        // A null holder means unbind already ran, so a second call fails instead of passing
        // silently.
        if (viewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            viewholder.mIvMarkerIcon = null;
            viewholder.mTvMarkerAddress = null;
        }
    }
}
