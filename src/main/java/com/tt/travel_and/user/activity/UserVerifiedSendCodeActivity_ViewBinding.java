/*
 * Looks up the phone label, code input, countdown and resend views of a
 * UserVerifiedSendCodeActivity under a source view, stores them in its fields, and routes clicks
 * on the resend text to its onViewClicked. The constructors must run before the activity touches
 * those fields. unbind reverses the work once: it nulls every field and detaches the listener.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.common.widget.CountDownView;
import com.tuo.customview.VerificationCodeView;

public class UserVerifiedSendCodeActivity_ViewBinding implements Unbinder {
  private UserVerifiedSendCodeActivity target;

  private View resendView;

  @UiThread
  public UserVerifiedSendCodeActivity_ViewBinding(UserVerifiedSendCodeActivity target) {
    // With no source given, the search runs over the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserVerifiedSendCodeActivity_ViewBinding(final UserVerifiedSendCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvUserVerifiedPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_verified_phone, "field 'tvUserVerifiedPhone'", TextView.class);
    target.vcUserVerified = Utils.findRequiredViewAsType(source, R.id.vc_user_verified, "field 'vcUserVerified'", VerificationCodeView.class);
    target.cdvUserVerified = Utils.findRequiredViewAsType(source, R.id.cdv_user_verified, "field 'cdvUserVerified'", CountDownView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_verified_resend, "field 'tvUserVerifiedResend' and method 'onViewClicked'");
    target.tvUserVerifiedResend = Utils.castView(view, R.id.tv_user_verified_resend, "field 'tvUserVerifiedResend'", TextView.class);
    // The resend view is kept in a field of its own so unbind can still detach its listener after
    // the target's field is nulled.
    resendView = view;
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
    UserVerifiedSendCodeActivity target = this.target;
    // A second call finds target null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserVerifiedPhone = null;
    target.vcUserVerified = null;
    target.cdvUserVerified = null;
    target.tvUserVerifiedResend = null;

    resendView.setOnClickListener(null);
    resendView = null;
  }
}
