/*
 * Lets a rider rate a finished trip. It reads the order from the fragment arguments, asks the
 * presenter for driver details, and builds one EvaluateBean that the rating bar, comment box and
 * tag grid edit in place. Submitting copies the checked tag positions and the order's ids into
 * that bean and hands it to the presenter; doEvaluationSuc then closes the host activity with
 * RESULT_OK. getDriverInfoSuc fills the driver card and stores driverInfo, which the message, call
 * and submit steps read, and onNetAvailable fetches it again while it is still missing.
 * permissionType records which contact action started a permission request, so permissionGranted
 * opens the matching screen.
 */
package com.tt.travel_and.route.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import com.tt.travel_and.base.utils.ButtonUtils;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.activity.PayDetailActivity;
import com.tt.travel_and.route.adapter.RouteEvaluationAdapter;
import com.tt.travel_and.route.bean.DriverInfoBean;
import com.tt.travel_and.route.bean.EvaluateBean;
import com.tt.travel_and.route.presenter.impl.RouteEvaluationPresenterImpl;
import com.tt.travel_and.route.view.RouteEvaluationView;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.user.activity.BillingRuleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单评价Fragment
 */

public class RouteEvaluationFragment extends BaseNetChangeReceiverFragment<RouteEvaluationView, RouteEvaluationPresenterImpl> implements RouteEvaluationView, PermissionListener {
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

    /**
     * Set once from the "routeOrder" argument. It supplies the driver, member and order ids on
     * submit and is passed on to the detail and billing-rule screens.
     */
    private OrderBean order;

    /**
     * The four selectable tags shown in the grid. The adapter is built over this same list, and
     * submit reads isChecked from these objects.
     */
    private List<EvaluateBean> evaluateItems = new ArrayList<>();
    private RouteEvaluationAdapter adapter;
    /**
     * The single bean that the listeners edit and that submit sends. It is reused as is if the
     * user submits again.
     */
    private EvaluateBean evaluation;

    /**
     * Stays null until getDriverInfoSuc runs. The message, call and permission paths do nothing
     * while it is null, and onNetAvailable uses null to decide whether to fetch again.
     */
    private DriverInfoBean driverInfo;

    // 0: message requested, 1: phone call requested
    private int permissionType;

    /**
     * Kept as a string so onNetAvailable can repeat the same getDriverInfo request.
     */
    private String driverId;

    /**
     * loadArguments must run first, because initViews hands evaluateItems to the adapter and its
     * listeners write into evaluation, and both are created in loadArguments.
     */
    @Override
    protected void initData() {
        loadArguments();
        initViews();
    }

    private void loadArguments() {
        // A NullPointerException follows if the arguments or the "routeOrder" entry are missing,
        // since order is dereferenced two lines below.
        order = (OrderBean) getArguments().getSerializable("routeOrder");
        evaluation = new EvaluateBean();
        // The level starts at "5", so a rider who never touches the rating bar still submits a
        // valid level.
        evaluation.setLevel("5");
        driverId = order.getDriverId() + "";
        presenter.getDriverInfo(driverId);

        // Tags get positions 1 to 4, and those numbers are what submit joins into content. Only
        // the first tag starts checked.
        EvaluateBean item1 = new EvaluateBean();
        item1.setEvaluationName(getString(R.string.route_evaluation_msg_o));
        item1.setPosition(1);
        item1.setChecked(true);

        EvaluateBean item2 = new EvaluateBean();
        item2.setEvaluationName(getString(R.string.route_evaluation_msg_t));
        item2.setPosition(2);
        item2.setChecked(false);

        EvaluateBean item3 = new EvaluateBean();
        item3.setEvaluationName(getString(R.string.route_evaluation_msg_th));
        item3.setPosition(3);
        item3.setChecked(false);

        EvaluateBean item4 = new EvaluateBean();
        item4.setEvaluationName(getString(R.string.route_evaluation_msg_f));
        item4.setPosition(4);
        item4.setChecked(false);

        evaluateItems.add(item1);
        evaluateItems.add(item2);
        evaluateItems.add(item3);
        evaluateItems.add(item4);
    }

    private void initViews() {
        adapter = new RouteEvaluationAdapter(activity, R.layout.item_route_evaluation, evaluateItems);
        mNsgRouteEvaluationMsg.setAdapter(adapter);

        mRbRouteEvaluation.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates, so a rating of 3.5 stores "3". Dragging the bar to 0 stores
                // "0", which the submit step rejects.
                evaluation.setLevel((int)rating+"");
            }
        });

        mEtRouteEvalution.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is stored on every change, so evaluation always holds the
                // latest comment without being read at submit.
                evaluation.setAdditional(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void doEvaluationSuc(EvaluateBean evaluation) {
        // Called once the presenter reports a successful submission. RESULT_OK tells the calling
        // activity that the order has now been rated.
        toast(getString(R.string.route_evaluation_suc));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void getDriverInfoSuc(DriverInfoBean driverInfo) {
        this.driverInfo = driverInfo;
        // Fills the driver card from the fetched details and keeps them for the contact and submit
        // steps.
        mRlRouteEvaluationDriverCarNum.setText(driverInfo.getCarNo());

        // The user name is preferred over the nickname. The display is its first character
        // followed by "师傅", and "司机师傅" is used when both are empty.
        String name = "";
        if (StringUtil.isNotEmpty(driverInfo.getUserName())) {
            name = driverInfo.getUserName();
        } else if (StringUtil.isNotEmpty(driverInfo.getNickName())) {
            name = driverInfo.getNickName();
        }
        if (StringUtil.isNotEmpty(name)) {
            mTxtRouteEvaluationDriverName.setText(name.substring(0, 1) + "师傅");
        }else {
            mTxtRouteEvaluationDriverName.setText("司机师傅");
        }
        // A picture is requested only when a path is present, and the path is appended to a fixed
        // image host.
        if (driverInfo.getUserPicture() != null) {
            glideUtil.setImg(R.mipmap.icon_common_driver_head, "http://img.ride-app.example/" + driverInfo.getUserPicture(), mIvRouteEvaluationDriverHead);
        }
        mTxtRouteEvaluationCarMsg.setText(driverInfo.getVehicleColor() + " · " + driverInfo.getBrand());
        mTxtRouteEvaluationDriverEva.setText(String.valueOf(driverInfo.getScore()));
        mTxtRouteEvaluationDriverOrderNum.setText(driverInfo.getOrderTotal() + getString(R.string.route_wait_cost_dan));
        // The driver block is shown only after the details have arrived.
        mLlRouteEvaluationMsgAll.setVisibility(View.VISIBLE);
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RouteEvaluationPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_evaluation;
    }

    @OnClick({R.id.btn_route_evaluation_detail, R.id.btn_route_evaluation_price_rule,
            R.id.btn_route_evaluation_do, R.id.iv_route_evaluation_driver_message, R.id.iv_route_evaluation_driver_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_route_evaluation_do:
                // Repeated taps within ButtonUtils' interval return early, so one tap sends one
                // submission.
                if(ButtonUtils.isFastDoubleClick(R.id.btn_route_evaluation_do)){
                    return;
                }
                // The level can only be "0" when the rider has moved the rating bar to zero, so a
                // rating is required before sending.
                if (StringUtil.equals(evaluation.getLevel(), "0")) {
                    toast(getString(R.string.route_evaluation_choose_level));
                    return;
                }
                // This builds a comma-separated list of the positions of the checked tags. For
                // example, with tags 1 and 3 checked, the loop yields ",1,3" and substring(1)
                // stores "1,3". If nothing is checked, content is cleared.
                evaluation.setContent(null);
                // Joins the positions of the checked tags in list order.
                if (CollectionUtil.isNotEmpty(evaluateItems)) {
                    String content = "";
                    for (int i = 0; i < evaluateItems.size(); i++) {
                        if (evaluateItems.get(i).isChecked()) {
                            content = content + "," + evaluateItems.get(i).getPosition();
                        }
                    }
                    if (StringUtil.isNotEmpty(content)) {
                        evaluation.setContent(content.substring(1, content.length()));
                    }
                }
                evaluation.setDriverId(order.getDriverId());
                // Both ids are parsed with Long.parseLong, which throws NumberFormatException if
                // the order carries a non-numeric value.
                evaluation.setMemberId(Long.parseLong(order.getMemberId()));
                evaluation.setOrderId(Long.parseLong(order.getId()));
                // The driver's score is copied only once the details are loaded; otherwise the
                // bean keeps whatever score it already had.
                if (driverInfo != null) {
                    evaluation.setScore(driverInfo.getScore());
                }
                presenter.doEvaluation(evaluation);
                break;
            case R.id.iv_route_evaluation_driver_message:
                // Set before any permission request, because the grant arrives later in
                // permissionGranted, which checks this value.
                permissionType = 0;
                if (driverInfo != null) {
                    // With the permission already held, the SMS composer opens at once; otherwise
                    // the request is made and permissionGranted finishes the action.
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.SEND_SMS)) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.SEND_SMS);
                    }
                }
                break;
            case R.id.iv_route_evaluation_driver_phone:
                permissionType = 1;
                if (driverInfo != null) {
                    if (PermissionsUtil.hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                        // ACTION_DIAL opens the dialer with the number filled in; the call itself
                        // is left to the rider.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber()));
                        activity.startActivity(intent);
                    } else {
                        PermissionsUtil.requestPermission(activity, this, Manifest.permission.CALL_PHONE);
                    }
                }
                break;
            case R.id.btn_route_evaluation_detail:
                // The detail and billing-rule screens both receive the same order under the
                // "routeOrder" key.
                Intent intent = new Intent(activity, PayDetailActivity.class);
                intent.putExtra("routeOrder", order);
                activity.startActivity(intent);
                break;
            case R.id.btn_route_evaluation_price_rule:
                Intent intent1 = new Intent(activity, BillingRuleActivity.class);
                intent1.putExtra("routeOrder", order);
                activity.startActivity(intent1);
                break;
        }
    }

    @Override
    public void permissionDenied(@NonNull String[] permission) {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void permissionGranted(@NonNull String[] permission) {
        if (driverInfo != null) {
            for (int i = 0; i < permission.length; i++) {
                if (StringUtil.equals(permission[i], Manifest.permission.SEND_SMS) && permissionType == 0) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverInfo.getPhoneNumber()));
                    activity.startActivity(intent);
                } else if (StringUtil.equals(permission[i], Manifest.permission.CALL_PHONE) && 1 == permissionType) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverInfo.getPhoneNumber()));
                    activity.startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onNetAvailable() {
        super.onNetAvailable();
        if(driverInfo == null) {
            hideDialog();
            presenter.getDriverInfo(driverId);
        }
    }

}
