/*
 * Fills each passenger row on the order confirmation screen with the name followed directly, with
 * no space, by a masked certificate code in parentheses.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.event.InterCityConfirmOrderEvent;
import com.tt.travel_and.intercity.util.IDCardUtil;

import java.util.List;

public class ConfirmInterCityOrderPassengerListAdapter extends CommonAdapter<InterCityConfirmOrderEvent.ListPassengerBean> {

    public ConfirmInterCityOrderPassengerListAdapter(Context context, int layoutId, List<InterCityConfirmOrderEvent.ListPassengerBean> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, InterCityConfirmOrderEvent.ListPassengerBean bean, int position) {
        String certificateText = "";
        // Passenger type is a String here, and getPassengerType must be non-null. Only "1" selects
        // the passenger's own code; any other value selects the guardian's.
        if (bean.getPassengerType().equals("1")) {
            certificateText = "(" + IDCardUtil.idMask(bean.getCertificateCode(), 4, 4) + ")";
        } else {
            certificateText = "(" + IDCardUtil.idMask(bean.getGuardianCertificateCode(), 4, 4) + ")";
        }
        holder.setText(R.id.tv_item_rclv_confirm_inter_city_order_passenger_list_message, bean.getPassengerName() + certificateText);

    }

}
