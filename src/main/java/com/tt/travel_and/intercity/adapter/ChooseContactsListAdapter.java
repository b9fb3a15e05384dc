/*
 * Fills each contact row with a name and phone number and forwards taps on the edit and delete
 * icons to a ChooseContactsListener. Both icons call the same listener method, so the receiver
 * tells them apart by the view passed in.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.listener.ChooseContactsListener;

import java.util.List;

public class ChooseContactsListAdapter extends CommonAdapter<InterCityContactListBean> {
    private SparseBooleanArray checkedPositions = new SparseBooleanArray();
    private ChooseContactsListener listener;

    /**
     * Leaves the listener unset, and the icon handlers call it directly. Use the four-argument
     * constructor wherever icons can be tapped.
     */
    public ChooseContactsListAdapter(Context context, int layoutId, List<InterCityContactListBean> datas) {
        super(context, layoutId, datas);
    }

    public ChooseContactsListAdapter(Context context, int layoutId, List<InterCityContactListBean> datas, ChooseContactsListener listener) {
        super(context, layoutId, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, InterCityContactListBean bean, int position) {
        // The text is the name, a space, then the phone in parentheses: name "A" with phone "123"
        // gives "A (123)".
        String message = bean.getContaceName() + " " + "(" + bean.getContactPhoneNumber() + ")";
        holder.setText(R.id.tv_item_xrclv_choose_contacts_list_message, message);
        ImageView iv_item_xrclv_choose_contacts_list_edit = holder.getView(R.id.iv_item_xrclv_choose_contacts_list_edit);
        ImageView iv_item_xrclv_choose_contacts_list_detele = holder.getView(R.id.iv_item_xrclv_choose_contacts_list_detele);

        // Handlers are rebuilt on each bind and capture this row's bean and position, so recycled
        // views report the current item.
        iv_item_xrclv_choose_contacts_list_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIvClickListener(v, bean, position);
            }
        });
        iv_item_xrclv_choose_contacts_list_detele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIvClickListener(v, bean, position);
            }
        });
    }

}
