// Web pages: the legal text of the settings screen opens in CommonWebActivity, which loads the
// page it was handed and shows its title.
package com.tt.travel_and.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.CommonWebActivity;
import com.tt.travel_and.setting.activity.SettingActivity;
import com.tamic.jswebview.view.ProgressBarWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonWebJobTest {

    @Test
    public void legalTextOpensInTheWebPage() {
        // setup() drives the activity through create, start and resume, so click listeners are
        // bound before performClick.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rl_setting_legal_provisions).performClick();
        // Robolectric records the Intent instead of launching it; the same Intent then builds the
        // second activity.
        Intent page = shadowOf(setting).getNextStartedActivity();

        // Built from that Intent, CommonWebActivity receives exactly the extras the settings
        // screen added.
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page).setup().get();
        ProgressBarWebView view = web.findViewById(R.id.pbwb_common);
        assertEquals("file:///android_asset/privacy.txt", page.getStringExtra("urlPath"));
        // The web view's current URL equals the extra, showing the activity loaded the page it was
        // handed.
        assertEquals(page.getStringExtra("urlPath"), view.getWebView().getUrl());
        assertEquals(web.getString(R.string.login_agreement_title),
                ((TextView) web.findViewById(R.id.tv_common_title)).getText().toString());
    }
}
