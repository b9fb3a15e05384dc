/*
 * A button that shows a countdown, such as a wait before resending. startCountDown disables it,
 * notifies the listener and starts a CountDownTimer whose ticks write the whole seconds left plus
 * a suffix into the text. When the timer finishes, the button is enabled again, shows the resend
 * string and notifies the listener again. Only one timer exists at a time, and detaching from the
 * window cancels it.
 */
package com.tt.travel_and.common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.tt.travel_and.R;

/**
 * 自定义 Button 格式的倒计时控件
 */
public class CountDownView extends AppCompatButton {

    public static final int DEFAULT_DURATION = 60 * 1000;
    public static final int TICK_INTERVAL = 1000;
    private Context context;
    private Drawable background;
    private String resendText;
    private String originalText;
    private String suffix;
    CountDownListener listener;
    private int duration;
    private CountDownTimer timer;

    public interface CountDownListener {
        void onCountDownStart();

        void onCountDownFinish();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        // 设置默认倒计时时间
        duration = DEFAULT_DURATION;
        originalText = getText().toString();
        // The suffix starts as the button's own text, so that text is used if the first resource
        // lookup fails.
        suffix = originalText;
        resendText = context.getString(R.string.verify_resend);
        background = getBackground();
    }

    /**
     * 停止倒计时
     */
    public void countDownStop() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        setEnabled(true);
    }

    /**
     * 界面销毁时停止倒计时
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        countDownStop();
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * 启动倒计时
     *
     * @param resId    倒计时后缀text
     */
    public void startCountDown(int aliveTime, int resId) {
        // A zero or negative aliveTime keeps the previous duration.
        if (aliveTime > 0) {
            duration = aliveTime;
        }
        setEnabled(false);

        if (listener != null)
            listener.onCountDownStart();
        try {
            // If the resource is missing, the previous suffix stays in place.
            suffix = context.getString(resId);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The extra 100 ms keeps the first tick at the full count: 60000 becomes 60100, which
        // shows as 60 rather than 59.
        final long timerDuration = duration + 100L;
        // Any timer already running is cancelled here, so only one timer updates the text.
        if (null != timer) {
            timer.cancel();
        }
        timer = new CountDownTimer(timerDuration, TICK_INTERVAL) {
            @Override
            public void onTick(long l) {
                // Integer division drops the fraction of a second, so 59999 ms shows as 59.
                setText(l / 1000 + suffix);
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(resendText);
                // Clears the finished timer reference so a later stop or start finds no timer.
                countDownStop();
                if (listener != null)
                    listener.onCountDownFinish();
            }
        }.start();
    }

}
