/*
 * Wraps a Retrofit call whose body is a BaseResponseModel and forwards its outcome to a
 * NetBeanListener. setCall must be invoked before request. request then signals onLoadStart,
 * enqueues the call, and maps each BeanCallBack hook onto the matching listener method, passing
 * only the data field on success. Every listener call is wrapped in try/catch, so an exception
 * thrown by the listener is printed instead of propagating.
 */
package com.tt.travel_and.common.net.unit;

import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.biz.IBaseAPIBiz;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.common.net.bean.BaseStateModel;
import com.tt.travel_and.common.net.callback.BeanCallBack;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.utils.LogUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BeanNetUnit<T> implements IBaseAPIBiz<NetBeanListener> {
    protected Call<BaseResponseModel<T>> call;

    @Override
    public void cancelRequest() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public BeanNetUnit request(final NetBeanListener listener) {
        // Without a call nothing is enqueued and the listener gets no callback at all, not even
        // onLoadStart.
        if (call == null) {
            LogUtils.e("请通过setCall方法设置请求句柄");
            return this;
        }
        try {
            listener.onLoadStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        call.enqueue(new BeanCallBack<BaseResponseModel<T>>(listener) {

            @Override
            public void onFail(int code, String msg) {
                try {
                    // A 401 never reaches the listener; instead it is posted as a BaseStateModel
                    // event carrying that state code.
                    if (401==code){
                        BaseStateModel baseStateModel=new BaseStateModel();
                        baseStateModel.setState(code);
                        EventBusUtil.post(baseStateModel);
                    }else {
                        listener.onFail(code, msg);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNetError() {
                try {
                    listener.onNetErr();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(Response<BaseResponseModel<T>> response) {
                try {
                    // A null body throws here, so the exception is printed and the listener hears
                    // nothing.
                    listener.onSuc(response.body().data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSysError(int code, String msg) {
                try {
                    listener.onSysErr(code,msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
        return this;
    }

    @Override
    public BeanNetUnit setCall(Call call) {
        this.call = call;
        return this;
    }
}
