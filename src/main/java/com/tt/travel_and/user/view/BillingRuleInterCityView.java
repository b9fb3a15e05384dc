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
     * isRefresh is true when this page replaces the list, false when it is appended to it.
     */
    void getInterCityPriceRuleSuc(List<InterCityPriceRuleBean> interCityPriceRuleBeans,boolean isRefresh);
    /**
     * Same paging contract as above, for the second rule bean type.
     */
    void getInterCityBaiduPriceRuleSuc(List<InterCityBaiduPriceRuleBean> interCityPriceRuleBeans, boolean isRefresh);
    void onLoadAll();
    void onLoadFinished();
    void onReload();
}
