/*
 * ButterKnife Unbinder for AdvDialogFragment. The constructor looks up six views in the inflated
 * layout by id and assigns each to the fragment's matching package-private field. unbind() clears
 * those fields and may run only once per binding.
 */
package com.tt.travel_and.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.IndicatorView;

public class AdvDialogFragment_ViewBinding implements Unbinder {
  private AdvDialogFragment target;

  @UiThread
  public AdvDialogFragment_ViewBinding(AdvDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error so the failing binding can be identified.
    target.mRlHomeAdv = Utils.findRequiredViewAsType(source, R.id.rl_home_adv, "field 'mRlHomeAdv'", ViewGroup.class);
    target.mVpHomeAdv = Utils.findRequiredViewAsType(source, R.id.vp_home_adv, "field 'mVpHomeAdv'", ViewPager.class);
    target.mIvHomeAdv = Utils.findRequiredViewAsType(source, R.id.iv_home_adv, "field 'mIvHomeAdv'", IndicatorView.class);
    target.mRlHomeOne = Utils.findRequiredViewAsType(source, R.id.rl_home_one, "field 'mRlHomeOne'", ViewGroup.class);
    target.mIvHomeOne = Utils.findRequiredViewAsType(source, R.id.iv_home_one, "field 'mIvHomeOne'", ImageView.class);
    target.mIvHomeAdvClose = Utils.findRequiredViewAsType(source, R.id.iv_home_adv_close, "field 'mIvHomeAdvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvDialogFragment target = this.target;
    // A second unbind() fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views from a destroyed hierarchy after
    // onDestroyView.
    target.mRlHomeAdv = null;
    target.mVpHomeAdv = null;
    target.mIvHomeAdv = null;
    target.mRlHomeOne = null;
    target.mIvHomeOne = null;
    target.mIvHomeAdvClose = null;
  }
}
