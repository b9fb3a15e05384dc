/*
 * Binds payment method rows for the pin order. Each row shows the name with a left icon and a
 * checkbox reflecting the bean's checked flag, with a divider under every row but the last.
 */
package com.tt.travel_and.route.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.user.bean.PayTypeBean;

import java.util.List;

public class RoutePinPayAdapter extends CommonlyAdapter<PayTypeBean> {

    public RoutePinPayAdapter(Context context, int layoutId, List<PayTypeBean> datas) {

        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper h, final PayTypeBean t, int position) {
        TextView tvItemRoutePayType = h.getView(R.id.tv_route_pin_pay_type);

        View vItemRouteLine = h.getView(R.id.v_route_pin_pay_type);
        CheckBox cbRoutePayType = h.getView(R.id.cb_route_pin_pay_type);


        tvItemRoutePayType.setText(t.getPayTypeName());
        Drawable payDrawable = mContext.getResources().getDrawable(t.getPayTypeRes());
        // Bounds must be set for setCompoundDrawables to draw the icon; the drawable's minimum
        // size is used.
        payDrawable.setBounds(0, 0, payDrawable.getMinimumWidth(), payDrawable.getMinimumHeight());
        tvItemRoutePayType.setCompoundDrawables(payDrawable,null,null,null);

        cbRoutePayType.setChecked(t.isChecked());

        // The last item has no divider line
        if (position == mDatas.size() - 1){
            // With 3 methods, only position 2 hides its line.
            vItemRouteLine.setVisibility(View.GONE);
        }else {
            // Visibility is set in both branches so the line never depends on what this view
            // showed before.
            vItemRouteLine.setVisibility(View.VISIBLE);
        }

    }
}
