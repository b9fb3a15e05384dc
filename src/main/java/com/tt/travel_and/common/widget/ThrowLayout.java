/*
 * Builds its whole state layer in code: a centered vertical box holding a spinner, an image, a
 * message and a retry button, and setEmptyStatus picks which of them show for a status code.
 * Callers set the retry listener, loading text or custom content before calling setEmptyStatus,
 * which reads those fields at the moment it runs. Every showing path goes through applyStyle,
 * which switches between a full white cover and a transparent background with a white rounded
 * card, and then makes the layer visible; hide and unknown codes set it GONE.
 */
package com.tt.travel_and.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.DisplayUtil;

/**
 * 页面状态层：盖在页面内容上，按状态码显示加载中、网络异常、无数据、系统异常或自定义提示，带重试按钮。
 * 状态码（BaseTakePhotoActivity / RootFragment 传入）：
 * 1001 隐藏；1002 加载中；1003 网络异常；1004 无数据；1005 系统异常；
 * 1011/1013/1015 为对应的"对话框"样式（透明背景，页面内容仍可见，提示居中成卡片）；1020 自定义（setCustomMessage）。
 */
public class ThrowLayout extends FrameLayout {
    public static final int HIDE_LAYOUT = 1001;
    public static final int NETWORK_LOADING = 1002;
    public static final int NETWORK_ERROR = 1003;
    public static final int NODATA = 1004;
    public static final int SYS_ERROR = 1005;
    public static final int DIALOG_LOADING = 1011;
    public static final int DIALOG_NETWORK_ERROR = 1013;
    public static final int DIALOG_SYS_ERROR = 1015;
    public static final int CUSTOM = 1020;

    private LinearLayout contentBox;
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView messageView;
    private Button retryButton;

    /**
     * Checked when a message is shown, to decide whether the button appears, and again on each
     * click; set it before setEmptyStatus or the button stays hidden.
     */
    private OnRetryListener retryListener;
    private String progressType;
    private String customMessage;
    /**
     * 0 means no image, and it stays 0 until setCustomMessage is called.
     */
    private int customImage;
    private String customButtonText;

    public ThrowLayout(Context context) {
        this(context, null);
    }

    public ThrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Starts GONE, so nothing covers the page until a status is set.
        setVisibility(GONE);
    }

    private void initViews(Context context) {
        // 状态层可见时吃掉触摸，避免点到下面的内容
        setClickable(true);
        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = DisplayUtil.dp2px(context, 20);
        contentBox.setPadding(pad, pad, pad, pad);
        // Wrap-content size with CENTER gravity keeps the box, and so the dialog-style card, only
        // as large as its visible children.
        addView(contentBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Children are added in display order from top to bottom: spinner, image, message, button.
        progressBar = new ProgressBar(context);
        contentBox.addView(progressBar, new LinearLayout.LayoutParams(DisplayUtil.dp2px(context, 40), DisplayUtil.dp2px(context, 40)));

        imageView = new ImageView(context);
        contentBox.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams msgLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        msgLp.topMargin = DisplayUtil.dp2px(context, 12);
        contentBox.addView(messageView, msgLp);

        retryButton = new Button(context);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = DisplayUtil.dp2px(context, 12);
        contentBox.addView(retryButton, btnLp);
        // The listener is looked up at click time, so one set later still applies to a button
        // already showing.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
    }

    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * 加载中显示的文字，空则显示默认的"加载中..."
     */
    public void setProgressType(String progressType) {
        this.progressType = progressType;
    }

    /**
     * 自定义状态（1020）的提示文字、图片与按钮文字
     */
    public void setCustomMessage(String message, int imageRes, String buttonText) {
        this.customMessage = message;
        this.customImage = imageRes;
        this.customButtonText = buttonText;
    }

    /**
     * Each showing path sets the visibility of all four children again, so nothing from the
     * previous state stays on screen.
     */
    public void setEmptyStatus(int status) {
        switch (status) {
            case HIDE_LAYOUT:
                hide();
                return;
            case NETWORK_LOADING:
            case DIALOG_LOADING:
                // Both loading codes share one path; only the style argument differs.
                showLoading(status == DIALOG_LOADING);
                return;
            case NETWORK_ERROR:
                showMessage(false, R.mipmap.icon_common_net_error_prompt, "网络异常，请检查网络", "重试");
                return;
            case DIALOG_NETWORK_ERROR:
                showMessage(true, R.mipmap.icon_common_net_error_prompt, "网络异常，请检查网络", "重试");
                return;
            case NODATA:
                showMessage(false, R.mipmap.icon_common_prompt, "暂无数据", "刷新");
                return;
            case SYS_ERROR:
                showMessage(false, R.mipmap.icon_common_prompt, "系统异常", "重试");
                return;
            case DIALOG_SYS_ERROR:
                showMessage(true, R.mipmap.icon_common_prompt, "系统异常", "重试");
                return;
            case CUSTOM:
                // Uses whatever setCustomMessage stored last; before any call the image id is 0
                // and both texts are null, so this shows an empty white cover.
                showMessage(false, customImage, customMessage, customButtonText);
                return;
            default:
                // Any unknown code hides the layer instead of failing.
                hide();
        }
    }

    private void showLoading(boolean dialogStyle) {
        applyStyle(dialogStyle);
        progressBar.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        retryButton.setVisibility(GONE);
        // After setProgressType("提交中") the spinner shows that text; null or empty shows the
        // default.
        messageView.setText(TextUtils.isEmpty(progressType) ? "加载中..." : progressType);
        messageView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    private void showMessage(boolean dialogStyle, int imageRes, String message, String buttonText) {
        applyStyle(dialogStyle);
        progressBar.setVisibility(GONE);
        // An id of 0 hides the image view rather than being passed to setImageResource.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        messageView.setText(message);
        // An empty or null message hides the text view; the text is still set first.
        messageView.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
        // 没有重试监听时不显示按钮
        if (retryListener != null && !TextUtils.isEmpty(buttonText)) {
            retryButton.setText(buttonText);
            retryButton.setVisibility(VISIBLE);
        } else {
            retryButton.setVisibility(GONE);
        }
        // The layer is made visible only after every child has been configured.
        setVisibility(VISIBLE);
    }

    /**
     * 普通样式白底盖住整页；对话框样式透明底，提示放在居中的圆角白色卡片里
     */
    private void applyStyle(boolean dialogStyle) {
        if (dialogStyle) {
            // The background is transparent, yet the layer is still clickable, so touches around
            // the card are eaten too.
            setBackgroundColor(Color.TRANSPARENT);
            GradientDrawable card = new GradientDrawable();
            card.setColor(Color.WHITE);
            card.setCornerRadius(DisplayUtil.dp2px(getContext(), 8));
            contentBox.setBackground(card);
        } else {
            setBackgroundColor(Color.WHITE);
            // Clearing the card matters when a full-page state follows a dialog-style one;
            // otherwise the rounded card would remain.
            contentBox.setBackground(null);
        }
    }

    public void hide() {
        // Only visibility changes; the listener, loading text and custom content stay for the next
        // status.
        setVisibility(GONE);
    }

    public interface OnRetryListener {
        /**
         * Runs on the UI thread, from the retry button's click.
         */
        void onRetry();
    }
}
