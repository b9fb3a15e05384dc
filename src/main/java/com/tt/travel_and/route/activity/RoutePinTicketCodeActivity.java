/*
 * 站点拼车乘车码: the ticket screen of a paid site-carpool order (status 2000). Opened with the
 * PinOrderBean in the "routePinOrder" extra; loads the order detail and the ticket QR image url
 * by its piece id and shows them on the pin code page.
 */
package com.tt.travel_and.route.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GlideUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.presenter.impl.RoutePinTicketCodePresenterImpl;
import com.tt.travel_and.route.view.RoutepPinTicketCodeView;

/**
 * The activity is its own presenter view, so getDetailSuc and getTicketCodeSuc receive the results
 * of the two requests started in onCreate.
 */
public class RoutePinTicketCodeActivity extends BaseActivity<RoutepPinTicketCodeView, RoutePinTicketCodePresenterImpl> implements RoutepPinTicketCodeView {

    private TextView mTvRoutePinCodeCarTime;
    private TextView mTvRoutePinCodeCarStart;
    private TextView mTvRoutePinCodeCarEnd;
    private TextView mTvRoutePinCodeMemberNum;
    private TextView mTvRoutePinCodeDriverName;
    private TextView mTvRoutePinCodePlateNumber;
    private ImageView mIvRoutePinCode;

    /**
     * Starts as the order passed in the intent and is replaced by the fetched detail once
     * getDetailSuc arrives.
     */
    private PinOrderBean order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_pin_code;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RoutePinTicketCodePresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.route_pin_code_title));
        showBackButton();
        mTvRoutePinCodeCarTime = findViewById(R.id.tv_route_pin_code_car_time);
        mTvRoutePinCodeCarStart = findViewById(R.id.tv_route_pin_code_car_start);
        mTvRoutePinCodeCarEnd = findViewById(R.id.tv_route_pin_code_car_end);
        mTvRoutePinCodeMemberNum = findViewById(R.id.tv_route_pin_code_member_num);
        mTvRoutePinCodeDriverName = findViewById(R.id.tv_route_pin_code_driver_name);
        mTvRoutePinCodePlateNumber = findViewById(R.id.tv_route_pin_code_plate_number);
        mIvRoutePinCode = findViewById(R.id.iv_route_pin_code);

        // Callers must put a PinOrderBean under "routePinOrder". A missing extra leaves order
        // null, and showOrder then throws.
        order = (PinOrderBean) getIntent().getSerializableExtra("routePinOrder");
        // The views are filled from the intent copy first so the page is not blank while loading.
        // getDetailSuc later rewrites the same views.
        showOrder(order);
        // The piece id is turned into a string by appending "" because both presenter calls take
        // it as text.
        presenter.getDetail(order.getPieceId() + "");
        presenter.getCodeUrl(order.getPieceId() + "");
    }

    private void showOrder(PinOrderBean bean) {
        // Both timestamps go through the same "MM月dd日 HH:mm" pattern and are joined into a range,
        // for example "03月05日 08:00 ~ 03月05日 09:00".
        mTvRoutePinCodeCarTime.setText(TimePickUtils.timeStamp2Date(bean.getEarliestTime() + "", "MM月dd日 HH:mm") + " ~ " + TimePickUtils.timeStamp2Date(bean.getLatestTime() + "", "MM月dd日 HH:mm"));
        mTvRoutePinCodeCarStart.setText(bean.getStartName());
        mTvRoutePinCodeCarEnd.setText(bean.getEndName());
        // The member count is followed by a string-resource suffix, so 2 shows as "2" plus that
        // suffix.
        mTvRoutePinCodeMemberNum.setText(bean.getMemberNum() + getString(R.string.route_play_pin_num));
        mTvRoutePinCodeDriverName.setText(bean.getUserName());
        mTvRoutePinCodePlateNumber.setText(bean.getCarNo());
    }

    @Override
    public void getDetailSuc(PinOrderBean pinOrderBean) {
        order = pinOrderBean;
        showOrder(pinOrderBean);
    }

    @Override
    public void getTicketCodeSuc(String ticketCode) {
        // ticketCode is the QR image url, and GlideUtil loads it into the code image view.
        new GlideUtil(activity).setImg(ticketCode, mIvRoutePinCode);
    }
}
