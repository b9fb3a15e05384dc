/*
 * Connects RouteProcessPinTrainActivity's map view field to its layout through ButterKnife and
 * clears it again on unbind. The one-argument constructor binds against the activity window's
 * decor view, so the content view must already be set. The target field records an active binding
 * and is nulled first in unbind, which makes a second unbind throw.
 */
package com.tt.travel_and.route.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public class RouteProcessPinTrainActivity_ViewBinding implements Unbinder {
    private RouteProcessPinTrainActivity target;

    @UiThread
    public RouteProcessPinTrainActivity_ViewBinding(RouteProcessPinTrainActivity routeProcessPinTrainActivity) {
        this(routeProcessPinTrainActivity, routeProcessPinTrainActivity.getWindow().getDecorView());
    }

    @UiThread
    public RouteProcessPinTrainActivity_ViewBinding(RouteProcessPinTrainActivity routeProcessPinTrainActivity, View view) {
        this.target = routeProcessPinTrainActivity;
        // Throws if mv_route_process_now is absent from the view tree or is not a MapView.
        routeProcessPinTrainActivity.mMvRouteProcessNow = Utils.findRequiredViewAsType(view, R.id.mv_route_process_now, "field 'mMvRouteProcessNow'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RouteProcessPinTrainActivity routeProcessPinTrainActivity = this.target;
        if (routeProcessPinTrainActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            routeProcessPinTrainActivity.mMvRouteProcessNow = null;
        }
    }
}
