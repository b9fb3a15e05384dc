/*
 * Fills one row of a carpool order list from a PinFtTripOrderBean. The type label is always 拼车,
 * start and end come from the member's own point names, and the latest time is shown as month, day
 * and 24-hour time. The status text is picked from the order's string status code. CommonAdapter
 * calls convert for each bound row, handing it the holder for the row layout and the model at that
 * position.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;

import java.util.List;

/**
 * 拼车订单列表适配器
 */
public class PinTripOrderListAdapter extends CommonAdapter<PinFtTripOrderBean> {

    public PinTripOrderListAdapter(Context context, int layoutId, List<PinFtTripOrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PinFtTripOrderBean model, int position) {

        holder.setText(R.id.item_tv_pin_order_list_pin_order_type, "拼车");
        holder.setText(R.id.item_tv_pin_order_list_pin_order_start, model.getFtMemberStartPointName());
        holder.setText(R.id.item_tv_pin_order_list_pin_order_end, model.getFtMemberEndPointName());
        // The time value is joined with an empty string so it reaches timeStamp2Date as text,
        // which is then formatted with the pattern "MM月dd日 HH:mm".
        holder.setText(R.id.item_tv_pin_order_list_pin_order_time, TimePickUtils.timeStamp2Date(model.getFtLatestTime() + "", "MM月dd日 HH:mm"));

        TextView oStatus = holder.getView(R.id.item_tv_pin_order_list_pin_order_status);
        if (StringUtil.isNotEmpty(model.getFtOrderStatus())) {
            // Codes are matched as exact strings, so "40" matches but "040" or " 40" would not.
            switch (model.getFtOrderStatus()) {
                case "10":
                    oStatus.setText("待支付");
                    break;
                case "20":
                    oStatus.setText("已支付");
                    break;
                case "25":
                    oStatus.setText("到达起点");
                    break;
                case "30":
                    oStatus.setText("已验票");
                    break;
                case "40":
                    // For code 40 the evaluation flag decides the label: "0" gives 待评价, and any
                    // other value gives 已完成.
                    if (StringUtil.equals(model.getFtIsEvaluate(), "0")) {
                        oStatus.setText("待评价");
                    } else {
                        oStatus.setText("已完成");
                    }
                    break;
                case "80":
                    oStatus.setText("已迟到");
                    break;
                // Codes 50, 60 and 90 fall through to the same cancelled label.
                case "50":
                case "60":
                case "90":
                    oStatus.setText("已取消");
                    break;
            }
        } else {
            // With no status code, the row reads 详情 instead of a state.
            oStatus.setText("详情");
        }

    }

}
