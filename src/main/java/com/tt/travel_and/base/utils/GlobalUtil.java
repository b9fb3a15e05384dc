/*
 * Reads package data from the PackageManager, compares dotted version strings for update checks,
 * and searches running tasks for a given activity. Every method is static and keeps no state.
 */
package com.tt.travel_and.base.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * 应用信息工具：版本名、应用名、版本比较、某个 Activity 是否在任务栈中。
 */
public class GlobalUtil {

    /**
     * 当前版本名（versionName），取不到时为 ""。
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 应用名（application label）。
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /**
     * 按 "." 分段逐段比较数字版本号：version1 较新返回 1，较旧返回 -1，相同返回 0。
     */
    public static int compareVersion(String version1, String version2) {
        // split takes a regex, so the dot is escaped. For example, "1.10" against "1.9" compares
        // 10 with 9 and returns 1, where a plain string compare would call it older.
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        int len = Math.max(v1.length, v2.length);
        for (int i = 0; i < len; i++) {
            // A missing part counts as 0, so "1.2" and "1.2.0" are equal. A part that is not a
            // number, such as "3-beta", also reads as 0.
            int a = i < v1.length ? parse(v1[i]) : 0;
            int b = i < v2.length ? parse(v2[i]) : 0;
            if (a > b) {
                return 1;
            } else if (a < b) {
                return -1;
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 判断 activity 是否在当前任务栈中（作为栈底或栈顶）。
     */
    public static boolean isExsitMianActivity(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // An activity class not declared in the manifest resolves to null and is reported as
        // absent.
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        if (cmpName == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the ten most recent tasks are checked. On newer Android versions getRunningTasks
        // may list only this app's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (cmpName.equals(task.baseActivity) || cmpName.equals(task.topActivity)) {
                return true;
            }
        }
        return false;
    }
}
