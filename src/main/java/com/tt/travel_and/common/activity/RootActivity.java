/*
 * Root of every activity: onCreate keeps the activity reference, runs the setFullScreen hook,
 * inflates getLayoutId and binds the views (ButterKnife). Also holds the shared title-bar helpers
 * (title, back button, right button/icon), toasts, keyboard helpers and the window dimming used
 * by popups.
 */
package com.tt.travel_and.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tt.travel_and.R;
import com.tt.travel_and.common.utils.CToast;

import java.util.Timer;
import java.util.TimerTask;

public abstract class RootActivity extends AppCompatActivity {

    /**
     * 列表弹窗关闭监听
     */
    public interface ListPopDismissListener {
        void onDismiss();
    }

    /**
     * The same object as this, typed as Activity; BaseActivity passes it to the presenter and to
     * the dialogs it builds.
     */
    protected Activity activity;
    /**
     * Set in onCreate and released in onDestroy, so bound views do not outlive the activity.
     */
    protected Unbinder unbinder;

    /**
     * Inflated once in onCreate; every subclass must return a valid layout.
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 全屏显示;在setContentView之前调用
     */
    protected void setFullScreen() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setFullScreen();
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because ButterKnife looks up views in the layout
        // that was just inflated.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Releases the view references that ButterKnife set.
            unbinder.unbind();
        }
    }

    /**
     * 设置标题
     */
    public void setTitleText(String title) {
        TextView tvTitle = findViewById(R.id.tv_common_title);
        // Layouts without a title view are skipped silently; the title becomes visible only once
        // text is set here.
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    /**
     * 显示默认返回按钮:收起输入法并关闭页面
     */
    public void showBackButton() {
        // null selects the default handler in setBackClickListener.
        setBackClickListener(null);
    }

    /**
     * 显示返回按钮并设置点击监听,listener为null时关闭页面
     */
    public void setBackClickListener(View.OnClickListener listener) {
        View back = findViewById(R.id.iv_common_back);
        // A layout without a back view makes this a no-op.
        if (back == null) {
            return;
        }
        back.setVisibility(View.VISIBLE);
        if (listener != null) {
            back.setOnClickListener(listener);
        } else {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden while this window still has focus, because
                    // hideSoftKeyboard works from getCurrentFocus.
                    hideSoftKeyboard();
                    finish();
                }
            });
        }
    }

    /**
     * 标题栏右侧文字按钮
     */
    public TextView setCommonButton(String text, View.OnClickListener listener) {
        TextView btn = findViewById(R.id.tv_common_btn);
        // Empty text, a missing view or a null listener leaves the button unchanged and hidden,
        // but the view, or null, is still returned.
        if (!TextUtils.isEmpty(text) && btn != null && listener != null) {
            btn.setText(text);
            btn.setOnClickListener(listener);
            btn.setVisibility(View.VISIBLE);
        }
        return btn;
    }

    /**
     * 标题栏右侧图片按钮
     */
    public ImageView setRightIcon(int imageRid, View.OnClickListener listener) {
        ImageView iv = findViewById(R.id.iv_common_image_right);
        if (iv != null) {
            // An id of 0 or below keeps the image set in the layout; the listener is set even when
            // null, which removes any earlier one.
            if (imageRid > 0) {
                iv.setImageResource(imageRid);
            }
            iv.setOnClickListener(listener);
            iv.setVisibility(View.VISIBLE);
        }
        return iv;
    }

    public void toast(CharSequence text) {
        CToast.showShort(text);
    }

    public void toast(@StringRes int resId) {
        toast(getString(resId));
    }

    public void toastLong(CharSequence text) {
        CToast.showLong(text);
    }

    public void toastLong(@StringRes int resId) {
        toastLong(getString(resId));
    }

    public void goActivity(Class<?> cls) {
        // Starts the screen with no extras or flags.
        startActivity(new Intent(this, cls));
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Values below 1 make this whole window see-through, e.g. 0.5f shows it at half opacity;
        // setAttributes is what applies the change.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 键盘up
     */
    public void showSoftKeyboard(final EditText edittext) {
        // The request runs once, 200 ms later, on the Timer's own thread; timer.cancel() then ends
        // that thread, which would otherwise keep waiting for tasks.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edittext.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edittext, 0);
                timer.cancel();
            }
        }, 200);
    }

    /**
     * 收起输入法
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide from, so nothing happens;
        // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
