/*
 * Fills a RecyclerView with address search results. When a search keyword is set, it is
 * highlighted in blue inside each address title. Rows with sub POIs show a grid of building
 * entries. Row taps and sub POI taps go to a single optional listener, and this adapter has no
 * delete handling.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TextUtil;
import com.tt.travel_and.base.widget.NoScrollGridView;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

/*
*搜索地址列表适配器
* */
public class SearchAddressNewAdapter extends CommonAdapter<AddressBean> {
    /**
     * Overwritten on every bind of a row with sub POIs, so it holds only the last one.
     */
    private SearchSubPoiNewAdapter subPoiAdapter;

    private onSubPoiItemClickListener itemClickListener;
    /**
     * Read during each bind, so a change only shows on rows that are bound again afterwards.
     */
    private String searchStr; // 搜索关键字

    public interface onSubPoiItemClickListener {
        void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem);

        void onAddressItemClick(int position);
    }

    public SearchAddressNewAdapter(Context context, int layoutResId, List<AddressBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AddressBean addressBean, final int position) {
        TextView tvAddress = holder.getView(R.id.tv_search_address);
        TextView tvLine = holder.getView(R.id.tv_search_address_line);
        TextView tvSubLine = holder.getView(R.id.tv_search_address_line_detail);
        NoScrollGridView nsg = holder.getView(R.id.nsg_search_address);
        ViewGroup rlSearchAddressMain = holder.getView(R.id.rl_search_address_main);

        nsg.setVisibility(View.GONE);
        tvSubLine.setVisibility(View.GONE);
        // A null or empty keyword falls back to plain text. Otherwise TextUtil marks the keyword
        // inside the address, using the blue color from resources.
        if(!StringUtil.isEmpty(searchStr)){
            TextUtil.setHighLight(tvAddress,searchStr,addressBean.getAddress(),context.getResources().getColor(R.color.blue));
        }else {
            tvAddress.setText(addressBean.getAddress());
        }
        tvLine.setText(addressBean.getSubaddress());

        // The grid stays hidden unless the bean has sub POIs. The grid index maps directly onto
        // getSubPoiItems(), so both must keep the same order.
        if (CollectionUtil.isNotEmpty(addressBean.getSubPoiItems())) {
            subPoiAdapter = new SearchSubPoiNewAdapter(context, R.layout.item_search_subpoi_new, addressBean.getSubPoiItems());
            nsg.setAdapter(subPoiAdapter);
            nsg.setVisibility(View.VISIBLE);
            nsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int subPosition, long id) {
                    if (itemClickListener != null) {
                        LogUtils.e("position是"+subPosition);
                        itemClickListener.onSubPoiItemClick(addressBean, addressBean.getSubPoiItems().get(subPosition));
                    }
                }
            });
        }

        rlSearchAddressMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onAddressItemClick(position);
                }
            }
        });

    }

    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Does not notify the adapter, so callers must refresh the list themselves for the highlight
     * to change.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }
}
