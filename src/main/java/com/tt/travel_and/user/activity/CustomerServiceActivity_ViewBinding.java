/*
 * Connects the customer service screen's five tappable rows and buttons to fields and click
 * handlers on the activity, and later disconnects them. The constructor looks up each view by ID
 * under a root view and stores it in the activity field. It keeps its own reference to the view
 * and installs a debouncing listener that forwards the tap to the matching activity method. unbind
 * reverses all of this, and can succeed only once per instance.
 */
package com.tt.travel_and.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private CustomerServiceActivity target;

  /**
   * View references are kept separately from the activity fields so unbind can still detach
   * listeners after those fields have been nulled.
   */
  private View accountLoginView;

  private View couponView;

  private View productView;

  private View onekeyDialView;

  private View jianduDialView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Uses the window's decor view as the root, so the IDs are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent under source; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_customer_service_account_login, "field 'rlCustomerServiceAccountLogin' and method 'clickAccountLogin'");
    target.rlCustomerServiceAccountLogin = Utils.castView(view, R.id.rl_customer_service_account_login, "field 'rlCustomerServiceAccountLogin'", RelativeLayout.class);
    accountLoginView = view;
    // DebouncingOnClickListener ignores taps that arrive before it is re-enabled on the main
    // thread after the previous one, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAccountLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service_coupon, "field 'rlCustomerServiceCoupon' and method 'clickCoupon'");
    target.rlCustomerServiceCoupon = Utils.castView(view, R.id.rl_customer_service_coupon, "field 'rlCustomerServiceCoupon'", RelativeLayout.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCoupon(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customer_service_product, "field 'rlCustomerServiceProduct' and method 'clickProduct'");
    target.rlCustomerServiceProduct = Utils.castView(view, R.id.rl_customer_service_product, "field 'rlCustomerServiceProduct'", RelativeLayout.class);
    productView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProduct(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_service_onekey_dial, "field 'btnCustomerServiceOnekeyDial' and method 'clickOnekeyDial'");
    target.btnCustomerServiceOnekeyDial = Utils.castView(view, R.id.btn_customer_service_onekey_dial, "field 'btnCustomerServiceOnekeyDial'", Button.class);
    onekeyDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOnekeyDial(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_customer_service_jiandu_dial, "field 'btnCustomerServiceJianduDial' and method 'clickJianduDial'");
    target.btnCustomerServiceJianduDial = Utils.castView(view, R.id.btn_customer_service_jiandu_dial, "field 'btnCustomerServiceJianduDial'", Button.class);
    jianduDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickJianduDial(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Guards against a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCustomerServiceAccountLogin = null;
    target.rlCustomerServiceCoupon = null;
    target.rlCustomerServiceProduct = null;
    target.btnCustomerServiceOnekeyDial = null;
    target.btnCustomerServiceJianduDial = null;

    // Each listener captures the activity, so removing it lets the activity be freed even if the
    // view outlives the binding.
    accountLoginView.setOnClickListener(null);
    accountLoginView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    productView.setOnClickListener(null);
    productView = null;
    onekeyDialView.setOnClickListener(null);
    onekeyDialView = null;
    jianduDialView.setOnClickListener(null);
    jianduDialView = null;
  }
}
