// Stand-in for AppUpdate's DownloadManager: downloads the APK URL into downloadPath/apkName with OkHttp,
// then opens the system installer on it through the app's FileProvider (<package>.fileprovider).
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.core.content.FileProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The download runs on its own thread; the listener is called on the main thread. */
public class DownloadManager {

    private static DownloadManager manager;

    private Context context;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        manager.context = context.getApplicationContext();
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void download() {
        final OnDownloadListener listener = configuration.getOnDownloadListener();
        final String url = apkUrl;
        final File apk = new File(downloadPath, apkName);
        notify(listener, l -> l.start());
        new Thread(() -> {
            try {
                apk.getParentFile().mkdirs();
                Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code() + " " + url);
                }
                ResponseBody body = response.body();
                final int max = (int) body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    int progress = 0, lastPercent = -1;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        progress += n;
                        int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                        if (percent != lastPercent || max <= 0) {
                            lastPercent = percent;
                            final int p = progress;
                            notify(listener, l -> l.downloading(max, p));
                        }
                    }
                }
                notify(listener, l -> l.done(apk));
                mainHandler.post(() -> install(apk));
            } catch (Exception e) {
                notify(listener, l -> l.error(e));
            }
        }, "AppUpdate-download").start();
    }

    /** Jumps to the install page, as the library does once the download is done. */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    private interface Call {
        void on(OnDownloadListener listener);
    }

    private void notify(OnDownloadListener listener, Call call) {
        if (listener != null) {
            mainHandler.post(() -> call.on(listener));
        }
    }
}
