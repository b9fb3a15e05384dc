// Stand-in for the Umeng push SDK's PushAgent (its push servers can't be reached here): registering
// this install makes a device token once, keeps it in the app's private storage, and hands it to the
// callback on the main looper; later registrations of the install hand back the same token.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences install = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = install.getString("deviceToken", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            install.edit().putString("deviceToken", token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }
}
