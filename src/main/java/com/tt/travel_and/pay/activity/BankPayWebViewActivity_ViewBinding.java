/*
 * ButterKnife binding that finds the WebView by id under the activity's decor view, or under a
 * given root, and assigns it to the activity's field; unbind clears the field and may be called
 * only once.
 */
package com.tt.travel_and.pay.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class BankPayWebViewActivity_ViewBinding implements Unbinder {
  private BankPayWebViewActivity target;

  @UiThread
  public BankPayWebViewActivity_ViewBinding(BankPayWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankPayWebViewActivity_ViewBinding(BankPayWebViewActivity target, View source) {
    this.target = target;

    target.mWbBankPay = Utils.findRequiredViewAsType(source, R.id.wb_bank_pay, "field 'mWbBankPay'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankPayWebViewActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbBankPay = null;
  }
}
