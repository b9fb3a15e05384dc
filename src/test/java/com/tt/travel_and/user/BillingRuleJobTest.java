// Fare rules: from the wallet, BillingRuleHomeActivity offers the fast car and intercity
// rules; the fast car rule for the current area comes from the stand-in's getbills, the intercity
// rules are paged from RulePage (a second page adds nothing twice), and the shuttle line rules list.
package com.tt.travel_and.user;

import static com.tt.travel_and.user.MemberJobSupport.await;
import static com.tt.travel_and.user.MemberJobSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.user.activity.BillingRuleActivity;
import com.tt.travel_and.user.activity.BillingRuleFastLineActivity;
import com.tt.travel_and.user.activity.BillingRuleHomeActivity;
import com.tt.travel_and.user.activity.BillingRuleInterCityActivity;
import com.tt.travel_and.user.activity.BillingRuleInterCityHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BillingRuleJobTest {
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
    public void fastCarIntercityAndShuttleRules() throws Exception {
        // The two rule kinds are counted right after setup without await, so this menu must be
        // filled when the activity starts.
        BillingRuleHomeActivity home = Robolectric.buildActivity(BillingRuleHomeActivity.class).setup().get();
        RecyclerView kinds = home.findViewById(R.id.rv_billing_rule);
        assertEquals(2, kinds.getAdapter().getItemCount());
        tapRow(kinds, 0);
        Intent toFastCar = shadowOf(home).getNextStartedActivity();
        assertEquals(BillingRuleActivity.class.getName(), toFastCar.getComponent().getClassName());
        BillingRuleActivity fastCar = Robolectric.buildActivity(BillingRuleActivity.class, toFastCar).setup().get();
        TextView mileFee = fastCar.findViewById(R.id.tv_billing_rule_mile_fee);
        // The fast car rule loads from getbills asynchronously, so the test waits for the
        // formatted per-kilometre fee.
        assertTrue("no rule", await(() -> "1.8元/公里".equals(mileFee.getText().toString())));
        // The long-distance label carries the threshold from the same rule (15.0 km), and it is
        // read only after the wait above.
        assertEquals("长途费(超出15.0公里加收)", ((TextView) fastCar.findViewById(R.id.tv_billing_rule_long_mile)).getText().toString());

        // The same home screen is reused. The earlier intent was already taken off the queue, so
        // the next one comes from this tap.
        tapRow(kinds, 1);
        Intent toIntercityHome = shadowOf(home).getNextStartedActivity();
        BillingRuleInterCityHomeActivity intercityHome = Robolectric.buildActivity(BillingRuleInterCityHomeActivity.class, toIntercityHome).setup().get();
        // Row 1 of the intercity home opens the rule list with type "1".
        tapRow(intercityHome.findViewById(R.id.rv_billing_rule_inter_city_home), 1);
        Intent toIntercity = shadowOf(intercityHome).getNextStartedActivity();
        assertEquals("1", toIntercity.getStringExtra("type"));
        BillingRuleInterCityActivity intercity = Robolectric.buildActivity(BillingRuleInterCityActivity.class, toIntercity).setup().get();
        RecyclerView rules = intercity.findViewById(R.id.xrclv_bill_rule_inter_city_list);
        // Three rule lines plus a header and a load-more footer make 5.
        assertTrue("no intercity rules", await(() -> rules.getAdapter().getItemCount() == 3 + 2)); // header, 3 lines, footer
        intercity.onLoadMore();
        assertTrue(await(() -> intercity.getString(R.string.common_load_all).equals(ShadowToast.getTextOfLatestToast())));
        // After the empty second page the footer goes away and no line is added twice: 3 lines
        // plus the header.
        assertEquals(3 + 1, rules.getAdapter().getItemCount());

        // the shuttle line's rules (opened from its waiting screen)
        BillingRuleFastLineActivity shuttle = Robolectric.buildActivity(BillingRuleFastLineActivity.class).setup().get();
        RecyclerView lines = shuttle.findViewById(R.id.rv_billing_fast_lin);
        assertTrue("no shuttle rules", await(() -> lines.getAdapter().getItemCount() > 0));
    }
}
