/*
 * Binds the verification page's input fields, confirm button and the two state panels into the
 * activity's fields, and routes confirm clicks to onViewClicked through a debouncing listener.
 * unbind nulls every bound field and detaches the listener, and may run only once.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class UserVerifiedActivity_ViewBinding implements Unbinder {
  private UserVerifiedActivity target;

  private View viewConfirm;

  @UiThread
  public UserVerifiedActivity_ViewBinding(UserVerifiedActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVerifiedActivity_ViewBinding(final UserVerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.etUserVerifiedName = Utils.findRequiredViewAsType(source, R.id.et_user_verified_name, "field 'etUserVerifiedName'", EditText.class);
    target.etUserVerifiedIdcard = Utils.findRequiredViewAsType(source, R.id.et_user_verified_idcard, "field 'etUserVerifiedIdcard'", EditText.class);
    // The confirm button is looked up once and serves both as a bound field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.bt_user_verified_confirm, "field 'btUserVerifiedConfirm' and method 'onViewClicked'");
    // castView checks that the found view really is a Button and throws otherwise.
    target.btUserVerifiedConfirm = Utils.castView(view, R.id.bt_user_verified_confirm, "field 'btUserVerifiedConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Both state panels are required lookups, so the layout must contain the verified and
    // unverified panels even though only one is made visible.
    target.llUserVerifiedUnverified = Utils.findRequiredViewAsType(source, R.id.ll_user_verified_unverified, "field 'llUserVerifiedUnverified'", LinearLayout.class);
    target.tvUserVerifiedName = Utils.findRequiredViewAsType(source, R.id.tv_user_verified_name, "field 'tvUserVerifiedName'", TextView.class);
    target.tvUserVerifiedIdcard = Utils.findRequiredViewAsType(source, R.id.tv_user_verified_idcard, "field 'tvUserVerifiedIdcard'", TextView.class);
    target.llUserVerifiedVerified = Utils.findRequiredViewAsType(source, R.id.ll_user_verified_verified, "field 'llUserVerifiedVerified'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVerifiedActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding on to views after unbinding.
    target.etUserVerifiedName = null;
    target.etUserVerifiedIdcard = null;
    target.btUserVerifiedConfirm = null;
    target.llUserVerifiedUnverified = null;
    target.tvUserVerifiedName = null;
    target.tvUserVerifiedIdcard = null;
    target.llUserVerifiedVerified = null;

    // Detaches the click listener, which holds a reference to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
