/*
 * Follows the same flow as UserRecommendHomePresenterImpl, but builds its request through
 * UserRecommendCallManager. One recommendation bean for a source and destination type reaches the
 * view, with progress shown while the request runs. The handle is kept for cancelBiz.
 */
package com.tt.travel_and.user.presenter.impl;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.user.bean.UserRecommendBean;
import com.tt.travel_and.user.callmanager.UserRecommendCallManager;
import com.tt.travel_and.user.presenter.UserRecommendPresenter;
import com.tt.travel_and.user.view.UserRecommendView;

public class UserRecommendPresenterImpl extends UserRecommendPresenter<UserRecommendView> {
    /**
     * Only the latest request is held, so a repeated call replaces the handle that cancelBiz would
     * cancel.
     */
    BeanNetUnit recommendUnit;
    @Override
    public void cancelBiz() {
        cancelRequest(recommendUnit);
    }

    @Override
    public void getUserRecommend(String srcType,String distType) {
        // srcType and distType are passed unchanged to UserRecommendCallManager.recommendCall,
        // with no checks here.
        recommendUnit = new BeanNetUnit<UserRecommendBean>()
                .setCall(UserRecommendCallManager.recommendCall(srcType,distType))
                .request(new NetBeanListener<UserRecommendBean>() {
                    @Override
                    public void onSuc(UserRecommendBean response) {
                        // Nothing reaches the view when it is detached or the bean is null.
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

                    // Error callbacks only toast and call no failure method, so the view learns of
                    // a failure only through the message.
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

                    @Override
                    public void onLoadFinished() {
                        if (view != null)
                            view.hideProgress();
                    }

                    // Shows progress, which onLoadFinished then hides.
                    @Override
                    public void onLoadStart() {
                        if (view != null)
                            view.showProgress();
                    }
                });
    }
}
