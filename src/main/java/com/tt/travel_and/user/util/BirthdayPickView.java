/*
 * Wraps one time picker that is built in the constructor and displayed by show(). The picked date
 * reaches the caller only through the listener passed in, since the class stores nothing else.
 */
package com.tt.travel_and.user.util;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tt.travel_and.R;

import java.util.Calendar;

/**
 * Year-month-day picker for a birthday, from 1950-01-01 to today.
 */
public class BirthdayPickView {


    private final TimePickerView timePickerView;

    public BirthdayPickView(Context context, OnTimeSelectListener onTimeSelectListener) {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Both bounds begin as the current time; only startDate is moved back, to month 0, which
        // Calendar treats as January.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间设置为1950年1月1日
        startDate.set(1950, 0, 1);
        //时间设置为今天
        endDate.setTimeInMillis(selectedDate.getTimeInMillis());
        //时间选择器
        timePickerView = new TimePickerBuilder(context, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(context.getResources().getColor(R.color.commonBlue))//确定按钮文字颜色
                .setCancelColor(context.getResources().getColor(R.color.dark))//取消按钮文字颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。

                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * The same picker is reused on each call, so it opens on the range and initial date fixed at
     * construction, not on a later today.
     */
    public void show() {
        BasePickerView pickerView = this.timePickerView;
        if (null != pickerView) {
            pickerView.show();
        }
    }

}
