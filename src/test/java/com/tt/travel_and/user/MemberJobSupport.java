// Test support for the member's own screens (trips, wallet, coupons, fare rules): log in through the
// app's own presenters against the stand-in backend, wait on the main looper, and tap a list row.
package com.tt.travel_and.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.LocalApi;
import com.tt.travel_and.user.presenter.impl.LoginPresenterImpl;
import com.tt.travel_and.user.presenter.impl.VerifyPresenterImpl;
import com.tt.travel_and.user.view.LoginView;
import com.tt.travel_and.user.view.VerifyView;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

public final class MemberJobSupport {
    private MemberJobSupport() {
    }

    /** Logs in with the SMS code the stand-in sent (read on its control port). */
    public static void login(String phone) throws Exception {
        LocalApi.ViewRecorder sent = new LocalApi.ViewRecorder();
        LoginPresenterImpl login = new LoginPresenterImpl();
        login.attachView(sent.as(LoginView.class), RuntimeEnvironment.getApplication());
        login.getCode(phone);
        sent.await("getCodeSuc");
        String code;
        try (InputStream in = new URL("http://127.0.0.1:28000/control/code?phone=" + phone).openStream()) {
            code = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"code\":\"(\\d{6})\".*", "$1");
        }
        LocalApi.ViewRecorder in = new LocalApi.ViewRecorder();
        VerifyPresenterImpl verify = new VerifyPresenterImpl();
        verify.attachView(in.as(VerifyView.class), RuntimeEnvironment.getApplication());
        verify.login(phone, code);
        in.await("loginSuc");
    }

    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** Taps the row at the list's own position (a pull-to-refresh list counts its header as row 0). */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's view, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
