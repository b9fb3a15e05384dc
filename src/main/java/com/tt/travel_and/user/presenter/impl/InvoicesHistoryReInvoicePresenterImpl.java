/*
 * Asks the server to issue an invoice again to a given email address and reports the outcome to
 * the view, with every error surfaced as a toast. The latest request is kept so cancelBiz can
 * cancel it.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.user.callmanager.InvoiceHistoryCallManager;
import com.tt.travel_and.user.presenter.InvoicesHistoryReInvoicePresenter;
import com.tt.travel_and.user.view.InvoicesHistoryReInvoiceView;

/**
 * 再次开票
 *
 */
public class InvoicesHistoryReInvoicePresenterImpl extends InvoicesHistoryReInvoicePresenter<InvoicesHistoryReInvoiceView> {
    /**
     * Replaced on each reInvoice call, so only the newest request can be cancelled.
     */
    private StringNetUnit reInvoiceNetUnit;

    @Override
    public void cancelBiz() {
           cancelRequest(reInvoiceNetUnit);
    }

    @Override
    public void reInvoice(String invoiceId, String email) {
        reInvoiceNetUnit = new StringNetUnit().setCall(InvoiceHistoryCallManager.reInvoiceCall(invoiceId,  email)).request(new NetStringListener() {
            @Override
            public void onSuc(String data) {
                if(null!=view){
                    // The response string is not read; any success simply notifies the view.
                    view.reInvoiceSuc();
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                if(null!=view){
                    view.toast(msg);
                }
            }

            // System and network errors are shown to the user as a toast.
            @Override
            public void onSysErr(int errCode, String msg) {
                if(null!=view){
                    view.toast(msg);
                }
            }

            @Override
            public void onNetErr() {
                if(null!=view){
                    // A network error carries no server message, so a fixed prompt string is shown
                    // instead.
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }

            @Override
            public void onLoadStart() {
                if(null!=view){
                    // Only error pages are hidden at the start; no progress indicator is shown
                    // here, though one is hidden on finish.
                    view.hideExpectionPages();
                }
            }

            @Override
            public void onLoadFinished() {
                if(null!=view){
                    view.hideProgress();
                }
            }
        });
    }
}
