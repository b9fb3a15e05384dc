/*
 * Provides the current local time as text and two click-rate checks. Both checks share one static
 * lastClickTime, so a call to either one affects the other.
 */
package com.tt.travel_and.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 点击工具类
  */
public class ClickUtil {
    private static final int minClickInterval = 500;

    public static String mGetDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return sdf.format(date);
    }

    private static long lastClickTime;

    /**
     * 判断点击频率，防止按钮连续点击
     *
     * @return
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of 0 ms, meaning two calls in the same millisecond, is not treated as fast; a
        // rejected click leaves lastClickTime unchanged.
        if (0 < timeD && timeD < minClickInterval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isNotFastClick() {
        long current = System.currentTimeMillis();
        boolean result = true;
        if ((current - lastClickTime) < minClickInterval) {
            result = false;
        }
        // Unlike isFastDoubleClick, this also records rejected clicks, so taps every 300 ms keep
        // being refused until there is a pause of at least 500 ms.
        lastClickTime = current;
        return result;
    }


}
