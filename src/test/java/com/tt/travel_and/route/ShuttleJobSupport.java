// Test support for the shuttle line tests: log in through the app's own presenters, ask the
// stand-in for an available trip as the home screen does, and work the driver side on the control port.
package com.tt.travel_and.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.LocalApi;
import com.tt.travel_and.R;
import com.tt.travel_and.home.presenter.impl.HomePresenterImpl;
import com.tt.travel_and.home.view.HomeView;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.route.bean.PinFtTripOrderBean;
import com.tt.travel_and.route.bean.PinRequestBean;
import com.tt.travel_and.route.bean.PinTripOrderBean;
import com.tt.travel_and.route.bean.PinTripBean;
import com.tt.travel_and.route.presenter.impl.RouteTripPinPayPresenterImpl;
import com.tt.travel_and.route.view.RouteTripPinPayView;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.presenter.impl.LoginPresenterImpl;
import com.tt.travel_and.user.presenter.impl.VerifyPresenterImpl;
import com.tt.travel_and.user.view.LoginView;
import com.tt.travel_and.user.view.VerifyView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Only static helpers are held here; the private constructor keeps the class from being
 * instantiated.
 */
final class ShuttleJobSupport {
    private ShuttleJobSupport() {
    }

    /**
     * SMS login runs through the real presenters: getCode asks for a code, the code is read from
     * the control endpoint, and VerifyPresenterImpl logs in with it. Each step blocks on its
     * ViewRecorder until the named view callback fires, so the member is logged in when this
     * returns.
     */
    static void login(String phone) throws Exception {
        LocalApi.ViewRecorder sent = new LocalApi.ViewRecorder();
        LoginPresenterImpl login = new LoginPresenterImpl();
        login.attachView(sent.as(LoginView.class), RuntimeEnvironment.getApplication());
        login.getCode(phone);
        sent.await("getCodeSuc");
        // The regex keeps only the six digits of the "code" field; if the reply has no such field,
        // the whole body is kept and the verify step then fails.
        String code = control("GET", "/control/code?phone=" + phone).replaceAll(".*\"code\":\"(\\d{6})\".*", "$1");
        LocalApi.ViewRecorder in = new LocalApi.ViewRecorder();
        VerifyPresenterImpl verify = new VerifyPresenterImpl();
        verify.attachView(in.as(VerifyView.class), RuntimeEnvironment.getApplication());
        verify.login(phone, code);
        in.await("loginSuc");
    }

    /** What the home form hands to the booking screen (HomeActivity.startPinOrder / onGetavailabletripSuc). */
    @SuppressWarnings("unchecked")
    static Intent bookingIntent(int pax) throws Exception {
        AddressBean depart = address("昆明长水国际机场T1", "25.1019", "102.9292");
        AddressBean arrive = address("昆明火车站", "25.0171", "102.7221");
        PinRequestBean request = new PinRequestBean();
        request.setMemberStartPointName(depart.getAddress());
        // AddressBean stores the coordinates as strings, so the request repeats the same values as
        // doubles.
        request.setMemberStartPointLat(25.1019);
        request.setMemberStartPointLon(102.9292);
        request.setMemberEndPointName(arrive.getAddress());
        request.setMemberEndPointLat(25.0171);
        request.setMemberEndPointLon(102.7221);
        request.setIsReservation("0");
        request.setSpecialMark("0");
        // The reservation time is the current epoch time in milliseconds, as a string.
        request.setReservationTime(System.currentTimeMillis() + "");
        request.setMemberNum(pax);
        request.setLuggageNum(1);
        request.setFtVehicleTypeId("1");
        request.setIsChartered("0");
        LocalApi.ViewRecorder home = new LocalApi.ViewRecorder();
        HomePresenterImpl presenter = new HomePresenterImpl();
        presenter.attachView(home.as(HomeView.class), RuntimeEnvironment.getApplication());
        // The home presenter is asked for trips, and the first argument of onGetavailabletripSuc
        // is the trip list; an empty list fails here rather than later on the booking screen.
        presenter.getAvailabletrip(request);
        List<PinTripBean> trips = (List<PinTripBean>) home.await("onGetavailabletripSuc")[0];
        assertTrue("no shuttle trip offered", !trips.isEmpty());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.tt.travel_and.route.activity.RouteTripPinConfrimOrderActivity.class);
        // The trip list is cast to Serializable for putExtra, while the request goes in as a
        // Parcelable, which is how pendingPiece reads it back.
        intent.putExtra("routePinTripList", (Serializable) trips);
        intent.putExtra("routePinTrip", request);
        intent.putExtra("departAddress", depart);
        intent.putExtra("arriveAddress", arrive);
        return intent;
    }

    /** A seat booked on the offered trip (the confirm screen's create call), then the home screen's list of current pieces. */
    @SuppressWarnings("unchecked")
    static PinFtTripOrderBean pendingPiece(int pax) throws Exception {
        Intent booking = bookingIntent(pax);
        PinRequestBean request = booking.getParcelableExtra("routePinTrip");
        // The first offered trip's id is set on the request that bookingIntent built, as the
        // confirm screen does once a trip is chosen.
        request.setTripId(((List<PinTripBean>) booking.getSerializableExtra("routePinTripList")).get(0).getId());
        LocalApi.ViewRecorder confirm = new LocalApi.ViewRecorder();
        RouteTripPinPayPresenterImpl pay = new RouteTripPinPayPresenterImpl();
        pay.attachView(confirm.as(RouteTripPinPayView.class), RuntimeEnvironment.getApplication());
        // getPinPiece creates the piece and returns its id through getPinPieceSuc; that id is then
        // looked up in the current list to get the bean as the home screen holds it.
        pay.getPinPiece(request);
        String id = ((PinTripOrderBean) confirm.await("getPinPieceSuc")[0]).getId();
        return currentPiece(id);
    }

    /** A piece as the home screen's current-order button holds it. */
    @SuppressWarnings("unchecked")
    static PinFtTripOrderBean currentPiece(String id) throws Exception {
        LocalApi.ViewRecorder home = new LocalApi.ViewRecorder();
        HomePresenterImpl presenter = new HomePresenterImpl();
        presenter.attachView(home.as(HomeView.class), RuntimeEnvironment.getApplication());
        // The member's orders in statuses 10, 20, 25 and 30 are requested, and the one with a
        // matching piece id is returned; a piece in any other status, such as a cancelled one at
        // 50, ends in an AssertionError.
        presenter.getPinOrderList("10,20,25,30", UserManager.getInstance().getMemberId());
        for (PinFtTripOrderBean p : (List<PinFtTripOrderBean>) home.await("onGetPinOrderListSuc")[0])
            if (p.getFtPieceId().equals(id)) return p;
        throw new AssertionError("piece " + id + " not in the current list");
    }

    private static AddressBean address(String name, String lat, String lng) {
        AddressBean a = new AddressBean();
        a.setAddress(name);
        a.setLatitude(lat);
        a.setLongitude(lng);
        a.setAdCode("530111");
        return a;
    }

    /** Opens the coupon list from a pay screen (as its coupon row does) and taps the coupon whose text has this word. */
    static void pickCoupon(Activity payScreen, String word) throws Exception {
        // The coupon-list intent is consumed here, so this must be called right after the pay
        // screen's coupon row was clicked and before that screen starts anything else.
        Intent toCoupons = shadowOf(payScreen).getNextStartedActivity();
        assertEquals(UserCouponListActivity.class.getName(), toCoupons.getComponent().getClassName());
        UserCouponListActivity coupons = Robolectric.buildActivity(UserCouponListActivity.class, toCoupons).setup().visible().get();
        RecyclerView list = coupons.findViewById(R.id.rclv_user_coupon_card_list);
        // The RecyclerView gets no layout pass by itself here, so each poll measures it and lays
        // it out on a 1080 by 1920 frame until at least two cards are attached.
        assertTrue(await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() >= 2;
        }));
        for (int i = 0; i < list.getChildCount(); i++)
            if (text(list.getChildAt(i)).contains(word)) list.getChildAt(i).performClick();
        assertTrue(coupons.isFinishing());
    }

    /**
     * A view tree is flattened into one string: a TextView gives its text, a ViewGroup joins its
     * children's text with a '|' after each, and any other view gives an empty string. For
     * example, a card holding TextViews "A" and "B" gives "A|B|".
     */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(text(((ViewGroup) v).getChildAt(i))).append('|');
        return s.toString();
    }

    /** The driver side / the SMS reader: the stand-in's plain HTTP control port. */
    static String control(String method, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:28000" + path).openConnection();
        c.setRequestMethod(method);
        // Status codes of 400 and above are read from the error stream, so a failed control call
        // returns its error body instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The condition is polled up to 400 times; each round sleeps 25 ms of real time, so network
     * replies can arrive, then advances the paused main looper by 25 ms, so posted and delayed
     * screen work runs. That is about ten seconds in all, and the final value is returned rather
     * than thrown, so callers assert on it.
     */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // the screens' own delays run on the looper's clock
        }
        return done.getAsBoolean();
    }
}
