/*
 * Fills pay-type rows, each showing the type's name with its icon drawn to the left, a status line
 * and a divider. The adapter keeps its own reference to the list given to the constructor, and
 * convert reads that list's size to find the last row. The first row is marked as opened and every
 * other row as not opened, whatever the item holds.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.user.bean.PayTypeBean;

import java.util.List;

public class PayTypeAdapter extends CommonAdapter<PayTypeBean> {
    /**
     * Holds the list given to the constructor; convert uses only its size, to decide which row
     * hides the divider.
     */
    private List<PayTypeBean> payTypes;

    public PayTypeAdapter(Context context, int layoutId, List<PayTypeBean> datas) {
        super(context, layoutId, datas);
        payTypes = datas;
    }

    @Override
    protected void convert(ViewHolder holder, PayTypeBean item, int position) {
        TextView tv_pay_type_name = holder.getView(R.id.tv_pay_type_name);
        View v_pay_type_line = holder.getView(R.id.v_pay_type_line);
        tv_pay_type_name.setText(item.getPayTypeName());
        Drawable drawable=context.getResources().getDrawable(item.getPayTypeRes());
        // setCompoundDrawables draws nothing without bounds, so the icon gets bounds from its own
        // minimum width and height before it is attached.
        int minimumWidth = drawable.getMinimumWidth();
        int minimumHeight = drawable.getMinimumHeight();
        drawable.setBounds(0,0,minimumWidth,minimumHeight);
        tv_pay_type_name.setCompoundDrawables(drawable,null,null,null);

        TextView tv_pay_type_detail = holder.getView(R.id.tv_pay_type_detail);
        tv_pay_type_detail.setText(context.getString(R.string.pay_type_no_open));

        tv_pay_type_detail.setTextColor(context.getResources().getColor(R.color.lightGray));
        if (position == 0) {
            tv_pay_type_detail.setTextColor(context.getResources().getColor(R.color.lightGray));
            tv_pay_type_detail.setText(context.getString(R.string.pay_type_opened));
        }
        // With three pay types, the row at position 2 hides its divider. Every other row shows
        // the line, so a recycled view does not keep it hidden.
        if ((payTypes.size() >= 0 ? payTypes.size() - 1 : 0) == position) {
            v_pay_type_line.setVisibility(View.GONE);
        } else {
            v_pay_type_line.setVisibility(View.VISIBLE);
        }
    }
}
