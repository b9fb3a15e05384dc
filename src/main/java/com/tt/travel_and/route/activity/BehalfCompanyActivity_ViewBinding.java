/*
 * Connects the form views of BehalfCompanyActivity to its click handlers through ButterKnife
 * helpers. The constructor finds each required view under the given root, fills the activity's
 * bound fields, and routes clicks to clickAddressBook, clickComplete or onViewClicked. The five
 * View fields keep the clickable views so unbind can remove their listeners after it clears the
 * activity's fields. A second call to unbind throws.
 */
package com.tt.travel_and.route.activity;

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

public class BehalfCompanyActivity_ViewBinding implements Unbinder {
  private BehalfCompanyActivity target;

  private View addressBookView;

  private View completeView;

  private View addressView;

  private View lugNumView;

  private View pepoleNumView;

  @UiThread
  public BehalfCompanyActivity_ViewBinding(BehalfCompanyActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehalfCompanyActivity_ViewBinding(final BehalfCompanyActivity target, View source) {
    this.target = target;

    View view;
    // When the id is missing or its view has the wrong type, the lookup fails and its message
    // names the quoted field, so a layout change shows up at bind time.
    target.mEtBehalfName = Utils.findRequiredViewAsType(source, R.id.et_behalf_company_name, "field 'mEtBehalfName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_behalf_company_address_book, "field 'mLlBehalfAddressBook' and method 'clickAddressBook'");
    target.mLlBehalfAddressBook = Utils.castView(view, R.id.ll_behalf_company_address_book, "field 'mLlBehalfAddressBook'", LinearLayout.class);
    addressBookView = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending, so a
    // double tap does not start the contact picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddressBook(v);
      }
    });
    target.mEtBehalfPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_behalf_company_phone_num, "field 'mEtBehalfPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_behalf_company_complete, "field 'mBtnBehalfComplete' and method 'clickComplete'");
    target.mBtnBehalfComplete = Utils.castView(view, R.id.btn_behalf_company_complete, "field 'mBtnBehalfComplete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickComplete(v);
      }
    });
    target.mEtBehalfCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_behalf_company_address, "field 'mEtBehalfCompanyAddress'", TextView.class);
    target.mTvBehalfCompanyPepoleNum = Utils.findRequiredViewAsType(source, R.id.tv_behalf_company_pepole_num, "field 'mTvBehalfCompanyPepoleNum'", TextView.class);
    target.mTvBehalfCompanyLugNum = Utils.findRequiredViewAsType(source, R.id.tv_behalf_company_lug_num, "field 'mTvBehalfCompanyLugNum'", TextView.class);
    // These three rows have no fields on the activity. Their views are kept only so unbind can
    // detach the listeners, and onViewClicked tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_behalf_company_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_behalf_company_lug_num, "method 'onViewClicked'");
    lugNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_behalf_company_pepole_num, "method 'onViewClicked'");
    pepoleNumView = view;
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
    BehalfCompanyActivity target = this.target;
    // target works as the flag that the bindings are live, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtBehalfName = null;
    target.mLlBehalfAddressBook = null;
    target.mEtBehalfPhoneNum = null;
    target.mBtnBehalfComplete = null;
    target.mEtBehalfCompanyAddress = null;
    target.mTvBehalfCompanyPepoleNum = null;
    target.mTvBehalfCompanyLugNum = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity.
    addressBookView.setOnClickListener(null);
    addressBookView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    lugNumView.setOnClickListener(null);
    lugNumView = null;
    pepoleNumView.setOnClickListener(null);
    pepoleNumView = null;
  }
}
