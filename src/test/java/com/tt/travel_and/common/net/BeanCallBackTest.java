// How a response reaches a presenter's listener: BeanNetUnit + BeanCallBack over Retrofit against a
// local HTTP server. code 200 -> onSuc(data), another code -> onFail(code,msg), code 401 -> a
// BaseStateModel on EventBus instead of the listener, HTTP error -> onSysErr, no server ->
// onNetErr; each request is framed by onLoadStart/onLoadFinished. StringNetUnit hands on the raw body.
package com.tt.travel_and.common.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.common.net.bean.BaseStateModel;
import com.tt.travel_and.common.net.convertor.HttpLogInterceptor;
import com.tt.travel_and.common.net.convertor.JsonConverterFactory;
import com.tt.travel_and.common.net.listener.NetBeanListener;
import com.tt.travel_and.common.net.listener.NetStringListener;
import com.tt.travel_and.common.net.unit.BeanNetUnit;
import com.tt.travel_and.common.net.unit.StringNetUnit;
import com.tt.travel_and.user.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

@RunWith(RobolectricTestRunner.class)
public class BeanCallBackTest {

    /**
     * Two views of one path: one parsed into the response wrapper with a UserInfoBean payload, one
     * kept as the raw string.
     */
    interface Api {
        @GET("bean/{name}")
        Call<BaseResponseModel<UserInfoBean>> bean(@Path("name") String name);

        @GET("bean/{name}")
        Call<String> string(@Path("name") String name);
    }

    private HttpServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port; the tests read it back through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bean/", exchange -> {
            // The segment after /bean/ picks the canned reply: ok, fail and expired get JSON with
            // HTTP 200, and any other name (broken, for example) gets HTTP 500 with a body that is
            // not JSON.
            String name = exchange.getRequestURI().getPath().substring("/bean/".length());
            int status = 200;
            String body;
            switch (name) {
                case "ok":
                    body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":5,\"phoneNumber\":\"13800138000\"}}";
                    break;
                case "fail":
                    body = "{\"code\":400103,\"msg\":\"无匹配线路\",\"data\":null}";
                    break;
                case "expired":
                    body = "{\"code\":401,\"msg\":\"请重新登录\"}";
                    break;
                default:
                    status = 500;
                    body = "oops";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, because the fail
            // message holds Chinese characters of three bytes each.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Registered so the state event posted for code 401 reaches onState; tearDown unregisters,
        // so later tests are not affected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    /**
     * Writes the 401 state into the same list as the listener calls, so one list shows the order
     * of everything that happened.
     */
    @Subscribe
    public void onState(BaseStateModel state) {
        events.add("state " + state.getState());
    }

    private Api api(int port) {
        // Uses the app's HttpLogInterceptor and JsonConverterFactory, so the body is split by the
        // app's own converter and not by a test one.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HttpLogInterceptor()).build();
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(JsonConverterFactory.create()).client(client).build().create(Api.class);
    }

    private List<String> beanRequest(int port, String name) throws Exception {
        // Cleared first because one test makes several requests into this shared list.
        events.clear();
        // Each callback appends one string, so the expected lists below spell out both the order
        // and the content of the calls.
        new BeanNetUnit<UserInfoBean>().setCall(api(port).bean(name)).request(new NetBeanListener<UserInfoBean>() {
            @Override
            public void onSuc(UserInfoBean user) {
                events.add("suc " + user.getId() + " " + user.getPhoneNumber());
            }

            @Override
            public void onFail(int code, String msg) {
                events.add("fail " + code + " " + msg);
            }

            @Override
            public void onLoadStart() {
                events.add("start");
            }

            @Override
            public void onLoadFinished() {
                events.add("finished");
            }

            @Override
            public void onNetErr() {
                events.add("net");
            }

            @Override
            public void onSysErr(int code, String msg) {
                events.add("sys " + code);
            }
        });
        // Three events per request: start, finished and exactly one outcome.
        return awaitEvents(3);
    }

    /**
     * Retrofit hands the callback to the main looper, so it runs while the looper is idled.
     */
    private List<String> awaitEvents(int count) throws Exception {
        // Polls at most 200 times with 20 ms pauses (about 4 s); on timeout it returns what
        // arrived, so the assertion shows a partial list instead of hanging.
        for (int i = 0; i < 200 && events.size() < count; i++) {
            Thread.sleep(20);
            // Idling the main looper runs the callbacks Retrofit posted there; without this,
            // nothing would ever be delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A copy, so the next request's clear() does not empty a list a test is still comparing.
        return new ArrayList<>(events);
    }

    private List<String> list(String... items) {
        List<String> l = new ArrayList<>();
        for (String item : items) {
            l.add(item);
        }
        return l;
    }

    @Test
    public void splitsTheWrapper() throws Exception {
        int port = server.getAddress().getPort();
        // onLoadFinished comes before the outcome every time, so a listener sees finished before
        // onSuc, onFail, onSysErr or the 401 state.
        assertEquals(list("start", "finished", "suc 5 13800138000"), beanRequest(port, "ok"));
        assertEquals(list("start", "finished", "fail 400103 无匹配线路"), beanRequest(port, "fail"));
        // Code 401 goes to EventBus as a BaseStateModel, and the listener gets no outcome call of
        // its own.
        assertEquals(list("start", "finished", "state 401"), beanRequest(port, "expired"));
        assertEquals(list("start", "finished", "sys 500"), beanRequest(port, "broken"));
    }

    @Test
    public void noServerIsANetworkError() throws Exception {
        int port;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // connection is refused and onNetErr fires.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertEquals(list("start", "finished", "net"), beanRequest(port, "ok"));
    }

    @Test
    public void stringUnitHandsOnTheRawBody() throws Exception {
        int port = server.getAddress().getPort();
        for (String name : new String[]{"ok", "fail"}) {
            // A new unit per name; the requests run one after another because each waits for its
            // own event.
            new StringNetUnit().setCall(api(port).string(name)).request(new NetStringListener() {
                @Override
                public void onSuc(String data) {
                    events.add(data);
                }

                @Override
                public void onFail(int code, String msg) {
                    events.add("fail " + code + " " + msg);
                }

                @Override
                public void onLoadStart() {
                }

                @Override
                public void onLoadFinished() {
                }

                @Override
                public void onNetErr() {
                    events.add("net");
                }

                @Override
                public void onSysErr(int code, String msg) {
                    events.add("sys " + code);
                }
            });
            // Waits for one more event, since onLoadStart and onLoadFinished add nothing in this
            // listener.
            awaitEvents(events.size() + 1);
        }
        assertEquals(2, events.size());
        // The raw body is kept word for word, wrapper included; the message argument shows the
        // actual text if the check fails.
        assertTrue(events.get(0), events.get(0).startsWith("{\"code\":200") && events.get(0).contains("\"id\":5"));
        // Even the string unit sends a non-200 code to onFail, with the code and msg parsed out of
        // the body.
        assertEquals("fail 400103 无匹配线路", events.get(1));
    }
}
