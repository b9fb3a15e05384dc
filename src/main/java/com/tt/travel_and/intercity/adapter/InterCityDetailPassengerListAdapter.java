/*
 * Binds the passenger rows of an order detail: name, phone number and certificate code. When the
 * passenger type is not 1, the guardian's phone and certificate are shown instead. The constructor
 * keeps its own reference to the data list so convert can tell which position is last and hide the
 * divider there.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.View;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCityOrderDetailBean;

import java.util.List;

public class InterCityDetailPassengerListAdapter extends CommonAdapter<InterCityOrderDetailBean.ListPassengerBean> {
    /**
     * Same list object the base adapter receives. Its size is what marks a position as the final
     * row for the divider check.
     */
    private List<InterCityOrderDetailBean.ListPassengerBean> passengers;

    public InterCityDetailPassengerListAdapter(Context mContext,
                                               int mLayoutId,
                                               List<InterCityOrderDetailBean.ListPassengerBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
        passengers = mDatas;
    }

    @Override
    protected void convert(ViewHolder holder, InterCityOrderDetailBean.ListPassengerBean bean, int position) {
        int passengerType = bean.getPassengerType();

        String passengerNum, phoneNum;
        // Type 1 rows show the passenger's own certificate and phone. Every other type value falls
        // back to the guardian's fields, which suggests those passengers carry no documents of
        // their own.
        if (passengerType == 1) {
            passengerNum = bean.getCertificateCode();
            phoneNum = bean.getPhoneNumber();
        } else {
            passengerNum = bean.getGuardianCertificateCode();
            phoneNum = bean.getGuardianCertificatePhoneNumber();
        }

        holder.setText(R.id.tv_item_rclv_inter_city_order_detail_passenger_list_name, bean.getPassengerName());
        holder.setText(R.id.tv_item_rclv_inter_city_order_detail_passenger_list_phone, phoneNum);
        holder.setText(R.id.tv_item_rclv_inter_city_order_detail_passenger_list_message, passengerNum);


        View view = holder.getView(R.id.view_item_rclv_inter_city_order_detail_passenger_list);
        // The divider is hidden on the last row only and shown again on every other row, so a
        // recycled holder does not keep it hidden.
        boolean isLastOne = ((passengers.size() > 0) & (position == (passengers.size() - 1)));
        if (isLastOne) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }


}
