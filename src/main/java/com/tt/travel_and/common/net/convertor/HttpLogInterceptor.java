/*
 * OkHttp interceptor that logs each request (method, url) and its response (code, body).
 */
package com.tt.travel_and.common.net.convertor;

import com.tt.travel_and.common.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class HttpLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.e("请求: " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        String body = "";
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // Reads the body into the source's buffer and logs a copy, so the caller still gets it.
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            body = source.buffer().clone().readString(StandardCharsets.UTF_8);
        }
        LogUtils.e("响应: " + response.code() + " " + request.url() + " " + body);
        return response;
    }
}
