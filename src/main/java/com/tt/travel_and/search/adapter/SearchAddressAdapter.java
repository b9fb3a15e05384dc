/*
 * Fills a RecyclerView with address search results and history entries. Rows that carry sub POIs
 * also get a grid of building entries. Taps on the row, on a sub POI or on the delete area all go
 * to one listener set through setOnSubPoiItemClickListener, and none of them reports anything if
 * no listener is set. Deleting also takes the item out of the shared datas list and sends the
 * RecyclerView change notices itself.
 */
package com.tt.travel_and.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollGridView;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

/*
*搜索地址列表适配器
* */
public class SearchAddressAdapter extends CommonAdapter<AddressBean> {
    /**
     * Replaced on every bind of a row that has sub POIs, so it only holds the grid adapter of the
     * row bound most recently.
     */
    private SearchSubPoiAdapter subPoiAdapter;

    private onSubPoiItemClickListener itemClickListener;

    /**
     * Callbacks receive the adapter position captured when the row was bound.
     */
    public interface onSubPoiItemClickListener {
        void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem);

        void onAddressItemClick(int position);

        void onDeletaItemClick(int position);
    }

    public SearchAddressAdapter(Context context, int layoutResId, List<AddressBean> datas) {
        super(context, layoutResId, datas);
    }

    /**
     * Visibility is reset at the top of every bind, because a recycled holder may still show the
     * grid or the detail line of an earlier row.
     */
    @Override
    protected void convert(ViewHolder holder, final AddressBean addressBean, final int position) {
        holder.setText(R.id.tv_search_address, addressBean.getAddress());

        View vBottom = holder.getView(R.id.v_search_address_bottom);
        TextView tvLine = holder.getView(R.id.tv_search_address_line);
        TextView tvSubLine = holder.getView(R.id.tv_search_address_line_detail);
        NoScrollGridView nsg = holder.getView(R.id.nsg_search_address);
        ViewGroup rlSearchAddressMain = holder.getView(R.id.rl_search_address_main);
        ViewGroup rlSearchmenu = holder.getView(R.id.rl_search_address_menu);
        tvLine.setVisibility(View.VISIBLE);
        nsg.setVisibility(View.GONE);
        tvSubLine.setVisibility(View.GONE);
        tvLine.setText(addressBean.getSubaddress());

        // The last row hides its divider and uses the background with no bottom edge; every other
        // row shows the divider.
        if (position==datas.size()-1){
            vBottom.setVisibility(View.GONE);
            rlSearchmenu.setBackgroundResource(R.drawable.bg_btn_base_rectangle_no_bottom_white);
        }else {
            vBottom.setVisibility(View.VISIBLE);
            rlSearchmenu.setBackgroundResource(R.drawable.bg_btn_base_rectangle_no_edge_white);
        }


        // 区分历史缓存地址 和 高德地址数据
        if (addressBean.isHistory()) {
            holder.setImageResource(R.id.iv_search_address, R.mipmap.icon_search_address_history_local);
        } else {
            holder.setImageResource(R.id.iv_search_address, R.mipmap.icon_search_address_local);
        }

        // When sub POIs exist, the grid is shown and the address detail moves from tvLine to
        // tvSubLine. A grid tap looks up the item by its index in this bean's list, so the grid
        // and the list must stay in the same order.
        if (CollectionUtil.isNotEmpty(addressBean.getSubPoiItems())) {
            subPoiAdapter = new SearchSubPoiAdapter(context, R.layout.item_search_subpoi, addressBean.getSubPoiItems());
            nsg.setAdapter(subPoiAdapter);
            nsg.setVisibility(View.VISIBLE);
            nsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int subPosition, long id) {
                    if (itemClickListener != null) {
                        itemClickListener.onSubPoiItemClick(addressBean, addressBean.getSubPoiItems().get(subPosition));
                    }
                }
            });

            tvLine.setVisibility(View.GONE);
            tvSubLine.setVisibility(View.VISIBLE);
            tvSubLine.setText(addressBean.getSubaddress());
        }

        rlSearchAddressMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onAddressItemClick(position);
                }
            }
        });
        // The delete area only acts when a listener is set; the listener is told before the item
        // leaves datas, so it still sees the old index.
        rlSearchmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {

                    itemClickListener.onDeletaItemClick(position);
                    // Example with five rows, deleting position 1: the removal is announced, then
                    // datas shrinks to 4 items and rows from 1 onward are rebound so that their
                    // captured positions are current. Deleting the last row (position 4) leaves
                    // size 4, so the guarded call below is skipped.
                    SearchAddressAdapter.this.notifyItemRemoved(position);
                    datas.remove(position);
                    SearchAddressAdapter.this.notifyItemRangeChanged(position,getItemCount());
                    if (position!=datas.size()){ // 如果移除的是最后一个，忽略
                        SearchAddressAdapter.this.notifyItemRangeChanged(position, datas.size() - position);
                    }
                }
            }
        });

    }

    /**
     * A null argument turns off every tap callback, including delete.
     */
    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
