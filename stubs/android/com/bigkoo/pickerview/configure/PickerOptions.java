// Stand-in for Android-PickerView's PickerOptions: the settings a builder collects for a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The fields U, V, g0 and T are the names the app's RoutePlayActivity writes for the confirm
 * colour, cancel colour, line spacing and title; the pickers read them wherever the readable
 * field keeps its default.
 */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;
    public Context context;
    public ViewGroup decorView;
    public int layoutRes;
    public CustomListener customListener;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public boolean cyclic1, cyclic2, cyclic3;

    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String[] labels = new String[6];
    public boolean cyclic;
    public boolean isCenterLabel;

    public boolean isDialog;
    public boolean outSideCancelable = true;

    public int textColorConfirm;
    public int textColorCancel;
    public float lineSpacingMultiplier = 1.6f;
    public String textContentTitle;

    public int U;
    public int V;
    public float g0 = 1.6f;
    public String T;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
