/*
 * Constants for address search history: how many entries to keep, and the storage keys for the
 * regular and intercity histories.
 */
package com.tt.travel_and.search.config;

/**
 * 搜索地址历史记录配置
 */
public interface SearchAddressHistoryConfig {
    /**
     * 历史记录最大数量
     */
    int maxHistoryCount = 10;

    /**
     * 历史记录的保存key
     */
    String historyKey = "searchAdreeeHistoryKey";

    String interCityHistoryKey = "interCitySearchAdreeeHistoryKey";

}
