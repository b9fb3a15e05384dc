/*
 * Sends an inter-city invoice application as a single request and reports the outcome to the
 * invoice view. The request starts as soon as applyInvoice is called. A progress indicator shows
 * on start and hides when loading finishes, success passes the returned bean to the view, and each
 * failure kind becomes a toast. The unit is kept so cancelBiz can cancel an application still in
 * flight.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.user.bean.InterCityInvoiceBean;
import com.tt.travel_and.user.callmanager.InterCityInvoiceCallManager;
import com.tt.travel_and.user.presenter.InterCityInvoicePresenter;
import com.tt.travel_and.user.view.InterCityInvoiceView;

/**
 * Describe: 申请发票的中间层
 */
public class InterCityInvoicePresenterImpl extends InterCityInvoicePresenter<InterCityInvoiceView>{

    /**
     * Replaced on each applyInvoice call, so only the latest application can be cancelled.
     */
    private BeanNetUnit applyInvoiceNetUnit;

    @Override
    public void applyInvoice(InterCityInvoiceBean invoiceBean) {
        applyInvoiceNetUnit = new BeanNetUnit<InterCityInvoiceBean>().setCall(InterCityInvoiceCallManager.applyInvoice(invoiceBean))
                .request(new NetBeanListener<InterCityInvoiceBean>() {

                    @Override
                    public void onLoadStart() {
                        // Each callback checks view for null, so a response that arrives without
                        // an attached view is ignored.
                        if (view != null) {
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onSuc(InterCityInvoiceBean invoiceBeanData) {
                        if (view != null) {
                            view.applyInvoiceSuc(invoiceBeanData);
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if (view != null) {
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onSysErr(int errorCode, String msg) {
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null) {
                            // Network errors carry no message, so a prompt taken from string
                            // resources is shown instead.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }
                });
    }


    @Override
    public void cancelBiz() {
        cancelRequest(applyInvoiceNetUnit);
    }
}
