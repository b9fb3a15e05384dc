/*
 * Callbacks from a passenger list: a row's checkbox changed at a position, or a row's icon was
 * tapped, with its bean.
 */
package com.tt.travel_and.intercity.listener;

import android.view.View;

import com.tt.travel_and.intercity.bean.PassengerBean;

/**
 * @类描述：选择乘车人界面回调接口
 */

public interface ChoosePassengerListener {
    void onCbCheckedChange(int position, boolean isChecked);

    void onIvClickListener(View v, PassengerBean bean, int position);
}
