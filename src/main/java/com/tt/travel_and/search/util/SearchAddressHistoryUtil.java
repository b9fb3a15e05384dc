/*
 * Keeps the recent address search history as a JSON list stored through SPUtils, newest first and
 * capped at ten entries. Entries are matched by their address string. add moves a repeated address
 * to the front, remove deletes the first match, and both write the whole list back with Gson. The
 * in-memory list is read once when the object is created, while getHistory reads storage again on
 * each call.
 */
package com.tt.travel_and.search.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.LinkedList;
import java.util.List;

/**
 * 用于搜索地址时的历史记录
 */
public class SearchAddressHistoryUtil {

    private static final String SEARCH_HISTORY_KEY = "searchAdreeeHistoryKey";

    /**
     * Loaded when the object is built. It is null when nothing has been stored yet, and add
     * handles that case by creating a new list.
     */
    private List<AddressBean> historyList = loadHistory();

    /**
     * 加载一下之前保存的数据
     *
     * @return 历史记录list
     */
    private List<AddressBean> loadHistory() {
        String jsonStr = SPUtils.getString(SEARCH_HISTORY_KEY, "");
        List<AddressBean> list = null;
        // An empty stored string means there is no history, and null is returned rather than an
        // empty list.
        if (StringUtil.isNotEmpty(jsonStr)) {
            Gson gson = new Gson();
            list = gson.fromJson(jsonStr, new TypeToken<List<AddressBean>>() {
            }.getType());
        }
        return list;
    }

    private void saveHistory(){
        Gson gson = new Gson();
        // The whole list is serialized and overwrites the stored value under the same key.
        SPUtils.putString(SEARCH_HISTORY_KEY, gson.toJson(historyList));
    }

    /**
     * 添加
     *
     * @param bean 具体数据
     */
    public void add(AddressBean bean) {
        if (CollectionUtil.isNotEmpty(historyList)) {
            int position = -1;
            for (int i = 0; i < historyList.size(); i++) {
                // Entries are equal by address text only, so two beans with the same address but
                // other differing fields count as one entry.
                if (historyList.get(i).getAddress().equals(bean.getAddress())) {
                    position = i;
                    break;
                }
            }
            if (-1 != position) {
                historyList.remove(position);
            }
        } else {
            historyList = new LinkedList<>();
        }
        // The newest entry goes to index 0. Example: with ten entries, adding a new address makes
        // eleven, and the check below drops the oldest one at the end.
        historyList.add(0, bean);

        if (historyList.size() > 10) {
            historyList.remove(historyList.size() - 1);
        }
        saveHistory();
    }

    /**
     * 获得list
     *
     * @return list
     */
    public List<AddressBean> getHistory() {
        // Reads storage again instead of returning the in-memory list. Callers therefore get a
        // newly parsed list, which is null when nothing is saved.
        return loadHistory();
    }

    /**
     * 删除某一项
     *
     * @param bean 具体的一项
     */
    public void remove(AddressBean bean) {
        if (CollectionUtil.isNotEmpty(historyList)) {
            int position = -1;
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getAddress().equals(bean.getAddress())) {
                    position = i;
                    break;
                }
            }
            if (-1 != position) {
                historyList.remove(position);
            }
        }
        // Storage is rewritten even when nothing matched or the list was empty.
        saveHistory();
    }

}
