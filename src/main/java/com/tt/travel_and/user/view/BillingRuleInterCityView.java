package com.tt.travel_and.user.view;

import com.tt.travel_and.common.mvp.view.IBaseView;
import com.tt.travel_and.user.bean.InterCityBaiduPriceRuleBean;
import com.tt.travel_and.user.bean.InterCityPriceRuleBean;

import java.util.List;

/**
 * Callback contract for paged intercity fare rules, with load-state hooks for the list.
 */
public interface BillingRuleInterCityView extends IBaseView {

    /**
     * isMore tells the view whether another page can be requested after this one.
     */
    void getInterCityPriceRuleSuc(List<InterCityPriceRuleBean> interCityPriceRuleBeans,boolean isMore);
    /**
     * Same paging contract as above, for the second rule bean type.
     */
    void getInterCityBaiduPriceRuleSuc(List<InterCityBaiduPriceRuleBean> interCityPriceRuleBeans, boolean isMore);
    void onLoadAll();
    void onLoadFinished();
    void onReload();
}
