/*
 * Binds the countdown view, code input and two labels of a VerifyActivity found under a source
 * view. Clicks on the countdown view go to clickResendVerify, so the same view shows the remaining
 * time and triggers a resend. unbind nulls the activity's fields and detaches that listener
 * through the separately kept countDownView reference. A second call to unbind throws.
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

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View countDownView;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cdv_verify, "field 'mCdvVerify' and method 'clickResendVerify'");
    target.mCdvVerify = Utils.castView(view, R.id.cdv_verify, "field 'mCdvVerify'", CountDownView.class);
    countDownView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start two
    // resends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickResendVerify(v);
      }
    });
    target.mVcVerify = Utils.findRequiredViewAsType(source, R.id.vc_verify, "field 'mVcVerify'", VerificationCodeView.class);
    target.mTvVerifyPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_verify_phonenum, "field 'mTvVerifyPhonenum'", TextView.class);
    // mTvVerifyNoCode is bound but gets no click handler here.
    target.mTvVerifyNoCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_no_code, "field 'mTvVerifyNoCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCdvVerify = null;
    target.mVcVerify = null;
    target.mTvVerifyPhonenum = null;
    target.mTvVerifyNoCode = null;

    countDownView.setOnClickListener(null);
    countDownView = null;
  }
}
