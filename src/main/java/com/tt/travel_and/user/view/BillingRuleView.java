/*
 * Callback contract delivering a single price rule bean to a screen.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.route.bean.PriceRuleBean;

public interface BillingRuleView extends IBaseView {
    void getBillingRuleSuc(PriceRuleBean priceRuleBean);
}
