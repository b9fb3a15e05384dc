// Stand-in for Android-PickerView's OptionsPickerView: up to three linked option wheels.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * With a custom layout (PickerOptions.layoutRes), the wheels are looked up in it by the id names
 * "options1", "options2" and "options3" (inside a LinearLayout "optionspicker"), resolved with
 * getResources().getIdentifier(name, "id", packageName); failing that, the layout's WheelViews
 * are taken in tree order.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private final View contentView;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final int[] pos = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            contentView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(contentView);
            if (options.customListener != null) {
                options.customListener.customLayout(contentView);
            }
            List<WheelView> found = new ArrayList<>();
            collectWheels(contentView, found);
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View v = id != 0 ? contentView.findViewById(id) : null;
                wheels[i] = v instanceof WheelView ? (WheelView) v : i < found.size() ? found.get(i) : new WheelView(context);
            }
        } else {
            contentView = contentContainer;
            contentContainer.addView(createTopBar(v -> {
                returnData();
                dismiss();
            }));
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheelsHeight()));
        }
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i].setCyclic(cyclic[i]);
            wheels[i].setLineSpacingMultiplier(lineSpacing());
            wheels[i].setOnItemSelectedListener(index -> {
                pos[level] = index;
                for (int j = level + 1; j < 3; j++) {
                    pos[j] = 0;
                }
                refresh();
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(pos[0], pos[1], pos[2]);
                }
            });
        }
    }

    private static void collectWheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        pos[0] = option1;
        pos[1] = option2;
        pos[2] = option3;
        refresh();
    }

    /** Hands the current wheel positions to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(pos[0], pos[1], pos[2], contentView);
        }
    }

    private void refresh() {
        List<T> level1 = items1;
        pos[0] = clamp(pos[0], level1);
        List<T> level2 = items2 != null && level1 != null && pos[0] < items2.size() ? items2.get(pos[0]) : null;
        pos[1] = clamp(pos[1], level2);
        List<List<T>> third = items3 != null && level1 != null && pos[0] < items3.size() ? items3.get(pos[0]) : null;
        List<T> level3 = third != null && pos[1] < third.size() ? third.get(pos[1]) : null;
        pos[2] = clamp(pos[2], level3);
        show(0, level1, items1 != null);
        show(1, level2, items2 != null);
        show(2, level3, items3 != null);
    }

    private void show(int level, List<T> items, boolean used) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        wheels[level].setItems(texts);
        wheels[level].setCurrentItem(pos[level]);
        wheels[level].setVisibility(used ? View.VISIBLE : View.GONE);
    }

    private static int clamp(int p, List<?> items) {
        return items == null || items.isEmpty() ? 0 : Math.max(0, Math.min(p, items.size() - 1));
    }
}
