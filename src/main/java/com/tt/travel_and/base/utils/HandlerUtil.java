/*
 * Schedules callbacks on Handlers that are created on the calling thread. The repeating methods
 * report a running tick count, and handlerForDelayed makes a single delayed call. The repeating
 * methods store their Handler and Runnable in fields so removeRunnable can cancel them. Each start
 * replaces those fields, so only the loop started last can be cancelled, and tickCount is never
 * reset between loops.
 */
package com.tt.travel_and.base.utils;

import android.os.Handler;
import android.os.Message;

public class HandlerUtil {

    private Runnable runnable;
    private Handler handler;
    private int tickCount;
    final long defaultDelay = 2000L;
    /**
     * @param first    第一次倒计时结束时间
     * @param second   每次倒计时间隔时间
     * @param listener
     */
    public void handlerForDelayTime(long first,final long second, final MyHandlerListener listener){


        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // With first=1000 and second=500, ticks 0, 1 and 2 arrive at about 1000, 1500
                    // and 2000 ms. The counter rises after the listener runs.
                    listener.onHandler(tickCount);
                }
                // If the listener called removeRunnable, handler is now null, so the loop stops
                // without reposting.
                if (handler!=null)
                handler.postDelayed(this, second);
                tickCount++;
            }
        };
        handler.postDelayed(runnable, first);
    }
    public void handlerForDelayed(long time, final MyHandlerListener listener){
        try {
            // One-shot: the listener always receives 1, and nothing is stored, so removeRunnable
            // cannot cancel it.
            new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    if (listener != null) {
                        listener.onHandler(1);
                    }
                    return false;
                }
            }).sendEmptyMessageDelayed(4616,time);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 延时自动执行
     *
     * @param listener
     */
    public void handlerForTime(MyHandlerListener listener) {
        handlerForTime(defaultDelay, listener);
    }

    public void removeRunnable() {
        if (handler!=null&&runnable!=null){
            handler.removeCallbacks(runnable);
            handler=null;
            runnable=null;
        }
    }

    /**
     * Uses the same delay before the first tick and between later ticks.
     */
    public void handlerForTime(final long delay, final MyHandlerListener listener) {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onHandler(tickCount);
                }
                if (handler!=null)
                handler.postDelayed(this, delay);
                tickCount++;
            }
        };
        handler.postDelayed(runnable, delay);
    }

    /**
     * 循环请求回调
     */
    public interface MyHandlerListener {

        void onHandler(int tickCount);


    }
}
