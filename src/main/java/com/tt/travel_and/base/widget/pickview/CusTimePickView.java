/*
 * Shows a three-level day, hour and minute picker built from TimePickUtils, with a title bar, an
 * OK button and a cancel icon. Each call to show rebuilds the lists from the current time, builds
 * the picker on first use, reapplies the last chosen positions and displays it. Every wheel change
 * while showing, and the OK click, send the joined text through getTimePickStr. The confirmed flag
 * then lets the dismiss listener report onTimePickOk only after OK, while cancel reports
 * onTimePickDismiss.
 */
package com.tt.travel_and.base.widget.pickview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.TimePickUtils;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CusTimePickView {


    private Context context;
    private OptionsPickerView<String> pickerView;
    private List<String> firstOptions;
    private List<List<String>> secondOptions;
    private List<List<List<String>>> thirdOptions;
    private int selectedPosition1, selectedPosition2, selectedPosition3;
    private String selectedText;
    private String title;
    private String titleRemark;
    private Button okButton;

    private MyTimePickListener pickListener;
    private boolean confirmed = false;//标示pickView已确定

    public CusTimePickView(Context context) {
        this.context = context;

    }

    private void buildPicker() {
        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, final int options2, final int options3, View v) {
                // Joins the day, hour and minute items into one string and stores the three
                // indices for the next show. All three levels are read without checks, so each
                // list must have an entry at these indices.
                selectedText = firstOptions.get(options1) + secondOptions.get(options1).get(options2) + thirdOptions.get(options1).get(options2).get(options3);

                selectedPosition1 = options1;
                selectedPosition2 = options2;
                selectedPosition3 = options3;
                if (pickListener != null) {
                    pickListener.getTimePickStr(selectedText, firstOptions.get(options1), secondOptions.get(options1).get(options2), thirdOptions.get(options1).get(options2).get(options3), okButton);
                }

            }
        }).setLayoutRes(R.layout.layout_cus_time_pick, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvTitle = v.findViewById(R.id.tvTitle);
                TextView tvTitleRemark = v.findViewById(R.id.tvTitleRemark);
                ImageView ivCancel = v.findViewById(R.id.ivCancel);
                okButton = v.findViewById(R.id.btn_option_ok);
                //初始化
                if (pickListener != null) {
                    // Reports the first item of each level once, when the layout is built.
                    // selectedText is null until a first selection.
                    pickListener.onTimePickInit(selectedText, firstOptions.get(0), secondOptions.get(0).get(0), thirdOptions.get(0).get(0).get(0), okButton);
                }

                if (!StringUtil.isEmpty(title)) {
                    tvTitle.setText(title);
                }
                if (!StringUtil.isEmpty(titleRemark)) {
                    tvTitleRemark.setText(titleRemark);
                    tvTitleRemark.setVisibility(View.VISIBLE);
                }
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmed = true;
                        // Setting confirmed first means the dismiss listener reports onTimePickOk.
                        // returnData sends the current wheels through the select listener before
                        // dismissing, so the last value is delivered even if no change callback
                        // ran.
                        pickerView.returnData();
                        pickerView.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel keeps confirmed false, so only onTimePickDismiss is reported.
                        pickerView.dismiss();
                        if (pickListener != null) {
                            pickListener.onTimePickDismiss();
                        }
                    }
                });
            }
        }).setCyclic(false, false, false).setLineSpacingMultiplier(2).setOutSideCancelable(false)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // While the picker is shown, each wheel change is pushed through the
                        // select listener, so getTimePickStr receives every movement.
                        if (pickerView.isShowing()) {
                            pickerView.returnData();
                        }
                    }
                }).setDecorView((ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pickerView.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Resetting the flag stops a later dismiss without OK from reporting onTimePickOk
                // again.
                if (pickListener != null && confirmed) {
                    pickListener.onTimePickOk();
                    confirmed = false;
                }
            }
        });
    }

    /**
     * Rebuilds all three levels on every show. The day list is built with offsets 0 to 6. The
     * second and third levels hold one entry per day at the same index, and an empty source list
     * is stored as null so the following days keep their index.
     */
    private void loadData() {
        firstOptions = new ArrayList<>();
        secondOptions = new ArrayList<>();
        thirdOptions = new ArrayList<>();
        int hour = TimePickUtils.currentHour();
        int currentMin = TimePickUtils.currentMin();
        firstOptions.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 0));
        firstOptions.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 1));
        firstOptions.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 2));
        firstOptions.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 3));
        firstOptions.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 4));
        firstOptions.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 5));
        firstOptions.add(TimePickUtils.getPickDataDayStr("MM月dd日 (EEEE) ", 6));

        List<String> todayHourData = new ArrayList<>();
        List<String> hourData;
        List<String> hourData1;
        hourData = new ArrayList<>();
        hourData1 = new ArrayList<>();
        List<List<String>> todayHourMinData = new ArrayList<>();
        List<List<String>> hourMinData = new ArrayList<>();
        List<List<String>> hourMinData1 = new ArrayList<>();
        todayHourData = TimePickUtils.getTodayHourData();
        hourData = TimePickUtils.getHourData();
        hourData1 = TimePickUtils.getHourData();

        todayHourMinData = TimePickUtils.getTodayHourMinData();
        hourMinData = TimePickUtils.getHourMinData();
        hourMinData1 = TimePickUtils.getHourMinData();


        // From 23:21 on, day index 0 is dropped and no today entries are added to the inner
        // levels, which then get six entries each from the lines below, keeping all levels aligned
        // at six. The first hour's minute list of the first remaining day also loses leading
        // entries by ten-minute band: at 23:45 two are removed, at 23:55 three, and at 23:25 none.
        if (hour == 23 && currentMin > 20) {
            firstOptions.remove(0);
            if (currentMin >= 30 && currentMin < 40) {
                hourMinData.get(0).remove(0);
            } else if (currentMin >= 40 && currentMin < 50) {
                hourMinData.get(0).remove(0);
                hourMinData.get(0).remove(0);
            } else if (currentMin >= 50 && currentMin < 60) {
                hourMinData.get(0).remove(0);
                hourMinData.get(0).remove(0);
                hourMinData.get(0).remove(0);
            }
        } else {
            // Today's entries go first so they line up with index 0 of the day list.
            secondOptions.add((CollectionUtil.isNotEmpty(todayHourData)) ? todayHourData : null);

            List<List<String>> todayHourMinDataT = TimePickUtils.getTodayHourMinDataT();
            thirdOptions.add((CollectionUtil.isNotEmpty(todayHourMinDataT)) ? todayHourMinDataT : null);
        }

        // hourData1 and hourMinData1 are added five times each as the same list objects, so those
        // days share one list. Only the first following day gets hourData and hourMinData, which
        // are the lists trimmed above.
        secondOptions.add((CollectionUtil.isNotEmpty(hourData)) ? hourData : null);
        secondOptions.add((CollectionUtil.isNotEmpty(hourData1)) ? hourData1 : null);
        secondOptions.add((CollectionUtil.isNotEmpty(hourData1)) ? hourData1 : null);
        secondOptions.add((CollectionUtil.isNotEmpty(hourData1)) ? hourData1 : null);
        secondOptions.add((CollectionUtil.isNotEmpty(hourData1)) ? hourData1 : null);
        secondOptions.add((CollectionUtil.isNotEmpty(hourData1)) ? hourData1 : null);

        thirdOptions.add((CollectionUtil.isNotEmpty(hourMinData)) ? hourMinData : null);
        thirdOptions.add((CollectionUtil.isNotEmpty(hourMinData1)) ? hourMinData1 : null);
        thirdOptions.add((CollectionUtil.isNotEmpty(hourMinData1)) ? hourMinData1 : null);
        thirdOptions.add((CollectionUtil.isNotEmpty(hourMinData1)) ? hourMinData1 : null);
        thirdOptions.add((CollectionUtil.isNotEmpty(hourMinData1)) ? hourMinData1 : null);
        thirdOptions.add((CollectionUtil.isNotEmpty(hourMinData1)) ? hourMinData1 : null);


    }

    /**
     * The day list starts one day later from 23:21 on, so the same index can refer to a different
     * label.
     */
    public int getChooseDayPosition() {
        return selectedPosition1;
    }

    public void setTimePickListener(MyTimePickListener listener) {
        this.pickListener = listener;
    }

    public void setTitle(String title) {
        setTitle(title, "");
    }

    public void setTitle(String title, String titleRemark) {
        this.title = title;
        this.titleRemark = titleRemark;
    }

    public void show() {
        loadData();
        if (pickerView == null) {
            buildPicker();
        }
        try {
            // Positions saved from an earlier show are applied to freshly rebuilt lists whose
            // sizes can differ, for example when a day is dropped late at night. If either call
            // throws, every level resets to index 0 and the data is set again.
            this.pickerView.setSelectOptions(selectedPosition1, selectedPosition2, selectedPosition3);
            this.pickerView.setPicker(firstOptions, secondOptions, thirdOptions);
        } catch (Exception e) {
            this.pickerView.setSelectOptions(0, 0, 0);
            this.pickerView.setPicker(firstOptions, secondOptions, thirdOptions);
        }
        this.pickerView.show();
    }

    public interface MyTimePickListener {
        void onTimePickInit(String str, String str1, String str2, String str3, Button submit);

        void getTimePickStr(String str, String str1, String str2, String str3, Button submit);

        void onTimePickDismiss();

        void onTimePickOk();
    }
}
