// InterCityBillingRulePresenterImpl through InterCityPriceRuleManager (GET RulePage with page and
// limit) against a local backend: the rules reach the view; a failure is toasted.
package com.tt.travel_and.user.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tt.travel_and.LocalApi;
import com.tt.travel_and.user.bean.InterCityPriceRuleBean;
import com.tt.travel_and.user.presenter.impl.InterCityBillingRulePresenterImpl;
import com.tt.travel_and.user.view.BillingRuleInterCityView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Each test gets its own local backend and recorder, and both are closed after it.
 */
@RunWith(RobolectricTestRunner.class)
public class InterCityBillingRulePresenterTest {

    private static final String PATH = "/app/RulePage.api";
    private LocalApi api;
    private LocalApi.ViewRecorder recorder;
    private InterCityBillingRulePresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        // Port 28091 is opened anew for each test; the recorder stands in for the view and records
        // each call with its arguments.
        api = new LocalApi(28091);
        recorder = new LocalApi.ViewRecorder();
        presenter = new InterCityBillingRulePresenterImpl();
        presenter.attachView(recorder.as(BillingRuleInterCityView.class), RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        presenter.detachView();
        // The backend is closed after each test so the next test can open the same port.
        api.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rulesReachTheView() throws Exception {
        // The reply holds one rule, whose fields are read back through InterCityPriceRuleBean.
        api.reply(PATH, "{\"code\":200,\"data\":{\"current\":1,\"list\":[{\"startName\":\"昆明\",\"floorPrice\":45.5}]}}");
        // Page 0 passed in goes out as page=1 with limit 10, as the query checks below show.
        presenter.getInterCityPriceRule(0, true);
        Object[] args = recorder.await("getInterCityPriceRuleSuc");
        List<InterCityPriceRuleBean> rules = (List<InterCityPriceRuleBean>) args[0];
        assertEquals("昆明", rules.get(0).getStartName());
        assertEquals(45.5, rules.get(0).getFloorPrice(), 0);
        // The second argument given to the presenter reaches the view unchanged.
        assertEquals(true, args[1]);
        assertTrue(api.queries.get(PATH).contains("page=1"));
        assertTrue(api.queries.get(PATH).contains("limit=10"));
    }

    @Test
    public void failureIsToasted() throws Exception {
        // A reply with code 500 carries its msg text, which is what the view is asked to toast.
        api.reply(PATH, "{\"code\":500,\"msg\":\"服务繁忙\"}");
        presenter.getInterCityPriceRule(1, true);
        assertEquals("服务繁忙", recorder.await("toast")[0]);
    }
}
