/*
 * Callbacks the inter-city face-to-face confirm screen receives after the order is created and
 * after payment succeeds.
 */
package com.tt.travel_and.face.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.face.bean.FaceInterCityOrderBean;

public interface FaceInterCityComfirmView extends IBaseView {
    void createFaceToFaceOrderSuccess(FaceInterCityOrderBean data);

    void paySuc();
}
