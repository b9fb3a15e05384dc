/*
 * Binds the map view, the right toolbar image and the cancel prompt text of
 * RouteProcessPinPayActivity, and sends clicks on the image to onViewClicked. It keeps the clicked
 * view so unbind can detach its listener as well as null the fields.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tt.travel_and.R;

public class RouteProcessPinPayActivity_ViewBinding implements Unbinder {
  private RouteProcessPinPayActivity target;

  private View rightImageView;

  @UiThread
  public RouteProcessPinPayActivity_ViewBinding(RouteProcessPinPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteProcessPinPayActivity_ViewBinding(final RouteProcessPinPayActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMvRouteProcessPin = Utils.findRequiredViewAsType(source, R.id.mv_route_process_pin, "field 'mMvRouteProcessPin'", MapView.class);
    // Looked up as a plain View first, because the same view serves both as the field and as the
    // click source, and is only then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_common_image_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_common_image_right, "field 'mIvRight'", ImageView.class);
    // Kept so unbind can remove the listener; the listener captures target, so leaving it on the
    // view would keep the activity reachable.
    rightImageView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvRoutePinCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_route_pin_cancel_prompt, "field 'mTvRoutePinCancelPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteProcessPinPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMvRouteProcessPin = null;
    target.mIvRight = null;
    target.mTvRoutePinCancelPrompt = null;

    // Detaches the click listener before dropping the view reference, which releases the
    // listener's hold on the activity.
    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
