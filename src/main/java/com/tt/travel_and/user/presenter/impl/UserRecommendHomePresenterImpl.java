/*
 * Fetches one recommendation bean for the given source and destination types and passes it to the
 * attached view, showing progress while the request runs. The single request handle is kept so
 * cancelBiz can stop it. A network error shows a fixed prompt, and failure or system errors show
 * the server's message.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.user.bean.UserRecommendBean;
import com.tt.travel_and.user.callmanager.UserRecommendHomeCallManager;
import com.tt.travel_and.user.presenter.UserRecommendHomePresenter;
import com.tt.travel_and.user.view.UserRecommendHomeView;

public class UserRecommendHomePresenterImpl extends UserRecommendHomePresenter<UserRecommendHomeView> {
    /**
     * Holds only the most recent request. Calling getUserRecommend again overwrites it, so
     * cancelBiz cancels just that latest one.
     */
    BeanNetUnit recommendUnit;
    @Override
    public void cancelBiz() {
        cancelRequest(recommendUnit);
    }

    /**
     * srcType and distType are passed through as strings, and the call builds the request from them.
     */
    @Override
    public void getUserRecommend(String srcType,String distType) {
        recommendUnit = new BeanNetUnit<UserRecommendBean>()
                .setCall(UserRecommendHomeCallManager.recommendCall(srcType,distType))
                .request(new NetBeanListener<UserRecommendBean>() {
                    @Override
                    public void onSuc(UserRecommendBean response) {
                        // Both the view and the response must be present. A null bean produces no
                        // view call at all.
                        if (view != null){
                            if (response != null){
                                view.getUserRecommendSuc(response);
                            }
                        }
                    }

                    @Override
                    public void onNetErr() {
                        if (view != null)
                            view.toast(context.getString(R.string.common_net_error_prompt));
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    @Override
                    public void onSysErr(int errCode, String errMsg) {
                        if (view != null)
                            view.toast(errMsg);
                    }

                    // Hides the progress that onLoadStart showed, so the two callbacks bracket the
                    // request.
                    @Override
                    public void onLoadFinished() {
                        if (view != null)
                            view.hideProgress();
                    }

                    @Override
                    public void onLoadStart() {
                        if (view != null)
                            view.showProgress();
                    }
                });
    }
}
