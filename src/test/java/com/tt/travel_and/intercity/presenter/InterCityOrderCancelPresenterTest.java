// InterCityOrderCancelPresenterImpl against a local backend: the cancel reasons reach
// InterCityOrderCancelView; a failure is toasted.
package com.tt.travel_and.intercity.presenter;

import static org.junit.Assert.assertEquals;

import com.tt.travel_and.LocalApi;
import com.tt.travel_and.intercity.presenter.impl.InterCityOrderCancelPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityOrderCancelView;
import com.tt.travel_and.trip.bean.OrderCancelReasonBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Runs under Robolectric. Each test builds a LocalApi and a presenter whose view is a recording
 * proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class InterCityOrderCancelPresenterTest {

    /**
     * The path used both to set the reply and to read back the request body.
     */
    private static final String PATH = "/app/siteCarpool/getCancelReason.api";
    private LocalApi api;
    private LocalApi.ViewRecorder recorder;
    private InterCityOrderCancelPresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        // LocalApi is created with 28031 and closed in tearDown after the presenter is detached.
        api = new LocalApi(28031);
        recorder = new LocalApi.ViewRecorder();
        presenter = new InterCityOrderCancelPresenterImpl();
        // recorder.as supplies an InterCityOrderCancelView. recorder.await later returns the
        // arguments of a call by method name.
        presenter.attachView(recorder.as(InterCityOrderCancelView.class), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        presenter.detachView();
        api.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reasonsReachTheView() throws Exception {
        api.reply(PATH, "{\"code\":200,\"data\":{\"current\":1,\"list\":[{\"name\":\"不想去了\"}]}}");
        presenter.getOrderCancelReason("3");
        // The recorded argument comes back as an Object, hence the unchecked cast and
        // @SuppressWarnings.
        List<OrderCancelReasonBean> reasons = (List<OrderCancelReasonBean>) recorder.await("getOrderCancelReasonsSuc")[0];
        assertEquals("不想去了", reasons.get(0).getName());
        // The presenter sends the argument "3" under the key cancelFalg, spelled as here.
        assertEquals("{\"cancelFalg\":\"3\"}", api.bodies.get(PATH));
    }

    @Test
    public void failureIsToasted() throws Exception {
        api.reply(PATH, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        presenter.getOrderCancelReason("3");
        // With code 500, the reply's msg goes to the view's toast.
        assertEquals("服务繁忙", recorder.await("toast")[0]);
    }
}
