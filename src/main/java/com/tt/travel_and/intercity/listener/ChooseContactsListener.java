/*
 * Callback for a tap on a contact row's icon, passing the tapped view, the contact bean and the
 * row position.
 */
package com.tt.travel_and.intercity.listener;

import android.view.View;

import com.tt.travel_and.intercity.bean.InterCityContactListBean;

/**
 * @类描述：选择乘车人界面回调接口
 */

public interface ChooseContactsListener {
    void onIvClickListener(View v, InterCityContactListBean bean, int position);
}
