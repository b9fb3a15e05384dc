// The requests the trip call managers build: URL of the service method and the JSON body, keys and
// values as the services expect them.
package com.tt.travel_and.trip.callmanager;

import static org.junit.Assert.assertEquals;

import com.tt.travel_and.base.bean.PageBean;
import com.tt.travel_and.route.bean.PinTripOrderListPageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import okhttp3.Request;
import okio.Buffer;
import retrofit2.Call;

/**
 * The requests are built with call.request() and never executed, so no backend is started.
 */
@RunWith(RobolectricTestRunner.class)
public class TripCallManagerRequestTest {

    /**
     * The body is copied into an okio Buffer and read as UTF-8 so that the JSON can be compared as
     * one exact string, key order included.
     */
    private static String body(Request request) throws Exception {
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    @Test
    public void cancelOrderSendsOrderStatusAndReason() throws Exception {
        Request request = OrderCancelCallManager.cancelOrder("12", "8", "行程有变").request();
        // The order list service is reached on port 28031.
        assertEquals("https://cs.travel.example:28031/app/orderlist/membercancleorder.api", request.url().toString());
        // Because the whole string is compared, a change in key order or in how values are quoted
        // fails the test.
        assertEquals("{\"orderId\":\"12\",\"orderStatus\":\"8\",\"cancelReason\":\"行程有变\"}", body(request));

        request = OrderCancelCallManager.getOrderCancelReasonsCall("1").request();
        assertEquals("{\"cancelFalg\":\"1\"}", body(request));
    }

    @Test
    public void orderListAsksForTheNextPage() throws Exception {
        // A fresh PageBean produces page 1 and pageSize 10 in the body. The empty driverType is
        // still sent, as "".
        Call call = OrderListCallManager.getOrderListCall("1,2,3", "7", "", new PageBean());
        assertEquals("https://cs.travel.example:28031/app/orderlist/queryorderlist.api", call.request().url().toString());
        assertEquals("{\"orderStatus\":\"1,2,3\",\"memberId\":\"7\",\"driverType\":\"\",\"page\":1,\"pageSize\":10}",
                body(call.request()));

        // The shuttle service is on port 28061. appType "yunnan" is added to the body although the
        // caller never passes it, and a new PinTripOrderListPageBean gives current 1 and size 10.
        Request request = PinTripOrderListCallManager.getCompanyOrderListCall("10,20", "7", new PinTripOrderListPageBean()).request();
        assertEquals("https://cs.travel.example:28061/app/shuttle/companyPieceOrderListByStatus.api", request.url().toString());
        assertEquals("{\"pieceOrderStatus\":\"10,20\",\"memberId\":\"7\",\"appType\":\"yunnan\",\"current\":1,\"size\":10}",
                body(request));
    }

    @Test
    public void companyCancelSendsThePieceIdsAsAnArray() throws Exception {
        // The piece ids go out as a JSON array of strings, in list order.
        Request request = PinTripOrderCancelCallManager.cancelOrders(Arrays.asList("31", "32"), "临时有事").request();
        assertEquals("https://cs.travel.example:28061/app/shuttle/companyCancelPiece.api", request.url().toString());
        assertEquals("{\"pieceIdList\":[\"31\",\"32\"],\"cancelReason\":\"临时有事\"}", body(request));

        request = PinOrderCancelCallManager.returnMoneyCall("31", "yunnan").request();
        // The site carpool service uses a third port, 28051.
        assertEquals("https://cs.travel.example:28051/app/siteCarpool/siteCarpoolReturnMoney.api", request.url().toString());
        assertEquals("{\"pieceId\":\"31\",\"appType\":\"yunnan\"}", body(request));
    }
}
