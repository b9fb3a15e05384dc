/*
 * Shows the assigned driver and vehicle for a shared-ride trip order while the rider waits, and
 * turns taps into SMS, dial, cancel and fare-rule screens. All driver data comes from the
 * PinFtTripOrderBean passed in the fragment arguments, so initData fills every view at once and
 * the presenter's driver and penalty callbacks stay empty. SMS and call taps check the runtime
 * permission first. When it is missing they record the request in pendingAction and ask the
 * permission library, whose permissionGranted callback then replays that action.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.presenter.impl.RouteWaitPresenterImpl;
import com.tt.travel_and.route.view.RouteWaitView;
import com.tt.travel_and.trip.activity.PinTripOrderCancelActivity;
import com.tt.travel_and.trip.bean.AmerceBean;
import com.tt.travel_and.user.activity.BillingRuleFastLineActivity;

/**
 * 等待Fragment
 */

public class RouteTripPinWaitFragment extends BaseNetChangeReceiverFragment<RouteWaitView, RouteWaitPresenterImpl> implements RouteWaitView, PermissionListener {
    @BindView(R.id.rl_route_wait_driver_car_num)
    TextView mRlRouteWaitDriverCarNum;
    @BindView(R.id.iv_route_wait_driver_message)
    ImageView mIvRouteWaitDriverMessage;
    @BindView(R.id.iv_route_wait_driver_phone)
    ImageView mIvRouteWaitDriverPhone;
    @BindView(R.id.tv_route_wait_driver_state)
    TextView mTvRouteWaitDriverState;
    @BindView(R.id.txt_route_wait_car_msg)
    TextView mTxtRouteWaitCarMsg;
    @BindView(R.id.txt_route_wait_driver_name)
    TextView mTxtRouteWaitDriverName;
    @BindView(R.id.txt_route_wait_driver_eva)
    TextView mTxtRouteWaitDriverEva;
    @BindView(R.id.txt_route_wait_driver_order_num)
    TextView mTxtRouteWaitDriverOrderNum;
    @BindView(R.id.iv_route_wait_driver_head)
    ImageView mIvRouteWaitDriverHead;
    @BindView(R.id.rl_route_wait_driver_trip)
    RelativeLayout mRlRouteWaitDriverTrip;
    private String driverId;
    private PinFtTripOrderBean pinFtTripOrder;
    /**
     * Records which tap last asked for a permission: 0 texts the driver, 1 dials the driver, 2
     * dials customer service. permissionGranted reads it to choose the intent once the grant
     * arrives, and the cancel and fare-rule taps leave it unchanged.
     */
    private int pendingAction;
    /**
     * Driver and vehicle details taken from the order in initData; the SMS and dial handlers read
     * the phone number from it.
     */
    private PinFtTripOrderBean.DriverAndCar driverAndCar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_trip_pin_wait;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteWaitPresenterImpl());
    }

    @Override
    protected void initData() {
        // Expects a PinFtTripOrderBean under "routePinFtTripOrder", and the reads below assume it
        // and its DriverAndCar are present.
        pinFtTripOrder = (PinFtTripOrderBean) getArguments().getSerializable("routePinFtTripOrder");
        driverId = pinFtTripOrder.getFtDriverId() + "";
        driverAndCar = pinFtTripOrder.getDriverAndCar();
        mRlRouteWaitDriverCarNum.setText(driverAndCar.getVehicleCarNo());
        // Prefers the user name, falls back to the nickname, and shows only its first character
        // plus 师傅. For example, an empty user name with nickname "Li" gives "L师傅", and both empty
        // gives "司机师傅".
        String name = "";
        if (StringUtil.isNotEmpty(driverAndCar.getDriverUserName())) {
            name = driverAndCar.getDriverUserName();
        } else if (StringUtil.isNotEmpty(driverAndCar.getDriverNickName())) {
            name = driverAndCar.getDriverNickName();
        }
        if (StringUtil.isNotEmpty(name)) {
            mTxtRouteWaitDriverName.setText(name.substring(0, 1) + "师傅");
        } else {
            mTxtRouteWaitDriverName.setText("司机师傅");
        }
        // The avatar is requested only when a picture path exists, by appending it to the image
        // host prefix, with the default driver head icon passed alongside.
        if (driverAndCar.getUserPicture() != null) {
            glideUtil.setImg(R.mipmap.icon_common_driver_head, "http://img.example/" + driverAndCar.getUserPicture(), mIvRouteWaitDriverHead);
        }
        // Colour and brand are joined by a middle dot, for example "White · X"; string
        // concatenation turns a null part into the text null.
        mTxtRouteWaitCarMsg.setText(driverAndCar.getVehicleColor() + " · "
                + driverAndCar.getBrand());
        mTxtRouteWaitDriverEva.setText(String.valueOf(driverAndCar.getScore()));
        // The total order count is followed by the unit string resource, for example 120 plus that
        // suffix.
        mTxtRouteWaitDriverOrderNum.setText(driverAndCar.getOrderTotal() + getString(R.string.route_wait_cost_dan));
        // The driver block is made visible only after every field above has been set.
        mRlRouteWaitDriverTrip.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
    }

    /**
     * Empty, because the driver details already arrive with the order and the presenter is never
     * asked for them here.
     */
    @Override
    public void getDriverInfoSuc(DriverInfoBean bean) {

    }

    /**
     * Empty, because the cancel tap opens the cancel screen directly and never asks the presenter
     * about a penalty.
     */
    @Override
    public void isNeedPayAmerce(AmerceBean bean) {

    }


    /**
     * Bound to five views by the binding class. Each contact tap sets pendingAction before the
     * permission check, so a later grant can replay it. When the permission is already held, the
     * intent starts at once.
     */
    @SuppressLint("MissingPermission")
    @OnClick({R.id.iv_route_wait_driver_message,
            R.id.iv_route_wait_driver_phone,
            R.id.tv_route_wait_call_customer_service,
            R.id.tv_route_wait_cancel,
            R.id.tv_route_wait_cost_detail
    })
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_route_wait_driver_message://发短息
                pendingAction = 0;
                // Without driver data the tap does nothing.
                if (driverAndCar != null) {
                    // 查询短信权限
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("smsto:" + driverAndCar.getDriverPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        // The result arrives later in permissionGranted or permissionDenied on
                        // this fragment.
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                    }
                }
                break;
            case R.id.iv_route_wait_driver_phone://打电话
                pendingAction = 1;
                if (driverAndCar != null) {
                    // 查询电话权限
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + driverAndCar.getDriverPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            case R.id.tv_route_wait_call_customer_service://客服电话
                pendingAction = 2;
                // Customer service needs no driver data, only CALL_PHONE.
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:4000000000"));
                    activity.startActivity(intent);
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.tv_route_wait_cancel://取消
                intent = new Intent(activity, PinTripOrderCancelActivity.class);
                // Only the shared-ride piece id goes to the cancel screen, and no penalty check is
                // made first.
                intent.putExtra("routePinTripOrderId", pinFtTripOrder.getFtPieceId());
                activity.startActivity(intent);
                break;
            case R.id.tv_route_wait_cost_detail://费用明细
                // Fare rules open with no extras.
                goActivity(BillingRuleFastLineActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void permissionGranted(@NonNull String[] permission) {
        Intent intent;
        // Walks each granted permission. SEND_SMS is acted on only when pendingAction is 0, and
        // CALL_PHONE picks the driver's number for 1 or the customer service number for 2. For
        // example, tapping the phone icon sets 1, so a later CALL_PHONE grant dials the driver.
        for (int i = 0; i < permission.length; i++) {
            if (StringUtil.equals(permission[i], Manifest.permission.SEND_SMS) && pendingAction == 0) {
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("smsto:" + driverAndCar.getDriverPhoneNumber()));
                activity.startActivity(intent);
            } else if (StringUtil.equals(permission[i], Manifest.permission.CALL_PHONE)) {
                if (1 == pendingAction) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + driverAndCar.getDriverPhoneNumber()));
                    activity.startActivity(intent);
                } else if (2 == pendingAction) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "4000000000"));
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * A denial is ignored, so the tap simply has no effect.
     */
    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

}
