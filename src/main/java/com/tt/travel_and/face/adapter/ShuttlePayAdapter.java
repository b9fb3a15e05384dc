/*
 * Fills each row of a payment-type list with the type's name, its icon to the left of the text,
 * and a check box that shows whether the type is selected.
 */
package com.tt.travel_and.face.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.user.bean.PayTypeBean;

import java.util.List;

public class ShuttlePayAdapter extends CommonlyAdapter<PayTypeBean> {

    /**
     * Kept so convert can resolve each bean's icon resource.
     */
    private Context context;

    public ShuttlePayAdapter(Context context, int layoutId, List<PayTypeBean> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    public void convert(ViewHolderHelper holder, PayTypeBean bean, int position) {
        TextView tv = holder.getView(R.id.tv_route_pin_pay_type);
        tv.setText(bean.getPayTypeName());
        Drawable drawable = context.getResources().getDrawable(bean.getPayTypeRes());
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        CheckBox cb = holder.getView(R.id.cb_route_pin_pay_type);
        // The state is set on every call, so a reused row never keeps a check state from another
        // position.
        cb.setChecked(bean.isChecked());
    }
}
