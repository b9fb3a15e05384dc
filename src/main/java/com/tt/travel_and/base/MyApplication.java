/*
 * The application: keeps the instance for code that needs a Context anywhere, the suffix SPUtils
 * appends to its keys, and the id of the logged-in user. Makes no network calls at start; sets up
 * the location client that GDLocationUtil serves the screens from.
 */
package com.tt.travel_and.base;

import android.app.Application;

import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.home.bean.UMBean;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * SPUtils appends it to every key
     */
    public static String keySuffix = "";

    /**
     * 当前登录用户id,登录成功时设置
     */
    public static String userId;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GDLocationUtil.init(this);
    }

    /**
     * 初始化友盟推送;called after login. Registers this install for push and posts the device token
     * as a sticky UMBean, which the home screen sends to the backend.
     */
    public void initUM() {
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                EventBusUtil.postSticky(new UMBean("", deviceToken));
            }
        });
    }
}
