/*
 * Lets the passenger choose how many seats to book on one route and then places the order. The
 * route comes in as a serializable extra, and its seat count fills a picker labelled "1人" up to N.
 * The picker listener updates the count label and recomputes the total as count times unit price.
 * Confirming parses the count back out of the label and asks the presenter for an order. On
 * success the order goes to the pay screen and this screen closes.
 */
package com.tt.travel_and.route.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.bean.PinRouteBean;
import com.tt.travel_and.route.presenter.impl.RoutePinConfirmOrderPresenterImpl;
import com.tt.travel_and.route.view.RoutePinConfirmOrderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 顺风车-人数选择页面
 */
public class RoutePinConfirmOrderActivity extends BaseActivity<RoutePinConfirmOrderView, RoutePinConfirmOrderPresenterImpl> implements RoutePinConfirmOrderView {
    @BindView(R.id.iv_site_carpool_confirm_order_passenger_number)
    ImageView mIvSiteCarpoolConfirmOrderPassengerNumber;
    @BindView(R.id.tv_site_carpool_confirm_order_passenger_number)
    TextView mTvSiteCarpoolConfirmOrderPassengerNumber;
    @BindView(R.id.tv_site_carpool_confirm_order_unit_price)
    TextView mTvSiteCarpoolConfirmOrderUnitPrice;
    @BindView(R.id.tv_site_carpool_confirm_order_money)
    TextView mTvSiteCarpoolConfirmOrderMoney;

    /**
     * Built once in onCreate after initViews, because its rows come from passengerOptions, which
     * initViews fills.
     */
    private OptionsPickerView<String> passengerPicker;
    private PinRouteBean routeBean;
    private List<String> passengerOptions = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route_pin_confirm_order;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new RoutePinConfirmOrderPresenterImpl());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.route_pin_confirm_title));
        showBackButton();
        initViews();
        initPassengerPicker();
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        // The caller must pass the route under "routePinRoute"; if it is missing, routeBean is
        // null and the next loop throws.
        routeBean = (PinRouteBean)getIntent().getSerializableExtra("routePinRoute");

        // Builds one label per seat, so a total of 4 gives "1人" to "4人", and a total of 0 leaves
        // the picker empty.
        for(int i = 0; i < routeBean.getTotalSeat(); i++){
            passengerOptions.add(i+1+"人");
        }

        // The total starts at the unit price, matching the default label of one passenger.
        mTvSiteCarpoolConfirmOrderMoney.setText(routeBean.getUnitPrice());
        mTvSiteCarpoolConfirmOrderUnitPrice.setText(routeBean.getUnitPrice()+getString(R.string.common_cost_yuan)+"/人");
        mTvSiteCarpoolConfirmOrderPassengerNumber.setText("1人");
    }

    private void initPassengerPicker() {
        PickerOptions options = new PickerOptions(1);
        options.context = activity;
        options.textColorConfirm = getResources().getColor(R.color.commonBlue);
        options.textColorCancel = getResources().getColor(R.color.dark);
        options.lineSpacingMultiplier = 2.0f;
        options.textContentTitle = "选择人数";
        options.optionsSelectListener = new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is zero-based, so row 0 shows "1人".
                mTvSiteCarpoolConfirmOrderPassengerNumber.setText(passengerOptions.get(options1));
                // Passenger count is options1 + 1, so row 2 means 3 passengers times the unit
                // price. Double.parseDouble throws if the unit price is not numeric.
                mTvSiteCarpoolConfirmOrderMoney.setText((DoubleUtils.mul(options1+1, DoubleUtils.retain(Double.parseDouble(routeBean.getUnitPrice())))+""));
            }
        };
        passengerPicker = new OptionsPickerView<>(options);

        passengerPicker.setPicker(passengerOptions);
    }


    @OnClick({R.id.rl_site_carpool_confirm_order_passenger_number, R.id.bt_site_carpool_confirm_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_site_carpool_confirm_order_passenger_number:
                passengerPicker.show();
                break;
            case R.id.bt_site_carpool_confirm_order:
                // Strips the unit suffix to get the count, so "3人" becomes "3"; this depends on
                // the label keeping that format.
                String passengerNumber = mTvSiteCarpoolConfirmOrderPassengerNumber.getText().toString().replace("人", "");
                // The order is placed for the current member on this route's trip id; the result
                // arrives in doPinOrderSuc.
                presenter.doPinOrder(UserManager.getInstance().getMemberId(), routeBean.getTripId(), passengerNumber);

                break;
        }
    }

    @Override
    public void doPinOrderSuc(PinOrderBean orderBean) {
        Intent intent = new Intent(activity, RoutePinPayActivity.class);
        // A pieceId of 0 counts as unset and is replaced by the order's own id before the order
        // goes to the pay screen.
        if(0 == orderBean.getPieceId()){
            orderBean.setPieceId(orderBean.getId());
        }
        intent.putExtra("routePinOrder", orderBean);
        startActivity(intent);
        // Closing this screen means going back from payment does not land on the seat picker
        // again.
        finish();
    }
}
