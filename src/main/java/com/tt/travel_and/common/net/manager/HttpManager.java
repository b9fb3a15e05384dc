/*
 * Builds and caches the Retrofit instance that every API interface is created from. getInstance
 * lazily runs initRetrofit. That first restores the UUID from preferences when a user is logged
 * in, then builds an OkHttp client whose interceptor adds app and device headers to each request.
 * The client, Retrofit and UUID are static, so all callers share them. setuuId or
 * reInitHttpManager drop the cached instance, so the next getInstance rebuilds both. Services come
 * from req on that instance.
 */
package com.tt.travel_and.common.net.manager;

import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.GlobalUtil;
import com.tt.travel_and.base.utils.SystemUtil;
import com.tt.travel_and.common.net.convertor.HttpLogInterceptor;
import com.tt.travel_and.common.net.convertor.JsonConverterFactory;

import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class HttpManager {
  
    private static Retrofit retrofit;
    private static volatile HttpManager instance;
    private static OkHttpClient client;
    /**
     * Application interceptors run in the order they are added, so the logging interceptor sees
     * each request before the header interceptor below adds its headers.
     */
    private static void initClient() {
        client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLogInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        // uuId is read on every request, so a new value is sent even before a
                        // rebuild; while it is empty, no UUID header goes out.
                        if (StringUtil.isNotEmpty(uuId)) {
                            builder = request.newBuilder()
                                    .addHeader("UUID", uuId);
                        }
                        // OkHttp rejects non-ASCII header values, so app and device strings are
                        // URL-encoded before being set.
                        builder.addHeader("app_name", URLEncoder.encode(GlobalUtil.getAppName(MyApplication.getInstance())));
                        builder.addHeader("app_version", URLEncoder.encode(GlobalUtil.getAppVersion(MyApplication.getInstance())));
                        builder.addHeader("phone_system_version", URLEncoder.encode(SystemUtil.getSystemVersion()));
                        builder.addHeader("phone_model", URLEncoder.encode(SystemUtil.getSystemModel()));
                        builder.addHeader("type","1");
                        builder.addHeader("app_source_type","3");
                        return chain.proceed(builder.build());
                    }
                })
                .build();
    }

    private static void initRetrofit() {
        // Only an empty UUID is refilled, and only while a login user exists. setuuId also nulls
        // instance here, but getInstance assigns it right after, so no second rebuild follows.
        if (StringUtil.isEmpty(uuId)&&UserManager.getInstance().getCurrentLoginUser()!=null){
            setuuId(SPUtils.getString("userUuid",""));
        }
        initClient();
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.travel.example")
                .addConverterFactory(JsonConverterFactory.create())//解析json
                .client(client)
                .build();
    }
    private static  String uuId;//UUID头


    /**
     * Double-checked lazy init; the instance field is volatile.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    initRetrofit();
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public static void reInitHttpManager() {
        instance = null;
    }

    public static void setuuId(String uuId) {
        HttpManager.uuId = uuId;
        reInitHttpManager();
    }

    /**
     * 创建api
     */
    public <T> T req(Class<T> clz) {
        // Uses the static retrofit, which the next getInstance after a reset replaces.
        return retrofit.create(clz);
    }
}
