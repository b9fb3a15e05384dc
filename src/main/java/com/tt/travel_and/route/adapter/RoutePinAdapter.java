/*
 * Binds published carpool routes. Each row shows the driver name and car type, seats left,
 * per-person price, start and end names, a departure window and the driver's avatar. Its button
 * opens order confirmation for that route when a user is logged in, and the login screen
 * otherwise.
 */
package com.tt.travel_and.route.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.GlideUtil;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.route.activity.RoutePinConfirmOrderActivity;
import com.tt.travel_and.route.bean.PinRouteBean;
import com.tt.travel_and.user.activity.LoginActivity;

import java.util.List;

public class RoutePinAdapter extends CommonAdapter<PinRouteBean> {

    public RoutePinAdapter(Context context, int layoutId, List<PinRouteBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PinRouteBean pinRouteBean, int position) {
        holder.setText(R.id.tv_item_carpool_name,pinRouteBean.getUserName()+"  •  "+pinRouteBean.getCarType());
        holder.setText(R.id.tv_item_carpool_remain_seats,"剩余"+pinRouteBean.getIdleSeat()+"个座位");
        holder.setText(R.id.tv_item_carpool_price,pinRouteBean.getUnitPrice()+"元/人");
        holder.setText(R.id.tv_item_carpool_start,pinRouteBean.getStartName());
        holder.setText(R.id.tv_item_carpool_end,pinRouteBean.getEndName());
        // The window shows the earliest time with month, day, hour and minute, then only the hour
        // and minute of the latest time; the latest time's date is not shown.
        holder.setText(R.id.tv_item_carpool_time,TimePickUtils.timeStamp2Date(pinRouteBean.getEarliestTime()+"","MM月dd日 HH:mm")+" ~ "+TimePickUtils.timeStamp2Date(pinRouteBean.getLatestTime()+"","HH:mm"));
        // The avatar URL is a fixed host prefix plus the stored picture path, and a default head
        // icon is passed along with it.
        new GlideUtil(context).setImg(R.mipmap.icon_home_menu_head,"http://img.carpool.example/"+pinRouteBean.getUserPicture(),(ImageView)holder.getView(R.id.iv_item_carpool_head_portrait));
        holder.setOnClickListener(R.id.bt_item_carpooling, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isUserLogin()){
                    Intent intent = new Intent(context, RoutePinConfirmOrderActivity.class);
                    intent.putExtra("routePinRoute",pinRouteBean);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}
