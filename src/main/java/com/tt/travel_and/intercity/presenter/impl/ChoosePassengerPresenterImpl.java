/*
 * Loads the passenger list for a chooser screen and deletes single passengers. getPassengerList
 * fetches one page and passes the whole InterCityPassengerListBean to the view. deletePassenger
 * sends a delete and then reloads page 1 on success, on a failure reply and on a system error, but
 * not on a network error. Both requests are kept in fields so cancelBiz can cancel them.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.intercity.bean.InterCityPassengerListBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.ChoosePassengerPresenter;
import com.tt.travel_and.intercity.view.ChoosePassengerView;

public class ChoosePassengerPresenterImpl extends ChoosePassengerPresenter<ChoosePassengerView>{

    /**
     * Replaced by each getPassengerList call, so only the newest list request can be cancelled.
     */
    private BeanNetUnit passengerListUnit;
    private StringNetUnit deletePassengerUnit;

    @Override
    public void cancelBiz() {
        // Either field stays null until its request has been made once.
        cancelRequest(passengerListUnit, deletePassengerUnit);
    }

    @Override
    public void deletePassenger(String passengerId) {
        deletePassengerUnit = new StringNetUnit().setCall(InterCityCallManager.deletePassenger(passengerId)).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                // Reloads page 1 so the view drops the deleted passenger.
                getPassengerList(1);
            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onFail(int code, String failMsg) {
                // A failed delete still reloads page 1, which brings the view back in line with
                // the server.
                getPassengerList(1);
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                getPassengerList(1);
            }

            // There is no reload here, so after a network error the list stays as it was last
            // shown.
            @Override
            public void onNetErr() {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

    @Override
    public void getPassengerList(int page) {
        passengerListUnit = new BeanNetUnit<InterCityPassengerListBean>().setCall(InterCityCallManager.getPassengerList(page)).
                request(new NetBeanListener<InterCityPassengerListBean>() {
                    @Override
                    public void onSuc(InterCityPassengerListBean interCityPassengerListBean) {
                        // The whole bean goes to the view rather than just a list. The failure
                        // callbacks below leave the view untouched.
                        view.getPassengerListSuccess(interCityPassengerListBean);
                    }

                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onFail(int code, String failMsg) {

                    }

                    @Override
                    public void onSysErr(int sysCode, String sysErrMsg) {

                    }

                    @Override
                    public void onNetErr() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                });
    }
}
