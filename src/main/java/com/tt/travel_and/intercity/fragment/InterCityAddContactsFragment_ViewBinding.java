/*
 * Connects InterCityAddContactsFragment to its layout. The constructor looks up the two text
 * fields and the confirm button in the given root view, stores them in the fragment's fields and
 * sends the button's clicks to onViewClicked. unbind reverses this, clearing each field and the
 * click listener so the fragment no longer holds the views.
 */
package com.tt.travel_and.intercity.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class InterCityAddContactsFragment_ViewBinding implements Unbinder {
  private InterCityAddContactsFragment target;

  private View confirmView;

  @UiThread
  public InterCityAddContactsFragment_ViewBinding(final InterCityAddContactsFragment target,
      View source) {
    this.target = target;

    View view;
    target.etAddContactsName = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_name, "field 'etAddContactsName'", EditText.class);
    target.etAddContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_phone, "field 'etAddContactsPhone'", EditText.class);
    // The description names both the field and the method, so a missing view reports which binding
    // needed it; Utils.findRequiredView throws when the id is absent.
    view = Utils.findRequiredView(source, R.id.bt_add_contacts_confirm, "field 'btAddContactsConfirm' and method 'onViewClicked'");
    target.btAddContactsConfirm = Utils.castView(view, R.id.bt_add_contacts_confirm, "field 'btAddContactsConfirm'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap submits the form once.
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
    InterCityAddContactsFragment target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddContactsName = null;
    target.etAddContactsPhone = null;
    target.btAddContactsConfirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
