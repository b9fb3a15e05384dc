/*
 * Binds inter-city price rules into recycler rows: convert writes one bean's start and end names,
 * vehicle name, per-seat price and charter price into the row's text views, adding a label to the
 * last three and a yuan sign to both prices. For example, a floor price of 30 is shown as "单人价格:
 * ¥30".
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.user.bean.InterCityPriceRuleBean;

import java.util.List;

public class BillingRuleInterCityAdapter extends CommonAdapter<InterCityPriceRuleBean> {


    public BillingRuleInterCityAdapter(Context context, int layoutId, List<InterCityPriceRuleBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, InterCityPriceRuleBean bean, int position) {
        holder.setText(R.id.tv_item_xrclv_bill_rule_inter_city_start_name, bean.getStartName());
        holder.setText(R.id.tv_item_xrclv_bill_rule_inter_city_end_name, bean.getEndName());
        holder.setText(R.id.tv_item_xrclv_bill_rule_inter_city_vehicleName, "车型: " + bean.getVehicleName());
        holder.setText(R.id.tv_item_xrclv_bill_rule_inter_city_floor_Price, "单人价格: ¥" + bean.getFloorPrice());
        holder.setText(R.id.tv_item_xrclv_bill_rule_inter_city_chart_price, "包车价格: ¥" + bean.getCharteredPrice());
    }
}
