/*
 * Callback contract delivering one user recommend bean to the home screen.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.UserRecommendBean;

public interface UserRecommendHomeView extends IBaseView {
    void getUserRecommendSuc(UserRecommendBean userRecommendBean);
}
