/*
 * Binds the shuttle confirmation screen's four text views and its confirm button to the activity's
 * fields, and sends button taps to the activity's onViewClicked. The constructor looks up each
 * view by id under the given root and fails at once if one is missing or has the wrong type.
 * unbind undoes this by clearing the fields and the click listener, and it can run only once for
 * each binding.
 */
package com.tt.travel_and.face.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class FaceShuttleComfirmActivity_ViewBinding implements Unbinder {
  private FaceShuttleComfirmActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's own button field
   * has been set to null.
   */
  private View confirmButtonView;

  @UiThread
  public FaceShuttleComfirmActivity_ViewBinding(FaceShuttleComfirmActivity target) {
    // The window's decor view is the search root, so every bound id must exist in the activity's
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceShuttleComfirmActivity_ViewBinding(final FaceShuttleComfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvFaceShuttleConfirmStart = Utils.findRequiredViewAsType(source, R.id.tv_face_shuttle_confirm_start, "field 'mTvFaceShuttleConfirmStart'", TextView.class);
    target.mTvFaceShuttleConfirmEnd = Utils.findRequiredViewAsType(source, R.id.tv_face_shuttle_confirm_end, "field 'mTvFaceShuttleConfirmEnd'", TextView.class);
    target.mTvFaceShuttleConfirmPepoleNum = Utils.findRequiredViewAsType(source, R.id.tv_face_shuttle_confirm_pepole_num, "field 'mTvFaceShuttleConfirmPepoleNum'", TextView.class);
    target.mTvFaceShuttleOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_face_shuttle_order_amount, "field 'mTvFaceShuttleOrderAmount'", TextView.class);
    // The view is looked up as a plain View first because it serves both the field and the click
    // handler; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_face_shuttle_confirm, "field 'mBtnFaceShuttleConfirm' and method 'onViewClicked'");
    target.mBtnFaceShuttleConfirm = Utils.castView(view, R.id.btn_face_shuttle_confirm, "field 'mBtnFaceShuttleConfirm'", Button.class);
    confirmButtonView = view;
    // The debouncing listener turns rapid repeated taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceShuttleComfirmActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFaceShuttleConfirmStart = null;
    target.mTvFaceShuttleConfirmEnd = null;
    target.mTvFaceShuttleConfirmPepoleNum = null;
    target.mTvFaceShuttleOrderAmount = null;
    target.mBtnFaceShuttleConfirm = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
