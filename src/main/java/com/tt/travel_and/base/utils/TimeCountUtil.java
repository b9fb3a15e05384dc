/*
 * A repeating main-thread timer built on one Handler and one Runnable that posts itself again. The
 * first tick comes one interval after construction, not at once.
 */
package com.tt.travel_and.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程计时器：创建后立即开始，每隔 interval 毫秒回调一次 onTick(n)，n 从 0 递增，直到 cancel()。
 */
public class TimeCountUtil {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private int count = 0;
    private boolean cancelled = false;
    private MyTimeCountListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            // The count is taken before the listener is called, so the first call gets 0 and the
            // n-th call gets n-1.
            int current = count++;
            if (listener != null) {
                listener.onTick(current);
            }
            // Checked again so that a cancel() made inside onTick stops the chain instead of
            // posting another tick.
            if (!cancelled) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public TimeCountUtil(long interval) {
        this.interval = interval;
        handler.postDelayed(tick, interval);
    }

    public void setMyTimeCountListener(MyTimeCountListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public interface MyTimeCountListener {
        void onTick(int second);
    }
}
