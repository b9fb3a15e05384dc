/*
 * Binds InterCityAddPassengerFragment's radio buttons, radio group, text fields, section layouts
 * and confirm button to the views in a given root, writing each into the fragment field of the
 * same name. Only the confirm button gets a click handler here, which calls onViewClicked; the
 * fragment sets the radio group's listener itself. unbind clears all fourteen fields and the
 * button listener. After that, the fragment's null checks on etAddPassengerAdultName treat the
 * views as absent.
 */
package com.tt.travel_and.intercity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InterCityAddPassengerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private InterCityAddPassengerFragment target;

  /**
   * Kept separately so unbind can detach the click listener even though the fragment's button
   * field is cleared first.
   */
  private View confirmView;

  @UiThread
  public InterCityAddPassengerFragment_ViewBinding(final InterCityAddPassengerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message. A layout mismatch therefore fails at binding time rather than later.
    target.rbAddPassengerAdult = Utils.findRequiredViewAsType(source, R.id.rb_add_passenger_adult, "field 'rbAddPassengerAdult'", RadioButton.class);
    target.rbAddPassengerChild = Utils.findRequiredViewAsType(source, R.id.rb_add_passenger_child, "field 'rbAddPassengerChild'", RadioButton.class);
    target.rgAddPassenger = Utils.findRequiredViewAsType(source, R.id.rg_add_passenger, "field 'rgAddPassenger'", RadioGroup.class);
    target.etAddPassengerAdultName = Utils.findRequiredViewAsType(source, R.id.et_add_passenger_adult_name, "field 'etAddPassengerAdultName'", EditText.class);
    target.etAddPassengerAdultId = Utils.findRequiredViewAsType(source, R.id.et_add_passenger_adult_id, "field 'etAddPassengerAdultId'", EditText.class);
    target.etAddPassengerAdultPhone = Utils.findRequiredViewAsType(source, R.id.et_add_passenger_adult_phone, "field 'etAddPassengerAdultPhone'", EditText.class);
    target.llAddPassengerAdult = Utils.findRequiredViewAsType(source, R.id.ll_add_passenger_adult, "field 'llAddPassengerAdult'", LinearLayout.class);
    target.etAddPassengerChildName = Utils.findRequiredViewAsType(source, R.id.et_add_passenger_child_name, "field 'etAddPassengerChildName'", EditText.class);
    target.etAddPassengerGuardianName = Utils.findRequiredViewAsType(source, R.id.et_add_passenger_guardian_name, "field 'etAddPassengerGuardianName'", EditText.class);
    target.etAddPassengerGuardianId = Utils.findRequiredViewAsType(source, R.id.et_add_passenger_guardian_id, "field 'etAddPassengerGuardianId'", EditText.class);
    target.etAddPassengerGuardianPhone = Utils.findRequiredViewAsType(source, R.id.et_add_passenger_guardian_phone, "field 'etAddPassengerGuardianPhone'", EditText.class);
    target.llAddPassengerChild = Utils.findRequiredViewAsType(source, R.id.ll_add_passenger_child, "field 'llAddPassengerChild'", LinearLayout.class);
    target.llAddPassengerMessage = Utils.findRequiredViewAsType(source, R.id.ll_add_passenger_message, "field 'llAddPassengerMessage'", LinearLayout.class);
    // The confirm button is first found as a plain View, so the same reference can be cast for the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.bt_add_passenger_confirm, "field 'btAddPassengerConfirm' and method 'onViewClicked'");
    target.btAddPassengerConfirm = Utils.castView(view, R.id.bt_add_passenger_confirm, "field 'btAddPassengerConfirm'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so one tap sends one add or edit
    // request.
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
    InterCityAddPassengerFragment target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAddPassengerAdult = null;
    target.rbAddPassengerChild = null;
    target.rgAddPassenger = null;
    target.etAddPassengerAdultName = null;
    target.etAddPassengerAdultId = null;
    target.etAddPassengerAdultPhone = null;
    target.llAddPassengerAdult = null;
    target.etAddPassengerChildName = null;
    target.etAddPassengerGuardianName = null;
    target.etAddPassengerGuardianId = null;
    target.etAddPassengerGuardianPhone = null;
    target.llAddPassengerChild = null;
    target.llAddPassengerMessage = null;
    target.btAddPassengerConfirm = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener held
    // through the view.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
