/*
 * Settings screen that shows the app version and routes its rows to common addresses, legal text,
 * account cancellation, logout and update checks. The version row asks the presenter to check for
 * an update. Its reply in checkUpdate either offers a download dialog or tells the user the app is
 * current. Confirming starts an APK download through the update library's DownloadManager, with
 * this activity registered as the download listener, whose callbacks are all empty. Logout clears
 * stored user data and restarts at the login screen in a new task.
 */
package com.tt.travel_and.setting.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.CommonWebActivity;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.GlobalUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.bean.UpDateBean;
import com.tt.travel_and.setting.presenter.impl.SettingPresenterImpl;
import com.tt.travel_and.setting.view.SettingView;
import com.tt.travel_and.user.activity.LoginActivity;
import com.tt.travel_and.user.activity.UserAddressActivity;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingView, SettingPresenterImpl> implements SettingView, OnDownloadListener {

    @BindView(R.id.rl_setting_common_address)
    RelativeLayout rlSettingCommonAddress;
    @BindView(R.id.rl_setting_legal_provisions)
    RelativeLayout rlSettingLegalProvisions;
    @BindView(R.id.tv_setting_current_version)
    TextView tvSettingCurrentVersion;
    @BindView(R.id.rl_setting_current_version)
    RelativeLayout rlSettingCurrentVersion;
    @BindView(R.id.rl_setting_permanent_account_cancellation)
    RelativeLayout rlSettingPermanentAccountCancellation;
    @BindView(R.id.btn_setting_exit_account)
    Button btnSettingExitAccount;

    /**
     * 显示版本号信息
     */
    private void showVersion() {
        // The label is the version string from GlobalUtil with a v prefix, so 1.2.0 is shown as
        // v1.2.0.
        tvSettingCurrentVersion.setText("v" + GlobalUtil.getAppVersion(activity));
    }

    @Override
    public void checkUpdate(UpDateBean bean) {
        // A null reply and a reply with an empty download path both count as already up to date.
        if (null != bean ){
            if (StringUtil.isNotEmpty(bean.getUrl_())){
                // The dialog text includes a fixed two-line change list rather than notes taken
                // from the reply.
                dialogShowRemind(0, getString(R.string.dialog_confirm_update_message), "1.修改bug\n2.优化项目", getString(R.string.dialog_confirm_update_btn_update), getString(R.string.dialog_confirm_update_btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DownloadManager manager = DownloadManager.getInstance(activity);
                        UpdateConfiguration configuration = new UpdateConfiguration();
                        configuration.setOnDownloadListener(SettingActivity.this);
                        // The download URL joins a fixed image host with the relative path from
                        // the reply. The file is saved as Trip.apk under a TripCus folder in
                        // external storage.
                        manager.setApkName("Trip.apk")
                                .setApkUrl("https://images.travel.example/" + bean.getUrl_())
                                .setDownloadPath(Environment.getExternalStorageDirectory() + "/TripCus")
                                .setSmallIcon(R.mipmap.app_logo)
                                .setConfiguration(configuration)
                                .download();
                        dialog.dismiss();
                        // The toast only confirms that the download has started. Progress and
                        // errors go to the empty listener callbacks below.
                        toast(getString(R.string.dialog_confirm_update_updateing));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, 0, false, false);
            }else {
                toast(getString(R.string.dialog_confirm_update_already_new));
            }
        }else {
            toast(getString(R.string.dialog_confirm_update_already_new));
        }
    }

    /**
     * A failed update check gives no feedback on this screen.
     */
    @Override
    public void checkUpdateFail() {
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SettingPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBackButton();

        setTitleText(getString(R.string.home_menu_setting));

        showVersion();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    //常用地址
    @OnClick(R.id.rl_setting_common_address)
    public void clickCommonAddress(View view) {
        // Common addresses need a logged-in user. Otherwise the login screen opens instead.
        if (UserManager.getInstance().isUserLogin()) {
            goActivity(UserAddressActivity.class);
        } else {
            goActivity(LoginActivity.class);
        }
    }

    //当前版本
    @OnClick(R.id.rl_setting_current_version)
    public void clickCurrentVersion(View view) {
        // Passes the installed version and this app's package name to the presenter.
        presenter.checkUpdate(GlobalUtil.getAppVersion(activity),getApplication().getPackageName());
    }

    //退出当前用户
    @OnClick(R.id.btn_setting_exit_account)
    public void clickExitAccount(View view) {
        UserManager.getInstance().clearUserInfo();
        Intent intent = new Intent(activity, LoginActivity.class);
        // Clearing the task keeps back navigation from reaching screens that belonged to the
        // logged-out user.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    //法律条例
    @OnClick(R.id.rl_setting_legal_provisions)
    public void clickLegalProvisions(View view) {
        Intent intent = new Intent(activity,CommonWebActivity.class);
        // The legal text comes from a bundled asset file shown in the shared web screen, passed
        // under the extra keys urlPath and urlTitle.
        intent.putExtra("urlPath","file:///android_asset/privacy.txt");
        intent.putExtra("urlTitle",getString(R.string.login_agreement_title));
        startActivity(intent);
    }

    //账户注销
    @OnClick(R.id.rl_setting_permanent_account_cancellation)
    public void clickPermanentAccountCancellation(View view) {
        goActivity(PermanentAccountCancellationActivity.class);
    }

    /**
     * The download callbacks are left empty, so the screen shows nothing during or after the
     * download.
     */
    @Override
    public void start() {

    }

    @Override
    public void downloading(int max, int progress) {

    }
    @Override
    public void done(File apk) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public void error(Exception e) {

    }
}
