/*
 * Binds rows of saved behalf addresses. Each row shows the address and a passenger summary, and
 * shows either a selection checkbox or an edit icon depending on the shared edit flag. Tapping the
 * edit icon opens the behalf editing screen with the row's bean, its position and the current
 * chooseType.
 */
package com.tt.travel_and.route.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.route.activity.BehalfCompanyActivity;
import com.tt.travel_and.route.bean.BehalfAddressBean;

import java.util.List;

public class BehalfAddressAdapter extends CommonAdapter<BehalfAddressBean> {
    /**
     * Edit is read when a row is bound, so a change shows only after the list is rebound.
     * ChooseType is read at the moment the edit icon is tapped.
     */
    public boolean edit = false;
    public int chooseType;

    public BehalfAddressAdapter(Context context, int layoutId, List<BehalfAddressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final BehalfAddressBean behalfAddressBean, int position) {
        CheckBox cbBehalfCompany = holder.getView(R.id.cb_behalf_company);
        ImageView ivBehalfCompanyEdit  = holder.getView(R.id.iv_behalf_company_edit);

        holder.setText(R.id.tv_behalf_company_address_name,behalfAddressBean.getBehalfAddress().getAddress());
        // The summary joins name, phone, passenger count and luggage count, separated by spaces,
        // with unit text after each count.
        holder.setText(R.id.tv_behalf_company_pepole_msg,behalfAddressBean.getPassengerName()+" "+behalfAddressBean.getPassengerPhone()+" "+behalfAddressBean.getMemberNum()+"人乘车, "+behalfAddressBean.getLuggageNum()+"件行李");

        if (edit){
            cbBehalfCompany.setVisibility(View.VISIBLE);
            ivBehalfCompanyEdit.setVisibility(View.GONE);
        }else {
            cbBehalfCompany.setVisibility(View.GONE);
            ivBehalfCompanyEdit.setVisibility(View.VISIBLE);
        }

        // The box shows the bean's checked flag; this adapter sets no change listener, so toggling
        // the box does not update the bean from here.
        cbBehalfCompany.setChecked(behalfAddressBean.isChecked());


        ivBehalfCompanyEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BehalfCompanyActivity.class);
                intent.putExtra("behalfAddress",behalfAddressBean);
                intent.putExtra("behalfAddressPosition",position);
                intent.putExtra("behalfAddressType",chooseType);
                context.startActivity(intent);
            }
        });
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }
}
