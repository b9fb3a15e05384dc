/*
 * Common part of the network listeners (NetBeanListener, NetStringListener): request start/end,
 * network error and system error.
 */
package com.tt.travel_and.common.mvp.presenter;

public interface IBaseListener {

    void onLoadStart();

    void onLoadFinished();

    void onNetErr();

    void onSysErr(int code, String msg);
}
