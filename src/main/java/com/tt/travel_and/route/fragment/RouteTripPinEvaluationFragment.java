/*
 * Shows the rating screen for a finished shared-ride trip and submits the passenger's review.
 * initData runs loadArguments first: it reads the serialized order from the fragment arguments,
 * fills the driver card, seeds one EvaluateBean with level "5" and four tag items, and asks the
 * presenter for share data. setupViews then wires the rating bar and text box so they write
 * straight into that same EvaluateBean. On submit, onViewClicked completes the bean with ids and
 * checked tags and hands it to the presenter, whose success callback posts a refresh event and
 * closes the activity. The contact icons open the SMS or dialer screen, going through a runtime
 * permission request and permissionGranted when the permission is missing.
 */
package com.tt.travel_and.route.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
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
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.ButtonUtils;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.route.adapter.RouteEvaluationAdapter;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinOrderShareBean;
import com.tt.travel_and.route.bean.PinTripEvaluationBean;
import com.tt.travel_and.route.presenter.impl.RouteTripPinEvaluationPresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinEvaluationView;
import com.tt.travel_and.trip.bean.PinNeedRefreshBean;
import com.tt.travel_and.user.bean.ShareMsgBean;
import com.tt.travel_and.user.pop.SharePop;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 拼车评价
 */

public class RouteTripPinEvaluationFragment extends BaseNetChangeReceiverFragment<RouteTripPinEvaluationView,
        RouteTripPinEvaluationPresenterImpl> implements RouteTripPinEvaluationView, PermissionListener {
    @BindView(R.id.btn_route_evaluation_do)
    Button mBtnEvaluation;
    @BindView(R.id.btn_route_evaluation_detail)
    Button mBtnEvaluationDetail;
    @BindView(R.id.btn_route_evaluation_price_rule)
    Button mBtnEvaluationRule;
    @BindView(R.id.rl_route_evaluation_driver_car_num)
    TextView mRlRouteEvaluationDriverCarNum;
    @BindView(R.id.iv_route_evaluation_driver_message)
    ImageView mIvRouteEvaluationDriverMessage;
    @BindView(R.id.iv_route_evaluation_driver_phone)
    ImageView mIvRouteEvaluationDriverPhone;
    @BindView(R.id.txt_route_evaluation_car_msg)
    TextView mTxtRouteEvaluationCarMsg;
    @BindView(R.id.txt_route_evaluation_driver_name)
    TextView mTxtRouteEvaluationDriverName;
    @BindView(R.id.txt_route_evaluation_driver_eva)
    TextView mTxtRouteEvaluationDriverEva;
    @BindView(R.id.txt_route_evaluation_driver_order_num)
    TextView mTxtRouteEvaluationDriverOrderNum;
    @BindView(R.id.iv_route_evaluation_driver_head)
    ImageView mIvRouteEvaluationDriverHead;
    @BindView(R.id.nsg_route_evaluation_msg)
    GridView mNsgRouteEvaluationMsg;
    @BindView(R.id.et_route_evalution)
    EditText mEtRouteEvalution;
    @BindView(R.id.ll_route_evaluation_msg_all)
    LinearLayout mLlRouteEvaluationMsgAll;
    @BindView(R.id.rb_route_evaluation)
    RatingBar mRbRouteEvaluation;
    @BindView(R.id.iv_route_evaluation_share)
    ImageView mIvRouteCompleteShare;
    @BindView(R.id.tv_route_evaluation_share)
    TextView mTvRouteCompleteShare;
    /**
     * Order read from the arguments; submit takes the order id from it, and every recommend
     * request uses its piece id.
     */
    private PinFtTripOrderBean tripOrder;
    private PinFtTripOrderBean.DriverAndCar driverAndCar;
    /**
     * The single bean that the rating listener, the text watcher and the submit branch all write
     * into. Its level starts at "5", so a submit without touching the bar sends that level.
     */
    private EvaluateBean evaluation;
    private RouteEvaluationAdapter evaluationAdapter;
    /**
     * List handed to the grid adapter. Submit reads isChecked on each of these same objects, so
     * whatever check state they carry at that moment decides the tags sent.
     */
    private List<EvaluateBean> evaluateItems = new ArrayList<>();
    /**
     * Chooses the exit after a successful evaluation: open HomeActivity, or return RESULT_OK to
     * the caller.
     */
    private boolean needBackHome;
    private String driverId;
    /**
     * Set before any permission request, so permissionGranted opens only the screen whose icon was
     * tapped.
     */
    private int contactType;//0-sms 1-phone
    private PinOrderShareBean orderShare;
    private ShareMsgBean shareMsg;
    /**
     * Stays null until getOrderRecommendSuc builds it; onNetAvailable keeps retrying the request
     * while it is empty.
     */
    private String shareUrl;
    SharePop sharePop;

    /**
     * Needs arguments holding a non-null "routePinFtTripOrder" with driver-and-car data, or the
     * dereferences below throw. Must run before setupViews, whose listeners write into evaluation
     * and whose adapter uses evaluateItems, both created here.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        tripOrder = (PinFtTripOrderBean) bundle.getSerializable("routePinFtTripOrder");
        needBackHome = bundle.getBoolean("routePinFtIsNeedBackHome", false);
        shareMsg = new ShareMsgBean();
        // The driver id is kept as text and parsed back with Long.parseLong on submit.
        driverId = tripOrder.getFtDriverId() + "";
        driverAndCar = tripOrder.getDriverAndCar();
        mRlRouteEvaluationDriverCarNum.setText(driverAndCar.getVehicleCarNo());
        // Prefers the user name, then the nickname. Only the first character is shown, with a
        // fixed suffix: a name "Wang" gives "W" plus the suffix. With neither name present, a
        // fixed label is used.
        String driverName = "";
        if (StringUtil.isNotEmpty(driverAndCar.getDriverUserName())) {
            driverName = driverAndCar.getDriverUserName();
        } else if (StringUtil.isNotEmpty(driverAndCar.getDriverNickName())) {
            driverName = driverAndCar.getDriverNickName();
        }
        if (StringUtil.isNotEmpty(driverName)) {
            mTxtRouteEvaluationDriverName.setText(driverName.substring(0, 1) + "师傅");
        } else {
            mTxtRouteEvaluationDriverName.setText("司机师傅");
        }
        // The picture value is a relative path appended to a fixed base address. With no picture
        // the head view keeps whatever the layout gives it.
        if (driverAndCar.getUserPicture() != null) {
            glideUtil.setImg(R.mipmap.icon_common_driver_head,
                    "http://cs.trip.example/" + driverAndCar.getUserPicture(),
                    mIvRouteEvaluationDriverHead);
        }
        mTxtRouteEvaluationCarMsg.setText(driverAndCar.getVehicleColor() + " · " + driverAndCar.getBrand());
        mTxtRouteEvaluationDriverEva.setText(String.valueOf(driverAndCar.getScore()));
        mTxtRouteEvaluationDriverOrderNum.setText(driverAndCar.getOrderTotal() + getString(R.string.route_wait_cost_dan));
        mLlRouteEvaluationMsgAll.setVisibility(View.VISIBLE);
        evaluation = new EvaluateBean();
        evaluation.setLevel("5");
        // Requested early; the result arrives in getOrderRecommendSuc or getOrderRecommendFail and
        // decides whether the share views show.
        presenter.getUserRecommend(tripOrder.getFtPieceId(),"7");
        // Four tags with positions 1 to 4, only the first pre-checked. The positions, not the
        // names, are what submit sends as content.
        EvaluateBean evaluateItem1 = new EvaluateBean();
        evaluateItem1.setEvaluationName(getString(R.string.route_evaluation_msg_o));
        evaluateItem1.setPosition(1);
        evaluateItem1.setChecked(true);
        EvaluateBean evaluateItem2 = new EvaluateBean();
        evaluateItem2.setEvaluationName(getString(R.string.route_evaluation_msg_t));
        evaluateItem2.setPosition(2);
        evaluateItem2.setChecked(false);
        EvaluateBean evaluateItem3 = new EvaluateBean();
        evaluateItem3.setEvaluationName(getString(R.string.route_evaluation_msg_th));
        evaluateItem3.setPosition(3);
        evaluateItem3.setChecked(false);
        EvaluateBean evaluateItem4 = new EvaluateBean();
        evaluateItem4.setEvaluationName(getString(R.string.route_evaluation_msg_f));
        evaluateItem4.setPosition(4);
        evaluateItem4.setChecked(false);
        evaluateItems.add(evaluateItem1);
        evaluateItems.add(evaluateItem2);
        evaluateItems.add(evaluateItem3);
        evaluateItems.add(evaluateItem4);
    }

    /**
     * Both listeners update evaluation on every change, so the bean always holds the latest rating
     * and text without a read at submit time.
     */
    private void setupViews() {
        sharePop = new SharePop(activity);
        evaluationAdapter = new RouteEvaluationAdapter(activity, R.layout.item_route_evaluation, evaluateItems);
        mNsgRouteEvaluationMsg.setAdapter(evaluationAdapter);
        mRbRouteEvaluation.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so 3.5 stars gives "3", and a bar dragged to zero gives "0",
                // which submit rejects.
                evaluation.setLevel("" + (int) rating);
            }
        });
        mEtRouteEvalution.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text on each edit, so the last state of the box wins;
                // clearing it leaves "".
                evaluation.setAdditional(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_trip_pin_evaluation;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteTripPinEvaluationPresenterImpl());
    }

    /**
     * Arguments before views: setupViews relies on the objects that loadArguments creates.
     */
    @Override
    protected void initData() {
        loadArguments();
        setupViews();
    }

    /**
     * No-op: the driver card is filled from the order in loadArguments instead.
     */
    @Override
    public void getDriverInfoSuc(DriverInfoBean driverInfoBean) {

    }

    @Override
    public void doEvaluationSuc(PinTripEvaluationBean evaluationInfo) {
        toast(getString(R.string.route_evaluation_suc));
        EventBusUtil.post(new PinNeedRefreshBean());
        if (needBackHome) {
            goActivity(HomeActivity.class);
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }


    /**
     * Dispatches every bound click by view id. The detail and price-rule buttons fall through with
     * no action.
     */
    @OnClick({R.id.btn_route_evaluation_do, R.id.btn_route_evaluation_detail, R.id.btn_route_evaluation_price_rule,
            R.id.iv_route_evaluation_driver_message,
            R.id.iv_route_evaluation_driver_phone,R.id.iv_route_evaluation_share,R.id.tv_route_evaluation_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_route_evaluation_do:
                // Returns early when ButtonUtils reports a fast repeat tap on this id, so a quick
                // second tap does not send another request.
                if (ButtonUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                // "0" only comes from the rating listener with the bar at zero; a toast asks for a
                // level and nothing is sent.
                if (StringUtil.equals(evaluation.getLevel(), "0")) {
                    toast(getString(R.string.route_evaluation_choose_level));
                    return;
                }
                // The checked tag positions are joined with commas, for example positions 1 and 3
                // give ",1,3", which becomes "1,3". When nothing is checked, content is cleared.
                String content = "";
                evaluation.setContent(null);
                if (CollectionUtil.isNotEmpty(evaluateItems)) {

                    for (int i = 0; i < evaluateItems.size(); i++) {
                        if (evaluateItems.get(i).isChecked()) {
                            content += "," + evaluateItems.get(i).getPosition();
                        }
                    }
                    if (StringUtil.isNotEmpty(content)) {
                        content = content.substring(1, content.length());
                        evaluation.setContent(content);
                    }
                }
                // Long.parseLong throws NumberFormatException if the driver id, member id or piece
                // id text is not a plain number. The score sent is the driver's current score
                // taken from the order, not the star level.
                evaluation.setDriverId(Long.parseLong(driverId));
                evaluation.setMemberId(Long.parseLong(UserManager.getInstance().getMemberId()));
                evaluation.setOrderId(Long.parseLong(tripOrder.getFtPieceId()));
                evaluation.setScore(driverAndCar.getScore());
                presenter.doEvaluation(evaluation);
                break;
            case R.id.btn_route_evaluation_detail:
                break;
            case R.id.btn_route_evaluation_price_rule:
                break;
            case R.id.iv_route_evaluation_share:
                // Sharing is possible only after getOrderRecommendSuc has stored a URL; until then
                // a toast is shown and the pop-up stays closed.
                if (shareMsg == null||StringUtil.isEmpty(shareMsg.getShareUrl())){
                    toast("没有获取到推荐人信息,请退出后重试");
                    return;
                }
                sharePop.show();
                break;
            case R.id.tv_route_evaluation_share:
                if (shareMsg == null||StringUtil.isEmpty(shareMsg.getShareUrl())){
                    toast("没有获取到推荐人信息,请退出后重试");
                    return;
                }
                sharePop.show();
                break;
            // contactType is set before the check so permissionGranted can tell which icon asked.
            // With no driver data the tap does nothing; without the permission the screen is
            // opened later from permissionGranted.
            case R.id.iv_route_evaluation_driver_message:
                contactType=0;
                if (driverAndCar != null) {
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO); // 系统默认的action，用来打开默认的短信界面
                        // The smsto: URI opens the message screen addressed to the driver's
                        // number.
                        intent.setData(Uri.parse("smsto:" + driverAndCar.getDriverPhoneNumber())); // 需要发送短信的电话号码
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                        return;
                    }
                }
                break;
            case R.id.iv_route_evaluation_driver_phone:
                contactType=1;
                if (driverAndCar != null) {
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        // ACTION_DIAL only fills in the dialer, here and on the post-grant path
                        // below.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverAndCar.getDriverPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Walks the granted permissions and opens a screen only when the permission matches the
     * recorded contactType. A granted SMS permission after a phone tap therefore opens nothing.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void permissionGranted(@NonNull String[] permission) {
        if (driverAndCar != null) {
            for (int i = 0; i < permission.length; i++) {
                if (StringUtil.equals(permission[i], Manifest.permission.SEND_SMS)&&0==contactType) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO); // 系统默认的action，用来打开默认的短信界面
                    intent.setData(Uri.parse("smsto:" + driverAndCar.getDriverPhoneNumber())); // 需要发送短信的电话号码
                    activity.startActivity(intent);
                }else if (StringUtil.equals(permission[i], Manifest.permission.CALL_PHONE)&&1==contactType) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverAndCar.getDriverPhoneNumber()));
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * No-op: a denied request leaves the screen as it was.
     */
    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

    /**
     * When the network comes back and no share URL has been built yet, hides the dialog and asks
     * for the recommend data again; once a URL exists this does nothing more.
     */
    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        if (StringUtil.isEmpty(shareUrl)){
            hideDialog();
            presenter.getUserRecommend(tripOrder.getFtPieceId(),"7");
        }
    }

    /**
     * Shows both share views and builds the share URL from four fields of the response as query
     * parameters. Storing it in shareMsg unlocks the share clicks, and the non-empty shareUrl
     * stops onNetAvailable from retrying.
     */
    @Override
    public void getOrderRecommendSuc(PinOrderShareBean orderShare) {
        mIvRouteCompleteShare.setVisibility(View.VISIBLE);
        mTvRouteCompleteShare.setVisibility(View.VISIBLE);
        shareUrl = "https://wx.trip.example/TJShare/orderShare/?currentId=" + orderShare.getCurrentId() + "&recommendActivityShareRecordsId=" + orderShare.getRecommendActivityShareRecordsId() + "&orderId=" + orderShare.getOrderId()+"&recommendActivityCode="+orderShare.getRecommendActivityCode();
        this.orderShare = orderShare;
        shareMsg.setShareUrl(shareUrl);
        shareMsg.setShareTitle("分享领好礼");
        shareMsg.setShareTxt("分享给好友，领穿梭快线优惠券");
        sharePop.setShareMsg(shareMsg);
    }

    @Override
    public void getOrderRecommendFail() {
        mIvRouteCompleteShare.setVisibility(View.GONE);
        mTvRouteCompleteShare.setVisibility(View.GONE);
    }
}
