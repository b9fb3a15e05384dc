/*
 * Error-level logging under one tag.
 */
package com.tt.travel_and.common.utils;

import android.util.Log;

public class LogUtils {

    /**
     * All messages share this tag, so one logcat filter shows them all.
     */
    private static final String TAG = "travel_and";

    public static void e(String msg) {
        // A null message is logged as the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
