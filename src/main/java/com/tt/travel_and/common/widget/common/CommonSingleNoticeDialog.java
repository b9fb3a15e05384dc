/*
 * A notice dialog with a single confirm button. The constructor sets a shared shell layout,
 * inflates layoutRes, binds the annotated fields to it with ButterKnife, and places it in the
 * shell's content container. Each setter shows its view when given a value and hides it otherwise.
 * The confirm click calls the listener from setPositiveBtnListener, and show() dismisses instead
 * of throwing when the window cannot be added.
 */
package com.tt.travel_and.common.widget.common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.StringUtil;

public class CommonSingleNoticeDialog extends Dialog implements
        View.OnClickListener {

    /**
     * Static and public, so a change affects later dialogs. A replacement layout must contain the
     * four bound ids or binding throws.
     */
    public static int layoutRes = R.layout.layout_dialog_common_reminder2;

    @BindView(R.id.tv_notice_dialog2_title)
    TextView titleTv;
    @BindView(R.id.iv_notice_dialog2_icon)
    ImageView iconIv;
    /**
     * Not bound by ButterKnife: it is looked up in the shell layout after binding.
     */
    FrameLayout contentContainer;

    @BindView(R.id.tv_notice_dialog2_content)
    TextView contentTv;
    @BindView(R.id.btn_notice_dialog2_confirm)
    Button positiveBtn;

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener prepareListener;


    /**
     * A value of 0 or less keeps the text size from the layout.
     */
    private float messageTextSize = 0;

    public CommonSingleNoticeDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    private Context context;

    public CommonSingleNoticeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        setContentView(R.layout.layout_common_dialog);
        initContentView();
    }

    /**
     * 加载默认布局并放入内容容器
     */
    private void initContentView() {
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        // Binding searches the inflated view itself, so it works before the view is added to the
        // container.
        ButterKnife.bind(this, view);
        contentContainer = findViewById(R.id.fl_dialog_def_content);
        // Clears anything the shell layout placed in the container before adding the inflated
        // content.
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /**
     * @return the content
     */
    public String getContent() {
        return contentTv.getText().toString();
    }

    public ViewGroup getContentView() {
        return this.contentContainer;
    }


    @OnClick({R.id.btn_notice_dialog2_confirm})
    @Override
    public void onClick(View v) {
        // Passes the confirm button's view id as the which argument, not a DialogInterface button
        // constant.
        if (v.getId() == R.id.btn_notice_dialog2_confirm) {
            positiveListener.onClick(this, R.id.btn_notice_dialog2_confirm);
        }
    }

    /**
     * posi is a Gravity value, for example Gravity.CENTER or Gravity.START.
     */
    public void setContentPosi(int posi) {
        contentTv.setGravity(posi);
    }

    @SuppressLint("ResourceType")
    public void setIcon(@DrawableRes int iconRes) {
        // Zero or a negative id hides the icon instead of loading a resource.
        if (iconRes > 0) {
            iconIv.setImageResource(iconRes);
            iconIv.setVisibility(View.VISIBLE);
        } else {
            iconIv.setVisibility(View.GONE);
        }
    }

    /**
     * @param msg the message to set
     */
    public void setMessage(String msg) {
        if (!StringUtil.isEmpty(msg)) {
            contentTv.setText(msg);
            // The stored size is applied only here, so setMessageTextSize must be called before
            // setMessage to take effect.
            if (messageTextSize > 0) {
                // The value is passed to setTextSize, which reads it as sp.
                contentTv.setTextSize(messageTextSize);
            }
            contentTv.setVisibility(View.VISIBLE);
        } else {
            contentTv.setVisibility(View.GONE);
        }
    }

    public void setMessageTextSize(float size) {
        messageTextSize = size;
    }

    /**
     * 设置确定按钮文字，如果传入为空则不显示该按钮
     */
    public void setPosiText(String posiBtnText) {
        if (StringUtil.isEmpty(posiBtnText)) {
            positiveBtn.setVisibility(View.GONE);
        } else {
            positiveBtn.setText(posiBtnText);
            positiveBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置确定按钮监听事件
     */
    public void setPositiveBtnListener(DialogInterface.OnClickListener listener) {
        positiveListener = listener;
    }

    /**
     * 设置预先加载按钮监听事件
     */
    public void setPrepareBtnListener(DialogInterface.OnClickListener listener) {
        prepareListener = listener;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        if (StringUtil.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        try {
            // BadTokenException comes up when the owning activity's window is gone. The exception
            // is caught and the dialog dismissed, so no crash reaches the caller.
            super.show();
        } catch (WindowManager.BadTokenException | IllegalStateException exception) {
            dismiss();
        }
    }

}
