/*
 * Binds passenger rows: type label, masked certificate code, name, a check box, a selection icon,
 * and edit and delete taps. Check box state lives in checkedPositions, keyed by adapter position.
 * The selection icon follows bean.isChecked(), and each of the two is updated from its own source.
 * Every change and tap goes to the ChoosePassengerListener.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.listener.ChoosePassengerListener;

import java.util.List;

public class ChoosePassengerListAdapter extends CommonAdapter<PassengerBean> {
    /**
     * Positions whose check box is ticked; an absent key means unticked. Keys are adapter
     * positions, not items.
     */
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();
    private ChoosePassengerListener listener;

    public ChoosePassengerListAdapter(Context context, int layoutId, List<PassengerBean> datas) {
        super(context, layoutId, datas);
    }

    public ChoosePassengerListAdapter(Context context, int layoutId, List<PassengerBean> datas, ChoosePassengerListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;

    }

    @Override
    protected void convert(ViewHolder holder, PassengerBean bean, int position) {
        String certificateText = "";
        // Type 1 uses the passenger's own certificate code. Any other type uses the guardian's
        // code and is labelled as a child. The chosen code must be non-null.
        if(bean.getPassengerType()==1)
        {
            // Masks the middle four digits of each 11-digit run: "13812345678" becomes
            // "138****5678", shown as "(138****5678)". A code without 11 consecutive digits passes
            // through unchanged.
            certificateText = "(" + bean.getCertificateCode().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + ")";
            holder.setText(R.id.tv_item_xrclv_choose_passenger_list_type, "成人");
        }
        else
        {
            certificateText ="(" + bean.getGuardianCertificateCode().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + ")";
            holder.setText(R.id.tv_item_xrclv_choose_passenger_list_type, "儿童");
        }
        holder.setText(R.id.tv_item_xrclv_choose_passenger_list_message, certificateText);

        holder.setText(R.id.tv_item_xrclv_choose_passenger_list_name, bean.getPassengerName());
        ImageView iv_item_xrclv_choose_passenger_list_edit = holder.getView(R.id.iv_item_xrclv_choose_passenger_list_edit);
        ImageView iv_item_xrclv_choose_passenger_list_detele = holder.getView(R.id.iv_item_xrclv_choose_passenger_list_detele);
        CheckBox cb_item_xrclv_choose_passenger_list = holder.getView(R.id.cb_item_xrclv_choose_passenger_list);
        ImageView iv_item_xrclv_choose_passenger_list = holder.getView(R.id.iv_item_xrclv_choose_passenger_list);
        LinearLayout ll_item_xrclv_choose_passenger_list = holder.getView(R.id.ll_item_xrclv_choose_passenger_list);

        // The old listener must be removed before setChecked. Otherwise, restoring a recycled box
        // would fire the previous row's listener, altering checkedPositions and reporting a change
        // nobody made.
        cb_item_xrclv_choose_passenger_list.setOnCheckedChangeListener(null);

        // The tag carries the position this box was bound for. The listener reads it back to
        // update checkedPositions.
        cb_item_xrclv_choose_passenger_list.setTag(position);
        //这句设置划入是否选中的状态
        cb_item_xrclv_choose_passenger_list.setChecked(checkedPositions.get(position, false));

        cb_item_xrclv_choose_passenger_list.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int taggedPosition = (int) buttonView.getTag();
                if (isChecked) {
                    checkedPositions.put(taggedPosition, true);
                } else {
                    checkedPositions.delete(taggedPosition);
                }
                listener.onCbCheckedChange(position, isChecked);
            }
        });

        // The icon's selection comes from the bean, not from checkedPositions. It is set on every
        // bind so recycled rows never keep a stale state.
        if (bean.isChecked())
            iv_item_xrclv_choose_passenger_list.setSelected(true);
        else
            iv_item_xrclv_choose_passenger_list.setSelected(false);

        // The row container and the edit and delete icons all call onIvClickListener, so the
        // listener tells them apart by the view's id.
        ll_item_xrclv_choose_passenger_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIvClickListener(v, bean, position);
            }
        });

        iv_item_xrclv_choose_passenger_list_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIvClickListener(v, bean, position);
            }
        });
        iv_item_xrclv_choose_passenger_list_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIvClickListener(v, bean, position);
            }
        });
    }

}
