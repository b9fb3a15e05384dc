// News: the message list loads its page from the stand-in backend (stubs/server), a tap on a
// row opens that message's detail, and the detail screen shows the message fetched by its id.
package com.tt.travel_and.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.news.activity.NewsActivity;
import com.tt.travel_and.news.activity.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Runs under Robolectric. The server is started inside the test and stopped in finally, even if an
 * assertion fails.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobTest {

    @Test
    public void listThenDetailOfTheTappedMessage() throws Exception {
        StubServer server = new StubServer().start();
        try {
            NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
            XRecyclerView list = news.findViewById(R.id.xrv_news_list);
            // A view holder at adapter position 2 means the page has loaded and that row is bound.
            assertTrue("no news", await(() -> list.findViewHolderForAdapterPosition(2) != null));

            View row = list.findViewHolderForAdapterPosition(2).itemView;
            // The row's title and message are kept so the detail screen can be compared with them.
            String title = ((TextView) row.findViewById(R.id.tv_news_list_name)).getText().toString();
            String content = ((TextView) row.findViewById(R.id.tv_news_list_message)).getText().toString();
            row.performClick();
            // The intent is captured, not launched, and is then used to build the detail screen,
            // so the detail gets what the list put into it.
            Intent toDetail = shadowOf(news).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), toDetail.getComponent().getClassName());

            NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, toDetail).setup().get();
            TextView msg = detail.findViewById(R.id.tv_new_detail_msg);
            // The detail text arrives asynchronously, so the test waits for it to be non-empty.
            assertTrue("no detail", await(() -> msg.getText().length() > 0));
            assertEquals(title, ((TextView) detail.findViewById(R.id.tv_new_detail_title)).getText().toString());
            assertEquals(content, msg.getText().toString());
        } finally {
            server.stop();
        }
    }

    /**
     * Up to 200 rounds of a 25 ms sleep plus idle(). idle() runs only the tasks due now and does
     * not advance the clock, unlike idleFor in InterCityRouteJobTest.
     */
    private static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }
}
