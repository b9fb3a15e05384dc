/*
 * Turns the translucent status bar flag on or off for the given activity's window. Calling again
 * with false undoes it.
 */
package com.tt.travel_and.base.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏样式：开/关半透明状态栏（内容延伸到状态栏下方）。
 */
public class StatusBarCompatibleUtil {

    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        if (translucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
