/*
 * Twin of BeanNetUnit for calls whose body is handed on raw (Call<String>): the whole body goes to
 * onSuc when its code is 200; another code goes to onFail (401 is posted as a BaseStateModel
 * event instead, as in BeanNetUnit).
 */
package com.tt.travel_and.common.net.unit;

import com.alibaba.fastjson.JSON;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.biz.IBaseAPIBiz;
import com.tt.travel_and.common.net.bean.BaseStateModel;
import com.tt.travel_and.common.net.bean.RootResponseModel;
import com.tt.travel_and.common.net.callback.BeanCallBack;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.utils.LogUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StringNetUnit implements IBaseAPIBiz<NetStringListener> {
    /**
     * A Retrofit Call can be enqueued only once, so each request needs a fresh call passed in
     * through setCall first; cancelRequest acts on whatever call is held here.
     */
    protected Call<String> call;

    @Override
    public void cancelRequest() {
        // A null call, before setCall, is a no-op, and a call that is already cancelled is not
        // cancelled again.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public StringNetUnit request(final NetStringListener listener) {
        // Without a call nothing is sent and the listener gets no callback at all, not even
        // onLoadStart.
        if (call == null) {
            LogUtils.e("请通过setCall方法设置请求句柄");
            return this;
        }
        // Listener exceptions are only printed, so a failing onLoadStart does not stop the request
        // from being enqueued.
        try {
            listener.onLoadStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // onLoadFinished runs before any outcome, so the loading state has ended
                    // before onSuc, onFail or onSysErr; for a 401 it is the only listener call.
                    listener.onLoadFinished();
                    String body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        listener.onSysErr(response.code(), response.message());
                        return;
                    }
                    RootResponseModel model;
                    try {
                        // The body is parsed only for code and msg; JSON it cannot read becomes
                        // onSysErr(-1, message).
                        model = JSON.parseObject(body, RootResponseModel.class);
                    } catch (Exception e) {
                        listener.onSysErr(-1, e.getMessage());
                        return;
                    }
                    // Example: {"code":200,...} reaches onSuc whole, {"code":500,"msg":"x"} gives
                    // onFail(500, "x"), and a body with no code field has code 0, so it gives
                    // onFail(0, msg); a body that parses to null counts as success.
                    if (model == null || model.code == BeanCallBack.CODE_SUCCESS) {
                        listener.onSuc(body);
                    } else if (model.code == 401) {
                        BaseStateModel baseStateModel = new BaseStateModel();
                        baseStateModel.setState(model.code);
                        EventBusUtil.post(baseStateModel);
                    } else {
                        listener.onFail(model.code, model.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call gets no callbacks, not even onLoadFinished.
                if (call.isCanceled()) {
                    return;
                }
                try {
                    listener.onLoadFinished();
                    // An IOException, such as a lost connection or a timeout, counts as a network
                    // error; any other throwable becomes a system error with code -1.
                    if (t instanceof IOException) {
                        listener.onNetErr();
                    } else {
                        listener.onSysErr(-1, t.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return this;
    }

    @Override
    public StringNetUnit setCall(Call call) {
        this.call = call;
        return this;
    }
}
