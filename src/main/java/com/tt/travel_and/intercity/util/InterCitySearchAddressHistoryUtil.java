package com.tt.travel_and.intercity.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.intercity.bean.event.InterCityYardBeanEvent;

import java.util.LinkedList;
import java.util.List;

/**
 * 城际搜索地址的历史记录: the intercity twin of search.util.SearchAddressHistoryUtil, with the
 * same rules (newest first, one entry per address, at most 10) under its own preference key.
 */
public class InterCitySearchAddressHistoryUtil {

    private static final String SEARCH_HISTORY_KEY = "interCitySearchAddressHistoryKey";

    private List<InterCityYardBeanEvent> historyList = loadHistory();

    private List<InterCityYardBeanEvent> loadHistory() {
        String jsonStr = SPUtils.getString(SEARCH_HISTORY_KEY, "");
        if (StringUtil.isNotEmpty(jsonStr)) {
            return new Gson().fromJson(jsonStr, new TypeToken<List<InterCityYardBeanEvent>>() {
            }.getType());
        }
        return null;
    }

    /**
     * 添加: an entry with the same address replaces the older one and moves to the top.
     */
    public void add(InterCityYardBeanEvent bean) {
        if (CollectionUtil.isNotEmpty(historyList)) {
            for (int i = 0; i < historyList.size(); i++) {
                if (StringUtil.equals(historyList.get(i).getAddress(), bean.getAddress())) {
                    historyList.remove(i);
                    break;
                }
            }
        } else {
            historyList = new LinkedList<>();
        }
        historyList.add(0, bean);
        if (historyList.size() > 10) {
            historyList.remove(historyList.size() - 1);
        }
        SPUtils.putString(SEARCH_HISTORY_KEY, new Gson().toJson(historyList));
    }

    /**
     * 获得list (null when nothing was saved yet)
     */
    public List<InterCityYardBeanEvent> getHistory() {
        return loadHistory();
    }
}
