/*
 * Binds the map view and the count-down view of RouteProcessFastTrainActivity to its fields, and
 * releases both again on unbind.
 */
package com.tt.travel_and.route.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public class RouteProcessFastTrainActivity_ViewBinding implements Unbinder {
  private RouteProcessFastTrainActivity target;

  @UiThread
  public RouteProcessFastTrainActivity_ViewBinding(RouteProcessFastTrainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteProcessFastTrainActivity_ViewBinding(RouteProcessFastTrainActivity target,
      View source) {
    this.target = target;

    target.mMvRouteProcessNow = Utils.findRequiredViewAsType(source, R.id.mv_route_process_now, "field 'mMvRouteProcessNow'", MapView.class);
    // Bound as a plain View with no type cast, unlike the map view above.
    target.mVrouteProcessNowCountDown = Utils.findRequiredView(source, R.id.v_route_process_now_count_down, "field 'mVrouteProcessNowCountDown'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteProcessFastTrainActivity target = this.target;
    // Throws on a repeated unbind, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMvRouteProcessNow = null;
    target.mVrouteProcessNowCountDown = null;
  }
}
