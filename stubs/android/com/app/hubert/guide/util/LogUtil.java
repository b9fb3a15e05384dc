// Stand-in for NewbieGuide's LogUtil: error logging under the library's tag.
package com.app.hubert.guide.util;

import android.util.Log;

public class LogUtil {

    public static void e(String msg) {
        Log.e("NewbieGuide", msg);
    }
}
