package com.tt.travel_and.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.CommonWebActivity;
import com.tt.travel_and.base.utils.GlobalUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.RootUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.bean.UpDateBean;
import com.tt.travel_and.home.presenter.impl.SplashPresenterImpl;
import com.tt.travel_and.home.view.SplashView;

import java.io.File;
import java.io.InputStream;

/**
 * Splash screen flow: play the bundled video, show the agreement popup on first launch, refuse
 * rooted devices, check for an update, then open the next page. When playback completes or fails,
 * the same agreement/root/update chain starts.
 */
public class SplashActivity extends BaseActivity<SplashView, SplashPresenterImpl> implements SplashView, OnDownloadListener {

    private boolean navigateEnabled = true;
    private final int splashDelay = 1000;
    // 是否强制升级
    private boolean forceUpdate;
    @BindView(R.id.tv_splash_version)
    TextView mTvSplashVersion;
    @BindView(R.id.tv_splash_progress)
    TextView mTvSplashProgress;
    @BindView(R.id.rl_splash_msg)
    ViewGroup mRlSplashMsg;
    @BindView(R.id.vv_splash)
    VideoView vvSplash;
    /**
     * Root 风险提示对话框
     **/
    private AlertDialog rootDialog;

    /**
     * Waits one second on the main thread, then opens the guide or home page and finishes the
     * splash. The what-code of the message is ignored, and the literal delay matches splashDelay.
     */
    private void navigateToNextPage() {
        new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A stored version of "1.0.0" is the default, so it also stands for "nothing
                // stored yet".
                String version = SPUtils.getAllString("app_version", "1.0.0");
                // The guide is only reachable when compareVersion returns 1 and navigateEnabled is
                // set; every other case goes straight to home.
                if (GlobalUtil.compareVersion(GlobalUtil.getAppVersion(activity), version) == 1 && navigateEnabled) {
                    if (StringUtil.equals(version, "1.0.0")) {
                        goActivity(GuideActivity.class);
                    } else {
                        goActivity(HomeActivity.class);
                    }
                } else {
                    goActivity(HomeActivity.class);
                }
                // The splash always finishes here, so back from the next page does not return to
                // it.
                finish();
                return false;
            }
        }).sendEmptyMessageDelayed(4616, 1000);
    }

    /**
     * 显示首次登录协议弹窗
     */
    private void showAgreementPopup() {
        String agreementText = readAgreementText();
        Spannable spannable = new SpannableString(agreementText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LogUtils.e("121212122");
                Intent intent = new Intent(activity, CommonWebActivity.class);
                intent.putExtra("urlPath", "file:///android_asset/privacy.txt");
                intent.putExtra("urlTitle", getString(R.string.login_agreement_title));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.white));
                ds.setUnderlineText(false);
            }
        };
        // The link range is fixed at characters 152 to 163 of the asset text. If agreement.txt
        // changes length or wording, these offsets must move with it. setSpan throws if the text
        // is shorter than 163 characters, for example when the asset read fails and returns "".
        spannable.setSpan(clickableSpan, 152, 163, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_agreement, null);
        TextView cancle = contentView.findViewById(R.id.tv_pop_agreement_cancle);
        TextView agree = contentView.findViewById(R.id.tv_pop_agreement_agree);
        TextView tvMessage = contentView.findViewById(R.id.tv_pop_agreement_message);
        // Without LinkMovementMethod the ClickableSpan does not receive taps.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(spannable);
        tvMessage.setHighlightColor(getResources().getColor(android.R.color.transparent));
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // 创建 PopupWindow 对象
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so the PopupWindow handles its own touch and dismiss
        // behavior consistently across platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Only Agree clears the first-run flag. Cancel continues the flow, but the popup
                // appears again on the next launch.
                SPUtils.putBoolean("isFirst", false);
                checkDeviceAndUpdate();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                checkDeviceAndUpdate();
            }
        });
    }

    /**
     * 检查设备是否获取root权限
     */
    private void checkDeviceAndUpdate() {
        // On a rooted device the update check and navigation never run. The only way out is the
        // dialog button, which closes the splash.
        if (RootUtil.isDeviceRooted()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
            builder.setIcon(R.mipmap.app_logo).setTitle("Root危险提示").setMessage("您的设备已开启ROOT权限,请关闭后使用").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    rootDialog.dismiss();
                    finish();
                }
            }).create();
            // The dialog is kept in rootDialog because the button listener dismisses it through
            // this field.
            rootDialog = builder.show();
        } else {
            //检查版本更新
            presenter.checkUpdate(GlobalUtil.getAppVersion(activity), getApplication().getPackageName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // The video is started in onCreate. Its completion or error listener is what moves the
        // flow forward.
        playSplashVideo();
    }

    private void playSplashVideo() {
        String youtubeUrl = "android.resource://" + this.getPackageName() + "/" + R.raw.splash;
        vvSplash.setVideoPath(youtubeUrl);
        // Only the URI set last is used for playback.
        vvSplash.setVideoURI(Uri.parse(youtubeUrl));
        vvSplash.requestFocus();
        vvSplash.start();
        vvSplash.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            //当视频播放完成时触发的回调函数
            @Override
            public void onCompletion(MediaPlayer mp) {
                //弹出起始页首次登陆协议
                if (SPUtils.getBoolean("isFirst", true)) {
                    showAgreementPopup();
                } else {
                    checkDeviceAndUpdate();
                }
            }
        });

        vvSplash.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            //为视频播放器设置一个 OnPreparedListener 监听器，并且在监听器中设置一个 OnInfoListener 监听器
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        //当视频缓冲结束、准备好播放时，会触发 MEDIA_INFO_VIDEO_RENDERING_START 事件，此时将背景颜色设置为透明
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // Clearing the background at first rendered frame lets the video show
                            // through without an earlier flash.
                            vvSplash.setBackgroundColor(Color.TRANSPARENT);
                        }
                        //方法会返回一个 boolean 值
                        // ，表示拦截事件的结果。
                        // 返回 true 表示媒体信息监听器已处理该事件
                        // 返回 false 表示媒体信息监听器未处理该事件
                        return true;
                    }
                });
            }
        });
        // Playback failure hides the video, shows the message layout, and continues with the same
        // first-run and update flow. Returning true suppresses the default error dialog.
        vvSplash.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                //停止完成视频的播放
                vvSplash.stopPlayback();
                //关闭视频流 隐藏视频视图
                vvSplash.setVisibility(View.GONE);
                //设置Rl显示可见
                mRlSplashMsg.setVisibility(View.VISIBLE);
                if (SPUtils.getBoolean("isFirst", true)) {
                    showAgreementPopup();
                } else {
                    checkDeviceAndUpdate();
                }
                return true;
            }
        });
    }

    private void initData() {

    }

    /**
     * 读取起始页用户协议文本
     */
    private String readAgreementText() {
        // Any read failure is logged and yields an empty string.
        String content = "";
        try {
            InputStream input = this.getAssets().open("agreement.txt");
            // available() is used as the full file size. A single read() call is assumed to fill
            // the whole buffer.
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);
            input.close();
            // Decoded with the platform default charset.
            content = new String(buffer);
        } catch (Exception e) {
            LogUtils.e("readAgreement", e);
        }
        return content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setFullScreen() {
        // requestWindowFeature must run before content is set, so this belongs in setupWindow
        // rather than after the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void checkUpdate(UpDateBean bean) {

        // A missing bean or an empty download URL counts as "no update" and navigates on.
        if (bean != null && StringUtil.isNotEmpty(bean.getUrl_all())) {
            // 是否强制升级
            forceUpdate = false;
            // Only the exact string "1" forces the update; null, empty, or any other value means
            // optional.
            if (StringUtil.isNotEmpty(bean.getNeedForceUpdata()) && StringUtil.equals(bean.getNeedForceUpdata(), "1")) {
                forceUpdate = true;
            }
            dialogShowRemind(0, getString(R.string.dialog_confirm_update_message), bean.getRemark_(),
                    getString(R.string.dialog_confirm_update_btn_update),
                    getString(R.string.dialog_confirm_update_btn_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // 配置下载信息
                            DownloadManager manager = DownloadManager.getInstance(activity);
                            UpdateConfiguration configuration = new UpdateConfiguration();
                            configuration.setOnDownloadListener(SplashActivity.this);
                            // The download is started and its progress is reported to this
                            // activity's OnDownloadListener methods.
                            manager.setApkName("Trip.apk").setApkUrl(
                                    bean.getUrl_all())
                                    .setDownloadPath(getApkDownloadPath()).setSmallIcon(
                                    R.mipmap.app_logo).setConfiguration(configuration)
                                    .download();
                            // 关闭当前dialog
                            dialog.dismiss();
                            // 非强制升级则继续跳转，强制升级则提示安装新版本
                            if (!forceUpdate) {
                                navigateToNextPage();
                            } else {
                                // A forced update stays on the splash after starting the download.
                                // No navigation happens, so the user can only install the new
                                // version.
                                toast(getString(R.string.dialog_confirm_update_install_new));
                            }
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 如果非强制升级则关闭当前dialog，强制升级则关闭应用
                            if (!forceUpdate) {
                                dialog.dismiss();
                                navigateToNextPage();
                            } else {
                                // Declining a forced update closes the splash without navigating.
                                finish();
                            }
                        }
                    }, 0, false, false);
        } else {
            navigateToNextPage();
        }
    }

    /**
     * 安装包下载目录（应用专属目录）
     */
    private String getApkDownloadPath() {
        // External cache can be null when shared storage is unavailable, so internal cache is the
        // fallback. Example result: "<cacheDir>/TripCus".
        File baseDir = getExternalCacheDir();
        if (baseDir == null) {
            baseDir = getCacheDir();
        }
        return baseDir.getPath() + "/TripCus";
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SplashPresenterImpl());
    }

    @Override
    public void checkUpdateFail() {
        // A failed update check does not block startup.
        navigateToNextPage();
    }

    @Override
    public void start() {
        LogUtils.e("开始下载");

    }

    @Override
    public void downloading(int max, int progress) {
        // Integer division prints 0 until progress reaches max, for example 50/100 gives 0.
        LogUtils.e("下载进行中" + (progress / max) + "");
    }

    @Override
    public void done(File apk) {
        LogUtils.e("下载完成");
    }

    @Override
    public void cancel() {

    }

    @Override
    public void error(Exception e) {
        LogUtils.e("下载异常");
    }

}
