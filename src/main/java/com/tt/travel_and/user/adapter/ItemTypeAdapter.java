/*
 * Binds a list of RouteBean items to rows, showing each item's menu text in the tv_type_name view
 * of the given layout.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.route.bean.RouteBean;

import java.util.List;

public class ItemTypeAdapter extends CommonAdapter<RouteBean> {
    public ItemTypeAdapter(Context context, int layoutId, List<RouteBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RouteBean item, int position) {
        // Only the text is set here, so the layout supplies everything else in the row.
        holder.setText(R.id.tv_type_name, item.getMenu());
    }
}
