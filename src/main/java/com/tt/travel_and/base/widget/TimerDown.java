/*
 * A TextView that counts down minutes and seconds and redraws itself once a second. setTimes
 * parses a start timestamp, works out the time left from a total duration, and calls start. start
 * sets the running flag and enters run, which calls tick, renders the text through showTime and
 * reposts itself. stop clears the flag, and the loop ends on its next pass. The listener stored by
 * setTimes is called from start, showTime and tick, so it must be set before the countdown runs.
 */
package com.tt.travel_and.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("AppCompatCustomView")
public class TimerDown extends TextView implements Runnable {
    //倒计时类
    private int seconds, minutes;
    /**
     * This flag is the only signal that ends the repost loop in run.
     */
    private boolean running = false;
    Handler handler = new Handler();
    private CountDownListener listener;

    public TimerDown(Context context) {
        super(context);
    }

    public TimerDown(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 每秒减一，秒数不足时借一分钟
    private void tick() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
        }
        // This check follows the decrement, so a display of 00:01 ticks to 00:00 and finishes at
        // once.
        if (seconds == 0 && minutes == 0) {
            //倒计时完成时，执行的动作
            stop();
            listener.onFinish();
        }
    }

    public boolean isRun() {
        return running;
    }

    @Override
    public void run() {
        if (running) {
            tick();
            setText(showTime());
            // The runnable reposts itself on the view's queue to drive the loop. After stop, one
            // more pass takes the else branch and shows 00:00.
            postDelayed(this, 1000);
        } else {
            removeCallbacks(this);
            setText("00:00");
        }
    }


    /**
     * 根据开始时间（yyyy-MM-dd HH:mm:ss）和总分钟数计算剩余时间并开始倒计时；
     * 已超时或开始时间在未来时显示 00:00
     */
    public void setTimes(TextView textView, String startTime, int totalMinute, CountDownListener listener) {
        this.listener = listener;
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf2.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is the time elapsed since the start. A negative value means the start lies in the
        // future.
        long time = System.currentTimeMillis() - date.getTime();
        long totalTime = totalMinute * 60 * 1000;
        if (time > totalTime || time < 0) {
            textView.setText("00:00");
            return;
        }
        // Minutes and seconds are taken straight from the remaining milliseconds, so whole hours
        // count as minutes. For example, 30 minutes total with a start 10 min 15 s ago leaves 19:45.
        seconds = (int) (((totalTime - time) / 1000) % 60); // 这里取秒
        minutes = (int) ((totalTime - time) / 60000);
        // This guard keeps a second self-posting loop from starting, which would tick twice a
        // second.
        if (!isRun()) {
            start();
        }
    }

    /**
     * 分钟：不足两位时前面补零
     * 秒：同上
     * 时间格式：00:00
     */
    public String showTime() {
        StringBuilder cutTime = new StringBuilder();
        // Values below ten get a leading zero, so 5 minutes 7 seconds shows as 05:07.
        if (minutes < 10) {
            cutTime.append("0" + minutes);
        } else {
            cutTime.append(minutes);
        }
        cutTime.append(":");
        if (seconds < 10) {
            cutTime.append("0" + seconds);
        } else {
            cutTime.append(seconds);
        }
        listener.onTick(cutTime.toString());
        return cutTime.toString();
    }
    //开始倒计时

    public void start() {
        running = true;
        listener.onStartTime();
        run();
    }

    //结束倒计时
    public void stop() {
        try {
            running = false;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface CountDownListener {
        void onStartTime();

        void onFinish();

        void onTick(String time);
    }
}
