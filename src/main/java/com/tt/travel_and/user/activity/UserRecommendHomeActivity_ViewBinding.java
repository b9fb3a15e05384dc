/*
 * Wires the three clickable views of the invite home page to the activity's onViewClicked(View)
 * through debouncing listeners. Each view is kept so unbind can detach its listener; no activity
 * fields are assigned, as the activity has no bound view fields.
 */
package com.tt.travel_and.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class UserRecommendHomeActivity_ViewBinding implements Unbinder {
  private UserRecommendHomeActivity target;

  private View viewShareNow;

  private View viewShareFace;

  private View viewShareMsg;

  @UiThread
  public UserRecommendHomeActivity_ViewBinding(UserRecommendHomeActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecommendHomeActivity_ViewBinding(final UserRecommendHomeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so all three ids must exist in the page layout.
    view = Utils.findRequiredView(source, R.id.btn_share_now, "method 'onViewClicked'");
    viewShareNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the activity can switch on its id; the same forwarding is
        // used for all three views.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_face, "method 'onViewClicked'");
    viewShareFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_msg, "method 'onViewClicked'");
    viewShareMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references to the activity that the anonymous listeners
    // hold.
    viewShareNow.setOnClickListener(null);
    viewShareNow = null;
    viewShareFace.setOnClickListener(null);
    viewShareFace = null;
    viewShareMsg.setOnClickListener(null);
    viewShareMsg = null;
  }
}
