/*
 * Shows the finished-trip screen. The order passed in the arguments supplies the paid amount and
 * the driver id. The presenter then fetches the driver details and, once those arrive, the rider's
 * evaluation of the order, and each result fills its part of the layout. Taps either open another
 * screen with the same order or start an SMS or dial intent. Contact taps check a runtime
 * permission first; when one must be requested, pendingAction records which tap started it so
 * permissionGranted can finish that action. When the network returns before the driver details
 * have loaded, the request is sent again.
 */
package com.tt.travel_and.route.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.activity.PayDetailActivity;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.presenter.impl.RouteCompletePresenterImpl;
import com.tt.travel_and.route.view.RouteCompleteView;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.activity.BillingRuleActivity;

/**
 * The generic parameters tie the fragment to the RouteCompleteView callbacks and its presenter;
 * PermissionListener receives the results of the requests made in onViewClicked.
 */
public class RouteCompleteFragment extends BaseNetChangeReceiverFragment<RouteCompleteView,RouteCompletePresenterImpl>
        implements RouteCompleteView,PermissionListener {
    @BindView(R.id.rl_route_complete_driver_car_num)
    TextView mRlRouteCompleteDriverCarNum;
    @BindView(R.id.txt_route_complete_car_msg)
    TextView mTxtRouteCompleteCarMsg;
    @BindView(R.id.txt_route_complete_driver_name)
    TextView mTxtRouteCompleteDriverName;
    @BindView(R.id.txt_route_complete_driver_eva)
    TextView mTxtRouteCompleteDriverEva;
    @BindView(R.id.txt_route_complete_driver_order_num)
    TextView mTxtRouteCompleteDriverOrderNum;
    @BindView(R.id.iv_route_complete_driver_head)
    ImageView mIvRouteCompleteDriverHead;
    @BindView(R.id.tv_route_complete_pay_price)
    TextView mTvRouteCompletePayPrice;
    @BindView(R.id.ll_route_complete_pay)
    LinearLayout mLlRouteCompletePay;
    @BindView(R.id.rb_route_complete_evaluation)
    RatingBar mRbRouteCompleteEvaluation;
    @BindView(R.id.tv_route_complete_evaluation_content)
    TextView mTvRouteCompleteEvaluationContent;
    @BindView(R.id.v_route_complete_evaluation_content)
    View mVRouteCompleteEvaluationContent;
    @BindView(R.id.tv_route_complete_evaluation_remark)
    TextView mTvRouteCompleteEvaluationRemark;
    @BindView(R.id.tv_route_complete_evaluation_no_remark)
    TextView mTvRouteCompleteEvaluationNoRemark;
    @BindView(R.id.ll_route_complete_evaluation)
    LinearLayout mLlRouteCompleteEvaluation;
    @BindView(R.id.ll_route_complete_msg_all)
    LinearLayout mLlRouteCompleteMsgAll;
    @BindView(R.id.tv_route_complete_evaluation_detail)
    TextView mTvRouteCompleteEvaluationDetail;

    /**
     * Set in readArguments. It supplies the pay amount and the order id for the evaluation
     * request, and is handed on unchanged to the payment detail and price rule screens.
     */
    private OrderBean order;
    /**
     * Null until getDriverInfoSuc runs. The message and phone taps do nothing while it is null,
     * and onNetAvailable checks for null to decide whether to fetch again.
     */
    private DriverInfoBean driverInfo;
    /**
     * Kept as a string so onNetAvailable can repeat the exact request made in readArguments.
     */
    private String driverId;
    private EvaluateBean evaluation;

    /**
     * readArguments must run first, because showPayPrice reads the order that it sets.
     */
    @Override
    protected void initData() {
        readArguments();
        showPayPrice();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_complete;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteCompletePresenterImpl());
    }

    /**
     * Requires arguments holding a serialized OrderBean under "routeOrder". The id becomes text by
     * concatenation, so a driver id of 42 is sent as "42".
     */
    private void readArguments() {
        order = (OrderBean) getArguments().getSerializable("routeOrder");
        driverId = order.getDriverId()+"";
        presenter.getDriverInfo(driverId);
    }

    /**
     * Shows the amount as the order holds it, with no formatting applied here.
     */
    private void showPayPrice(){
        mTvRouteCompletePayPrice.setText(order.getPayAmount());
    }

    /**
     * The evaluation is requested here, so that request goes out only after the driver details
     * arrive. The method then fills the driver card and makes it visible.
     */
    @Override
    public void getDriverInfoSuc(DriverInfoBean data) {
        presenter.getEvaluation("" + order.getId());
        this.driverInfo = data;
        mRlRouteCompleteDriverCarNum.setText(data.getCarNo());
        // Uses userName first, then nickName. If one is found, only its first character is kept,
        // followed by a fixed suffix, so "Abc" shows "A" plus the suffix. If both are empty, a
        // fixed driver label is shown instead.
        String name = "";
        if (StringUtil.isNotEmpty(data.getUserName())){
            name = data.getUserName();
        }else if (StringUtil.isNotEmpty(data.getNickName())){
            name = data.getNickName();
        }
        if (StringUtil.isNotEmpty(name)){
            mTxtRouteCompleteDriverName.setText(name.substring(0,1)+"师傅");
        }else {
            mTxtRouteCompleteDriverName.setText("司机师傅");
        }
        // No image request is made when the picture is null; otherwise the picture path is
        // appended to a fixed base address.
        if (data.getUserPicture() != null){
            glideUtil.setImg(R.mipmap.icon_common_driver_head,
                "http://img.travel.example/" + data.getUserPicture(),
                mIvRouteCompleteDriverHead);
        }
        // Joins colour and brand with a middle dot, so "White" and "X" give "White · X".
        mTxtRouteCompleteCarMsg.setText(data.getVehicleColor() + " · " + data.getBrand());
        mTxtRouteCompleteDriverEva.setText(String.valueOf(data.getScore()));
        // Shows the total order count followed by the unit text from resources.
        mTxtRouteCompleteDriverOrderNum.setText(data.getOrderTotal()+getString(R.string.route_wait_cost_dan));
        mLlRouteCompleteMsgAll.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEvaluationSuc(EvaluateBean data) {
        // Float.parseFloat throws on a level that is not a number; a level of "4.5" shows four and
        // a half stars.
        mRbRouteCompleteEvaluation.setRating(Float.parseFloat(data.getLevel()));
        // Each digit from 1 to 4 found anywhere in the content adds its tag text, always in digit
        // order. For example, content "31" yields the tag for 1 and then the tag for 3, each
        // preceded by "、".
        if (StringUtil.isNotEmpty(data.getContent())){
            String content = "";
            if (data.getContent().contains("1")){
                content += "、" + getString(R.string.route_evaluation_msg_o);
            }
            if (data.getContent().contains("2")){
                content += "、" + getString(R.string.route_evaluation_msg_t);
            }
            if (data.getContent().contains("3")){
                content += "、" + getString(R.string.route_evaluation_msg_th);
            }
            if (data.getContent().contains("4")){
                content += "、" + getString(R.string.route_evaluation_msg_f);
            }
            // Drops the leading "、"; for example "、A、B" becomes "A、B". If the content holds none
            // of 1 to 4, content is empty and the text is set to "".
            mTvRouteCompleteEvaluationContent.setText(content.isEmpty() ? "" : content.substring(1,content.length()));
        }else {
            // With no content, both the tag text and the view next to it are hidden.
            mTvRouteCompleteEvaluationContent.setVisibility(View.GONE);
            mVRouteCompleteEvaluationContent.setVisibility(View.GONE);
        }
        // Exactly one of the remark text and the no-remark hint is shown. An empty remark hides
        // the first and shows the second.
        if (StringUtil.isNotEmpty(data.getAdditional())){
            mTvRouteCompleteEvaluationRemark.setText(data.getAdditional());
        }else {
            mTvRouteCompleteEvaluationRemark.setVisibility(View.GONE);
            mTvRouteCompleteEvaluationNoRemark.setVisibility(View.VISIBLE);
        }
    }

    // 0: message driver, 1: call driver, 2: call customer service
    private int pendingAction;
    /**
     * One handler for all six clickable views, dispatched by view id.
     */
    @OnClick({R.id.tv_route_complete_evaluation_detail, R.id.iv_route_complete_driver_message,
            R.id.iv_route_complete_driver_phone, R.id.tv_route_pay_look_detail,
            R.id.tv_route_complete_customer_service, R.id.tv_route_complete_price_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_route_complete_evaluation_detail:
                // Toggles between the evaluation panel and the pay panel so only one is visible at
                // a time, and switches the link text to match.
                if (mLlRouteCompleteEvaluation.getVisibility() == View.GONE) {
                    mLlRouteCompleteEvaluation.setVisibility(View.VISIBLE);
                    mLlRouteCompletePay.setVisibility(View.GONE);
                    mTvRouteCompleteEvaluationDetail.setText(getString(R.string.route_complete_evaluation_hide));
                } else {
                    mLlRouteCompleteEvaluation.setVisibility(View.GONE);
                    mLlRouteCompletePay.setVisibility(View.VISIBLE);
                    mTvRouteCompleteEvaluationDetail.setText(getString(R.string.route_complete_evaluation_look));
                }
                break;
            case R.id.iv_route_complete_driver_message:
                // pendingAction is set before the permission check so that permissionGranted knows
                // which action a later grant belongs to. Nothing happens until the driver details
                // have loaded.
                pendingAction = 0;
                if (driverInfo != null){
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        // 具有权限
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        // 没有权限，申请权限。
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                    }
                }
                break;
            case R.id.iv_route_complete_driver_phone:
                pendingAction = 1;
                if (driverInfo != null){
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        // 具有权限
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        // 没有权限，申请权限。
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            // Both detail screens receive the same order under the key "routeOrder".
            case R.id.tv_route_pay_look_detail:
                Intent in = new Intent(activity, PayDetailActivity.class);
                in.putExtra("routeOrder", order);
                activity.startActivity(in);
                break;
            case R.id.tv_route_complete_customer_service:
                // This action needs no driver details, so it works even before getDriverInfoSuc
                // has run.
                pendingAction = 2;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    // 具有权限
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    activity.startActivity(intent);
                } else {
                    // 没有权限，申请权限。
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            case R.id.tv_route_complete_price_rule:
                Intent intent = new Intent(activity, BillingRuleActivity.class);
                intent.putExtra("routeOrder", order);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs after a requested permission is granted and repeats the action recorded in
     * pendingAction. A grant that does not match it, such as SEND_SMS while pendingAction is 1,
     * starts nothing.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void permissionGranted(@NonNull String[] permissions) {
        for (int i = 0;i<permissions.length;i++){
            if (StringUtil.equals(permissions[i],Manifest.permission.SEND_SMS)
                && pendingAction == 0) {
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                activity.startActivity(intent);
            } else if (StringUtil.equals(permissions[i],Manifest.permission.CALL_PHONE)){
                if (1 == pendingAction){
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + driverInfo.getPhoneNumber()));
                    activity.startActivity(intent);
                }else if(2 == pendingAction){
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:4000000000"));
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * A refusal does nothing; the user must tap again to retry.
     */
    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

    /**
     * Hides the dialog and retries only when the driver details never arrived. Because the
     * evaluation request follows from getDriverInfoSuc, it is retried as well.
     */
    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        if (driverInfo == null) {
            hideDialog();
            presenter.getDriverInfo(driverId);
        }
    }
}
