// Stand-in for Android-PickerView's com.contrarywind.view.WheelView: a single-choice list of one picker level.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    /** Told the index of the item the user picked. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnItemSelectedListener listener;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private int current;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView v = (TextView) super.getView(position, convertView, parent);
                int pad = (int) (v.getTextSize() * (lineSpacingMultiplier - 1) / 2);
                v.setPadding(v.getPaddingLeft(), pad, v.getPaddingRight(), pad);
                return v;
            }
        };
        setAdapter(adapter);
        // A tap on a row selects it and reports it at once; the library's wheel reports the item
        // that settles in the centre after a scroll.
        setOnItemClickListener((parent, view, position, id) -> {
            setCurrentItem(position);
            if (listener != null) {
                listener.onItemSelected(position);
            }
        });
    }

    public void setItems(List<String> texts) {
        items.clear();
        if (texts != null) {
            items.addAll(texts);
        }
        adapter.notifyDataSetChanged();
        setCurrentItem(Math.max(0, Math.min(current, items.size() - 1)));
    }

    public void setCurrentItem(int index) {
        current = index;
        if (index < items.size()) {
            setItemChecked(index, true);
            setSelection(index);
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        // Only stored: this list never wraps, unlike the library's wheel, which loops when cyclic
        // is on.
        this.cyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        adapter.notifyDataSetChanged();
    }
}
