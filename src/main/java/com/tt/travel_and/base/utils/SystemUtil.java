/*
 * Returns the device's Android release string and model name straight from Build, with no caching
 * or formatting.
 */
package com.tt.travel_and.base.utils;

import android.os.Build;

/**
 * 手机系统信息（随请求头上报）。
 */
public class SystemUtil {

    /**
     * 系统版本号，如 "10"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
