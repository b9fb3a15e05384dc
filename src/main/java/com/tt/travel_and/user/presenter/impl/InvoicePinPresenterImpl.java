/*
 * Submits an invoice request for pin trips and reports the outcome to the view, showing progress
 * while the call runs. Every error path only toasts a message and none offers a retry, so the
 * caller must call doInvoice again.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.user.bean.InvoicePinBean;
import com.tt.travel_and.user.callmanager.InvoicePinCallManager;
import com.tt.travel_and.user.presenter.InvoicePinPresenter;
import com.tt.travel_and.user.view.InvoicePinView;

public class InvoicePinPresenterImpl extends InvoicePinPresenter<InvoicePinView> {
    /**
     * Holds only the most recent request, which is the one cancelBiz passes on for cancelling.
     */
    private BeanNetUnit netUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(netUnit);
    }

    @Override
    public void doInvoice(InvoicePinBean bean) {
        netUnit=new BeanNetUnit<InvoicePinBean>()
                .setCall(InvoicePinCallManager.doInvoiceCall(bean))
                .request(new NetBeanListener<InvoicePinBean>() {
                    @Override
                    public void onSuc(InvoicePinBean  bean) {
                        if (view!=null){
                            view.doInvoiceSuc(bean);
                        }
                    }

                    @Override
                    public void onLoadStart() {
               		    if (view!=null){
                    		view.showProgress();
                        }
                	}

                	@Override
                	public void onLoadFinished() {
                		if (view!=null){
                    		view.hideProgress();
                        }
                	}

                    @Override
                    public void onSysErr(int errorCode, String errorMessage) {
                        if (view!=null){
                           view.toast(errorMessage);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        if (view!=null){
                           view.toast(errorMessage);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view!=null){
                           view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }
                });
    }
}
