/*
 * A cancellable request unit (BeanNetUnit, StringNetUnit): takes a Retrofit call, sends it to a
 * listener of type L.
 */
package com.tt.travel_and.common.mvp.biz;

import retrofit2.Call;

public interface IBaseAPIBiz<L> {

    void cancelRequest();

    IBaseAPIBiz request(L listener);

    IBaseAPIBiz setCall(Call call);
}
