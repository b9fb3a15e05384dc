/*
 * Renders RouteBean items by writing each item's menu text into tv_type_name; nothing else from
 * the item is shown and no click handling is set here.
 */
package com.tt.travel_and.trip.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.route.bean.RouteBean;

import java.util.List;

public class MyOrderRouteAdapter extends CommonAdapter<RouteBean> {

    public MyOrderRouteAdapter(Context context, int layoutId, List<RouteBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, RouteBean routeBean, int pos) {
        holder.setText(R.id.tv_type_name,routeBean.getMenu());

    }
}
