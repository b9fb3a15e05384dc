/*
 * A popup window that lists CommListPopBean rows for either single or multiple choice, and the
 * mode depends on which listener setter is called. The constructor inflates the layout and sets
 * the height. It also makes the back key and both cancel buttons dismiss the window.
 * setOnItemSelectedListener builds a single-choice adapter and shows only the lone cancel button.
 * setOnMutipleSelectedListener builds a multi-choice adapter, where a tap toggles a bean's
 * selected flag and confirm reports the chosen titles and positions. setSelected and
 * setMutiSelected pre-mark rows by title and refresh the adapter, so call them after one of the
 * listener setters.
 */
package com.tt.travel_and.common.widget.common;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tt.travel_and.R;
import com.tt.travel_and.common.adapter.CommListPopAdapter;
import com.tt.travel_and.common.bean.BaseSiftTxt;
import com.tt.travel_and.common.bean.CommListPopBean;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommListPopupWindow extends PopupWindow {

    private Context context;

    private LayoutInflater inflater;
    private View rootView;

    private ListView listView;
    private Button cancelSingleButton;

    private LinearLayout bottomLayout;
    private Button confirmButton;
    private Button cancelButton;

    /**
     * The rows belong to the caller. Both selection modes write the selected flag straight into
     * these beans, so the caller's list shows every change.
     */
    private List<CommListPopBean> items;

    /**
     * Stays null until setOnItemSelectedListener or setOnMutipleSelectedListener creates it.
     */
    CommListPopAdapter adapter;

    AdapterView.OnItemClickListener itemClickListener;

    private CommListPopMultipleSelectListener multipleSelectListener;

    public CommListPopupWindow(Context context, List<CommListPopBean> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
        rootView = inflater.inflate(R.layout.common_popup_list_dialog, null);
        // Consumes only the back key's down event while the window is showing, and closes it.
        // Other keys fall through.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isShowing() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // More than five rows caps the height at half the screen: a 1920 px tall display gives 5 *
        // 1920 / 10 = 960 px. The multiply comes first, so the integer division loses little.
        if (items != null && items.size() > 5){
            setHeight(5 * context.getResources().getDisplayMetrics().heightPixels / 10);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        listView = rootView.findViewById(R.id.listView);

        cancelSingleButton = rootView.findViewById(R.id.cancel_single_button);

        bottomLayout = rootView.findViewById(R.id.ll_listpop_bottom);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelSingleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Gives the window a background, which PopupWindow has needed on older platform versions
        // for outside touches and the back key to dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        setAnimationStyle(R.style.PopupWindowAnimation);
        update();
    }


    private void limitHeight() {
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (getContentView().getHeight() > 5 * context.getResources().getDisplayMetrics().heightPixels / 10){
                    setHeight(5 * context.getResources().getDisplayMetrics().heightPixels / 10);
                }
            }
        });
    }

    /**
     * Affects only the cancel button in the bottom bar, not the single cancel button used in
     * single-choice mode.
     */
    public void isShowCancel(boolean show){
        if (show) {
            cancelButton.setVisibility(View.VISIBLE);
        }else {
            cancelButton.setVisibility(View.GONE);
        }
    }

    /**
     * For each wanted sift text, the first row whose title equals it is marked selected, and the
     * inner loop stops there, so a duplicate title marks only its first row. Rows already selected
     * are never cleared. Example: rows A, B, C with wanted [B] marks B and refreshes once.
     */
    public void setMutiSelected(List<BaseSiftTxt> selectedStrings) {
        boolean isChanged = false;
        if (CollectionUtil.isEmpty(selectedStrings) || CollectionUtil.isEmpty(items))
            return;
        for (int i = 0; i < selectedStrings.size(); i++) {
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getTitle().equals(selectedStrings.get(i).getSift())) {
                    items.get(j).setSelected(true);
                    isChanged = true;
                    break;
                }
            }
        }
        if (isChanged)
            adapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemClickListener listener) {
        // A null listener leaves the window unchanged, with no adapter set.
        if (listener == null || listView == null) {
            return;
        }
        bottomLayout.setVisibility(View.GONE);
        cancelSingleButton.setVisibility(View.VISIBLE);
        adapter = new CommListPopAdapter(context, items, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
    }

    public void setOnMutipleSelectedListener(CommListPopMultipleSelectListener listener) {

        if (listener == null) {
            return;
        }
        adapter = new CommListPopAdapter(context, items, true);
        listView.setAdapter(adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The click position indexes the items list directly, so a tap on row 2 flips
                // items[2] and redraws.
                items.get(i).setSelected(!items.get(i).isSelected());
                adapter.notifyDataSetChanged();
            }
        });

        bottomLayout.setVisibility(View.VISIBLE);
        cancelSingleButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects titles and positions in list order as two parallel lists. With nothing
                // selected it shows a toast and returns. Otherwise it calls the listener without
                // dismissing the window.
                List<String> selectedStrings = new ArrayList<>();
                List<Integer> selectedPositions = new ArrayList<>();
                for (int i = 0; i < items.size(); i++){
                    CommListPopBean bean = items.get(i);
                    if (bean.isSelected()){
                        selectedStrings.add(bean.getTitle());
                        selectedPositions.add(i);
                    }
                }
                if (selectedStrings.isEmpty()){
                    CToast.showShort(context.getString(R.string.common_select));
                    return;
                }
                listener.onMultipleSelected(selectedStrings,selectedPositions);
            }
        });
        confirmButton.setVisibility(View.VISIBLE);
    }

    public void setSelected(BaseSiftTxt siftTxt){
        // Null or empty sift text is ignored. A valid one goes through the multi-select marking
        // path as a one-element list.
        if (siftTxt == null || StringUtil.isEmpty(siftTxt.getSift())){
            return;
        }
        setMutiSelected(Collections.singletonList(siftTxt));
    }

    /**
     * 接口-Item选中
     */
    public interface CommListPopMultipleSelectListener {
        /**
         * The two lists are parallel: selectedPositions[k] is the index of the row whose title is
         * selectedStrings[k].
         */
        void onMultipleSelected(List<String> selectedStrings, List<Integer> selectedPositions);
    }

}
