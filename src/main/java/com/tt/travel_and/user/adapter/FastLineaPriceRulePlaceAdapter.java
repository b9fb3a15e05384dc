/*
 * Binds one route-line bean to each row of a plain list view, writing its start and end site
 * names; the fast-line price adapter creates one of these for each price rule to list that rule's
 * route lines.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and.user.bean.FastLinePriceRuleBean;

import java.util.List;

/**
 * 快线的适配器
 */
public class FastLineaPriceRulePlaceAdapter extends CommonlyAdapter<FastLinePriceRuleBean> {

    public FastLineaPriceRulePlaceAdapter(Context context,int layoutId, List<FastLinePriceRuleBean> list) {
        super(context, layoutId, list);
    }

    @Override
    public void convert(ViewHolderHelper helper, FastLinePriceRuleBean item, int position) {
        helper.setText(R.id.tv_billing_rule_start, item.getStartSiteName());
        helper.setText(R.id.tv_billing_rule_end, item.getEndSiteName());
    }
}
