/*
 * ButterKnife binding of CommonWebActivity: finds its one @BindView field, the progress web view.
 */
package com.tt.travel_and.base.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.tt.travel_and.R;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // The one-argument form looks up the view inside the activity's window decor view.
    // setContentView must already have run, or the required-view lookup for pbwb_common throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target, View source) {
    this.target = target;

    target.mPbwbCommon = Utils.findRequiredViewAsType(source, R.id.pbwb_common, "field 'mPbwbCommon'", ProgressBarWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // The target is cleared just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPbwbCommon = null;
  }
}
