/*
 * Bottom popup that breaks an intercity order's price into seat price, pickup and drop-off fees,
 * coupon discount and total. show() reads everything from the confirm-order event each time the
 * popup opens. It shows a ferry row only when that side has a pickup or drop-off, adds the fees of
 * the shown rows into ferryFeeTotal, and takes the total from the event's price minus the coupon.
 * The host must be a RootActivity, whose background show() dims and the dismiss listener restores.
 */
package com.tt.travel_and.intercity.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.DoubleUtils;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.intercity.bean.event.InterCityConfirmOrderEvent;

/**
 * @类描述：城际订单价格明细弹窗
 */
public class InterCityOrderPriceDetailPop extends PopupWindow {

    private Context context;
    private View rootView;

    private LinearLayout startFerryLayout;
    private LinearLayout endFerryLayout;
    private TextView startPointTv;
    private TextView endPointTv;
    private TextView startDistanceTv;
    private TextView endDistanceTv;
    private TextView startFeeTv;
    private TextView endFeeTv;
    private TextView seatPriceTv;
    private TextView transferFeeTv;
    private TextView surchargeTv;
    private TextView couponTv;
    private TextView totalTv;

    /**
     * Sum of the ferry fees added by show(). show() resets it before adding.
     */
    private double ferryFeeTotal = 0; // 接送费总和

    @SuppressLint("WrongConstant")
    public InterCityOrderPriceDetailPop(Context context) {
        super(context);

        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_inter_city_order_price_detail_pop, null);

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        initView();

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set on the line above, so the window resizes for the
        // keyboard.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        this.setTouchable(true);
        // Outside taps close the window, and the dismiss listener then undoes the dimming.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ((RootActivity) context).backgroundAlpha(1f);
            }
        });
        this.update();
    }

    private void initView() {
        startFerryLayout = rootView.findViewById(R.id.ll_inter_city_order_price_detail_pop_start_ferry);
        endFerryLayout = rootView.findViewById(R.id.ll_inter_city_order_price_detail_pop_end_ferry);

        startPointTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_start_point);
        endPointTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_end_point);

        startDistanceTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_yard_start_distance);
        endDistanceTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_yard_end_distance);

        startFeeTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_transfer_start_fee);
        endFeeTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_transfer_end_fee);

        seatPriceTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_seat_price);
        transferFeeTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_transfer_fee_1);
        surchargeTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_surcharge);
        couponTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_coupon);
        totalTv = rootView.findViewById(R.id.tv_inter_city_order_price_detail_total);
    }

    public void show(InterCityConfirmOrderEvent bean, double couponPrice) {
        ((RootActivity) context).backgroundAlpha(0.5f);
        // Anchored to the confirm-order page's container view, so only a host whose layout has
        // that id can show it.
        this.showAtLocation((View) ((Activity) context).findViewById(R.id.sl_confirm_inter_city_contain), Gravity.BOTTOM, 0, 0);

        startPointTv.setText(bean.getStartName());

        // Reset here so that reopening the popup doesn't add the fees on top of the previous
        // total.
        ferryFeeTotal = 0;
        if (bean.isStartFerry()) {
            startFerryLayout.setVisibility(View.VISIBLE);
            // Distance and fee are shown exactly as the event gives them, with no formatting.
            startDistanceTv.setText("距离车场: " + bean.getStartDistance() + "km");
            startFeeTv.setText("接送费: ¥ " + bean.getStartFerryAmount());

            // Fee strings must parse as numbers. For example, a start fee of "5" and an end fee of
            // "3.5" give 8.5, shown as "¥ 8.5".
            ferryFeeTotal = DoubleUtils.add(ferryFeeTotal, Double.parseDouble(bean.getStartFerryAmount()));
        } else {
            startFerryLayout.setVisibility(View.GONE);
        }

        if (bean.isEndFerry()) {
            endFerryLayout.setVisibility(View.VISIBLE);
            endDistanceTv.setText("距离车场: " + bean.getEndDistance() + "km");
            endFeeTv.setText("接送费: ¥ " + bean.getEndFerryAmount());

            ferryFeeTotal = DoubleUtils.add(ferryFeeTotal, Double.parseDouble(bean.getEndFerryAmount()));
        } else {
            endFerryLayout.setVisibility(View.GONE);
        }

        transferFeeTv.setText("¥ " + ferryFeeTotal);
        seatPriceTv.setText("¥ " + bean.getCityOrderAmount());
        couponTv.setText("-¥ " + couponPrice);
        // The total comes from the order price, not from the shown items: a price of "40" with a
        // 10.0 coupon shows "¥ 30.0". Doubles print with at least one decimal, as in "-¥ 10.0".
        totalTv.setText("¥ " + DoubleUtils.subtract(Double.parseDouble(bean.getPrice()), couponPrice));
    }
}
