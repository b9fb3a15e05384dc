/*
 * Works on a city list already sorted by initial letter. getLetters gives the sidebar its letters,
 * getLetterPosition maps a tapped letter to the row to scroll to, and getPositionForSection tells
 * whether a row starts its group. Each lookup is a linear scan of the list.
 */
package com.tt.travel_and.base.utils;

import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.search.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表的字母索引工具：城市按首字母（getLetterName）分组，列表已按字母排好序。
 */
public class CommUtil {

    /**
     * 列表中出现的首字母，按出现顺序去重，供 SideBar 显示。
     */
    public static List<String> getLetters(List<CityBean> cities) {
        List<String> letters = new ArrayList<>();
        if (cities == null) {
            return letters;
        }
        for (CityBean city : cities) {
            String letter = city.getLetterName();
            // Cities with an empty letter are skipped, and the contains check keeps each letter
            // once, in the order it first appears.
            if (!StringUtil.isEmpty(letter) && !letters.contains(letter)) {
                letters.add(letter);
            }
        }
        return letters;
    }

    /**
     * 首字母为 letter 的第一个城市的位置，没有则 -1。
     */
    public static int getLetterPosition(List<CityBean> cities, String letter) {
        if (cities == null || letter == null) {
            return -1;
        }
        for (int i = 0; i < cities.size(); i++) {
            if (letter.equals(cities.get(i).getLetterName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * position 处城市所在字母分组的第一个位置；position 等于返回值时该行是分组的第一行。
     */
    public static int getPositionForSection(int position, List<CityBean> cities) {
        return getLetterPosition(cities, cities.get(position).getLetterName());
    }
}
