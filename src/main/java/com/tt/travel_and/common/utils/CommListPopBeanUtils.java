/*
 * Turns a list of strings into popup list beans, one per string, with the string as its title.
 */
package com.tt.travel_and.common.utils;

import com.tt.travel_and.common.bean.CommListPopBean;

import java.util.ArrayList;
import java.util.List;

public class CommListPopBeanUtils {
    
    public static List<CommListPopBean> convert2PopBeans(List<String> list) {

        // Null or empty input yields null, not an empty list; order and duplicates are kept.
        if (list==null||list.isEmpty()){
            return null;
        }
        List<CommListPopBean> result=new ArrayList<>();
        for (String str:list
        ) {
            CommListPopBean commListPopBean=new CommListPopBean();
            commListPopBean.setTitle(str);
            result.add(commListPopBean);
        }
        return result;
    }
}
