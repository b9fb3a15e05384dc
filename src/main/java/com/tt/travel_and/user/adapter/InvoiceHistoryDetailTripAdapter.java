/*
 * Fills a plain list with the trips that belong to a past invoice. Each row shows the trip's start
 * time converted by the time helper, its start and end names, and its paid amount as text. Rows
 * have no click handling.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailItemBean;

import java.util.List;

public class InvoiceHistoryDetailTripAdapter extends CommonlyAdapter<InvoiceHistoryDetailItemBean> {
    public InvoiceHistoryDetailTripAdapter(Context context, int layoutId, List<InvoiceHistoryDetailItemBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolderHelper helper, InvoiceHistoryDetailItemBean item, int position) {
        helper.setText(R.id.tv_invoice_history_detail_date, TimePickUtils.timeStamp2Date(item.getStartTime()));
        helper.setText(R.id.tv_invoice_history_detail_start, item.getStartName());
        helper.setText(R.id.tv_invoice_history_detail_end, item.getEndName());
        // The amount is appended to "" so that setText receives a string.
        helper.setText(R.id.tv_invoice_history_detail_amount, item.getPayAmount() + "");
    }
}
