/*
 * Binds CommonSingleNoticeDialog's title, icon, content and confirm button from a root view, and
 * forwards the confirm click to the dialog's onClick. unbind nulls those fields and removes the
 * listener, and a second unbind throws.
 */
package com.tt.travel_and.common.widget.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class CommonSingleNoticeDialog_ViewBinding implements Unbinder {
    private CommonSingleNoticeDialog target;

    private View confirmView;

    @UiThread
    public CommonSingleNoticeDialog_ViewBinding(CommonSingleNoticeDialog target) {
        // Searches the decor view, so content must already be set. The dialog itself calls
        // ButterKnife.bind(this, view), which uses the two-argument constructor with the inflated
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonSingleNoticeDialog target = this.target;
        // A second unbind throws because the target and views were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTv = null;
        target.iconIv = null;
        target.contentTv = null;
        target.positiveBtn = null;
        // Removing the listener drops the anonymous class's reference to the dialog held by the
        // button.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }

    @UiThread
    public CommonSingleNoticeDialog_ViewBinding(final CommonSingleNoticeDialog target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_dialog2_title, "field 'titleTv'", TextView.class);
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_notice_dialog2_icon, "field 'iconIv'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_dialog2_content, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_notice_dialog2_confirm, "field 'positiveBtn' and method 'onClick'");
        target.positiveBtn = Utils.castView(view, R.id.btn_notice_dialog2_confirm, "field 'positiveBtn'", Button.class);
        confirmView = view;
        // Debounced: repeat taps before the next frame are dropped, so onClick runs once per quick
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

}
