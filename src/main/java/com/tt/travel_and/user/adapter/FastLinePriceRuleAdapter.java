/*
 * Renders fast-line price rules, one recycler row per bean. Each row holds a nested non-scrolling
 * list of the bean's route lines, built with the place adapter, and shows the seat and charter
 * prices through a format string. Only the row at the last position shows the night surcharge
 * block with the bean's price multiplier.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.user.bean.FastLinePriceRuleBean;

import java.util.List;

public class FastLinePriceRuleAdapter extends CommonAdapter<FastLinePriceRuleBean> {
    /**
     * Overwritten on every convert call, so these fields hold only the list and adapter of the
     * most recently bound row.
     */
    private NoScrollListView placeListView;
    private FastLineaPriceRulePlaceAdapter placeAdapter;

    public FastLinePriceRuleAdapter(Context context, int layoutId, List<FastLinePriceRuleBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, FastLinePriceRuleBean bean, int position) {
        placeListView = (NoScrollListView) holder.getView(R.id.nsl_billing_rule_place);
        // A new place adapter is built on each bind, so the nested list shows this bean's route
        // lines even when the row is recycled.
        placeAdapter = new FastLineaPriceRulePlaceAdapter(context, R.layout.item_billing_rule_fast_line_place, bean.getRouteLines());
        placeListView.setAdapter(placeAdapter);

        // Both prices are turned into strings by appending "" before they fill the two
        // placeholders of the format resource.
        holder.setText(R.id.tv_billing_rule_msg_price, String
                .format(context
                                .getString(R.string.billing_rule_fast_line_price),
                        bean.getSeatPrice() + "", bean.getCharteredPrice()
                                + ""));

        RelativeLayout rl_bill_fast_line = holder.getView(R.id.rl_bill_fast_line);
        TextView tv_bill_fast_lin_price_prompt = holder.getView(R.id.tv_bill_fast_lin_price_prompt);

        // 仅在最后一项显示夜间加价说明
        if (position == datas.size() - 1) {
            rl_bill_fast_line.setVisibility(View.VISIBLE);
            tv_bill_fast_lin_price_prompt.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_bill_fast_lin_night_price, context.getString(R.string.billing_rule_fast_line_night_price) + bean.getPriceMultiplier());
        } else {
            // Hiding the block here matters because a recycled row last shown at the final
            // position would otherwise keep displaying it.
            rl_bill_fast_line.setVisibility(View.GONE);
            tv_bill_fast_lin_price_prompt.setVisibility(View.GONE);

        }

    }
}
