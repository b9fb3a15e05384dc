/*
 * Sends a new or edited passenger to the server for the add or edit passenger screen. addPassenger
 * and editPassenger both hand the whole InterCityPassengerBean to the call manager and call
 * editPassengeSuccess on a success reply. Failure replies and system errors are toasted, and
 * network errors produce nothing. The two requests are kept in fields so cancelBiz can cancel
 * them.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.bean.event.InterCityPassengerBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityAddPassengerPresenter;
import com.tt.travel_and.intercity.view.InterCityAddPassengerView;

public class InterCityAddPassengerPresenterImpl extends InterCityAddPassengerPresenter<InterCityAddPassengerView> {

    /**
     * Each call replaces its field, so cancelBiz reaches only the newest add and edit requests.
     */
    private StringNetUnit addPassengerUnit;
    private StringNetUnit editPassengerUnit;

    @Override
    public void cancelBiz() {
        // Either field stays null until its request has been made once.
        cancelRequest(addPassengerUnit, editPassengerUnit);
    }


    @Override
    public void addPassenger(InterCityPassengerBean bean) {
        // The whole bean goes to the call manager, which builds the request from it; nothing in
        // the bean is checked here first.
        addPassengerUnit = new StringNetUnit().setCall(InterCityCallManager.addPassenger(bean)).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                LogUtils.e(result);
                // Adding and editing share this view callback.
                view.editPassengeSuccess();
            }

            @Override
            public void onLoadStart() {

            }


            @Override
            public void onFail(int code, String failMsg) {
                view.toast(failMsg);
                // Only the add path logs the failure message as well as toasting it.
                LogUtils.e(failMsg);
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                view.toast(sysErrMsg);
            }

            // Network errors are ignored here, leaving the view without any callback.
            @Override
            public void onNetErr() {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

    @Override
    public void editPassenger(InterCityPassengerBean bean) {
        // Editing takes the same bean type as adding; any id comes from inside the bean.
        editPassengerUnit = new StringNetUnit().setCall(InterCityCallManager.editPassenger(bean)).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                view.editPassengeSuccess();
                LogUtils.e(result);
            }

            @Override
            public void onLoadStart() {

            }


            @Override
            public void onFail(int code, String failMsg) {
                view.toast(failMsg);
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                view.toast(sysErrMsg);
            }

            // As with adding, a network error reaches neither the view nor the log.
            @Override
            public void onNetErr() {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

}
