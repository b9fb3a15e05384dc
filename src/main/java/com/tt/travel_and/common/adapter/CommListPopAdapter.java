/*
 * Adapter for the list popup: every row is a TextView built in code, with no layout file, showing
 * a CommListPopBean's title. A row's selected flag turns it blue, and in multiple mode it also
 * adds a check mark after the title. Row state is read from the beans on each getView call, so
 * callers change selection on the beans and then refresh the list.
 */
package com.tt.travel_and.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tt.travel_and.common.bean.CommListPopBean;
import com.tt.travel_and.common.utils.DisplayUtil;

import java.util.List;

/**
 * CommListPopupWindow 的列表适配器：每行显示标题；选中的行（多选时带 ✓）以蓝色显示。
 */
public class CommListPopAdapter extends BaseAdapter {
    /**
     * Both colours are parsed once and shared by every row.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#3A7EF6");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final Context context;
    private final List<CommListPopBean> items;
    /**
     * Only controls the check mark suffix; selected rows are coloured blue in either mode.
     */
    private final boolean multiple;

    public CommListPopAdapter(Context context, List<CommListPopBean> items, boolean multiple) {
        this.context = context;
        this.items = items;
        this.multiple = multiple;
    }

    @Override
    public int getCount() {
        // A null list shows an empty popup instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public CommListPopBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        // The cast holds because this adapter only ever returns TextViews, so a recycled view is
        // one of its own rows; new rows are 48dp high, centred and 15sp.
        if (tv == null) {
            tv = new TextView(context);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 48)));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        CommListPopBean bean = getItem(position);
        boolean selected = bean.isSelected();
        // Example: title "A" selected in multiple mode shows "A  ✓"; in single mode it shows just
        // "A", in blue.
        tv.setText(multiple && selected ? bean.getTitle() + "  ✓" : bean.getTitle());
        // Colour is set on every bind because a recycled row may still carry the previous row's
        // colour.
        tv.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        return tv;
    }
}
