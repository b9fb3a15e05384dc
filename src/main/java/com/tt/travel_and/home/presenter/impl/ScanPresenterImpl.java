/*
 * Sends a recommendation for a recommend id and the current user type and reports the outcome to
 * the scan view. A progress indicator covers the request, and doRecommendFinish fires in
 * onLoadFinished alongside hiding it. Success parses the raw JSON and toasts its message, and
 * failures toast their error text.
 */
package com.tt.travel_and.home.presenter.impl;

import com.alibaba.fastjson.JSON;
import com.tt.travel_and.R;
import com.tt.travel_and.common.net.bean.RootResponseModel;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.callmanager.ScanCallManager;
import com.tt.travel_and.home.presenter.ScanPresenter;
import com.tt.travel_and.home.view.ScanView;

public class ScanPresenterImpl extends ScanPresenter<ScanView> {

    /**
     * Holds the latest recommend request so cancelBiz can stop it.
     */
    private StringNetUnit recommendNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(recommendNetUnit);
    }

    @Override
    public void doRecommend(String recommendId, String currentUserType) {
        recommendNetUnit = new StringNetUnit().setCall(ScanCallManager.doRecommend(recommendId, currentUserType)).request(new NetStringListener() {

            @Override
            public void onLoadStart() {
                if (view != null) {
                    view.showProgress();
                }
            }

            @Override
            public void onLoadFinished() {
                if (view != null) {
                    view.hideProgress();
                    // Runs in onLoadFinished, so the view hears that the request finished
                    // alongside hiding the progress.
                    view.doRecommendFinish();
                }
            }

            @Override
            public void onSuc(String jsonStr) {
                // An empty success body skips both the toast and doRecommendSuc, so the view only
                // gets doRecommendFinish.
                if (view != null && StringUtil.isNotEmpty(jsonStr)) {
                    // The text is parsed with fastjson into RootResponseModel only to read its msg
                    // for the toast.
                    RootResponseModel rootResponseModel = JSON.parseObject(jsonStr, RootResponseModel.class);
                    view.toast(rootResponseModel.msg);
                    view.doRecommendSuc();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                if (view != null) {
                    view.toast(errMsg);
                }
            }

            @Override
            public void onNetErr() {
                if (view != null) {
                    view.toast(context.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }
}
