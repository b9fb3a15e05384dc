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

/**
 * Presenter for the QR-scan screen. It submits a scanned recommendation code and reports the
 * outcome to the view.
 */
public class ScanPresenterImpl extends ScanPresenter<ScanView> {

    private StringNetUnit recommendNetUnit;

    @Override
    public void cancelBiz() {
        cancelRequest(recommendNetUnit);
    }

    @Override
    public void doRecommend(String userToken, String qrcode) {
        recommendNetUnit = new StringNetUnit().setCall(ScanCallManager.doRecommend(userToken, qrcode)).request(new NetStringListener() {

            @Override
            public void onLoadStart() {
                if (b != null) {
                    b.showProgress();
                }
            }

            // doRecommendFinish runs after every request, whether it succeeded or failed, so the
            // view can re-enable scanning in one place.
            @Override
            public void onLoadFinished() {
                if (b != null) {
                    b.hideProgress();
                    b.doRecommendFinish();
                }
            }

            @Override
            public void onSuc(String jsonStr) {
                // An empty body skips both the toast and doRecommendSuc, so only doRecommendFinish
                // reaches the view in that case. The server's msg field is shown as the success
                // toast.
                if (b != null && StringUtil.isNotEmpty(jsonStr)) {
                    RootResponseModel rootResponseModel = JSON.parseObject(jsonStr, RootResponseModel.class);
                    b.toast(rootResponseModel.msg);
                    b.doRecommendSuc();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (b != null) {
                    b.toast(errMsg);
                }
            }

            @Override
            public void onSysErr(int errCode, String errMsg) {
                if (b != null) {
                    b.toast(errMsg);
                }
            }

            @Override
            public void onNetErr() {
                if (b != null) {
                    b.toast(a.getString(R.string.common_net_error_prompt));
                }
            }
        });
    }
}
