package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.InterCityPriceRuleService;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 城际计价规则: one page (10 rules) of RulePage, read either as the intercity rules or as the
 * ferry (Baidu) price rules. The screen counts pages from 0; the server's pages start at 1.
 */
public class InterCityPriceRuleManager {

    public static Call getInterCityPriceRule(int page) {
        return HttpManager.getInstance().req(InterCityPriceRuleService.class).getInterCityPriceRule(pageMap(page));
    }

    public static Call getInterCityBaiDuPriceRule(int page) {
        return HttpManager.getInstance().req(InterCityPriceRuleService.class).getInterCityBaiDuPriceRule(pageMap(page));
    }

    private static HashMap<String, Object> pageMap(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page + 1);
        map.put("limit", 10);
        return map;
    }
}
