/*
 * Shows an AMap SubPoiItem list by writing each item's sub name into the one text view of the
 * new-style sub POI item layout.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.listview.CommonlyAdapter;
import com.tt.travel_and.common.adapter.listview.ViewHolderHelper;

import java.util.List;

/*
*建筑物POI列表
* */
public class SearchSubPoiNewAdapter extends CommonlyAdapter<SubPoiItem> {
    public SearchSubPoiNewAdapter(Context context, int layoutId, List<SubPoiItem> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Sets text only; the enclosing address adapter handles clicks by grid index.
     */
    @Override
    public void convert(ViewHolderHelper helper, SubPoiItem subPoiItem, int position) {
        helper.setText(R.id.tv_search_subpoi,subPoiItem.getSubName());
    }
}
