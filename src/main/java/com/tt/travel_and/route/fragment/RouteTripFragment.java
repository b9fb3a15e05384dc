/*
 * Shows the assigned driver for an order in progress and lets the passenger text or dial the
 * driver, dial the police or customer service, and record audio during the trip. initData takes
 * the order from the fragment arguments and asks the presenter for driver details, which come back
 * through getDriverInfoSuc to fill the driver card; onNetAvailable repeats that request until the
 * details arrive. Each button stores a code in pendingAction before it checks its permission, so
 * permissionGranted can finish the same action once the user grants it. A finished recording is
 * uploaded through UploadOssModel, and a police call also sends the current location through the
 * presenter, at most once between resumes.
 */
package com.tt.travel_and.route.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocation;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.base.manager.MediaRecorderManager;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.model.UploadOssModel;
import com.tt.travel_and.base.utils.GDLocationUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.presenter.impl.RouteTripPresenterImpl;
import com.tt.travel_and.route.view.RouteTripView;
import com.tt.travel_and.trip.bean.OrderBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 行程中
 */
public class RouteTripFragment extends BaseNetChangeReceiverFragment<RouteTripView, RouteTripPresenterImpl>
        implements RouteTripView, PermissionListener {
    @BindView(R.id.rl_route_trip_driver_car_num)
    TextView mRlRouteTripDriverCarNum;
    @BindView(R.id.iv_route_trip_driver_message)
    ImageView mIvRouteTripDriverMessage;
    @BindView(R.id.iv_route_trip_driver_phone)
    ImageView mIvRouteTripDriverPhone;
    @BindView(R.id.tv_route_trip_driver_state)
    TextView mTvRouteTripDriverState;
    @BindView(R.id.txt_route_trip_car_msg)
    TextView mTxtRouteTripCarMsg;
    @BindView(R.id.txt_route_trip_driver_name)
    TextView mTxtRouteTripDriverName;
    @BindView(R.id.txt_route_trip_driver_eva)
    TextView mTxtRouteTripDriverEva;
    @BindView(R.id.txt_route_trip_driver_order_num)
    TextView mTxtRouteTripDriverOrderNum;
    @BindView(R.id.iv_route_trip_driver_head)
    ImageView mIvRouteTripDriverHead;
    @BindView(R.id.rl_route_trip_driver_trip)
    RelativeLayout mRlRouteTripDriverTrip;
    @BindView(R.id.tv_route_trip_call_record)
    TextView mTvRouteTripCallRecord;
    /**
     * The order's driver id as text, kept so onNetAvailable can repeat the request with it.
     */
    private String driverId;
    /**
     * Null until getDriverInfoSuc runs; the message and driver-phone buttons do nothing while it
     * is null, because the phone number comes from it.
     */
    private DriverInfoBean driverInfo;
    private OrderBean order;
    /**
     * The first position sent for a police call; while it is set, later location results are
     * ignored, and onResume clears it again.
     */
    private AMapLocation lastLocation;
    /**
     * It is not reset after a denial, so when a grant arrives, only the code from the most recent
     * click counts.
     */
    private int pendingAction; // permission=0:发短信 1:电话司机 2:报警110 3:客服 4:录音
    private MediaRecorderManager mediaRecorder;  //录音
    /**
     * The record button's idle label; comparing the button's text with it is how the code tells
     * whether a recording is running.
     */
    @BindString(R.string.route_trip_order_record)
    String recordStr;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_trip;
    }

    @Override
    protected void initData() {
        // The arguments must hold a serialized OrderBean under "routeOrder"; the next lines read
        // it without a null check.
        order = (OrderBean) getArguments().getSerializable("routeOrder");
        // String concatenation turns the id into text, e.g. 57 becomes "57".
        driverId = order.getDriverId() + "";
        presenter.getDriverInfo(driverId);

        // The recorder is created once here; the record button, onDestroy and uploadRecord all use
        // this instance.
        mediaRecorder = new MediaRecorderManager();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPresenterImpl());
    }

    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        // It refetches only while the card is still empty, so a network change after a successful
        // load sends no request.
        if (driverInfo == null) {
            hideDialog();
            presenter.getDriverInfo(driverId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still running when the fragment is destroyed is stopped and uploaded, so it
        // is not lost; the null check covers a destroy that happens before initData.
        if (mediaRecorder != null && mediaRecorder.isStart()) {
            mediaRecorder.stopRecord();
            uploadRecord();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing this re-arms reportPoliceLocation, so the next police call after returning to
        // the screen reports a fresh position.
        lastLocation = null;
    }

    @Override
    public void getDriverInfoSuc(DriverInfoBean driver) {
        this.driverInfo = driver;
        mRlRouteTripDriverCarNum.setText(driver.getCarNo());
        // The name falls back from userName to nickName to a generic title, and only its first
        // character is shown, e.g. a name starting with 李 gives "李师傅".
        String userName = "";
        if (StringUtil.isNotEmpty(driver.getUserName())) {
            userName = driver.getUserName();
        } else if (StringUtil.isNotEmpty(driver.getNickName())) {
            userName = driver.getNickName();
        }
        if (StringUtil.isNotEmpty(userName)) {
            mTxtRouteTripDriverName.setText(userName.substring(0, 1) + "师傅");
        } else {
            mTxtRouteTripDriverName.setText("司机师傅");
        }
        // With no picture path, the head view is left as it was.
        if (driver.getUserPicture() != null) {
            String imgUrl = "http://cs.app.example/" + driver.getUserPicture();
            glideUtil.setImg(R.mipmap.icon_common_driver_head, imgUrl, mIvRouteTripDriverHead);
        }
        mTxtRouteTripCarMsg.setText(driver.getVehicleColor() + " · " + driver.getBrand());
        mTxtRouteTripDriverEva.setText(String.valueOf(driver.getScore()));
        mTxtRouteTripDriverOrderNum.setText(driver.getOrderTotal() + getString(R.string.route_wait_cost_dan));
        // The card is made visible only after all its fields have been filled.
        mRlRouteTripDriverTrip.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_route_trip_driver_message, R.id.iv_route_trip_driver_phone,
            R.id.tv_route_trip_call_record, R.id.tv_route_trip_call_police, R.id.tv_route_trip_call_customer_service})
    public void onViewClicked(View view) {
        // Each case records its pendingAction code first, so a permission request it starts can be
        // finished in permissionGranted.
        switch (view.getId()) {
            case R.id.iv_route_trip_driver_message: // 短信
                // 0发短信
                pendingAction = 0;
                if (driverInfo != null) {
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        Intent intentM = new Intent(Intent.ACTION_SENDTO
                                , Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intentM);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                    }
                }
                break;
            case R.id.iv_route_trip_driver_phone: // 打电话
                // 1电话司机
                pendingAction = 1;
                if (driverInfo != null) {
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        // This only opens the dialer, both with the permission already held and
                        // after a fresh grant in permissionGranted.
                        Intent intentP = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intentP);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            case R.id.tv_route_trip_call_customer_service: // 客服
                // 3客服
                pendingAction = 3;
                // Customer service and police share CALL_PHONE with the driver call, which is why
                // pendingAction has to tell the three apart.
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intentCur = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    activity.startActivity(intentCur);
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.tv_route_trip_call_police: // 报警
                // 2报警
                pendingAction = 2;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intentPo = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:110"));
                    activity.startActivity(intentPo);
                    // The location report starts right after the dialer opens; placing the call is
                    // left to the user.
                    reportPoliceLocation();
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.tv_route_trip_call_record: // 录音
                // 4录音
                pendingAction = 4;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                    // The button's text acts as the recording state: the idle label starts a
                    // recording, and any other text stops it.
                    if (StringUtil.equals(mTvRouteTripCallRecord.getText().toString(), recordStr)) {
                        // If startRecord returns false, the label stays idle and a toast is shown
                        // instead.
                        boolean result = mediaRecorder.startRecord();
                        if (result) {
                            mTvRouteTripCallRecord.setText(getString(R.string.route_trip_order_stop_record));
                        } else {
                            toast(getString(R.string.route_trip_cant_record));
                        }
                    } else {
                        toast(String.format(getString(R.string.route_trip_stop_record_file_path), "yunnan"));
                        mediaRecorder.stopRecord();
                        // Resetting the label means the next click starts a new recording, whose
                        // file then gets its own upload.
                        mTvRouteTripCallRecord.setText(recordStr);
                        uploadRecord();
                    }
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.RECORD_AUDIO);
                }
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void permissionGranted(@NonNull String[] permission) {
        for (int i = 0; i < permission.length; i++) {
            if (StringUtil.equals(permission[i], Manifest.permission.SEND_SMS) && pendingAction == 0) { // 短信
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                activity.startActivity(intent);
            } else if (StringUtil.equals(permission[i], Manifest.permission.CALL_PHONE)) {
                if (1 == pendingAction) { // 打电话给司机
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber()));
                    activity.startActivity(intent);
                } else if (2 == pendingAction) { // 报警
                    Intent intentPo = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:110"));
                    activity.startActivity(intentPo);
                    reportPoliceLocation();
                } else if (3 == pendingAction) { // 客服
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                    activity.startActivity(intent);
                }
            } else if (StringUtil.equals(permission[i], Manifest.permission.RECORD_AUDIO) && 4 == pendingAction) {
                // This is the same start/stop toggle as in onViewClicked; keep both copies in step
                // when changing either one.
                if (StringUtil.equals(mTvRouteTripCallRecord.getText().toString(), recordStr)) {
                    boolean result = mediaRecorder.startRecord();
                    if (result) {
                        mTvRouteTripCallRecord.setText(getString(R.string.route_trip_order_stop_record));
                    } else {
                        toast(getString(R.string.route_trip_cant_record));
                    }
                } else {
                    toast(String.format(getString(R.string.route_trip_stop_record_file_path), "yunnan"));
                    mediaRecorder.stopRecord();
                    mTvRouteTripCallRecord.setText(recordStr);
                    uploadRecord();
                }
            }
        }
    }

    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

    @Override
    public void reportPoliceSuc() {

    }

    private void uploadRecord() {
        // The object key is "yyyy-MM-dd/<login phone>/<order id>_<recording file name>", formatted
        // with Locale.CHINA and the device clock; the file name holds the recording's start time, so
        // each recording of one order keeps its own key. The result is only logged; the user sees
        // nothing.
        final UploadOssModel model = new UploadOssModel();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // It needs a logged-in user and the order set in initData; the last part comes from the
        // recorder's current file path, e.g. order 42 with file a.amr ends the key in "42_a.amr".
        String yourObjectName = format.format(new Date()) + "/" + UserManager.getInstance().getCurrentLoginUser().getPhoneNumber() + "/" + order.getId() + "_" + new File(mediaRecorder.getFilePath()).getName();
        model.updateOssFile(mediaRecorder.getFilePath(), "android-user-sound", yourObjectName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("上传成功");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // only one of the two exceptions is set
                LogUtils.e("上传失败" + (clientExcepion != null ? clientExcepion.getMessage() : null)
                        + "service" + (serviceException != null ? serviceException.getErrorCode() : null));
            }
        });
    }

    /**
     * It asks GDLocationUtil for the current position and passes the order id, with longitude and
     * latitude as decimal strings, to the presenter's reportPolice.
     */
    private void reportPoliceLocation() {
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                // Only the first result after onResume is sent; repeat callbacks, or a second
                // police tap before the next resume, send nothing.
                if (lastLocation == null) {
                    lastLocation = location;
                    presenter
                            .reportPolice(order.getId(), location.getLongitude() + "", location.getLatitude() + "");
                }
            }
        });
    }
}
