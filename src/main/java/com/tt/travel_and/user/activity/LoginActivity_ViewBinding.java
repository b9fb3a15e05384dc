/*
 * Connects LoginActivity's annotated fields and click handlers to the views in its layout, and
 * undoes that on unbind. The one-argument constructor binds against the activity's decor view,
 * while the two-argument one does the lookups and fails if a required id is missing or has the
 * wrong type. The login button and agreement views are kept here so that unbind can detach their
 * listeners.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View loginNextView;

  private View agreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvLoginCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_login_code_num, "field 'mTvLoginCodeNum'", TextView.class);
    target.mEtLoginPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_login_phone_num, "field 'mEtLoginPhoneNum'", EditText.class);
    // A single lookup serves both the mBtnLogin field and the clickLogin handler, so the view is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_login_next, "field 'mBtnLogin' and method 'clickLogin'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login_next, "field 'mBtnLogin'", Button.class);
    loginNextView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a rapid double tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogin(v);
      }
    });
    target.mCbLoginAgreeAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agree_agreement, "field 'mCbLoginAgreeAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "field 'mTvLoginAgreement' and method 'clickAgreement'");
    target.mTvLoginAgreement = Utils.castView(view, R.id.tv_login_agreement, "field 'mTvLoginAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAgreement(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLoginCodeNum = null;
    target.mEtLoginPhoneNum = null;
    target.mBtnLogin = null;
    target.mCbLoginAgreeAgreement = null;
    target.mTvLoginAgreement = null;

    // Removing the listeners as well as the fields stops the views from holding the activity
    // through the anonymous listeners.
    loginNextView.setOnClickListener(null);
    loginNextView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
