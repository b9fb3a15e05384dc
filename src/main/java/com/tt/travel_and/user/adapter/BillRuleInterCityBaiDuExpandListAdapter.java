/*
 * Feeds a two-level expandable list from a list of price-rule beans: each bean is one group
 * showing its city, and each entry of that bean's ferry price list is one child showing a mileage
 * range and a price. The caller hands the data over through notifyData, and the count, getter and
 * view methods all read that same stored list. Group and child views are recycled through a holder
 * stored in the view's tag, which caches the subviews it has looked up.
 */
package com.tt.travel_and.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.user.bean.InterCityBaiduPriceRuleBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 跨城专车的计费规则适配器
public class BillRuleInterCityBaiDuExpandListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until notifyData is called. In that state getGroupCount and getChildrenCount report
     * zero, while the other getters index into the list directly.
     */
    private List<InterCityBaiduPriceRuleBean> priceRules;

    public BillRuleInterCityBaiDuExpandListAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once here and reused for every group and child row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return priceRules != null ? priceRules.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {

        return priceRules != null ? priceRules.get(i).getFerryPriceList().size() : 0;
    }

    @Override
    public Object getGroup(int i) {
        return priceRules.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return priceRules.get(i).getFerryPriceList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are only unique inside a group: child 0 of group 0 and child 0 of group 1 both
        // get id 0, which matches hasStableIds returning false.
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means there is nothing to recycle, so the layout is inflated and its holder
        // stored as the tag; otherwise the holder is read back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_exlv_bill_rule_inter_city_baidu_parent_view, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        TextView tv_item_bill_rule_inter_city_list_city = (TextView) viewHolder.getView(R.id.tv_item_bill_rule_inter_city_baidu_list_city);


        if (priceRules.size() > 0) {
            tv_item_bill_rule_inter_city_list_city.setText(priceRules.get(i).getCity());
        }
        return view;
    }

    @Override
    public View getChildView(int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_exlv_bill_rule_inter_city_baidu_child_view, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        TextView tv_item_bill_rule_inter_city_list_distance = (TextView) viewHolder.getView(R.id.tv_item_bill_rule_inter_city_baidu_list_distance);
        TextView tv_item_bill_rule_inter_city_list_price = (TextView) viewHolder.getView(R.id.tv_item_bill_rule_inter_city_baidu_list_price);


        if (priceRules.get(i).getFerryPriceList().size() > 0) {
            // For a rule with mileageMin 0, mileageMax 10 and price 50, the child shows "0-10公里"
            // and "¥50".
            tv_item_bill_rule_inter_city_list_distance.setText(priceRules.get(i).getFerryPriceList().get(i1).getMileageMin() + "-" + priceRules.get(i).getFerryPriceList().get(i1).getMileageMax() + "公里");
            tv_item_bill_rule_inter_city_list_price.setText("¥" + priceRules.get(i).getFerryPriceList().get(i1).getPrice());
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are display-only rows, so none of them can be selected.
        return false;
    }

    public void notifyData(List<InterCityBaiduPriceRuleBean> priceRules) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // in the getters.
        this.priceRules = priceRules;
    }

    /**
     * Wraps one row view and memoizes findViewById results by id, so repeated binds of a recycled
     * row skip the view-tree search.
     */
    private static class ViewHolder {
        private View itemView;
        private Map<Integer, View> views;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            views = new HashMap<>();
        }

        public View getView(int viewId) {
            View view = null;
            // The check uses containsKey rather than a null test, so an id that findViewById did
            // not find is cached as null and not searched for again.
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
