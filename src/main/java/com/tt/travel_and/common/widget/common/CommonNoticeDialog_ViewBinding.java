/*
 * Binds CommonNoticeDialog's title, icon, content, both buttons and outer layout from a root view.
 * Both buttons forward their clicks to the dialog's onClick. unbind reverses this by nulling the
 * fields and removing the click listeners, and a second unbind throws.
 */
package com.tt.travel_and.common.widget.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tt.travel_and.R;

public class CommonNoticeDialog_ViewBinding implements Unbinder {
    private CommonNoticeDialog target;

    private View confirmView;
    private View cancelView;

    @UiThread
    public CommonNoticeDialog_ViewBinding(CommonNoticeDialog target) {
        // Searches the window's decor view, so the dialog's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonNoticeDialog target = this.target;
        if (target == null) {
            // Guards against a second unbind, since the fields and views below were already
            // cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTv = null;
        target.iconIv = null;
        target.contentTv = null;
        target.positiveBtn = null;
        target.cancelBtn = null;
        target.noticeDialogAllLl = null;
        // Removing the listeners drops the anonymous classes' reference to the dialog held by
        // these views.
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }

    @UiThread
    public CommonNoticeDialog_ViewBinding(final CommonNoticeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // text names the field in the message.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_dialog_title, "field 'titleTv'", TextView.class);
        target.iconIv = Utils.findRequiredViewAsType(source, R.id.iv_notice_dialog_icon, "field 'iconIv'", ImageView.class);
        target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_notice_dialog_content, "field 'contentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_notice_dialog_confirm, "field 'positiveBtn' and method 'onClick'");
        target.positiveBtn = Utils.castView(view, R.id.btn_notice_dialog_confirm, "field 'positiveBtn'", Button.class);
        confirmView = view;
        // The debouncing listener drops repeat clicks until the next frame, so a quick double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_notice_dialog_cancel, "field 'cancelBtn' and method 'onClick'");
        target.cancelBtn = Utils.castView(view, R.id.btn_notice_dialog_cancel, "field 'cancelBtn'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.noticeDialogAllLl = Utils.findRequiredViewAsType(source, R.id.ll_notice_dialog_all, "field 'noticeDialogAllLl'", LinearLayout.class);
    }

}
