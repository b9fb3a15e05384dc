/*
 * Builds a reminder dialog from one layout and binds its title, icon, content, confirm and cancel
 * views with ButterKnife in the constructor. Each setter then shows or hides one of those views,
 * depending on whether its text is empty or its icon id is positive. Clicks on the two buttons go
 * to onClick. onClick passes the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to the listener set
 * for that button, or dismisses the dialog when no listener is set. show catches window-token and
 * state errors instead of letting them escape.
 */
package com.tt.travel_and.common.widget.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.StringUtil;

/**
 * Notice dialog with a confirm and an optional cancel button (the two-button sibling of
 * CommonSingleNoticeDialog). The cancel button shows only after setNegText with a non-empty text.
 */
public class CommonNoticeDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_notice_dialog_title)
    TextView titleTv;
    @BindView(R.id.iv_notice_dialog_icon)
    ImageView iconIv;
    @BindView(R.id.tv_notice_dialog_content)
    TextView contentTv;
    @BindView(R.id.btn_notice_dialog_confirm)
    Button positiveBtn;
    @BindView(R.id.btn_notice_dialog_cancel)
    Button cancelBtn;
    @BindView(R.id.ll_notice_dialog_all)
    LinearLayout noticeDialogAllLl;

    /**
     * A listener set here replaces the default dismiss, so the listener must call dismiss itself
     * if the dialog should close.
     */
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener cancelListener;

    public CommonNoticeDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    public CommonNoticeDialog(Context context, int theme) {
        super(context, theme);
        // The content view must be set before ButterKnife.bind, because the required lookups throw
        // when an id is not yet in the window.
        setContentView(R.layout.layout_dialog_common_reminder);
        // CommonNoticeDialog_ViewBinding looks the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    /**
     * This one method is both the View.OnClickListener and the ButterKnife click target. A click
     * from any other id does nothing.
     */
    @OnClick({R.id.btn_notice_dialog_confirm, R.id.btn_notice_dialog_cancel})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_notice_dialog_confirm) {
            if (positiveListener != null) {
                positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        } else if (v.getId() == R.id.btn_notice_dialog_cancel) {
            if (cancelListener != null) {
                cancelListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            } else {
                dismiss();
            }
        }
    }

    /**
     * posi is a Gravity value such as Gravity.CENTER, passed straight to the content text view.
     */
    public void setContentPosi(int posi) {
        contentTv.setGravity(posi);
    }

    @SuppressLint("ResourceType")
    public void setIcon(@DrawableRes int iconRes) {
        // Zero or negative hides the icon, since it cannot be a real resource id.
        if (iconRes > 0) {
            iconIv.setImageResource(iconRes);
            iconIv.setVisibility(View.VISIBLE);
        } else {
            iconIv.setVisibility(View.GONE);
        }
    }

    public void setTitle(String title) {
        // Whatever StringUtil.isEmpty treats as empty hides the title view entirely, rather than
        // showing a blank line.
        if (StringUtil.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(String msg) {
        if (StringUtil.isEmpty(msg)) {
            contentTv.setVisibility(View.GONE);
        } else {
            contentTv.setText(msg);
            contentTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置确定按钮文字，如果传入为空则不显示该按钮
     */
    public void setPosiText(String posiBtnText) {
        // When the confirm button is hidden, the dialog can only be closed through the cancel
        // button or the dialog's own cancel handling.
        if (StringUtil.isEmpty(posiBtnText)) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            positiveBtn.setText(posiBtnText);
            positiveBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置取消按钮文字，如果传入为空则不显示该按钮
     */
    public void setNegText(String negBtnText) {
        if (StringUtil.isEmpty(negBtnText)) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setText(negBtnText);
            cancelBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setPositiveBtnListener(DialogInterface.OnClickListener listener) {
        // Passing null restores the default behaviour, where a confirm click just dismisses.
        positiveListener = listener;
    }

    public void setCancelBtnListener(DialogInterface.OnClickListener listener) {
        cancelListener = listener;
    }

    @Override
    public void show() {
        try {
            // Showing after the owning activity's window is gone throws BadTokenException.
            // Catching it and dismissing lets a late show fail quietly.
            super.show();
        } catch (WindowManager.BadTokenException | IllegalStateException exception) {
            dismiss();
        }
    }
}
