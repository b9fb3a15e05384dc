// OrderCancelPresenterImpl through OrderCancelCallManager against a local backend: the reasons reach
// the view; a failure is toasted and the retry page shown.
package com.tt.travel_and.trip.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tt.travel_and.LocalApi;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;
import com.tt.travel_and.trip.presenter.impl.OrderCancelPresenterImpl;
import com.tt.travel_and.trip.view.OrderCancelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderCancelPresenterTest {

    private static final String PATH = "/app/orderlist/getMemberCancelReason.api";
    private LocalApi api;
    private LocalApi.ViewRecorder recorder;
    private OrderCancelPresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        // LocalApi listens on 28031, the port of the order list service, so the presenter's real
        // request reaches it.
        api = new LocalApi(28031);
        recorder = new LocalApi.ViewRecorder();
        // attachView must come before any request. tearDown detaches the view before closing the
        // server.
        presenter = new OrderCancelPresenterImpl();
        presenter.attachView(recorder.as(OrderCancelView.class), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        presenter.detachView();
        api.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reasonsReachTheView() throws Exception {
        // The reasons are wrapped in a paged object, and the view is expected to receive its
        // "list".
        api.reply(PATH, "{\"code\":200,\"data\":{\"current\":1,\"list\":[{\"name\":\"行程有变\"},{\"name\":\"司机太远\"}]}}");
        presenter.getOrderCancelReason("1");
        // await returns the arguments of the named view call, and the first one is the reason
        // list.
        List<OrderCancelReasonBean> reasons = (List<OrderCancelReasonBean>) recorder.await("getOrderCancelReasonsSuc")[0];
        assertEquals(2, reasons.size());
        assertEquals("司机太远", reasons.get(1).getName());
        // The server records the body per path, which shows the flag passed to
        // getOrderCancelReason was sent.
        assertEquals("{\"cancelFalg\":\"1\"}", api.bodies.get(PATH));
    }

    @Test
    public void failureShowsTheRetryPage() throws Exception {
        // Code 500 counts as a failure, and its msg is the text expected in the toast.
        api.reply(PATH, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        presenter.getOrderCancelReason("1");
        assertEquals("服务繁忙", recorder.await("toast")[0]);
        // Only the fact that showNetErrorLayout was called is checked, not its arguments.
        assertTrue(recorder.calls.containsKey("showNetErrorLayout"));
    }
}
