// The app starts as MyApplication, and a BaseActivity screen (the news detail) inflates its layout,
// binds its views, gets its presenter attached and shows its title bar; the back button closes it.
package com.tt.travel_and;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.news.activity.NewsDetailActivity;
import com.tt.travel_and.news.bean.NewsDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationIsMyApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
    }

    @Test
    public void screenInflatesBindsAndShowsItsTitleBar() {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class).setup().get();

        TextView title = activity.findViewById(R.id.tv_common_title);
        assertEquals(activity.getString(R.string.notify_new_detail_title), title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());

        // the views bound by NewsDetailActivity_ViewBinding are the ones the presenter's answer fills
        NewsDetailBean bean = new NewsDetailBean();
        bean.setMessageTitle("停运通知");
        bean.setMessageContent("今晚停运");
        activity.getNewsDetailSuc(bean);
        assertEquals("停运通知", ((TextView) activity.findViewById(R.id.tv_new_detail_title)).getText().toString());
        assertEquals("今晚停运", ((TextView) activity.findViewById(R.id.tv_new_detail_msg)).getText().toString());

        View back = activity.findViewById(R.id.iv_common_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
