/*
 * Connects a SettingActivity to its inflated layout. The constructor looks up five clickable views
 * and one text view by resource id and stores them in the activity's fields. It also sends each
 * clickable view's click to the matching click method on the activity. Each clickable view is kept
 * in a field here as well, so unbind can remove its listener later. Binding needs the layout to be
 * in place already, and unbind may run only once; after it, the activity's bound view fields are
 * null.
 */
package com.tt.travel_and.setting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * Each of these five fields keeps the exact view that got a listener, so unbind can remove it
   * even though the activity's own fields are nulled first.
   */
  private View viewCommonAddress;

  private View viewCurrentVersion;

  private View viewLegalProvisions;

  private View viewPermanentAccountCancellation;

  private View viewExitAccount;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required-view lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description text when the id is not in the layout, so a
    // renamed or removed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.rl_setting_common_address, "field 'rlSettingCommonAddress' and method 'clickCommonAddress'");
    target.rlSettingCommonAddress = Utils.castView(view, R.id.rl_setting_common_address, "field 'rlSettingCommonAddress'", RelativeLayout.class);
    viewCommonAddress = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls clickCommonAddress
    // only once; the same pattern repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCommonAddress(v);
      }
    });
    // Only a field is set for the version text view; clicks are handled through
    // rl_setting_current_version.
    target.tvSettingCurrentVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_current_version, "field 'tvSettingCurrentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_current_version, "field 'rlSettingCurrentVersion' and method 'clickCurrentVersion'");
    target.rlSettingCurrentVersion = Utils.castView(view, R.id.rl_setting_current_version, "field 'rlSettingCurrentVersion'", RelativeLayout.class);
    viewCurrentVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCurrentVersion(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_legal_provisions, "field 'rlSettingLegalProvisions' and method 'clickLegalProvisions'");
    target.rlSettingLegalProvisions = Utils.castView(view, R.id.rl_setting_legal_provisions, "field 'rlSettingLegalProvisions'", RelativeLayout.class);
    viewLegalProvisions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLegalProvisions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_permanent_account_cancellation, "field 'rlSettingPermanentAccountCancellation' and method 'clickPermanentAccountCancellation'");
    target.rlSettingPermanentAccountCancellation = Utils.castView(view, R.id.rl_setting_permanent_account_cancellation, "field 'rlSettingPermanentAccountCancellation'", RelativeLayout.class);
    viewPermanentAccountCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPermanentAccountCancellation(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_exit_account, "field 'btnSettingExitAccount' and method 'clickExitAccount'");
    target.btnSettingExitAccount = Utils.castView(view, R.id.btn_setting_exit_account, "field 'btnSettingExitAccount'", Button.class);
    viewExitAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickExitAccount(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSettingCommonAddress = null;
    target.tvSettingCurrentVersion = null;
    target.rlSettingCurrentVersion = null;
    target.rlSettingLegalProvisions = null;
    target.rlSettingPermanentAccountCancellation = null;
    target.btnSettingExitAccount = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    viewCommonAddress.setOnClickListener(null);
    viewCommonAddress = null;
    viewCurrentVersion.setOnClickListener(null);
    viewCurrentVersion = null;
    viewLegalProvisions.setOnClickListener(null);
    viewLegalProvisions = null;
    viewPermanentAccountCancellation.setOnClickListener(null);
    viewPermanentAccountCancellation = null;
    viewExitAccount.setOnClickListener(null);
    viewExitAccount = null;
  }
}
