/*
 * Binds ScanActivity's scanner view from the layout and clears it on unbind. Without an explicit
 * root, it searches the window's decor view.
 */
package com.tt.travel_and.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.tt.travel_and.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity activity;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target, View source) {
    this.activity = target;

    // Fails if scan_zb is missing or is not a ZXingView.
    target.mScanZb = Utils.findRequiredViewAsType(source, R.id.scan_zb, "field 'mScanZb'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After this the field is null, which the delayed restart in ScanActivity checks for.
    target.mScanZb = null;
  }
}
