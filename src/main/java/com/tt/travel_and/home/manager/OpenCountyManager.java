/*
 * Keeps the list of open counties and the date of the last request in shared preferences under two
 * keys, and hands out one lazily created shared instance. saveOpenCounty writes the date and the
 * list as JSON. getOpenCountyList reads that JSON back into a list, isAddressInCounty searches
 * that list, and clearOpenCounty blanks both keys.
 */
package com.tt.travel_and.home.manager;

import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.search.bean.CountyBean;
import com.tt.travel_and.search.bean.OpenCountyBean;

import java.util.ArrayList;
import java.util.List;

public class OpenCountyManager {

    private static OpenCountyManager instance=null;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static OpenCountyManager getInstance(){
        if(instance==null){
            synchronized (OpenCountyManager.class){
                if(instance==null){
                    instance=new OpenCountyManager();
                }
            }
        }
        return instance;
    }
    /*清空开通区县*/
    public  void clearOpenCounty(){
        SPUtils.putString("open_county_date","");
        SPUtils.putString("open_county_list","");
    }

    //    获取上次请求日期
    public  String getDate(){
        // When no date is stored, the current time in milliseconds is returned as a string.
        return  SPUtils.getString("open_county_date","" + System.currentTimeMillis());
    }


    /**
     *获取开通区县列表
     */
    public  List<CountyBean> getOpenCountyList(){
        // The parsed counties are copied into a fresh ArrayList, so callers get a list of their
        // own.
        List<CountyBean> countyBeanList=new ArrayList<>();
        List<CountyBean> countyList=JSONUtil.jsonToListObject(SPUtils.getString("open_county_list",""),CountyBean.class);

        countyBeanList.addAll(countyList);
        return  countyBeanList;
    }

    /**
     *判断地址是否在开通区县列表
     */
    public  boolean isAddressInCounty(String adCode){
        // Each call re-reads and re-parses the stored JSON, then scans it in order and stops at
        // the first county whose adcode equals adCode. An empty list gives false.
        List<CountyBean> countyList=getOpenCountyList();
        for(int i=0;i<countyList.size();i++){
            if(StringUtil.equals(adCode,countyList.get(i).getAdcode())){
                return true;
            }
        }
        return false;

    }
    /**
     * 存储开通区县
     */

    public  void saveOpenCounty(OpenCountyBean openCountyBean){
        LogUtils.e("openCountyBean.getDate()===="+openCountyBean.getDate());
        LogUtils.e("HomeConfig.OPEN_COUNTY_LIST===="+ com.tt.travel_and.common.utils.JSONUtil.listObjectTojson(openCountyBean.getList()));
        SPUtils.putString("open_county_date",openCountyBean.getDate());
        // The list is serialized again here rather than reusing the JSON written to the log just
        // above.
        SPUtils.putString("open_county_list", com.tt.travel_and.common.utils.JSONUtil.listObjectTojson(openCountyBean.getList()));
    }
}
