/*
 * Fetches the detail of one invoice from the history by its id and shows it, or an error page with
 * a retry. The id is final because every retry listener captures it and calls getInvoicesHisory
 * again with the same value. Unlike the submit presenters, failures replace the content with a
 * custom layout instead of only toasting.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.user.bean.InvoiceHistoryDetailBean;
import com.tt.travel_and.user.callmanager.InvoiceHistoryCallManager;
import com.tt.travel_and.user.presenter.InvoicesHistoryDetailPresenter;
import com.tt.travel_and.user.view.InvoicesHistoryDetailView;

public class InvoicesHistoryDetailPresenterImpl extends InvoicesHistoryDetailPresenter<InvoicesHistoryDetailView> {
    /**
     * Only the latest request is kept; a retry overwrites it, so cancelBiz then acts on the
     * retried call.
     */
    private BeanNetUnit netUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(netUnit);
    }

    @Override
    public void getInvoicesHisory(final String invoiceId) {
        netUnit=new BeanNetUnit<InvoiceHistoryDetailBean>()
                .setCall(InvoiceHistoryCallManager.getInvoiceHistoryDetailCall(invoiceId))
                .request(new NetBeanListener<InvoiceHistoryDetailBean>() {
                    @Override
                    public void onSuc(InvoiceHistoryDetailBean  bean) {
                        // A null reply is dropped silently, leaving the view as it was.
                        if (bean!=null&&view!=null){
                            view.getInvoiceHistoryDetailSuc(bean);
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        // Clearing any error page at start means a retry removes the previous
                        // error layout before the new result arrives.
                        if (view!=null){
                            view.hideExpectionPages();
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
                           // System errors ignore the server message and show a generic
                           // system-error text; all three error layouts share the same icon and
                           // retry label.
                           view.showCustomeLayout(context.getString(R.string.common_syserror_exc),
                                    R.mipmap.icon_common_net_error_prompt, context.getString(R.string.common_error_retry), new ThrowLayout.OnRetryListener() {
                                        @Override
                                        public void onRetry() {
                                            getInvoicesHisory(invoiceId);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        if (view!=null){
                           // Failures show the server message twice, once as a toast and once as
                           // the layout's text.
                           view.toast(errorMessage);
                           view.showCustomeLayout(errorMessage,
                                   R.mipmap.icon_common_net_error_prompt, context.getString(R.string.common_error_retry), new ThrowLayout.OnRetryListener() {
                                       @Override
                                       public void onRetry() {
                                           getInvoicesHisory(invoiceId);
                                       }
                                   });
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view!=null){
                           // A network error has no message of its own, so the layout uses the
                           // generic network-error string.
                           view.showCustomeLayout(context.getString(R.string.common_neterror_exc),
                                   R.mipmap.icon_common_net_error_prompt, context.getString(R.string.common_error_retry), new ThrowLayout.OnRetryListener() {
                                       @Override
                                       public void onRetry() {
                                           getInvoicesHisory(invoiceId);
                                       }
                                   });
                        }
                    }
                });

    }
}
