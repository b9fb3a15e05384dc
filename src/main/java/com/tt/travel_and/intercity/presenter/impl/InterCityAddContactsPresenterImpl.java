/*
 * Sends a new or changed contact, made of a phone number and a name, to the server for the add or
 * edit contact screen. addContacts and editContacts each build their call from the bean's fields,
 * and editContacts also passes the bean's id. Both call editContactsSuccess on a success reply.
 * Failure replies and system errors are toasted, while network errors and load start or finish do
 * nothing. The two requests are kept in fields so cancelBiz can cancel them.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.InterCityAddContactsPresenter;
import com.tt.travel_and.intercity.view.InterCityAddContactsView;

public class InterCityAddContactsPresenterImpl extends InterCityAddContactsPresenter<InterCityAddContactsView> {

    /**
     * Each add or edit call replaces its field, so only the latest request of each kind is
     * cancelled.
     */
    private StringNetUnit addContactUnit;
    private StringNetUnit editContactUnit;

    @Override
    public void cancelBiz() {
        // Either field stays null until its request has been made once.
        cancelRequest(addContactUnit, editContactUnit);
    }


    @Override
    public void addContacts(InterCityContactListBean bean) {
        // Only the phone number and the name are sent when adding; the bean's id is not read.
        addContactUnit = new StringNetUnit().setCall(InterCityCallManager.addContact(bean.getContactPhoneNumber(),bean.getContaceName())).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                LogUtils.e(result);
                // Adding and editing share this view callback, so the view cannot tell from it
                // which one finished.
                view.editContactsSuccess();
            }

            @Override
            public void onLoadStart() {

            }


            @Override
            public void onFail(int code, String failMsg) {
                // Only the add path also logs the failure message.
                view.toast(failMsg);
                LogUtils.e(failMsg);
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                view.toast(sysErrMsg);
            }

            // A network error gives no toast and no callback, so the view is not told.
            @Override
            public void onNetErr() {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

    @Override
    public void editContacts(InterCityContactListBean bean) {
        // Editing sends the bean's id ahead of the phone number and the name.
        editContactUnit = new StringNetUnit().setCall(InterCityCallManager.editContact(bean.getId(), bean.getContactPhoneNumber(),bean.getContaceName())).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                view.editContactsSuccess();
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

            @Override
            public void onNetErr() {

            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

}
