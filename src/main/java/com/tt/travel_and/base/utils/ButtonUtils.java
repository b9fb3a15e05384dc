/*
 * Debounces clicks with static state shared by every caller: a click counts as a fast repeat when
 * it has the same id as the last accepted click and arrives within the interval.
 */
package com.tt.travel_and.base.utils;

/**
 * 按钮工具
 */
public class ButtonUtils {

    private static long defaultInterval = 1000;

    private final static int minInterval = 500;

    private static long lastClickTime;

    private static int lastClickId = -1;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, defaultInterval);
    }

    public static boolean isFastDoubleClick(int clickId) {
        return isFastDoubleClick(clickId, defaultInterval);
    }

    public static boolean isFastDoubleClick(int clickId, long interval) {
        long time = System.currentTimeMillis();
        long timeD = lastClickTime;
        // Rejected clicks do not update lastClickTime, so the window runs from the last accepted
        // click: with a 1000 ms interval, clicks at 0, 600 and 1100 ms give false, true and false.
        // A click with a different id is accepted at once and becomes the new reference.
        if (lastClickId == clickId && timeD > 0 && time - timeD < interval) {
            return true;
        }
        lastClickTime = time;
        lastClickId = clickId;
        return false;
    }
}
