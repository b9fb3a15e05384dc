/*
 * Shows the driver and car of a carpool order and lets the rider text or dial the driver, dial
 * customer service or a fixed number for the police, and start or stop an audio recording.
 * initData reads the order from the arguments, shows the police and record buttons only for status
 * 3000, and asks the presenter for driver info. The presenter answers through getPinDriverInfoSuc,
 * which stores driverBean and fills the driver card; the message and phone actions depend on that
 * stored bean. Each click saves its action in callType before any permission request, so
 * permissionGranted can repeat that action once access is given.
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

import com.amap.api.location.AMapLocation;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.base.manager.MediaRecorderManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinDriverBean;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.presenter.impl.RoutePinTrainPresenterImpl;
import com.tt.travel_and.route.view.RoutePinTrainView;

/**
 * The recording state lives only in the record button's text: it equals recordStr while idle and
 * holds another label while recording.
 */
public class RoutePinTrainFragment extends BaseNetChangeReceiverFragment<RoutePinTrainView, RoutePinTrainPresenterImpl>
        implements RoutePinTrainView, PermissionListener {

    @BindView(R.id.rl_route_pin_train_driver_car_num)
    TextView mRlRoutePinTrainDriverCarNum;
    @BindView(R.id.iv_route_pin_train_driver_message)
    ImageView mIvRoutePinTrainDriverMessage;
    @BindView(R.id.iv_route_pin_train_driver_phone)
    ImageView mIvRoutePinTrainDriverPhone;
    @BindView(R.id.tv_route_pin_train_driver_state)
    TextView mTvRoutePinTrainDriverState;
    @BindView(R.id.txt_route_pin_train_car_msg)
    TextView mTxtRoutePinTrainCarMsg;
    @BindView(R.id.txt_route_pin_train_driver_name)
    TextView mTxtRoutePinTrainDriverName;
    @BindView(R.id.txt_route_pin_train_driver_eva)
    TextView mTxtRoutePinTrainDriverEva;
    @BindView(R.id.txt_route_pin_train_driver_order_num)
    TextView mTxtRoutePinTrainDriverOrderNum;
    @BindView(R.id.iv_route_pin_train_driver_head)
    ImageView mIvRoutePinTrainDriverHead;
    @BindView(R.id.rl_route_pin_train_driver_trip)
    RelativeLayout mRlRoutePinTrainDriverTrip;
    @BindView(R.id.tv_route_pin_train_call_police)
    TextView mTvRouteTrianCallPolice;
    @BindView(R.id.tv_route_pin_train_call_record)
    TextView mTvRouteTrianCallRecord;

    //拼车订单信息
    private PinOrderBean orderBean;
    //拼车司机信息
    private PinDriverBean driverBean;
    //定位信息
    private AMapLocation location;
    //拨打电话类型
    private int callType;
    //录音管理器
    private MediaRecorderManager recorder;
    /**
     * Idle label of the record button, and the value its text is compared with to tell whether
     * recording is running.
     */
    @BindString(R.string.route_trip_order_record)
    String recordStr;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_pin_train;
    }

    @Override
    protected void initData() {
        // Requires a serializable PinOrderBean under "routePinOrder"; the whole screen reads from
        // this object.
        orderBean = (PinOrderBean) getArguments().getSerializable("routePinOrder");
        // Status 3000 shows the police and record buttons; any other status hides them, so those
        // two actions cannot be clicked.
        if (3000 == orderBean.getOrderStatus()) {
            mTvRouteTrianCallPolice.setVisibility(View.VISIBLE);
            mTvRouteTrianCallRecord.setVisibility(View.VISIBLE);
        } else {
            mTvRouteTrianCallPolice.setVisibility(View.GONE);
            mTvRouteTrianCallRecord.setVisibility(View.GONE);
        }
        recorder = new MediaRecorderManager();
        // The piece id is turned into a string by appending "", so an id of 42 is sent as "42".
        presenter.getPinDriverInfo(orderBean.getPieceId() + "");
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RoutePinTrainPresenterImpl());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location is cleared on every resume.
        location = null;
    }

    @Override
    public void onDestroyView() {
        // The button text differs from recordStr only while recording, so leaving the view stops
        // the recorder and restores the label; this runs before super, and the null check covers a
        // button field the unbind step has already cleared.
        if (recorder != null && mTvRouteTrianCallRecord != null
                && !StringUtil.equals(mTvRouteTrianCallRecord.getText().toString(), recordStr)) {
            recorder.stopRecord();
            mTvRouteTrianCallRecord.setText(recordStr);
        }
        super.onDestroyView();
    }

    @Override
    public void getPinDriverInfoSuc(PinDriverBean driverBean) {
        this.driverBean = driverBean;
        mRlRoutePinTrainDriverCarNum.setText(orderBean.getCarNo());
        // The name is the order's user name, else its nickname, else empty; a name starting with X
        // is shown as X followed by "师傅", and an empty name gives "司机师傅".
        String name = "";
        if (StringUtil.isNotEmpty(orderBean.getUserName())) {
            name = orderBean.getUserName();
        } else {
            if (StringUtil.isNotEmpty(orderBean.getNickName())) {
                name = orderBean.getNickName();
            }
        }
        if (StringUtil.isNotEmpty(name)) {
            mTxtRoutePinTrainDriverName.setText(name.substring(0, 1) + "师傅");
        } else {
            mTxtRoutePinTrainDriverName.setText("司机师傅");
        }
        // The avatar is loaded only when a picture path exists; the path is appended to a fixed
        // base URL, and the default driver head resource is passed along to glideUtil.
        if (this.driverBean.getUserPicture() != null) {
            glideUtil.setImg(R.mipmap.icon_common_driver_head, "http://images.example/" +
                            this.driverBean.getUserPicture(),
                    mIvRoutePinTrainDriverHead);
        }
        mTxtRoutePinTrainCarMsg.setText(orderBean.getCarType());
        mTxtRoutePinTrainDriverEva.setText(String.valueOf(this.driverBean.getScore()));
        // The order count is followed by a unit string from resources.
        mTxtRoutePinTrainDriverOrderNum.setText(this.driverBean.getOrderTotal() + getString(R.string
                .route_wait_cost_dan));
        // The driver card stays hidden until driver info has arrived.
        mRlRoutePinTrainDriverTrip.setVisibility(View.VISIBLE);


    }


    @OnClick({R.id.tv_route_pin_train_call_customer_service, R.id.iv_route_pin_train_driver_message, R.id
            .iv_route_pin_train_driver_phone, R.id.tv_route_pin_train_call_police, R.id
            .tv_route_pin_train_call_record})
    @SuppressLint("MissingPermission")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //联系司机  短信
            case R.id.iv_route_pin_train_driver_message:
                // callType is set before the permission check so a later grant runs this action.
                callType = 0;
                // Without driver info, the click does nothing and no permission is requested.
                if (driverBean != null) {
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the
                        // driver's number.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverBean
                                .getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                    }
                }
                break;
            //拨打电话
            case R.id.iv_route_pin_train_driver_phone:
                callType = 1;
                if (driverBean != null) {
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        // ACTION_DIAL only fills in the dialer; the user still has to press call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverBean
                                .getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            //拨打客服电话
            case R.id.tv_route_pin_train_call_customer_service:
                // Customer service and police use fixed numbers, so they work before driver info
                // arrives.
                callType = 2;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    activity.startActivity(intent);
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            //拨打报警电话
            case R.id.tv_route_pin_train_call_police:
                callType = 3;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "110"));
                    activity.startActivity(intent);
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.tv_route_pin_train_call_record:
                callType = 4;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.RECORD_AUDIO)) {
                    // The toggle starts recording when the label is idle; if startRecord returns
                    // false, the label stays idle and a toast reports the failure.
                    if (StringUtil.equals(mTvRouteTrianCallRecord.getText().toString(), recordStr)) {
                        if (recorder.startRecord()) {
                            mTvRouteTrianCallRecord.setText(getString(R.string.route_trip_order_stop_record));
                        } else {
                            toast(getString(R.string.route_trip_cant_record));
                        }
                    } else {
                        // Stopping shows a toast with the file-path message formatted with a fixed
                        // argument, then restores the idle label.
                        toast(String.format(getString(R.string.route_trip_stop_record_file_path), "yunnan"));
                        recorder.stopRecord();
                        mTvRouteTrianCallRecord.setText(recordStr);
                    }
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.RECORD_AUDIO);
                }
                break;
        }
    }

    @Override
    public void reportPoliceSuc() {

    }

    /**
     * Repeats the saved action for each granted permission, but only when callType matches that
     * permission, so access granted for one action never starts another.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void permissionGranted(@NonNull String[] permission) {
        for (int i = 0; i < permission.length; i++) {
            if (StringUtil.equals(permission[i], Manifest.permission.SEND_SMS) && callType == 0) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverBean
                        .getPhoneNumber()));
                activity.startActivity(intent);
            } else if (StringUtil.equals(permission[i], Manifest.permission.CALL_PHONE)) {
                // CALL_PHONE is shared by three actions, so callType picks the number: 1 the
                // driver, 2 customer service, 3 police.
                if (1 == callType) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverBean
                            .getPhoneNumber()));
                    activity.startActivity(intent);
                } else if (2 == callType) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    activity.startActivity(intent);
                } else if (3 == callType) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "110"));
                    activity.startActivity(intent);
                }
            } else if (StringUtil.equals(permission[i], Manifest.permission.RECORD_AUDIO)) {
                if (4 == callType) {
                    // This is the same start-or-stop toggle as the record click.
                    if (StringUtil.equals(mTvRouteTrianCallRecord.getText().toString(), recordStr)) {
                        if (recorder.startRecord()) {
                            mTvRouteTrianCallRecord.setText(getString(R.string.route_trip_order_stop_record));
                        } else {
                            toast(getString(R.string.route_trip_cant_record));
                        }
                    } else {
                        toast(String.format(getString(R.string.route_trip_stop_record_file_path), "yunnan"));
                        recorder.stopRecord();
                        mTvRouteTrianCallRecord.setText(recordStr);
                    }
                }
            }
        }
    }

    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

    /**
     * When the network comes back and driver info was never loaded, the dialog is hidden and the
     * request is sent again.
     */
    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        if (driverBean == null) {
            hideDialog();
            presenter.getPinDriverInfo(orderBean.getPieceId() + "");
        }
    }

}
