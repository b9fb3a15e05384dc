/*
 * Lists carpool orders for invoicing, with the same tap-to-check behaviour as the other invoice
 * lists: the bean holds the checked flag, and each tap flips it, updates the row and cost view and
 * notifies the optional listener. The start and end names come from the line's site list when the
 * order's get-on and get-off site ids match a site there. Otherwise the passenger's own point
 * names are used. The type label is always the carpool text, and the time is shown with a
 * month-day pattern.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

public class InvoicePinListAdapter extends CommonAdapter<PinFtTripOrderBean> {
    private InvoiceCheckedListenter listener;

    public InvoicePinListAdapter(Context context, int layoutId, List<PinFtTripOrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PinFtTripOrderBean bean, int position) {
        // The cost shown in this list is the invoice amount, not a pay amount.
        String payAmount = bean.getFtInvoiceAmount() + "";
        final ViewGroup itemLayout = holder.getView(R.id.ll_tv_invoice_list_order);
        final TextView costView = holder.getView(R.id.item_tv_invoice_list_order_cost);
        itemLayout.setSelected(bean.isChecked());
        costView.setSelected(bean.isChecked());
        // Both stay null when the site list is empty or no site id matches, and that selects the
        // fallback names below.
        PinTripSiteBean start = null, end = null;
        // 在线路站点中查找上车点和下车点
        if (CollectionUtil.isNotEmpty(bean.getFtReSitesOfLine())) {
            // The loop does not stop at a match, so if two sites share an id the later one wins; a
            // single site can also fill both start and end.
            for (int i = 0; i < bean.getFtReSitesOfLine().size(); i++) {
                if (StringUtil.equals(bean.getFtReSitesOfLine().get(i).getSiteId(), bean.getFtGetOnLocationFtSiteId())) {
                    start = bean.getFtReSitesOfLine().get(i);
                }
                if (StringUtil.equals(bean.getFtReSitesOfLine().get(i).getSiteId(), bean.getFtGetOffLocationFtSiteId())) {
                    end = bean.getFtReSitesOfLine().get(i);
                }
            }
        }
        // For example, when the get-on site id matches the second site of the line, that site's
        // name is shown; with no match, the member's start point name is used.
        holder.setText(R.id.item_tv_invoice_list_order_start, start != null ? start.getSiteName() : bean.getFtMemberStartPointName());
        holder.setText(R.id.item_tv_invoice_list_order_end, end != null ? end.getSiteName() : bean.getFtMemberEndPointName());
        holder.setText(R.id.item_tv_invoice_list_order_type, "拼车");
        holder.setText(R.id.item_tv_invoice_list_order_cost, payAmount + context.getString(R.string.common_cost_yuan));
        holder.setText(R.id.item_tv_invoice_list_order_time,
                TimePickUtils.timeStamp2Date(bean.getFtPieceCreateTime(), "MM月dd日 HH:mm"));
        // The listener is replaced on each bind, so a tap acts on the bean currently shown.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setChecked(!bean.isChecked());
                itemLayout.setSelected(bean.isChecked());
                costView.setSelected(bean.isChecked());
                if (listener != null) {
                    listener.onCheck(bean.isChecked());
                }
            }
        });

    }

    public void setInvoiceCheckedListenter(InvoiceCheckedListenter listener) {
        this.listener = listener;
    }

    public interface InvoiceCheckedListenter {
        void onCheck(boolean isCheck);

    }

}
