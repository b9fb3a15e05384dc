/*
 * Shows the city list in a list view with one letter header per section, and on a tap hands the
 * chosen city back and closes the screen. The rows come from the list held by the CommonlyAdapter
 * base, and the sectioning is decided per row through CommUtil.
 */
package com.tt.travel_and.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.CommUtil;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.search.bean.CityBean;

import java.util.List;

/*
 *城市选择列表
 */
public class CityChooseAdapter extends CommonlyAdapter<CityBean> {
    public CityChooseAdapter(Context context, int layoutId, List<CityBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Binds one row; the header's visibility is set on every call, so a recycled view never keeps
     * a header from a row it showed before.
     */
    @Override
    public void convert(ViewHolderHelper helper, final CityBean cityBean, final int position) {
        TextView tvHeader = helper.getView(R.id.tv_item_citys_header);
        TextView tvContext = helper.getView(R.id.tv_item_citys_context);
        View vBottom = helper.getView(R.id.v_item_citys_bottom);

        tvContext.setText(cityBean.getName());

        // The header with the letter name appears only when the position returned by the helper
        // for this row equals the row's own position.
        int section = CommUtil.getPositionForSection(position, mDatas);
        if (position == section) {
            tvContext.setVisibility(View.VISIBLE);
            tvHeader.setVisibility(View.VISIBLE);
            vBottom.setVisibility(View.VISIBLE);
            tvHeader.setText(cityBean.getLetterName());
        } else {
            tvHeader.setVisibility(View.GONE);
            vBottom.setVisibility(View.VISIBLE);
            tvContext.setVisibility(View.VISIBLE);
        }

        // The chosen CityBean goes out through EventBusUtil before the host closes, and mContext
        // is cast to Activity, so this adapter must be built with an Activity context or the tap
        // throws ClassCastException.
        tvContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //通过Eventbus返回所选城市
                EventBusUtil.post(cityBean);
                ((Activity) mContext).finish();
            }
        });
    }
}
