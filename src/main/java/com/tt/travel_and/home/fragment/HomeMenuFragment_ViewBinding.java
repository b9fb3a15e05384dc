/*
 * ButterKnife binding for HomeMenuFragment. The constructor finds the avatar, name and phone views
 * and ten more clickable rows. Every clickable view gets a DebouncingOnClickListener that forwards
 * to the fragment's handleClick, and is kept in a field of this class. unbind() clears the
 * fragment's view fields, removes each listener and drops the stored views. It throws if called a
 * second time.
 */
package com.tt.travel_and.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.common.widget.CircleImageView;

public class HomeMenuFragment_ViewBinding implements Unbinder {
  private HomeMenuFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener. The name and phone text
   * views take no clicks, so they have no entry.
   */
  private View headView;
  private View tripView;
  private View msgView;
  private View customerServiceView;
  private View walletView;
  private View invoiceView;
  private View driverView;
  private View settingView;
  private View aboutUsView;
  private View recommendView;
  private View questionView;


  @UiThread
  public HomeMenuFragment_ViewBinding(final HomeMenuFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click target. It is found once with findRequiredView and
    // then cast for the field, and the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.civ_home_menu_head, "field 'mCivHomeMenuHead' and method 'handleClick'");
    target.mCivHomeMenuHead = Utils.castView(view, R.id.civ_home_menu_head, "field 'mCivHomeMenuHead'", CircleImageView.class);
    headView = view;
    // DebouncingOnClickListener drops further taps until the current click has been handled, so a
    // quick double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    // The two text views are only assigned to fields and get no listener.
    target.mTvHomeMenuName = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_name, "field 'mTvHomeMenuName'", TextView.class);
    target.mTvHomeMenuPhone = Utils.findRequiredViewAsType(source, R.id.tv_home_menu_phone, "field 'mTvHomeMenuPhone'", TextView.class);
    // The remaining rows serve only as click targets: nothing is assigned on the fragment, and the
    // view is kept only so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_home_menu_trip, "method 'handleClick'");
    tripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_msg, "method 'handleClick'");
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_customer_service, "method 'handleClick'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_wallet, "method 'handleClick'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_invoice, "method 'handleClick'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_driver, "method 'handleClick'");
    driverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_setting, "method 'handleClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_about_us, "method 'handleClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_menu_recommend, "method 'handleClick'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });

    // The question row is bound the same way as the other rows; without this lookup its case in
    // handleClick would never run.
    view = Utils.findRequiredView(source,R.id.ll_home_menu_question,"method 'handleClick'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuFragment target = this.target;
    // Guards against a double unbind; target is cleared before the views, so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears only the three views the fragment holds as fields; the row views were never assigned
    // to it.
    target.mCivHomeMenuHead = null;
    target.mTvHomeMenuName = null;
    target.mTvHomeMenuPhone = null;

    // Each listener is removed before the reference is dropped, so the views can no longer call
    // handleClick on a fragment whose views are gone.
    headView.setOnClickListener(null);
    headView = null;
    tripView.setOnClickListener(null);
    tripView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    driverView.setOnClickListener(null);
    driverView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
