/*
 * Shows the assigned driver for a regular order while the rider waits, fetching the driver's
 * details through the presenter instead of reading them from the order. initData takes the
 * OrderBean from the arguments and requests the driver by id. getDriverInfoSuc stores the result
 * in driverInfo and fills the views, and onNetAvailable repeats the request while driverInfo is
 * still null. Cancelling goes through a second presenter call whose answer, isNeedPayAmerce,
 * either warns about a penalty or opens the cancel screen. SMS and dial taps follow the same
 * permission-then-replay path through pendingAction and permissionGranted.
 */
package com.tt.travel_and.route.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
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
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.presenter.impl.RouteWaitPresenterImpl;
import com.tt.travel_and.route.view.RouteWaitView;
import com.tt.travel_and.trip.activity.OrderCancelActivity;
import com.tt.travel_and.trip.bean.AmerceBean;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.activity.BillingRuleActivity;

/**
 * 等待Fragment
 */

public class RouteWaitFragment extends BaseNetChangeReceiverFragment<RouteWaitView, RouteWaitPresenterImpl> implements RouteWaitView, PermissionListener {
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
    /**
     * The driver id as text, kept so onNetAvailable can repeat the lookup.
     */
    private String driverId;
    private OrderBean order;
    /**
     * Null until the presenter reports success; both the retry in onNetAvailable and the contact
     * taps test it.
     */
    private DriverInfoBean driverInfo;
    /**
     * 0 texts the driver, 1 dials the driver, 2 dials customer service; permissionGranted reads
     * it.
     */
    private int pendingAction;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_wait;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteWaitPresenterImpl());
    }

    @Override
    protected void initData() {
        // Expects an OrderBean under "routeOrder"; the same object is passed on to the cancel and
        // fare-rule screens.
        order = (OrderBean) getArguments().getSerializable("routeOrder");
        driverId = order.getDriverId() + "";
        // The driver views are filled only when this request succeeds.
        presenter.getDriverInfo(driverId);
    }

    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        // Retries the lookup only while no driver info has arrived, so regaining the network after
        // a success fetches nothing. hideDialog is called first, before the new request.
        if (null == driverInfo) {
            hideDialog();
            presenter.getDriverInfo(driverId);
        }
    }

    @Override
    public void getDriverInfoSuc(DriverInfoBean bean) {
        // Stored before the views are filled so the contact taps work from this point on.
        driverInfo = bean;
        mRlRouteWaitDriverCarNum.setText(bean.getCarNo());
        // Uses the user name, else the nickname, and shows its first character plus 师傅. For
        // example, user name "Zhao" gives "Z师傅", and no name at all gives "司机师傅".
        String name = "";
        if (StringUtil.isNotEmpty(bean.getUserName())) {
            name = bean.getUserName();
        } else if (StringUtil.isNotEmpty(bean.getNickName())) {
            name = bean.getNickName();
        }
        if (StringUtil.isNotEmpty(name)) {
            mTxtRouteWaitDriverName.setText(name.substring(0, 1) + "师傅");
        } else {
            mTxtRouteWaitDriverName.setText("司机师傅");
        }
        // The avatar is requested only when a picture path exists, by appending it to the image
        // host prefix with the default head icon passed alongside.
        if (bean.getUserPicture() != null) {
            glideUtil.setImg(R.mipmap.icon_common_driver_head, "http://img.example/" + bean.getUserPicture(), mIvRouteWaitDriverHead);
        }
        // Colour and brand are joined by a middle dot; string concatenation turns a null part into
        // the text null.
        mTxtRouteWaitCarMsg.setText(bean.getVehicleColor() + " · "
                + bean.getBrand());
        mTxtRouteWaitDriverEva.setText(String.valueOf(bean.getScore()));
        mTxtRouteWaitDriverOrderNum.setText(bean.getOrderTotal() + getString(R.string.route_wait_cost_dan));
        // The driver block is revealed only once its data is in.
        mRlRouteWaitDriverTrip.setVisibility(View.VISIBLE);

    }

    @Override
    public void isNeedPayAmerce(AmerceBean bean) {
        // Flag "1" means a penalty applies: confirm dismisses the dialog and opens
        // OrderCancelActivity, while cancel only dismisses. Flag "0" opens the cancel screen
        // straight away. Any other flag, null included, does nothing, since TextUtils.equals
        // returns false for it.
        if (TextUtils.equals(bean.getFlag(), "1")) {
            // order_cancel_amerce is a format string, and String.format inserts the member penalty
            // amount into it.
            String hint = String.format(getResources().getString(R.string.order_cancel_amerce), bean.getMemberAmerce());
            dialogShowRemind(0, getString(R.string.common_prompt),
                    hint, getString(R.string.common_confirm), getString(R.string.common_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, OrderCancelActivity.class);
                            intent.putExtra("routeOrder", order);
                            activity.startActivity(intent);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        } else if (TextUtils.equals(bean.getFlag(), "0")) {
            Intent intent = new Intent(activity, OrderCancelActivity.class);
            intent.putExtra("routeOrder", order);
            activity.startActivity(intent);
        }
    }

    /**
     * Contact taps record pendingAction and then act at once if the permission is held, or ask for
     * it otherwise; they do nothing until driverInfo has arrived. The cancel tap asks the
     * presenter whether a penalty applies rather than opening the cancel screen directly.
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
                if (driverInfo != null) {
                    // 查询短信权限
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                    }
                }
                break;
            case R.id.iv_route_wait_driver_phone://打电话
                pendingAction = 1;
                if (driverInfo != null) {
                    // 查询电话权限
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            case R.id.tv_route_wait_call_customer_service://客服电话
                pendingAction = 2;
                // Customer service can be reached before driver info loads, since only CALL_PHONE
                // is checked.
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "4000000000"));
                    activity.startActivity(intent);
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.tv_route_wait_cancel://取消
                // The answer comes back in isNeedPayAmerce; no screen opens here.
                presenter.isNeedPayAmerce(UserManager.getInstance().getMemberId(), order.getId());
                break;
            case R.id.tv_route_wait_cost_detail://费用明细
                // The order goes along as the routeOrder extra.
                intent = new Intent(activity, BillingRuleActivity.class);
                intent.putExtra("routeOrder", order);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void permissionGranted(@NonNull String[] permission) {
        Intent intent;
        // SEND_SMS is acted on only for pendingAction 0, and CALL_PHONE dials the driver for 1 or
        // customer service for 2. For example, a grant after tapping the message icon opens an SMS
        // to driverInfo's number.
        for (int i = 0; i < permission.length; i++) {
            if (StringUtil.equals(permission[i], Manifest.permission.SEND_SMS) && pendingAction == 0) {
                intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                activity.startActivity(intent);
            } else if (StringUtil.equals(permission[i], Manifest.permission.CALL_PHONE)) {
                if (1 == pendingAction) {
                    intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + driverInfo.getPhoneNumber()));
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
