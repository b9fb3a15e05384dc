/*
 * Binds payment method rows. Each row shows the method name with its icon on the left, and a
 * checkbox that reflects the bean's checked flag.
 */
package com.tt.travel_and.route.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.user.bean.PayTypeBean;

import java.util.List;

public class RoutePayAdapter extends CommonlyAdapter<PayTypeBean> {

    public RoutePayAdapter(Context context, int layoutId, List<PayTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper h, final PayTypeBean t, int position) {
        TextView tvItemRoutePayType = h.getView(R.id.tv_route_pay_type);

        CheckBox cbRoutePayType = h.getView(R.id.cb_route_pay_type);


        tvItemRoutePayType.setText(t.getPayTypeName());
        Drawable payDrawable = mContext.getResources().getDrawable(t.getPayTypeRes());
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here to
        // its minimum size; without them the icon would not show.
        payDrawable.setBounds(0, 0, payDrawable.getMinimumWidth(), payDrawable.getMinimumHeight());
        tvItemRoutePayType.setCompoundDrawables(payDrawable,null,null,null);

        // This only reflects the bean's state; no change listener here writes back to the bean.
        cbRoutePayType.setChecked(t.isChecked());

    }
}
