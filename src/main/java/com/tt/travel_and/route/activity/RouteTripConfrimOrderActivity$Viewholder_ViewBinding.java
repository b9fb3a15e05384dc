/*
 * Binds the marker icon and address views into a RouteTripConfrimOrderActivity.Viewholder with
 * ButterKnife when the holder is built, and sets them back to null on unbind. target holds the
 * holder while it is bound, so a second unbind finds it null and throws IllegalStateException.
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

public class RouteTripConfrimOrderActivity$Viewholder_ViewBinding implements Unbinder {
    private RouteTripConfrimOrderActivity.Viewholder target;

    @UiThread
    public RouteTripConfrimOrderActivity$Viewholder_ViewBinding(RouteTripConfrimOrderActivity.Viewholder viewholder, View view) {
        this.target = viewholder;
        // The activity builds this holder from item_amap_new_marker. Both lookups throw if that
        // view lacks the id or the view found has another type.
        viewholder.mIvMarkerIcon = Utils.findRequiredViewAsType(view, R.id.iv_amap_item_marker_icon, "field 'mIvMarkerIcon'", ImageView.class);
        viewholder.mTvMarkerAddress = Utils.findRequiredViewAsType(view, R.id.tv_amap_item_marker_place, "field 'mTvMarkerAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteTripConfrimOrderActivity.Viewholder viewholder = this.target;
        if (viewholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            viewholder.mIvMarkerIcon = null;
            viewholder.mTvMarkerAddress = null;
        }
    }
}
