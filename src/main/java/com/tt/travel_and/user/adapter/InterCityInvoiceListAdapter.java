/*
 * Lists inter-city orders for invoicing, where tapping a row toggles that order's checked flag.
 * The flag lives on the bean, so it survives row recycling, and each tap updates the bean, the
 * status icon and an optional listener together. The listener receives only the new checked state,
 * not which order changed.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCityOrderListBean;

import java.util.List;

public class InterCityInvoiceListAdapter extends CommonAdapter<InterCityOrderListBean> {
    private InvoiceCheckedListenter listener;

    public InterCityInvoiceListAdapter(Context context, int layoutId, List<InterCityOrderListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final InterCityOrderListBean bean, int position) {

        final LinearLayout itemLayout = holder.getView(R.id.item_ll_inter_city_order_list);
        final ImageView imageView = holder.getView(R.id.item_iv_inter_city_order_select_status);
        // The status icon reflects the state at bind time, and the click handler below updates
        // it immediately.
        imageView.setSelected(bean.isChecked());
        holder.setText(R.id.item_tv_inter_city_order_list_price, "¥ " + bean.getPayAmount() + " ");
        holder.setText(R.id.item_tv_inter_city_order_list_start_point, bean.getStartName());
        holder.setText(R.id.item_tv_inter_city_order_list_end_point, bean.getEndName());
        // The start time is appended to "" so the helper receives it as a string, and the pattern
        // shows it down to the minute.
        holder.setText(R.id.item_tv_inter_city_order_list_time, TimePickUtils.timeStamp2Date(bean.getStartTime() + "", "yyyy-MM-dd HH:mm"));

        // A new click listener is attached on every bind, replacing the one from the row's
        // previous bean, so a tap always acts on the bean currently shown.
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setChecked(!bean.isChecked());
                imageView.setSelected(bean.isChecked());


                // No listener is required; without one, a tap only toggles the bean and the icon.
                if (listener != null) {
                    listener.onCheck(bean.isChecked());
                }

            }
        });

    }

    public void setInvoiceCheckedListenter(InvoiceCheckedListenter listener) {
        this.listener = listener;
    }

    /**
     * Callback for the hosting screen, fired after each toggle with the bean's new checked value.
     */
    public interface InvoiceCheckedListenter {
        void onCheck(boolean isCheck);

    }
}
