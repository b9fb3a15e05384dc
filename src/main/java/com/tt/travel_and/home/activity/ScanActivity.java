/*
 * Scans QR codes from the camera or from a gallery image and routes each result. A result whose
 * text contains scanType 1 is parsed as a ScanBean. It opens the inter-city confirm screen when
 * its tripId is "-1", and otherwise the shuttle confirm screen, passing the parsed bean as a
 * Serializable extra. A result containing recommendId is read as a URI and sent to the presenter.
 * Camera scanning starts only after the CAMERA and VIBRATE permissions are granted. Gallery images
 * go through TakePhoto, are decoded on a background AsyncTask and are routed the same way.
 */
package com.tt.travel_and.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseTakePhotoActivity;
import com.tt.travel_and.base.utils.HandlerUtil;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.face.activity.FaceInterCityComfirmActivity;
import com.tt.travel_and.face.activity.FaceShuttleComfirmActivity;
import com.tt.travel_and.face.bean.InterCityFaceOrderMsgBean;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.home.bean.ScanBean;
import com.tt.travel_and.home.presenter.impl.ScanPresenterImpl;
import com.tt.travel_and.home.view.ScanView;

import java.util.Arrays;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.TResult;

/**
 * 扫描页面
 */

public class ScanActivity extends BaseTakePhotoActivity<ScanView, ScanPresenterImpl> implements ScanView, PermissionListener, QRCodeView.Delegate {

    @BindView(R.id.scan_zb)
    ZXingView mScanZb;

    /**
     * Set in initCompress during onCreate; the gallery button relies on it being non-null.
     */
    private TakePhoto takePhoto;

    private Uri imageUri;

    /**
     * Kept so onDestroy can cancel a decode that is still running.
     */
    private AsyncTask decodeTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }


    /*********************************************
     *
     *
     * 方法
     *
     *
     **********************************************/
    @SuppressLint("StaticFieldLeak")
    private void decodeQrCode(final Bitmap bitmap, final String errorMsg) {
        // doInBackground decodes off the main thread. onPostExecute runs on the main thread, so it
        // can hide the progress shown in takeSuccess, show toasts and start activities.
        decodeTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return QRCodeDecoder.syncDecodeQRCode(bitmap);
            }

            @Override
            protected void onPostExecute(String recognizeResult) {
                hideProgress();

                // An empty or null result means no code was found in the image, and it shows the
                // caller's message instead of the generic scan error.
                if (TextUtils.isEmpty(recognizeResult)) {
                    toast(errorMsg);
                } else {
                    LogUtils.e("识别获取到的结果是" + recognizeResult);
                    // The raw text is checked for the scanType field before parsing. It is parsed
                    // first as a ScanBean of ShuttlePayMsgBean only to read tripId, then parsed
                    // again into the type the chosen screen expects.
                    if (recognizeResult.contains("\"scanType\":\"1\"")) {
                        ShuttlePayMsgBean scanDetialsBean = parseScanDetials(recognizeResult);
                        // A tripId of "-1" selects the inter-city flow; any other value selects
                        // the shuttle flow.
                        if (scanDetialsBean == null) {
                            toast(getString(R.string.scan_error));
                        } else if (scanDetialsBean.getTripId().equals("-1")) {
                            //跳转城际确认页
                            ScanBean<InterCityFaceOrderMsgBean> interCityFaceOrderMsgBean = JSONUtil.jsonToObject(recognizeResult, new TypeToken<ScanBean<InterCityFaceOrderMsgBean>>() {
                            }.getType());
                            Intent interCityIntent = new Intent(activity, FaceInterCityComfirmActivity.class);
                            interCityIntent.putExtra("interCityMsg", interCityFaceOrderMsgBean);
                            startActivity(interCityIntent);
                            finish();
                        } else {
                            //跳转拼车确认页
                            ScanBean<ShuttlePayMsgBean> shuttlePayMsgBean = JSONUtil.jsonToObject(recognizeResult, new TypeToken<ScanBean<ShuttlePayMsgBean>>() {
                            }.getType());
                            Intent shuttleIntent = new Intent(activity, FaceShuttleComfirmActivity.class);
                            shuttleIntent.putExtra("shttuleMsg", shuttlePayMsgBean);
                            startActivity(shuttleIntent);
                            finish();

                        }
                    } else if (recognizeResult.contains("recommendId")) {
                        //推荐
                        Uri uri = Uri.parse(recognizeResult);
                        // The text is parsed as a URI and its query parameters are read. Only
                        // distType "member" with the expected appType reaches the presenter, whose
                        // success callback doRecommendSuc closes this screen.
                        String recommendId = uri.getQueryParameter("recommendId");
                        String distType = uri.getQueryParameter("distType");
                        String appType = uri.getQueryParameter("appType");
                        if (StringUtil.equals(distType, "member") && StringUtil.equals(appType, "yunnan")) {
                            presenter.doRecommend(recommendId, distType);
                        } else {
                            toast(getString(R.string.scan_error));
                        }
                    } else {
                        toast(getString(R.string.scan_error));
                    }


                }
            }
        }.execute();
    }

    private ShuttlePayMsgBean parseScanDetials(String text) {
        ScanBean<ShuttlePayMsgBean> scanBean;
        try {
            scanBean = JSONUtil.jsonToObject(text, new TypeToken<ScanBean<ShuttlePayMsgBean>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
        if (scanBean == null || scanBean.getData() == null || scanBean.getData().getTripId() == null) {
            return null;
        }
        return scanBean.getData();
    }

    /**
     * 初始化扫描器
     */
    private void initScanner() {
        mScanZb.setDelegate(this);
        // Camera start waits for permissionGranted; after a denial the camera stays off and the
        // gallery button still works.
        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
    }

    /**
     * 初始化压缩
     */
    private void initCompress() {
        takePhoto = getTakePhoto();
        // Gallery picks are compressed to at most 50 * 1024 = 51200 in size and 800 pixels, and
        // takeSuccess decodes the compressed file.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800)
                .create();
        takePhoto.onEnableCompress(config, true);
    }

    /**
     * 震动提示（用于识别二维码）
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Vibrates for 200 ms, using the VIBRATE permission requested together with the camera.
        vibrator.vibrate(200);
    }

    @Override
    protected void initViews() {
        // Binds the presenter so presenter.doRecommend can be called from the scan handlers.
        setPresenter(new ScanPresenterImpl());
    }

    // MARK ：MVP回调
    @Override
    public void doRecommendSuc() {
        // Called after a recommendation is accepted, and closes the scanner.
        finish();
    }

    // MARK ：MVP回调
    @Override
    public void doRecommendFinish() {

    }

    /*********************************************
     *
     *
     * 生命周期
     *
     *
     **********************************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setPageTitle(getString(R.string.scan_title));

        initDefaultBackButton();
        setRightImageButton(R.mipmap.icon_choose_pic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery through TakePhoto; the result arrives in takeSuccess, takeFail
                // or takeCancel.
                takePhoto.onPickFromGallery();
            }
        });

        // initScanner and initCompress run here, so takePhoto is set before the user can tap the
        // gallery button.
        initScanner();

        initCompress();
    }

    @Override
    protected void onDestroy() {
        // The scanner is released and any pending decode is cancelled before super.onDestroy. A
        // cancelled AsyncTask skips onPostExecute, so no result acts on a destroyed screen.
        mScanZb.onDestroy();
        if(decodeTask != null) {
            decodeTask.cancel(true);
        }
        super.onDestroy();
    }


    /*********************************************
     *
     *
     * 第三方回调
     *
     *
     **********************************************/
    /**
     * 环境亮度变化时更新提示文字
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mScanZb.getScanBoxView().getTipText();
        // The tip is appended once while dark and cut back off when bright. Example: "Align code"
        // gains the tip when dark, and substring up to the tip's index restores "Align code" when
        // bright.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mScanZb.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mScanZb.getScanBoxView().setTipText(tipText);
            }
        }
    }

    // MARK :扫描二维码
    @Override
    public void onScanQRCodeSuccess(String content) {
        // Vibrates first so every camera hit gives feedback, then routes the text the same way
        // decodeQrCode does.
        vibrate();
        LogUtils.e("扫描获取到的结果是" + content);
        if (content.contains("\"scanType\":\"1\"")) {
            ShuttlePayMsgBean scanDetialsBean = parseScanDetials(content);
            if (scanDetialsBean == null) {
                restartSpotWithError();
            } else if (scanDetialsBean.getTripId().equals("-1")) {
                //跳转城际确认页
                ScanBean<InterCityFaceOrderMsgBean> interCityFaceOrderMsgBean = JSONUtil.jsonToObject(content, new TypeToken<ScanBean<InterCityFaceOrderMsgBean>>() {
                }.getType());
                Intent interCityIntent = new Intent(activity, FaceInterCityComfirmActivity.class);
                interCityIntent.putExtra("interCityMsg", interCityFaceOrderMsgBean);
                startActivity(interCityIntent);
                finish();
            } else {
                //跳转拼车确认页
                ScanBean<ShuttlePayMsgBean> shuttlePayMsgBean = JSONUtil.jsonToObject(content, new TypeToken<ScanBean<ShuttlePayMsgBean>>() {
                }.getType());
                Intent shuttleIntent = new Intent(activity, FaceShuttleComfirmActivity.class);
                shuttleIntent.putExtra("shttuleMsg", shuttlePayMsgBean);
                startActivity(shuttleIntent);
                finish();
            }
        } else if (content.contains("recommendId")) {
            //推荐
            Uri uri = Uri.parse(content);
            String recommendId = uri.getQueryParameter("recommendId");
            String distType = uri.getQueryParameter("distType");
            String appType = uri.getQueryParameter("appType");
            if (StringUtil.equals(distType, "member") && StringUtil.equals(appType, "yunnan")) {
                presenter.doRecommend(recommendId, distType);
            } else {
                // On a rejected recommendation code, scanning is restarted with startSpot after
                // 2000 ms while the error toast shows. The null check covers the field being
                // cleared by unbind in the meantime.
                restartSpotWithError();
            }
        } else {
            // Any other text gets the same 2000 ms delayed restart and the generic error toast.
            restartSpotWithError();
        }


    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // If the camera fails to open, both permissions are requested again.
        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
    }

    @Override
    protected void onStart() {
        // Camera start failures are printed and swallowed so super.onStart still runs.
        // permissionGranted also starts the camera once access is given.
        try {
            mScanZb.startCamera();
            mScanZb.startSpotAndShowRect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Stops the camera whenever the screen leaves view; onStart starts it again.
        mScanZb.stopCamera();
        super.onStop();
    }

    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

    @Override
    public void permissionGranted(@NonNull String[] permissions) {
        // Both CAMERA and VIBRATE must be in the granted list; otherwise the request is repeated.
        if (Arrays.asList(permissions).contains(Manifest.permission.CAMERA) &&
                Arrays.asList(permissions).contains(Manifest.permission.VIBRATE)) {
            mScanZb.startCamera();
            mScanZb.startSpotAndShowRect();
        } else {
            PermissionsUtil.requestPermission(activity, this, Manifest.permission.CAMERA, Manifest.permission.VIBRATE);
        }
    }

    /*********************************************
     *
     *
     * takePhoto回调
     *
     *
     **********************************************/
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The progress shown here is hidden in decodeQrCode's onPostExecute.
        showProgress();
        // Decodes the picked file to a bitmap and passes the message to show when no code is
        // found.
        decodeQrCode(BitmapFactory.decodeFile(result.getImage().getCompressPath()), "请选择正确的二维码");
    }

    private void restartSpotWithError() {
        HandlerUtil handlerUtil = new HandlerUtil();
        handlerUtil.handlerForDelayed(2000L, new HandlerUtil.MyHandlerListener() {
            @Override
            public void onHandler(int what) {
                if (mScanZb != null) {
                    mScanZb.startSpot();
                }
            }
        });
        toast(getString(R.string.scan_error));
    }
}
