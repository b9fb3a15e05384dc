/*
 * Shows a finished shared-ride trip. initData reads the serialized trip order from the fragment
 * arguments and fills in the driver card, the rating and evaluation section and the paid amount.
 * It also asks the presenter for share data, and the presenter answers through
 * getOrderRecommendSuc or getOrderRecommendFail, which show or hide the share entry and build the
 * message handed to the share popup. Texting the driver, calling the driver and calling customer
 * service each record the requested action in pendingContactType, so that permissionGranted can
 * finish that action after a runtime permission prompt. When the network returns and no share URL
 * is held yet, the share request is sent again.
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
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinOrderShareBean;
import com.tt.travel_and.route.presenter.impl.RouteTripPinCompletePresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinCompleteView;
import com.tt.travel_and.user.bean.ShareMsgBean;
import com.tt.travel_and.user.pop.SharePop;

/**
 * The type parameters tie the fragment to its view interface and presenter. presenter, activity,
 * glideUtil, toast, hideDialog and onNetAvailable are used here without being declared, so they
 * come from the base class.
 */
public class RouteTripPinCompleteFragment extends BaseNetChangeReceiverFragment<RouteTripPinCompleteView, RouteTripPinCompletePresenterImpl>
        implements RouteTripPinCompleteView, PermissionListener {
    //车牌号
    @BindView(R.id.rl_route_complete_driver_car_num)
    TextView mRlRouteCompleteDriverCarNum;
    //汽车详情
    @BindView(R.id.txt_route_complete_car_msg)
    TextView mTxtRouteCompleteCarMsg;
    //司机名
    @BindView(R.id.txt_route_complete_driver_name)
    TextView mTxtRouteCompleteDriverName;
    //司机评价
    @BindView(R.id.txt_route_complete_driver_eva)
    TextView mTxtRouteCompleteDriverEva;
    //司机接单的次数
    @BindView(R.id.txt_route_complete_driver_order_num)
    TextView mTxtRouteCompleteDriverOrderNum;
    //司机头像
    @BindView(R.id.iv_route_complete_driver_head)
    ImageView mIvRouteCompleteDriverHead;

    //支付金额
    @BindView(R.id.tv_route_complete_pay_price)
    TextView mTvRouteCompletePayPrice;

    //分享图片
    @BindView(R.id.iv_route_complete_share)
    ImageView mIvRouteCompleteShare;
    //分享文字
    @BindView(R.id.tv_route_complete_share)
    TextView mTvRouteCompleteShare;
    //支付详情
    @BindView(R.id.ll_route_complete_pay)
    LinearLayout mLlRouteCompletePay;

    //评价星级
    @BindView(R.id.rb_route_complete_evaluation)
    RatingBar mRbRouteCompleteEvaluation;
    //评价描述
    @BindView(R.id.tv_route_complete_evaluation_content)
    TextView mTvRouteCompleteEvaluationContent;
    //无评价描述的垫底view
    @BindView(R.id.v_route_complete_evaluation_content)
    View mVRouteCompleteEvaluationContent;
    //评价备注文字
    @BindView(R.id.tv_route_complete_evaluation_remark)
    TextView mTvRouteCompleteEvaluationRemark;
    //无评价备注文字
    @BindView(R.id.tv_route_complete_evaluation_no_remark)
    TextView mTvRouteCompleteEvaluationNoRemark;

    //评价view
    @BindView(R.id.ll_route_complete_evaluation)
    LinearLayout mLlRouteCompleteEvaluation;
    //我的评价文字
    @BindView(R.id.tv_route_complete_evaluation_detail)
    TextView mTvRouteCompleteEvaluationDetail;

    //全部司机信息
    @BindView(R.id.ll_route_complete_msg_all)
    LinearLayout mLlRouteCompleteMsgAll;


    private EvaluateBean evaluateBean;
    //分享内容
    private ShareMsgBean shareMsg;
    //分享链接
    private String shareUrl;
    /**
     * Records which contact action last started: 0 texts the driver, 1 calls the driver, 2 calls
     * customer service. It is set before the permission check so permissionGranted can replay the
     * same action.
     */
    private int pendingContactType;
    private PinFtTripOrderBean pinTripOrder;
    private PinOrderShareBean orderShareBean;
    private String driverId;
    /**
     * Set in bindDriverInfo from the order. The message and phone clicks check it for null, but
     * permissionGranted dereferences it directly.
     */
    private PinFtTripOrderBean.DriverAndCar driverAndCar;
    /**
     * Created in initSharePop. It only receives a share message once getOrderRecommendSuc runs.
     */
    SharePop sharePop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_trip_pin_complete;
    }

    /**
     * Order matters: bindDriverInfo assigns pinTripOrder, which bindEvaluation and initSharePop
     * both read.
     */
    @Override
    protected void initData() {
        bindDriverInfo();
        bindEvaluation();
        initSharePop();
    }

    /**
     * 绑定司机信息
     */
    private void bindDriverInfo() {
        // The order must be present under the key "routePinFtTripOrder". This method dereferences
        // the order and its driver/car object without null checks.
        pinTripOrder = (PinFtTripOrderBean) getArguments().getSerializable("routePinFtTripOrder");
        driverId = pinTripOrder.getFtDriverId() + "";
        driverAndCar  = pinTripOrder.getDriverAndCar();
        mRlRouteCompleteDriverCarNum.setText(driverAndCar.getVehicleCarNo());
        // The user name wins over the nickname. The label shows only the first character followed
        // by "师傅", so a name starting with X shows "X师傅". When neither name is set, the fixed
        // "司机师傅" is shown.
        String name = "";
        if (StringUtil.isNotEmpty(driverAndCar.getDriverUserName())){
            name = driverAndCar.getDriverUserName();
        }else if (StringUtil.isNotEmpty(driverAndCar.getDriverNickName())){
            name = driverAndCar.getDriverNickName();
        }
        if (StringUtil.isNotEmpty(name)){
            mTxtRouteCompleteDriverName.setText(name.substring(0,1) + "师傅");
        }else {
            mTxtRouteCompleteDriverName.setText("司机师傅");
        }
        // The head image loads only when a picture path exists. The path is appended to a fixed
        // host and passed to glideUtil together with the default driver icon.
        if (driverAndCar.getUserPicture() != null) {
            String userPicture = "http://cs.travel.example/" + driverAndCar.getUserPicture();
            glideUtil.setImg(R.mipmap.icon_common_driver_head, userPicture, mIvRouteCompleteDriverHead);
        }
        mTxtRouteCompleteCarMsg.setText(driverAndCar.getVehicleColor() + " · " + driverAndCar.getBrand());
        mTxtRouteCompleteDriverEva.setText(String.valueOf(driverAndCar.getScore()));
        // The order total is followed by a unit taken from a string resource.
        mTxtRouteCompleteDriverOrderNum.setText(driverAndCar.getOrderTotal() + getString(R.string.route_wait_cost_dan));
        mLlRouteCompleteMsgAll.setVisibility(View.VISIBLE);
        // Created before the share request so getOrderRecommendSuc has an object to fill. The
        // share click reads its URL.
        shareMsg = new ShareMsgBean();
        // Requests share data for this order's piece id. The answer comes back through
        // getOrderRecommendSuc or getOrderRecommendFail.
        presenter.getUserRecommend(pinTripOrder.getFtPieceId(), "7");
    }
    /**
     * 绑定评价信息
     */
    private void bindEvaluation(){
        // The level is stored as text and parsed as a float, so it must be numeric; "4" gives four
        // stars. When the level is empty, the rating bar keeps its layout default.
        if (StringUtil.isNotEmpty(pinTripOrder.getFtEvaluateLevel())){
            mRbRouteCompleteEvaluation.setRating(Float.parseFloat(pinTripOrder.getFtEvaluateLevel()));
        }
        // The content is checked for each digit 1 to 4, and each digit found appends its tag text
        // after a "、". Tags always come out in digit order, so "31" and "13" both show the tag for
        // 1 and then the tag for 3.
        if (StringUtil.isNotEmpty(pinTripOrder.getFtEvaluateContent())){
            String evaluationText = "";
            if (pinTripOrder.getFtEvaluateContent().contains("1")){
                evaluationText += "、" + getString(R.string.route_evaluation_msg_o);
            }
            if (pinTripOrder.getFtEvaluateContent().contains("2")){
                evaluationText += "、" + getString(R.string.route_evaluation_msg_t);
            }
            if (pinTripOrder.getFtEvaluateContent().contains("3")){
                evaluationText += "、" + getString(R.string.route_evaluation_msg_th);
            }
            if (pinTripOrder.getFtEvaluateContent().contains("4")){
                evaluationText += "、" + getString(R.string.route_evaluation_msg_f);
            }
            // Drops the leading "、". If the content is non-empty but has none of the digits 1 to
            // 4, evaluationText is empty and the text is set to "".
            mTvRouteCompleteEvaluationContent.setText(evaluationText.isEmpty() ? "" : evaluationText.substring(1, evaluationText.length()));
        }else {
            // With no content, both the tag text and its filler view are hidden.
            mTvRouteCompleteEvaluationContent.setVisibility(View.GONE);
            mVRouteCompleteEvaluationContent.setVisibility(View.GONE);
        }
        // With no remark, the remark text is hidden and the no-remark text is shown instead.
        if (StringUtil.isNotEmpty(pinTripOrder.getFtEvaluateAdditional())){
            mTvRouteCompleteEvaluationRemark.setText(pinTripOrder.getFtEvaluateAdditional());
        }else {
            mTvRouteCompleteEvaluationRemark.setVisibility(View.GONE);
            mTvRouteCompleteEvaluationNoRemark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化分享对话框
     */
    @SuppressLint("SetTextI18n")
    private void initSharePop(){
        // The popup is built on the host activity. Showing it is only allowed once a share URL
        // exists.
        sharePop = new SharePop(activity);
        //支付金额
        mTvRouteCompletePayPrice.setText(pinTripOrder.getFtPayAmount() + "");
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPinCompletePresenterImpl());
    }

    /**
     * On failure both share entries are hidden, so the share click cannot be reached.
     */
    @Override
    public void getOrderRecommendFail() {
        mIvRouteCompleteShare.setVisibility(View.GONE);
        mTvRouteCompleteShare.setVisibility(View.GONE);
    }

    @Override
    public void getOrderRecommendSuc(PinOrderShareBean shareBean) {
        mIvRouteCompleteShare.setVisibility(View.VISIBLE);
        mTvRouteCompleteShare.setVisibility(View.VISIBLE);
        // The URL carries four fields of the response as query parameters. Storing it in shareUrl
        // also stops onNetAvailable from repeating the request.
        shareUrl = "https://wx.travel.example/TJShare/orderShare/?currentId=" +  shareBean.getCurrentId() +
                "&recommendActivityShareRecordsId=" +  shareBean.getRecommendActivityShareRecordsId() +
                "&orderId=" +  shareBean.getOrderId() +
                "&recommendActivityCode=" +  shareBean.getRecommendActivityCode();
        orderShareBean = shareBean;
        // The URL stored here is what the share click checks before it opens the popup.
        shareMsg.setShareUrl(shareUrl);
        shareMsg.setShareTitle("分享领好礼");
        shareMsg.setShareTxt("分享给好友，领穿梭快线优惠券");
        sharePop.setShareMsg(shareMsg);
    }

    @Override
    public void getDriverInfoSuc(DriverInfoBean bean) {

    }


    @OnClick({R.id.iv_route_complete_driver_message,
            R.id.iv_route_complete_driver_phone,
            R.id.iv_route_complete_share,
            R.id.tv_route_complete_evaluation_detail,
            R.id.tv_route_complete_share,
            R.id.tv_route_pay_look_detail,
            R.id.tv_route_complete_customer_service,
            R.id.tv_route_complete_price_rule})
    public void onViewClicked(View view) {
        // All eight ids bound in the ViewBinding reach this switch. Only the cases listed here act
        // on a click.
        switch (view.getId()) {
            //司机消息
            case R.id.iv_route_complete_driver_message:
                // Recorded before the permission check so a later grant replays this same action.
                pendingContactType = 0;
                // When there is no driver data, the click does nothing.
                if (driverAndCar != null){
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverAndCar.getDriverPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                    }
                }
                break;
            //司机电话
            case R.id.iv_route_complete_driver_phone:
                pendingContactType = 1;
                if (driverAndCar != null){
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        // ACTION_DIAL only opens the dialer, here and on the grant path.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverAndCar.getDriverPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            case R.id.iv_route_complete_share:
            case R.id.tv_route_complete_share:
                // Before a successful share response the URL is empty, so the user gets a toast
                // instead of the popup.
                if(null == shareMsg || StringUtil.isEmpty(shareMsg.getShareUrl())){
                    toast("没有获取到推荐人信息,请退出后重试");
                } else {
                    sharePop.show();
                }
                break;
            //查看评价详情
            case R.id.tv_route_complete_evaluation_detail:
                // Toggles between the evaluation panel and the payment panel, so exactly one of
                // the two is visible. The label switches between the hide and look strings to
                // match.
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
            case R.id.tv_route_complete_customer_service://客服
                // Uses the same permission flow as calling the driver, with type 2 and a fixed
                // service number.
                pendingContactType = 2;
                if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    activity.startActivity(intent);
                } else {
                    PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void permissionGranted(@NonNull String[] permissions) {
        // Each granted permission replays the pending action only if the two match: SEND_SMS
        // replays type 0, and CALL_PHONE replays type 1 or 2. For example, with type 1 pending and
        // only SEND_SMS granted, nothing starts.
        for (int i = 0; i < permissions.length; i++) {
            if (StringUtil.equals(permissions[i], Manifest.permission.SEND_SMS)) {
                if (0 == pendingContactType) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverAndCar.getDriverPhoneNumber()));
                    activity.startActivity(intent);
                }
            }
            if (StringUtil.equals(permissions[i], Manifest.permission.CALL_PHONE)) {
                if (1 == pendingContactType) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverAndCar.getDriverPhoneNumber()));
                    activity.startActivity(intent);
                } else if (2 == pendingContactType) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * A denial starts nothing and leaves pendingContactType as it was.
     */
    @Override
    public void permissionDenied(@NonNull String[] permissions) {

    }

    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        // Retries only while no share URL has been received. The dialog is hidden first, then the
        // request is sent with the same arguments bindDriverInfo uses.
        if(StringUtil.isEmpty(shareUrl)){
            hideDialog();
            presenter.getUserRecommend(pinTripOrder.getFtPieceId(), "7");
        }
    }
}
