/*
 * Callback contract through which a screen receives a list of fast-line price rules.
 */
package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.FastLinePriceRuleBean;

import java.util.List;

public interface BillingRuleFastLineView extends IBaseView {
    void getFastLinePriceRuleSuc(List<FastLinePriceRuleBean> priceRuleBeanList);
}
