/*
 * Loads two things for one pieceId: an order detail of type PinOrderBean and a ticket code URL.
 * Each load runs on its own network unit, and that unit's callbacks pass either the result or an
 * error message to the view. The two requests are independent of each other. Only the detail
 * request drives the progress indicator and the full-screen error layouts, and every retry from
 * those layouts re-issues both requests. cancelBiz hands both unit fields to cancelRequest, and
 * either field is still null if its request was never started.
 */
package com.tt.travel_and.route.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.common.widget.ThrowLayout;
import com.tt.travel_and.route.bean.PinOrderBean;
import com.tt.travel_and.route.callmanager.RoutePinTicketCodeCallManager;
import com.tt.travel_and.route.presenter.RoutePinTicketCodePresenter;
import com.tt.travel_and.route.view.RoutepPinTicketCodeView;

public class RoutePinTicketCodePresenterImpl extends RoutePinTicketCodePresenter<RoutepPinTicketCodeView> {

    /**
     * Holds the latest detail request unit; every call to getDetail, including retries, replaces
     * it.
     */
    BeanNetUnit detailNetUnit;
    StringNetUnit codeUrlNetUnit;

    @Override
    public void cancelBiz() {
        // Both units go to cancelRequest in one call so that neither pending callback outlives the
        // presenter's business lifetime.
        cancelRequest(detailNetUnit,codeUrlNetUnit);
    }

    @Override
    public void getCodeUrl(final String pieceId) {
        // A string unit is used here, rather than a bean unit, because the URL is dug out of the
        // raw JSON by hand. The value returned by request is kept so cancelBiz can reach it.
        codeUrlNetUnit = new StringNetUnit()
                .setCall(RoutePinTicketCodeCallManager.getCodeCall(pieceId))
                .request(new NetStringListener() {
                    @Override
                    public void onFail(int flag, String msg) {
                        // The view can be null, so every callback checks it before touching the
                        // view.
                        if(view != null) {
                            view.toast(msg);
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view != null){
                            // A network failure shows a generic prompt from resources, while
                            // onFail and onSysErr show the message that came with the failure.
                            view.toast(context.getString(R.string.common_net_error_prompt));
                        }
                    }

                    @Override
                    public void onSuc(String json) {
                        if(view == null){
                            return;
                        }
                        // When StringUtil reports the body as empty, the view gets neither a URL
                        // nor an error.
                        if(StringUtil.isNotEmpty(json)){
                            // Extraction takes two steps: for a body shaped like
                            // {"data":{"url":u}}, dataJson is the inner object and url ends up as
                            // u.
                            String dataJson = JSONUtil.getOneOfJsonValue(json,"data");
                            String url = JSONUtil.getOneOfJsonValue(dataJson,"url");
                            view.getTicketCodeSuc(url);
                        }
                    }

                    // Nothing is shown while loading, because the detail request owns the progress
                    // indicator.
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onLoadFinished() {

                    }

                    @Override
                    public void onSysErr(int flag, String msg) {
                        if(view != null) {
                            view.toast(msg);
                        }
                    }
                });
    }

    @Override
    public void getDetail(final String pieceId) {
        detailNetUnit = new BeanNetUnit<PinOrderBean>()
                .setCall(RoutePinTicketCodeCallManager.getDetailCall(pieceId))
                .request(new NetBeanListener<PinOrderBean>() {
                    @Override
                    public void onFail(int flag, String msg) {
                        if(view != null){
                            view.toast(msg);
                            // Retry re-issues both the detail and the code URL request with the
                            // same captured pieceId.
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getDetail(pieceId);
                                    getCodeUrl(pieceId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadFinished() {
                        if(view != null){
                            // Progress is hidden on finish regardless of success or failure.
                            view.hideProgress();
                        }
                    }

                    @Override
                    public void onLoadStart() {
                        if(view != null){
                            view.showProgress();
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if(view != null){
                            view.showNetErrorLayout(new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getDetail(pieceId);
                                    getCodeUrl(pieceId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSysErr(int flag, String msg) {
                        if(view != null){
                            view.showSysErrLayout(msg,new ThrowLayout.OnRetryListener() {
                                @Override
                                public void onRetry() {
                                    getDetail(pieceId);
                                    getCodeUrl(pieceId);
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuc(PinOrderBean bean) {
                        // A null bean is dropped without any message to the view.
                        if(view != null && bean != null){
                            view.getDetailSuc(bean);
                        }
                    }
                });
    }
}
