/*
 * Reports whether a call came within 2000 ms of the previous one, using one static timestamp
 * shared by all callers.
 */
package com.tt.travel_and.base.utils;

import com.tt.travel_and.common.utils.LogUtils;

public class NoFastHandlerUtils {

    private static long lastCallTime;
    private static int intervalMillis = 2000;
    public static boolean isFastHandler(){
        long currentTime = System.currentTimeMillis();
        LogUtils.e("当前时间是"+(currentTime-lastCallTime));
        boolean isFastDouble = (currentTime - lastCallTime) <= intervalMillis;

        // Updated even on a fast call, so calls 1.5 s apart keep returning true.
        lastCallTime = currentTime;

        return isFastDouble;
    }
}
