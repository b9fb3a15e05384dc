/*
 * Like the typed listener, but onSuc receives the response as a raw string.
 */
package com.tt.travel_and.common.net.listener;

import com.tt.travel_and.common.mvp.presenter.IBaseListener;

public interface NetStringListener extends IBaseListener {
     void onSuc(String data);
     void onFail(int code, String msg);
}
