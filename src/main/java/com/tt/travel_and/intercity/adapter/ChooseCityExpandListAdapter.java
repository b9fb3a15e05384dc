/*
 * Feeds an expandable list in which each group shows a city name and each child shows one entry
 * from that city's getAdList. The data list starts null and is supplied through notifyData; until
 * then both counts report zero, so no rows are requested. Child taps do not go through the list's
 * own child-click handling. Instead a listener on each child's TextView hands the whole list plus
 * both positions to the callback.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;
import com.tt.travel_and.intercity.callback.ChooseCityExpandListAdapterCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCityExpandListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private ChooseCityExpandListAdapterCallBack callback;
    private List<InterCityChooseCitiesBean.ListBean> data;
    private LayoutInflater inflater;

    public ChooseCityExpandListAdapter(Context context, ChooseCityExpandListAdapterCallBack callback) {
        this.context = context;
        this.callback = callback;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Passes the full list rather than the tapped item, so the callback resolves
     * data.get(groupPosition).getAdList().get(childPosition) itself.
     */
    private void dispatchChildClick(final int groupPosition, final int childPosition, final View view) {
        callback.childClick(view, data, groupPosition, childPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getAdList().get(childPosition);
    }

    /**
     * Ids are plain positions, which fits hasStableIds returning false: an id names a slot, not a
     * particular entry.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row recycling: the holder is created once per inflated view and stored as its tag, so
        // later binds reuse its cached lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_exlv_inter_city_choose_city_list_child_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextView tv_item_inter_city_choose_city_list_county = (TextView) holder.getView(R.id.tv_item_inter_city_choose_city_list_county);
        if (data.size() > 0) {
            tv_item_inter_city_choose_city_list_county.setText(data.get(groupPosition).getAdList().get(childPosition).getAdName());
        }
        // The listener is replaced on every bind, so a recycled view reports the positions of the
        // row it shows now.
        tv_item_inter_city_choose_city_list_county.setOnClickListener(v -> dispatchChildClick(groupPosition, childPosition, v));

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group's getAdList is non-null. An empty list gives a group with no
        // children.
        return data != null ? data.get(groupPosition).getAdList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_exlv_inter_city_choose_city_parent_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TextView tv_item_inter_city_choose_city_list_city = (TextView) holder.getView(R.id.tv_item_inter_city_choose_city_list_city);
        if (data.size() > 0) {
            tv_item_inter_city_choose_city_list_city.setText(data.get(groupPosition).getCity());
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returns false, which turns off the list's own child selection and leaves the TextView
     * listener as the path for taps.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Only swaps the reference. The view shows the new data once notifyDataSetChanged is called on
     * this adapter.
     */
    public void notifyData(List<InterCityChooseCitiesBean.ListBean> data) {
        this.data = data;
    }

    /**
     * 不改变ListView样式，支持ListView优化
     */
    private static class ViewHolder {
        private View itemView;

        /**
         * Maps a view id to the view found under itemView. A missing id is cached as null too, so
         * containsKey, not a null check, decides whether findViewById runs again.
         */
        private Map<Integer, View> views;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            views = new HashMap<>();
        }

        /**
         * 获得ViewId对应的View
         */
        public View getView(int viewId) {
            View view;
            if (views.containsKey(viewId)) {
                view = views.get(viewId);
            } else {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return view;
        }
    }
}
