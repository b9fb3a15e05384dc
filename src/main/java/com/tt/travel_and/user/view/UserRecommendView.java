/*
 * Callback contract delivering one user recommend bean; same signature as the home variant.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.UserRecommendBean;

public interface UserRecommendView extends IBaseView {
    void getUserRecommendSuc(UserRecommendBean userRecommendBean);
}
