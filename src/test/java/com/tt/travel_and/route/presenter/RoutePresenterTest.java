// RoutePresenter.getOrderDetail (the fast-car process screen) against a local backend: the order
// reaches getOrderDetailSuc with the status that asked for it; a business failure is toasted.
package com.tt.travel_and.route.presenter;

import static org.junit.Assert.assertEquals;

import com.tt.travel_and.LocalApi;
import com.tt.travel_and.route.presenter.impl.RoutePresenterImpl;
import com.tt.travel_and.route.view.RouteView;
import com.tt.travel_and.trip.bean.OrderBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoutePresenterTest {

    /**
     * PATH is both the route the local server is told to answer and the key under which it records
     * the request body.
     */
    private static final String PATH = "/app/orderlist/orderdetail.api";
    private LocalApi api;
    private LocalApi.ViewRecorder recorder;
    private RoutePresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        // LocalApi serves on port 28031, and the view is a ViewRecorder proxy, so each view
        // callback can be awaited by its method name.
        api = new LocalApi(28031);
        recorder = new LocalApi.ViewRecorder();
        presenter = new RoutePresenterImpl();
        presenter.attachView(recorder.as(RouteView.class), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        presenter.detachView();
        api.close();
    }

    @Test
    public void orderDetailReachesTheView() throws Exception {
        api.reply(PATH, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":\"77\",\"orderStatus\":\"3\"}}");
        // The second argument is the status the caller asked with; args[1] must come back as "3".
        presenter.getOrderDetail("77", "3");
        Object[] args = recorder.await("getOrderDetailSuc");
        assertEquals("77", ((OrderBean) args[0]).getId());
        assertEquals("3", ((OrderBean) args[0]).getOrderStatus());
        assertEquals("3", args[1]);
        // Only the order id is sent in the JSON body; the status argument is not part of the
        // request.
        assertEquals("{\"orderId\":\"77\"}", api.bodies.get(PATH));
    }

    @Test
    public void failureIsToasted() throws Exception {
        // A reply with code 500 makes the presenter call toast with the reply's msg instead of
        // calling getOrderDetailSuc.
        api.reply(PATH, "{\"code\":500,\"msg\":\"订单不存在\"}");
        presenter.getOrderDetail("78", "1");
        assertEquals("订单不存在", recorder.await("toast")[0]);
    }
}
