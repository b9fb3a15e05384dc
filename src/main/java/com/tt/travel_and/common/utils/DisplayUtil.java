package com.tt.travel_and.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.tt.travel_and.base.MyApplication;

public class DisplayUtil {


    public static DisplayMetrics getDisplayMetrics(Context context){
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 获取手机密度
     * @param context
     * @return
     */
    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    /**
     * 获取字体的缩放密度
     *
     * @param context
     * @return
     */
    public static float getScaledDensity(Context context) {
        return getDisplayMetrics(context).scaledDensity;
    }

    /**
     * 获取手机屏幕高
     *
     * @param context
     * @return
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * 获取手机屏幕宽
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * 把 dp 转换成 px
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 10dp at density 2.75 gives
        // 27.5+0.5 = 28px rather than 27.
        return (int) (dp * getDensity(context)+0.5f);
    }
    public static int dp2px(int dp) {
        return (int) (dp * getDensity(MyApplication.getInstance())+0.5f);
    }
    /**
     * 把 px 转换成 dp
     * @param context
     * @param px
     * @return
     */
    public static int px2dp(Context context, int px) {
        // Same rounding in reverse, e.g. 28px at density 2.75 gives 10.18+0.5, cast to 10dp.
        return (int) (px / getDensity(context)+0.5f);
    }

    /**
     * 把 px 转换成 sp
     * @param context
     * @param px
     * @return
     */
    public static int px2sp(Context context, float px) {
        // Uses scaledDensity, which includes the user's font size setting, not density.
        return (int) (px / getScaledDensity(context)+0.5f);
    }

    /**
     * 把 sp 转换成 px
     * @param context
     * @param sp
     * @return
     */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * getScaledDensity(context)+0.5f);
    }

}
