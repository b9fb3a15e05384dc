/*
 * Shows address rows, each with an icon chosen by whether the address comes from history, and a
 * first row styled with a top spacer. When an address has sub-POIs, a non-scrolling grid of them
 * replaces the plain sub-address line. Clicks on the main area, the menu area and a grid cell all
 * go to one listener set through setOnSubPoiItemClickListener, and with no listener set all three
 * do nothing. A click on the menu area also removes that row from the adapter's data and refreshes
 * the rows from there down.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollGridView;
import com.tt.travel_and.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.search.adapter.SearchSubPoiAdapter;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.List;

public class UserAddressAdapter extends CommonAdapter<AddressBean> {


    public UserAddressAdapter(Context context, int layoutId, List<AddressBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final AddressBean addressBean, final int position) {
        holder.setText(R.id.tv_search_address, addressBean.getAddress());
        View v_search_address_top = holder.getView(R.id.v_search_address_top);

        TextView tv_search_address_line = holder.getView(R.id.tv_search_address_line);
        TextView tv_search_address_line_detail = holder.getView(R.id.tv_search_address_line_detail);
        GridView nsg_search_address = (NoScrollGridView) holder.getView(R.id.nsg_search_address);

        ViewGroup rl_search_address_main = holder.getView(R.id.rl_search_address_main);
        ViewGroup rl_search_address_menu = holder.getView(R.id.rl_search_address_menu);

        // These three visibilities are reset on every bind because a recycled row may have shown
        // the grid; the sub-POI branch below switches them back when it applies.
        tv_search_address_line.setVisibility(View.VISIBLE);
        nsg_search_address.setVisibility(View.GONE);
        tv_search_address_line_detail.setVisibility(View.GONE);

        tv_search_address_line.setText(addressBean.getSubaddress());

        if (addressBean.isHistory()) {
            holder.setImageResource(R.id.iv_search_address, R.mipmap.icon_search_address_history_local);
        } else {
            holder.setImageResource(R.id.iv_search_address, R.mipmap.icon_search_address_local);
        }

        // The first row shows the top spacer and the plain white background; every later row hides
        // the spacer and uses the no_top background.
        if (position == 0) {
            v_search_address_top.setVisibility(View.VISIBLE);
            rl_search_address_menu.setBackgroundResource(R.drawable.bg_btn_base_rectangle_white);
        } else {
            v_search_address_top.setVisibility(View.GONE);
            rl_search_address_menu.setBackgroundResource(R.drawable.bg_btn_base_rectangle_no_top_white);
        }

        if (CollectionUtil.isNotEmpty(addressBean.getSubPoiItems())) {
            // A new grid adapter is made on each bind, and the field keeps only the most recent
            // one.
            subPoiAdapter=new SearchSubPoiAdapter(context, R.layout.item_search_subpoi, addressBean.getSubPoiItems());
            nsg_search_address.setAdapter(subPoiAdapter);
            nsg_search_address.setVisibility(View.VISIBLE);
            nsg_search_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    if (itemListener != null) {
                        itemListener.onSubPoiItemClick(addressBean, addressBean.getSubPoiItems().get(i));
                    }
                }
            });

            tv_search_address_line.setVisibility(View.GONE);
            tv_search_address_line_detail.setVisibility(View.VISIBLE);
            tv_search_address_line_detail.setText(addressBean.getSubaddress());
        }

        // position is captured when the row is bound, so the listener gets the index the row had
        // at that bind.
        rl_search_address_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onAddressItemClick(position);
                }
            }
        });

        rl_search_address_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called while the item is still in datas at position. The removal
                // is then notified, the item dropped, and the rows from position onward rebound.
                if (itemListener != null) {
                    itemListener.onDeletaItemClick(position);
                    notifyItemRemoved(position);
                    datas.remove(position);
                    notifyItemRangeChanged(position, getItemCount());
                    if (position!=(datas.size())){
                        notifyItemRangeChanged(position, (datas.size()-position));
                    }
                }
            }
        });
    }

    /**
     * Callback for the three row clicks: the two position methods get the bound position, and the
     * sub-POI method gets the row's address and the clicked sub-POI.
     */
    public interface onSubPoiItemClickListener {
        void onAddressItemClick(int position);

        void onDeletaItemClick(int position);

        void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem);
    }

    private onSubPoiItemClickListener itemListener;
    private SearchSubPoiAdapter subPoiAdapter;

    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener listener) {
        this.itemListener = listener;
    }


}
