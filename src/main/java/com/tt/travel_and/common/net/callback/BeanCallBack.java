/*
 * Retrofit callback that splits a {code,msg,data} response into success (code 200), business
 * failure (other code, onFail), system error (HTTP error or unreadable body, onSysError) and
 * network error (onNetError). The listener is told the request has finished first.
 */
package com.tt.travel_and.common.net.callback;

import com.tt.travel_and.common.net.bean.RootResponseModel;
import com.tt.travel_and.common.net.listener.NetBeanListener;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BeanCallBack<T> implements Callback<T> {

    public static final int CODE_SUCCESS = 200;

    protected NetBeanListener listener;

    public BeanCallBack(NetBeanListener listener) {
        this.listener = listener;
    }

    public abstract void onSuc(Response<T> response);

    public abstract void onFail(int code, String msg);

    public abstract void onSysError(int code, String msg);

    public abstract void onNetError();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        loadFinished();
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            onSysError(response.code(), response.message());
            return;
        }
        if (body instanceof RootResponseModel) {
            RootResponseModel model = (RootResponseModel) body;
            if (model.code != CODE_SUCCESS) {
                onFail(model.code, model.msg);
                return;
            }
        }
        onSuc(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A cancelled call belongs to a screen that is gone: nobody is told.
        if (call.isCanceled()) {
            return;
        }
        loadFinished();
        if (t instanceof IOException) {
            onNetError();
        } else {
            onSysError(-1, t.getMessage());
        }
    }

    private void loadFinished() {
        try {
            listener.onLoadFinished();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
