/*
 * Binds address search results: the address title, highlighted against the current search string,
 * the sub-address line, and, when the result has sub-POI items, a grid of them. Both kinds of
 * click go to one listener interface. A grid cell reports the row's bean and the tapped
 * SubPoiItem; the row itself reports its adapter position. searchStr and the listener are
 * adapter-wide state set through setters and read at bind time and click time.
 */
package com.tt.travel_and.intercity.adapter;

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
import com.tt.travel_and.intercity.bean.event.InterCityYardBeanEvent;
import com.tt.travel_and.search.adapter.SearchSubPoiNewAdapter;

import java.util.List;

public class InterCitySearchAddressAdapter extends CommonAdapter<InterCityYardBeanEvent> {
    /**
     * Null until setOnSubPoiItemClickListener is called; both click handlers check for null and
     * then do nothing.
     */
    private onSubPoiItemClickListener subPoiItemClickListener;

    /**
     * Replaced with a new SearchSubPoiNewAdapter for every row bound with sub-POIs, so it refers
     * only to the most recently bound grid.
     */
    private SearchSubPoiNewAdapter subPoiAdapter;
    private String searchStr;

    public InterCitySearchAddressAdapter(Context mContext, int mLayoutId, List<InterCityYardBeanEvent> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, final InterCityYardBeanEvent searchResultBean, final int position) {
        TextView textAddress = holder.getView(R.id.tv_search_address);//提示名称
        TextView textAddressLine = holder.getView(R.id.tv_search_address_line);//地址简述
        TextView textAddressLineDetail = holder.getView(R.id.tv_search_address_line_detail);//地址详情
        NoScrollGridView gridview = holder.getView(R.id.nsg_search_address);//poi小图标
        ViewGroup layoutSearchItem = holder.getView(R.id.rl_search_address_main);
        // The grid and the detail line are hidden first, so a recycled row that showed sub-POIs
        // does not keep them for a result without any.
        gridview.setVisibility(View.GONE);
        textAddressLineDetail.setVisibility(View.GONE);

        // A non-empty search string makes TextUtil color the matching part of the address blue;
        // otherwise the address is set as plain text.
        if (!StringUtil.isEmpty(searchStr)) {
            TextUtil.setHighLight(textAddress, searchStr, searchResultBean.getAddress(), context.getResources().getColor(R.color.blue));
        } else {
            textAddress.setText(searchResultBean.getAddress());
        }

        textAddressLine.setText(searchResultBean.getSubaddress()); // subaddress

        // The grid is filled and shown only when the result's SubPoiItem list from the AMap search
        // SDK is non-empty.
        if (CollectionUtil.isNotEmpty(searchResultBean.getSubPoiItems())) {
            //设置adapter
            subPoiAdapter = new SearchSubPoiNewAdapter(context, R.layout.item_search_subpoi_new, searchResultBean.getSubPoiItems());
            gridview.setAdapter(subPoiAdapter);
            //显示提示小图标
            gridview.setVisibility(View.VISIBLE);
            //点击item监听事件
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (subPoiItemClickListener != null) {
                        LogUtils.e(("position是" + position));
                        subPoiItemClickListener.onSubPoiItemClick(searchResultBean, searchResultBean.getSubPoiItems().get(position));
                    }

                }
            });
        }
        //点击item监听事件
        layoutSearchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subPoiItemClickListener != null) {
                    subPoiItemClickListener.onAddressItemClick(position);
                }
            }
        });
    }

    //subPoiItem 点击监听事件
    public interface onSubPoiItemClickListener {
        /**
         * Receives the whole search result together with the chosen sub-POI, so the caller has the
         * parent address as well as the sub-point.
         */
        void onSubPoiItemClick(InterCityYardBeanEvent searchResultBean, SubPoiItem subPoiItem);

        void onAddressItemClick(int position);
    }

    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener subPoiItemClickListener) {
        this.subPoiItemClickListener = subPoiItemClickListener;
    }

    /**
     * Used only when rows are next bound; rows already shown keep their old highlighting.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }
}
