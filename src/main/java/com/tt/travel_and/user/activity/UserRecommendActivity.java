/*
 * Shows a QR code for the current member's recommendation link and lets the user save it to the
 * gallery. On create it requests storage read and write permissions, and only once both are
 * granted does it fill in the invite text and ask the presenter for recommendation data. The
 * presenter's success callback builds the link and writes a logo-stamped QR image to a file on a
 * background thread. It then decodes that file on the UI thread into qrBitmap, which the save
 * button depends on, so saving works only after this whole chain has finished.
 */
package com.tt.travel_and.user.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.FileUtils;
import com.tt.travel_and.base.utils.QRCodeUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.user.bean.UserRecommendBean;
import com.tt.travel_and.user.presenter.impl.UserRecommendPresenterImpl;
import com.tt.travel_and.user.view.UserRecommendView;

import java.io.File;
import java.util.Arrays;

public class UserRecommendActivity extends BaseActivity<UserRecommendView, UserRecommendPresenterImpl> implements UserRecommendView, PermissionListener {
    @BindView(R.id.iv_user_recommend)
    ImageView  mIvUserRecommend;
    @BindView(R.id.tv_user_recommend_num)
    TextView mTvUserRecommend;
    /**
     * Link encoded into the QR code; rebuilt every time the recommendation data arrives.
     */
    String downloadUrl;
    /**
     * Decoded QR image; stays null until background generation succeeds, and the save button
     * checks it for that reason.
     */
    Bitmap     qrBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_recommend;
    }

    /**
     * 获取推荐信息成功的回调
     *
     * @param bean
     */
    @Override
    public void getUserRecommendSuc(UserRecommendBean bean) {
        // The extra parameters are appended with '&' directly after the server-supplied download
        // URL, followed by a fixed appType value.
        downloadUrl = bean.getDownloadUrl() + "&recommendId=" + bean.getRecommendId() + "&distType=" + bean.getDistType() + "&appType=yunnan";

        // Without mounted external storage no QR file can be written, so the user gets an error
        // toast and the image view stays empty.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            toast(getString(R.string.recommend_do_qrcode_error));
            return;
        }
        // The file name carries the member id, so each member gets a separate file in the
        // app-specific Pictures directory.
        final File file = QRCodeUtil.makeTempFile(activity, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "qr_recommend_code_" + UserManager.getInstance().getMemberId(), ".jpg");

        // Logo decoding and QR encoding run off the UI thread; only the view update is posted back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);//加载二维码的logo
                // Produces a 400 by 400 pixel image with the logo overlaid and writes it to the
                // file; when this returns false nothing follows, qrBitmap stays null and the save
                // button keeps showing the wait message.
                if (QRCodeUtil.createQRImage(downloadUrl, 400, 400, bm, file.getAbsolutePath())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The bitmap is read back from the written file, and this same bitmap
                            // is what the save button later stores in the gallery.
                            qrBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            mIvUserRecommend.setImageBitmap(qrBitmap);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * 创建mvp
     */
    @Override
    protected void createPresenter() {
        setPresenter(new UserRecommendPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.recommend_title));
        showBackButton();
        // The recommendation request starts only from permissionGranted, so until both permissions
        // are granted the page shows no QR code.
        PermissionsUtil.requestPermission(activity, this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @OnClick(R.id.btn_user_recommend_save)
    public void onViewClicked() {
        // A null bitmap means generation has not finished or did not succeed, so the user is only
        // asked to wait.
        if (qrBitmap != null) {
            //存储二维码图片
            boolean isSave = FileUtils.saveBmp2Gallery(qrBitmap, "qr_recommend_code_" + UserManager.getInstance().getMemberId());
            if (isSave) {
                toast(getString(R.string.recommend_save_suc));
                return;
            }
            toast("保存失败");
            return;
        }
        toast(getString(R.string.recommend_save_wait));
    }

    /**
     * 权限被拒绝
     */
    @Override
    public void permissionDenied(@NonNull String[] permission) {
        //权限被拒绝
        PermissionsUtil.requestPermission(activity, this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void permissionGranted(@NonNull String[] permission) {
        // Proceeds only when both storage permissions appear in the granted array; any other
        // combination triggers another request.
        if (Arrays.asList(permission).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Arrays.asList(permission).contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            //实现功能
            refreshRecommendInfo();
        } else {
            PermissionsUtil.requestPermission(activity, this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void refreshRecommendInfo() {
        try {
            if (UserManager.getInstance().getCurrentLoginUser() != null) {
                // The pattern keeps the first 3 and last 4 of an 11-digit run, e.g. 13812345678
                // becomes 138****5678; a number without such a run is shown unchanged. With no
                // logged-in user the text is left as it is.
                mTvUserRecommend.setText(UserManager.getInstance().getCurrentLoginUser().getPhoneNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "邀请你领红包");
            }
        } catch (Exception e) {
            e.printStackTrace();
            mTvUserRecommend.setText("邀请你领红包");
        }
        // Sent whether or not the text was set; the result arrives in getUserRecommendSuc.
        presenter.getUserRecommend("member", "member");
    }
}
