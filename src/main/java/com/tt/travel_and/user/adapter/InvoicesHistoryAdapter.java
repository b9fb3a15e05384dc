/*
 * Shows past invoice applications, one per row, with the apply date, invoice type, amount and
 * status. A type flag of 0 shows the electronic label and any other value the paper label.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.user.bean.InvoiceHistoryBean;

import java.util.List;

public class InvoicesHistoryAdapter extends CommonAdapter<InvoiceHistoryBean> {

    public InvoicesHistoryAdapter(Context context, int layoutId, List<InvoiceHistoryBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, InvoiceHistoryBean bean, int position) {
        holder.setText(R.id.tv_invoice_history_date, TimePickUtils.timeStamp2Date(bean.getApplyTime()));

        holder.setText(R.id.tv_invoice_history_invoice_type, bean.getInvoiceTypeFlg() == 0 ? context.getString(R.string.invoice_history_detail_electronic) : context.getString(R.string.invoice_history_detail_pager));
        holder.setText(R.id.tv_invoice_history_amount, bean.getInvoiceAmount() + "");
        // Defaults to the in-progress label, so an invoiceFlg of 0, or any value other than 0 or
        // 1, shows as in progress, and only 1 switches to the finished label.
        String status = context.getString(R.string.invoice_history_detail_status_ing);
        if (bean.getInvoiceFlg() == 0) {
            status = context.getString(R.string.invoice_history_detail_status_ing);
        } else if (bean.getInvoiceFlg() == 1) {
            status = context.getString(R.string.invoice_history_detail_status_end);
        }
        // "1"为已开票，"0"为待开票
        holder.setText(R.id.tv_invoice_history_status, status);
    }


}
