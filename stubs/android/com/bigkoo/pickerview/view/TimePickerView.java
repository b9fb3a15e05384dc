// Stand-in for Android-PickerView's TimePickerView: year..second wheels within a date range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] value = new int[6];
    private final int[] low = new int[6];
    private final int[] start = new int[6];
    private final int[] end = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar from = options.startDate;
        if (from == null) {
            from = Calendar.getInstance();
            from.set(1900, 0, 1, 0, 0, 0);
        }
        Calendar to = options.endDate;
        if (to == null) {
            to = Calendar.getInstance();
            to.set(2100, 11, 31, 23, 59, 59);
        }
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (initial.before(from)) {
            initial = (Calendar) from.clone();
        } else if (initial.after(to)) {
            initial = (Calendar) to.clone();
        }
        for (int i = 0; i < 6; i++) {
            start[i] = from.get(FIELDS[i]);
            end[i] = to.get(FIELDS[i]);
            value[i] = initial.get(FIELDS[i]);
        }

        contentContainer.addView(createTopBar(v -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(value[0], value[1], value[2], value[3], value[4], value[5]);
            if (mPickerOptions.timeSelectListener != null) {
                mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), v);
            }
            dismiss();
        }));
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            final int field = i;
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setLineSpacingMultiplier(lineSpacing());
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                value[field] = low[field] + index;
                refresh(field + 1);
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelsHeight()));
        refresh(0);
    }

    /** Recomputes the range of each field from {@code from} on, keeping the date inside the picker's range. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= value[j] == start[j];
                atEnd &= value[j] == end[j];
            }
            int lo, hi;
            switch (i) {
                case 0: lo = start[0]; hi = end[0]; break;
                case 1: lo = 0; hi = 11; break;
                case 2:
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(value[0], value[1], 1);
                    lo = 1;
                    hi = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                    break;
                case 3: lo = 0; hi = 23; break;
                default: lo = 0; hi = 59; break;
            }
            if (atStart) lo = Math.max(lo, start[i]);
            if (atEnd) hi = Math.min(hi, end[i]);
            value[i] = Math.max(lo, Math.min(value[i], hi));
            low[i] = lo;
            String label = mPickerOptions.labels[i] == null ? "" : mPickerOptions.labels[i];
            List<String> texts = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                texts.add((i == 1 ? v + 1 : v) + label);
            }
            wheels[i].setItems(texts);
            wheels[i].setCurrentItem(value[i] - lo);
        }
    }
}
