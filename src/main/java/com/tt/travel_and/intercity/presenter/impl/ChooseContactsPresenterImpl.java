/*
 * Loads the contacts list for a chooser screen and deletes single contacts. getContactList fetches
 * one page and hands the view only the list inside the page bean. deleteContact sends a delete
 * request and then reloads page 1 on success, on a failure reply, on a system error and on a
 * network error, so the view shows the server's current list whatever the outcome. Both requests
 * are held in fields so cancelBiz can cancel them.
 */
package com.tt.travel_and.intercity.presenter.impl;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.intercity.bean.InterCityContactListBean;
import com.tt.travel_and.intercity.callmanager.InterCityCallManager;
import com.tt.travel_and.intercity.presenter.ChooseContactsPresenter;
import com.tt.travel_and.intercity.view.ChooseContactsrView;

public class ChooseContactsPresenterImpl extends ChooseContactsPresenter<ChooseContactsrView> {

    /**
     * Each getContactList call replaces this, so only the most recent list request can be
     * cancelled.
     */
    private BeanNetUnit contactListUnit;
    /**
     * Each deleteContact call replaces this in the same way.
     */
    private StringNetUnit deleteContactUnit;

    @Override
    public void cancelBiz() {
        // Cancels both pending requests; either field stays null until its request has been made
        // once.
        cancelRequest(contactListUnit, deleteContactUnit);
    }

    @Override
    public void deleteContact(String id) {
        deleteContactUnit = new StringNetUnit().setCall(InterCityCallManager.deleteContact(id)).request(new NetStringListener() {
            @Override
            public void onSuc(String result) {
                // Reloads from page 1 so the deleted contact drops out of the view.
                getContactList(1);
            }

            @Override
            public void onLoadStart() {

            }

            @Override
            public void onFail(int code, String failMsg) {
                // A failed delete also reloads page 1, so the view matches the server whether or
                // not the contact was removed.
                getContactList(1);
            }

            @Override
            public void onSysErr(int sysCode, String sysErrMsg) {
                getContactList(1);
            }

            @Override
            public void onNetErr() {
                getContactList(1);
            }

            @Override
            public void onLoadFinished() {

            }
        });
    }

    @Override
    public void getContactList(int page) {
        contactListUnit = new BeanNetUnit<PageBean<InterCityContactListBean>>()
                .setCall(InterCityCallManager.getContactList(page))
                .request(new NetBeanListener<PageBean<InterCityContactListBean>>() {
                    @Override
                    public void onSuc(PageBean<InterCityContactListBean> interCityContactListBeanPageBean) {
                        // Only the page's list reaches the view; the other page data in the
                        // PageBean is not passed on. The failure callbacks below leave the view
                        // unchanged.
                        view.getContanctListSuccess(interCityContactListBeanPageBean.getList());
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
