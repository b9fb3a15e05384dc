/*
 * Binds four views from a splash screen layout to fields of a SplashActivity and later clears
 * them. The constructor looks each view up by id under a root view, and unbind nulls the fields
 * once.
 */
package com.tt.travel_and.home.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.mTvSplashVersion = Utils.findRequiredViewAsType(source, R.id.tv_splash_version, "field 'mTvSplashVersion'", TextView.class);
    target.mTvSplashProgress = Utils.findRequiredViewAsType(source, R.id.tv_splash_progress, "field 'mTvSplashProgress'", TextView.class);
    target.mRlSplashMsg = Utils.findRequiredViewAsType(source, R.id.rl_splash_msg, "field 'mRlSplashMsg'", ViewGroup.class);
    target.vvSplash = Utils.findRequiredViewAsType(source, R.id.vv_splash, "field 'vvSplash'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Makes a second unbind call fail, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSplashVersion = null;
    target.mTvSplashProgress = null;
    target.mRlSplashMsg = null;
    target.vvSplash = null;
  }
}
