/*
 * Ties RouteFaceActivty's QR image and cancel button fields to their views and forwards cancel
 * taps to clickRouteCancel through a debouncing listener. unbind clears target first, so a second
 * call throws, then nulls both fields and removes the listener from the saved button view.
 */
package com.tt.travel_and.route.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class RouteFaceActivty_ViewBinding implements Unbinder {
  private RouteFaceActivty target;

  /**
   * Saved so unbind can detach the listener from the same view it was set on.
   */
  private View viewRouteFaceCancel;

  @UiThread
  public RouteFaceActivty_ViewBinding(RouteFaceActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteFaceActivty_ViewBinding(final RouteFaceActivty target, View source) {
    this.target = target;

    View view;
    target.mIvRouteFaceCode = Utils.findRequiredViewAsType(source, R.id.iv_route_face_code, "field 'mIvRouteFaceCode'", ImageView.class);
    // Looked up once as a View, so it can be cast for the field, saved, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_route_face_cancel, "field 'mBtnRouteFaceCancel' and method 'clickRouteCancel'");
    target.mBtnRouteFaceCancel = Utils.castView(view, R.id.btn_route_face_cancel, "field 'mBtnRouteFaceCancel'", Button.class);
    viewRouteFaceCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRouteCancel(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteFaceActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRouteFaceCode = null;
    target.mBtnRouteFaceCancel = null;

    viewRouteFaceCancel.setOnClickListener(null);
    viewRouteFaceCancel = null;
  }
}
