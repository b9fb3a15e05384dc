// Stand-in for ShareSDK's OnekeyShare: logs what would be shared to the platform and reports completion.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    private String platformName;
    private boolean disableSSO;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platformName = platform;
    }

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Unlike ShareSDK, no share screen opens and nothing is sent: this stub logs the parameters,
     * then posts onComplete with an empty map and never calls onError or onCancel.
     */
    public void show(Context context) {
        final Platform platform = new Platform(platformName) {
        };
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        Log.i("ShareSDK", "share to " + platformName + " (SSO " + (disableSSO ? "off" : "on") + "): " + params);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>()));
        }
    }
}
