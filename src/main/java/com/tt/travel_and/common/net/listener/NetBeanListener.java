/*
 * Contract for a typed network result: onSuc gets the value, onFail a code and message.
 */
package com.tt.travel_and.common.net.listener;

import com.tt.travel_and.common.mvp.presenter.IBaseListener;

public interface NetBeanListener<T> extends IBaseListener {
    void onSuc(T t);

    void onFail(int code, String msg);
}
