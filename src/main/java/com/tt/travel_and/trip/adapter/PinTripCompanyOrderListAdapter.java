/*
 * Binds the nested orders of a company carpool order to rows, showing start and end points, phone,
 * latest time, a status label and a cancel button. The cancel button and its divider are made
 * visible on every bind. They are then hidden for statuses past the point of cancelling, and
 * hidden on every row when the adapter was built with cancelButtonMode 1. Tapping cancel opens
 * PinTripOrderCancelActivity with the order's piece id.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.trip.activity.PinTripOrderCancelActivity;

import java.util.List;

public class PinTripCompanyOrderListAdapter extends CommonAdapter<PinFtTripOrderBean> {
    /**
     * Fixed at construction, so the cancel-button rule is the same for every row of one adapter
     * instance.
     */
    private final int cancelButtonMode;

    public PinTripCompanyOrderListAdapter(Context context, int layoutId, List<PinFtTripOrderBean> list, int cancelButtonMode) {
        super(context, layoutId, list);
        this.cancelButtonMode = cancelButtonMode;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final PinFtTripOrderBean pinOrder, int position) {
        viewHolder.setText(R.id.tv_route_pin_company_order_start, pinOrder.getFtMemberStartPointName());
        viewHolder.setText(R.id.tv_route_pin_company_order_end, pinOrder.getFtMemberEndPointName());
        viewHolder.setText(R.id.tv_route_pin_company_order_phone, pinOrder.getFtPhoneNumber());
        // Only the latest time is shown, not a window; the long becomes a string by being prefixed
        // with "".
        viewHolder.setText(R.id.tv_route_pin_company_order_date, TimePickUtils.timeStamp2Date("" + pinOrder.getFtLatestTime(), "MM月dd日 HH:mm"));

        TextView tvStatus = viewHolder.getView(R.id.tv_route_pin_company_order_status);
        TextView tvCancel = viewHolder.getView(R.id.tv_route_pin_company_order_cancel);
        View vLine = viewHolder.getView(R.id.v_route_pin_company_order_line);
        // Set back to visible first because rows are reused; every case that hides them has to run
        // after this.
        tvCancel.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        // A null or empty status skips the switch, so the status text is not updated and cancel
        // stays visible.
        if (StringUtil.isNotEmpty(pinOrder.getFtOrderStatus())) {
            switch (pinOrder.getFtOrderStatus()) {
                // Statuses 10, 20 and 25 keep cancel visible; every status handled after them
                // hides cancel and its divider.
                case "10"://待支付
                    tvStatus.setText("待支付");
                    break;
                case "20"://已支付
                    tvStatus.setText("已支付");
                    break;
                case "25"://到达起点
                    tvStatus.setText("到达起点");
                    break;
                case "30"://已验票
                    tvCancel.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvStatus.setText("已验票");
                    break;
                case "40"://待评价 / 已完成
                    tvCancel.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    // Status 40 depends on ftIsEvaluate: exactly "0" gives "待评价", and anything
                    // else gives "已完成". The inner break skips the completed label.
                    if (StringUtil.equals(pinOrder.getFtIsEvaluate(), "0")) {
                        tvStatus.setText("待评价");
                        break;
                    }
                    tvStatus.setText("已完成");
                    break;
                case "50"://已取消
                    tvCancel.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvStatus.setText("已取消");
                    break;
                case "60"://已取消
                    tvCancel.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvStatus.setText("已取消");
                    break;
                case "80"://已迟到
                    tvCancel.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvStatus.setText("已迟到");
                    break;
                case "90"://已取消
                    tvCancel.setVisibility(View.GONE);
                    vLine.setVisibility(View.GONE);
                    tvStatus.setText("已取消");
                    break;
            }
        }
        // The listener is attached even when cancel is hidden, and it reads the piece id from the
        // bean bound to this row at bind time.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PinTripOrderCancelActivity.class);
                intent.putExtra("routePinTripOrderId", pinOrder.getFtPieceId());
                context.startActivity(intent);
            }
        });

        // mode 1 never shows the cancel button
        if (1 == cancelButtonMode) {
            tvCancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

    }
}
