/*
 * Binds the passenger rows on the seat selection screen: an adult or child type label, a masked
 * certificate code in parentheses, the name, and a delete icon. Tapping the icon passes the view,
 * the passenger and its position to a SelectSeatPassengerListener. Type 1 masks the passenger's
 * own certificate; any other type masks the guardian's certificate.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.util.IDCardUtil;

import java.util.List;

public class SelectSeatPassengerListAdapter extends CommonAdapter<PassengerBean> {
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();
    /**
     * Set only by the four-argument constructor; the delete icon's click handler calls it
     * directly.
     */
    private SelectSeatPassengerListener listener;

    public SelectSeatPassengerListAdapter(Context mContext, int mLayoutId, List<PassengerBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    public SelectSeatPassengerListAdapter(Context mContext, int mLayoutId, List<PassengerBean> mDatas,
                                          SelectSeatPassengerListener listener) {
        super(mContext, mLayoutId, mDatas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final PassengerBean passengersBean, int position) {
        String certificatePhoneCode;
        String certificateCode;

        if (passengersBean.getPassengerType() == 1) {
            // IDCardUtil.idMask does the masking, called with 4 and 4 as its two numeric
            // arguments; the same call is used for the guardian's code.
            certificateCode = IDCardUtil.idMask(
                    passengersBean.getCertificateCode(), 4, 4);

            certificatePhoneCode = "(" + certificateCode + ")";
            // Type 1 is labeled "成人"; every other type is labeled "儿童" in the branch below.
            holder.setText(R.id.tv_item_xrclv_select_seat_passenger_list_type, "成人");

        } else {
            certificateCode = IDCardUtil.idMask(
                    passengersBean.getGuardianCertificateCode(), 4, 4);

            certificatePhoneCode = "(" + certificateCode + ")";
            holder.setText(R.id.tv_item_xrclv_select_seat_passenger_list_type, "儿童");
        }

        holder.setText(R.id.tv_item_xrclv_select_seat_passenger_list_message, certificatePhoneCode);

        holder.setText(R.id.tv_item_xrclv_select_seat_passenger_list_name, passengersBean.getPassengerName());

        ImageView delete = holder.getView(R.id.iv_item_xrclv_select_seat_passenger_list_detele);

        // The handler is replaced on every bind, so the bean and position it captures are always
        // those of the row now shown.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIvClickListener(v, passengersBean, position);
            }
        });
    }


    public interface SelectSeatPassengerListener {
        void onIvClickListener(View v, PassengerBean bean, int position);
    }

}
