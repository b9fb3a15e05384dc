/*
 * Callback the add-passenger screen uses to ask its host to go back.
 */
package com.tt.travel_and.intercity.listener;

/**
 * @类描述：添加乘车人界面回调接口
 */

public interface AddPassengerListener {
    void onBack();
}
