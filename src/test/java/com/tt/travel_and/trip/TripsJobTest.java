// My trips: the drawer's "trips" opens MyOrderActivity, whose menu comes from the stand-in
// backend (menu 6 left out); the fast car entry opens OrderListActivity for that driverType, paged
// by the stand-in; a cancelled order is only toasted, a live one opens its trip screen.
package com.tt.travel_and.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.net.bean.BaseResponseModel;
import com.tt.travel_and.route.activity.RouteProcessFastTrainActivity;
import com.tt.travel_and.route.bean.RouteRequestBean;
import com.tt.travel_and.route.callmanager.RoutePlayCallManager;
import com.tt.travel_and.trip.activity.MyOrderActivity;
import com.tt.travel_and.trip.activity.OrderListActivity;
import com.tt.travel_and.trip.bean.OrderBean;
import com.tt.travel_and.trip.callmanager.OrderCancelCallManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.login;
import static com.tt.travel_and.user.MemberJobSupport.row;
import static com.tt.travel_and.user.MemberJobSupport.tapRow;

@RunWith(RobolectricTestRunner.class)
public class TripsJobTest {
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = new StubServer().start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void fastCarTripsListedPagedAndCancelledNotOpened() throws Exception {
        // The orders placed below and the list opened later belong to the member logged in here.
        login("13700137001");
        // Only the ids are kept. The live one is compared with the order handed to the trip
        // screen, and the cancelled one is cancelled at once.
        String live = order("天津站", "天津大学").getId();
        String cancelled = order("天津西站", "水上公园").getId();
        // The cancellation goes through the same call manager the app uses. Code 200 confirms the
        // server accepted it before any screen is built.
        assertEquals(200, ((BaseResponseModel<Object>) OrderCancelCallManager.cancelOrder(cancelled, "1", "行程有变")
                .execute().body()).code);

        MyOrderActivity menu = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView menus = menu.findViewById(R.id.rv_my_order);
        // The menu arrives asynchronously, so await polls the adapter count instead of reading it
        // right after setup.
        assertTrue("no menu", await(() -> menus.getAdapter().getItemCount() > 0));
        assertEquals(4, menus.getAdapter().getItemCount()); // 快车, 出租车, 穿梭快线, 城际: 实时单 (6) left out
        // Row 0 is the fast car entry, whose driverType "1" matches the driverType that order()
        // places.
        tapRow(menus, 0);
        Intent toList = shadowOf(menu).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals("1", toList.getStringExtra("driverType"));

        // The captured intent is passed on so that OrderListActivity receives the same driverType
        // extra.
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class, toList).setup().get();
        RecyclerView rows = list.findViewById(R.id.xrv_order_list);
        // The check is ">= 3" (header plus two orders) because a load-more footer may still be
        // counted at this point.
        assertTrue("no orders", await(() -> rows.getAdapter().getItemCount() >= 3));
        list.onLoadMore(); // page 2 is empty: everything is loaded, nothing is repeated
        assertTrue(await(() -> list.getString(R.string.common_load_all).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2 + 1, rows.getAdapter().getItemCount()); // header + 2 orders, no load-more footer

        TextView first = row(rows, 1).findViewById(R.id.item_tv_order_list_order_start);
        // The server does not fix the order of the two rows, so the cancelled one is found by its
        // start station: if row 1 starts at 天津西站 it is row 1, otherwise row 2.
        int cancelledRow = "天津西站".equals(first.getText().toString()) ? 1 : 2;
        tapRow(rows, cancelledRow);
        assertEquals(list.getString(R.string.route_ordre_cancel), ShadowToast.getTextOfLatestToast());
        // A cancelled order only shows the toast, so no activity may have been started.
        assertNull(shadowOf(list).getNextStartedActivity());
        // "3 - cancelledRow" picks the other order row: 1 gives 2, and 2 gives 1.
        tapRow(rows, 3 - cancelledRow);
        Intent toTrip = shadowOf(list).getNextStartedActivity();
        assertNotNull(toTrip);
        assertEquals(RouteProcessFastTrainActivity.class.getName(), toTrip.getComponent().getClassName());
        // The trip screen receives the whole OrderBean as the serializable extra "routeOrder".
        assertEquals(live, ((OrderBean) toTrip.getSerializableExtra("routeOrder")).getId());
    }

    /** A fast car order placed as the home screen places it. */
    @SuppressWarnings("unchecked")
    private static OrderBean order(String from, String to) throws Exception {
        RouteRequestBean r = new RouteRequestBean();
        r.setStartPosition(from);
        r.setEndPosition(to);
        r.setStartLat("39.1361");
        r.setStartLon("117.2105");
        r.setEndLat("39.1069");
        r.setEndLon("117.1716");
        // driverType "1" makes the order appear under menu row 0, the list the test opens.
        r.setDriverType("1");
        r.setOrderType("1");
        r.setOrderStatus("1");
        BaseResponseModel<OrderBean> answer = (BaseResponseModel<OrderBean>) RoutePlayCallManager.doPromptlyOrder(r).execute().body();
        // The server's msg is the assertion message, so a refused order reports why.
        assertEquals(answer.msg, 200, answer.code);
        return answer.data;
    }
}
