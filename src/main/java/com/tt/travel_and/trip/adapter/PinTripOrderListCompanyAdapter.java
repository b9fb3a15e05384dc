/*
 * Binds a carpool order to a list row using the same view ids as the plain order adapter, but
 * resolves the start and end names differently. The first piece order in the bean's list is used
 * when one exists. Without one, the get-on and get-off site ids are looked up among the line's
 * sites, and the member's own point names are the fallback. Time formatting and the status-code
 * labels follow the same mapping as the plain adapter.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinTripSiteBean;

import java.util.List;

/**
 * 拼车订单列表企业用适配器
 */
public class PinTripOrderListCompanyAdapter extends CommonAdapter<PinFtTripOrderBean> {

    public PinTripOrderListCompanyAdapter(Context context, int layoutId, List<PinFtTripOrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PinFtTripOrderBean model, int position) {

        holder.setText(R.id.item_tv_pin_order_list_pin_order_type, "拼车");

        if (CollectionUtil.isNotEmpty(model.getFtPieceOrderlists())) {
            // Only index 0 is read, so later piece orders in the list do not affect the row.
            holder.setText(R.id.item_tv_pin_order_list_pin_order_start, model.getFtPieceOrderlists().get(0).getFtMemberStartPointName());
            holder.setText(R.id.item_tv_pin_order_list_pin_order_end, model.getFtPieceOrderlists().get(0).getFtMemberEndPointName());
        } else {
            PinTripSiteBean startSite = null;
            PinTripSiteBean endSite = null;
            // Each site id is compared against both the get-on and the get-off id. The loop has no
            // break, so if two sites share an id the later one wins, and a single site can serve
            // as both start and end.
            if (CollectionUtil.isNotEmpty(model.getFtReSitesOfLine())) {
                for (int i = 0; i < model.getFtReSitesOfLine().size(); i++) {
                    if (StringUtil.equals(model.getFtReSitesOfLine().get(i).getSiteId(), model.getFtGetOnLocationFtSiteId())) {
                        startSite = model.getFtReSitesOfLine().get(i);
                    }
                    if (StringUtil.equals(model.getFtReSitesOfLine().get(i).getSiteId(), model.getFtGetOffLocationFtSiteId())) {
                        endSite = model.getFtReSitesOfLine().get(i);
                    }
                }
            }
            // A null site means no id matched or the site list was empty, so the member's own
            // start point name is shown. For example, a get-on id absent from the line leaves
            // startSite null.
            holder.setText(R.id.item_tv_pin_order_list_pin_order_start, startSite != null ? startSite.getSiteName() : model.getFtMemberStartPointName());
            holder.setText(R.id.item_tv_pin_order_list_pin_order_end, endSite != null ? endSite.getSiteName() : model.getFtMemberEndPointName());
        }

        holder.setText(R.id.item_tv_pin_order_list_pin_order_time, TimePickUtils.timeStamp2Date(model.getFtLatestTime() + "", "MM月dd日 HH:mm"));

        TextView oStatus = holder.getView(R.id.item_tv_pin_order_list_pin_order_status);
        if (StringUtil.isNotEmpty(model.getFtOrderStatus())) {
            // Same code-to-label table as the plain adapter: 10 unpaid, 20 paid, 25 at start, 30
            // ticket checked, 40 split on the evaluation flag, 80 late, and 50/60/90 cancelled.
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
                    if (StringUtil.equals(model.getFtIsEvaluate(), "0")) {
                        oStatus.setText("待评价");
                    } else {
                        oStatus.setText("已完成");
                    }
                    break;
                case "80":
                    oStatus.setText("已迟到");
                    break;
                case "50":
                case "60":
                case "90":
                    oStatus.setText("已取消");
                    break;
            }
        } else {
            // An empty status code shows 详情.
            oStatus.setText("详情");
        }

    }

}
