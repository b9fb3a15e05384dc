/*
 * Binds candidate pin trips for selection. Each row shows seats left, a price, the first and last
 * stop names and the latest time, and the row whose bean is checked is marked selected. The price
 * depends on the request bean, which only the four-argument constructor sets.
 */
package com.tt.travel_and.route.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripBean;

import java.util.List;

public class RouteChoosePinAdapter extends CommonAdapter<PinTripBean> {

    private PinRequestBean requestBean;

    public RouteChoosePinAdapter(Context context, int layoutId, List<PinTripBean> datas) {
        super(context, layoutId, datas);
    }


    public RouteChoosePinAdapter(Context context, int layoutId, List<PinTripBean> datas,PinRequestBean requestBean) {
        super(context, layoutId, datas);
        this.requestBean = requestBean;
    }

    @Override
    protected void convert(ViewHolder holder, final PinTripBean pinRouteBean, int position) {
        ViewGroup vpPinRouteAll = holder.getView(R.id.vp_item_pin_route_all);
        vpPinRouteAll.setSelected(pinRouteBean.isChecked());
        holder.setText(R.id.tv_item_pin_route_remain_seats,"剩余"+pinRouteBean.getIdleSeat()+"个座位");
        String unitPrice;
        // A chartered request (flag "1") shows the seat price of the first price entry as it is.
        // Otherwise that price is multiplied by the member count: a seat price of 30 with 2
        // members shows 60.
        if (StringUtil.equals("1",requestBean.getIsChartered())){
            unitPrice = pinRouteBean.getFtTripOrderlistPriceList().get(0).getReSeatPrice()+"元";
        }else {
            unitPrice = pinRouteBean.getFtTripOrderlistPriceList().get(0).getReSeatPrice()*requestBean.getMemberNum()+"元";
        }
        holder.setText(R.id.tv_item_pin_route_price,unitPrice);
        holder.setText(R.id.tv_item_pin_route_start,pinRouteBean.getSiteIdList().get(0).getSiteName());
        // Start and end come from the first and last entries of the site list, so stops in between
        // are not shown.
        holder.setText(R.id.tv_item_pin_route_end,pinRouteBean.getSiteIdList().get(pinRouteBean.getSiteIdList().size()-1).getSiteName());
        holder.setText(R.id.tv_item_pin_route_time,TimePickUtils.timeStamp2Date(pinRouteBean.getLatestTime()+"","MM月dd日 HH:mm"));
    }


}
