/*
 * Runs AMap POI searches and turns each reply into address beans for its callers. Every entry
 * point builds a PoiSearch.Query and stores it, with a new PoiSearch, in the two static fields. It
 * then attaches a listener and starts an asynchronous search. When the reply arrives, the listener
 * compares it against the static query, so a reply whose query differs from the one started last
 * is dropped. Keyword searches use the caller's text, while bound searches look for fixed gate
 * keywords near a point. Hits become AddressBean lists for MySearchListener or
 * InterCityYardBeanEvent lists for InterCitySearchListener, each with at most six sub-POIs.
 */
package com.tt.travel_and.base.utils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.bean.event.InterCityYardBeanEvent;
import com.tt.travel_and.search.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class GDSearchUtil {
    /**
     * Four keywords joined by "|". Both bound searches use this as their search text and pass it
     * back to their listeners as the keyword.
     */
    public static String defaultKeywords = "东门|西门|南门|北门";
    /**
     * Query of the search started last. It is public and static, so every call overwrites it, and
     * callbacks of earlier searches compare their reply against this newer value.
     */
    public static PoiSearch.Query query;
    /**
     * PoiSearch started last, shared by all methods and replaced on every call. For this reason
     * each method also keeps its own instance in currentSearch.
     */
    public static PoiSearch poiSearch;

    /**
     * @param str   搜索的关键字
     * @param cityCode
     */

    public static void doSearchQuery(String str, String cityCode, final MySearchListener listener) {
        // Delegates with an empty POI type and request code 0, so the listener cannot tell these
        // replies from other searches sent with code 0.
        doSearchQuery(str,"",cityCode,0,listener);
    }

    /**
     * 关键字搜索（指定中心点半径获取定点）
     * @param point
     * @param cityCode
     * @param listener
     */
    public static void doSearchQueryBound(LatLonPoint point, String cityCode, final int requestCode, final MySearchListener listener) {

         // Searches the gate keywords in cityCode with the city limit on. Only page 0 of up to
         // nine items is requested.
         query = new PoiSearch.Query(defaultKeywords, "", cityCode);
        query.setPageSize(9);
        query.setPageNum(0);
        query.requireSubPois(true);//设置双分POI
        query.setCityLimit(true);//设置是否强制本城市搜索
        query.setExtensions("all");//返回结果扩展信息

        poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        // Kept so the callback detaches its listener from this exact search, even after a later
        // call has replaced the static poiSearch.
        final PoiSearch currentSearch = poiSearch;
        // Restricts hits to a 500-metre circle around point.
        poiSearch.setBound(new PoiSearch.SearchBound(point, 500));


        //设置异步监听
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // The reply has arrived, so the shared search no longer needs to keep this listener.
                currentSearch.setOnPoiSearchListener(null);
                // Reads the static fields, not currentSearch, so the check runs against whatever
                // search was started last. A null result goes to onSearchError. A non-null reply
                // whose query differs from the latest is dropped without calling the listener at
                // all.
                if (result != null && poiSearch.getQuery() != null) {
                    if (query.queryEquals(result.getQuery())) {//再次判断是否相等

                        List<AddressBean> mAddress = new ArrayList<>();
                        List<PoiItem> subPoiItems = new ArrayList<>();
                        ArrayList<PoiItem> poiItems = result.getPois();//取得第一页的poiiten 数据
                        // A missing or empty page skips the loop but still reaches onSearchResult
                        // with an empty list, not onSearchError.
                        if (CollectionUtil.isNotEmpty(poiItems)) {
                            if (poiItems.size() > 0) {
                                for (int i = 0; i < poiItems.size(); i++) {

                                    List<SubPoiItem> subbPoiItems = new ArrayList<>();
                                    AddressBean addressBean = new AddressBean();
                                    addressBean.setAddress(poiItems.get(i).getTitle());
                                    addressBean.setSubaddress(poiItems.get(i).getSnippet());
                                    // Province name and getAdName() are joined with no separator
                                    // to form the city text.
                                    addressBean.setCity(poiItems.get(i).getProvinceName() + poiItems.get(i).getAdName());
                                    // Coordinates are stored both as strings, built by
                                    // concatenation, and as the original LatLonPoint a few lines
                                    // below.
                                    addressBean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                                    addressBean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                                    addressBean.setCitycode(poiItems.get(i).getCityCode());
                                    addressBean.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                                    addressBean.setAdCode(poiItems.get(i).getAdCode());

                                    //里面的地点数据
                                    if (CollectionUtil.isNotEmpty(poiItems.get(i).getSubPois())) {
                                        // Caps sub-POIs at six, keeping the SDK's order. A hit
                                        // with 10 sub-POIs keeps indices 0 to 5; one with 3 keeps
                                        // all 3. A null or empty list leaves the bean with an
                                        // empty list.
                                        int subCount = poiItems.get(i).getSubPois().size() > 6 ? 6 : poiItems.get(i).getSubPois().size();
                                        for (int j = 0; j < subCount; j++) {
                                            subbPoiItems.add(poiItems.get(i).getSubPois().get(j));
                                        }
                                    }
                                    addressBean.setSubPoiItems(subbPoiItems);
                                    mAddress.add(addressBean);
                                }
                            }
                        }

                        if (listener != null) {
                            // Passes back defaultKeywords rather than any caller text, since bound
                            // searches take no keyword.
                            listener.onSearchResult(mAddress, requestCode, defaultKeywords);
                        }

                    }
                } else {
                    // Reached only when result is null or the latest search has no query. The code
                    // argument from the SDK is never inspected.
                    if (listener != null) {
                        listener.onSearchError(requestCode);
                    }
                }

            }

            // Left empty; these methods only start list searches with searchPOIAsyn, whose replies
            // arrive in onPoiSearched.
            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Returns at once. The listener runs later, by which time another call may already have
        // replaced query and poiSearch.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * Same defaults as above, but with the caller's request code, which comes back unchanged in
     * both callbacks.
     */
    public static void doSearchQuery(String str, String cityCode, int requestCode,  final MySearchListener listener) {
        doSearchQuery(str,"",cityCode,requestCode,listener);
    }

    /**
     * Intercity variant with an empty POI type and code 0. It delegates to the city-limited search
     * below, which requests 100 items per page.
     */
    public static void doSearchQuery(String str, String cityCode, final InterCitySearchListener listener) {
        doSearchQuery(str,"",cityCode,0,listener);
    }
    /**
     * Same as above, with an explicit request code.
     */
    public static void doSearchQuery(String str, String cityCode, final int requestCode, final InterCitySearchListener listener) {
        doSearchQuery(str,"",cityCode,requestCode,listener);
    }

    /**
     * General keyword search; poiType is the POI type filter and may be empty.
     */
    public static void doSearchQuery(final String str, String poiType, String cityCode,  final int requestCode, final MySearchListener listener) {
        // Logs the keyword, type and city code at error level before each search.
        LogUtils.e("搜索的信息是" + str + "  搜索类型" + poiType + " code" + cityCode);
        query = new PoiSearch.Query(str, poiType, cityCode);
        // Nine results from page 0 only; no method here ever requests a later page.
        query.setPageSize(9);
        query.setPageNum(0);
        query.requireSubPois(true);//设置双分POI
        // City limit is off here, so results can come from outside cityCode.
        query.setCityLimit(false);//设置是否强制本城市搜索
        query.setExtensions("all");//返回结果扩展信息

        poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        final PoiSearch currentSearch = poiSearch;
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                currentSearch.setOnPoiSearchListener(null);
                // Same filtering as the bound search: a null result leads to onSearchError, and a
                // reply for an older query is dropped without any callback.
                if (result != null && poiSearch.getQuery() != null) {
                    if (query.queryEquals(result.getQuery())) {//再次判断是否相等
                        List<AddressBean> mAddress = new ArrayList<>();
                        List<PoiItem> subPoiItems = new ArrayList<>();
                        ArrayList<PoiItem> poiItems = result.getPois();//取得第一页的poiiten 数据
                        if (CollectionUtil.isNotEmpty(poiItems)) {
                            if (poiItems.size() > 0) {
                                for (int i = 0; i < poiItems.size(); i++) {

                                    List<SubPoiItem> subbPoiItems = new ArrayList<>();
                                    AddressBean addressBean = new AddressBean();
                                    addressBean.setAddress(poiItems.get(i).getTitle());
                                    addressBean.setSubaddress(poiItems.get(i).getSnippet());
                                    addressBean.setCity(poiItems.get(i).getProvinceName() + poiItems.get(i).getAdName());
                                    addressBean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                                    addressBean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                                    addressBean.setCitycode(poiItems.get(i).getCityCode());
                                    addressBean.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                                    addressBean.setAdCode(poiItems.get(i).getAdCode());

                                    //里面的地点数据
                                    if (CollectionUtil.isNotEmpty(poiItems.get(i).getSubPois())) {
                                        int subCount = poiItems.get(i).getSubPois().size() > 6 ? 6 : poiItems.get(i).getSubPois().size();
                                        for (int j = 0; j < subCount; j++) {
                                            subbPoiItems.add(poiItems.get(i).getSubPois().get(j));
                                        }
                                    }
                                    addressBean.setSubPoiItems(subbPoiItems);
                                    mAddress.add(addressBean);
                                }
                            }
                        }

                        if (listener != null) {
                            // Passes back the caller's keyword, captured as a final parameter,
                            // rather than the static query's text.
                            listener.onSearchResult(mAddress, requestCode, str);
                        }

                    }
                } else {
                    if (listener != null) {
                        listener.onSearchError(requestCode);
                    }
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();// 异步搜索

    }


    /**
     * Same 500-metre gate search as the MySearchListener version, but it delivers
     * InterCityYardBeanEvent objects.
     */
    public static void doSearchQueryBound(LatLonPoint point, String cityCode, final int requestCode, final InterCitySearchListener listener) {


        query = new PoiSearch.Query(defaultKeywords, "", cityCode);
        query.setPageSize(9);
        query.setPageNum(0);
        query.requireSubPois(true);//设置双分POI
        query.setCityLimit(true);//设置是否强制本城市搜索
        query.setExtensions("all");//返回结果扩展信息

        poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        final PoiSearch currentSearch = poiSearch;
        poiSearch.setBound(new PoiSearch.SearchBound(point, 500));


        //设置异步监听
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                currentSearch.setOnPoiSearchListener(null);
                if (result != null && poiSearch.getQuery() != null) {
                    if (query.queryEquals(result.getQuery())) {//再次判断是否相等

                        // Results go into InterCityYardBeanEvent beans instead of AddressBean; the
                        // field mapping below matches the other methods one for one.
                        List<InterCityYardBeanEvent> mAddress = new ArrayList<>();
                        List<PoiItem> subPoiItems = new ArrayList<>();
                        ArrayList<PoiItem> poiItems = result.getPois();//取得第一页的poiiten 数据
                        if (CollectionUtil.isNotEmpty(poiItems)) {
                            if (poiItems.size() > 0) {
                                for (int i = 0; i < poiItems.size(); i++) {

                                    List<SubPoiItem> subbPoiItems = new ArrayList<>();
                                    InterCityYardBeanEvent addressBean = new InterCityYardBeanEvent();
                                    addressBean.setAddress(poiItems.get(i).getTitle());
                                    addressBean.setSubaddress(poiItems.get(i).getSnippet());
                                    addressBean.setCity(poiItems.get(i).getProvinceName() + poiItems.get(i).getAdName());
                                    addressBean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                                    addressBean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                                    addressBean.setCitycode(poiItems.get(i).getCityCode());
                                    addressBean.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                                    addressBean.setAdCode(poiItems.get(i).getAdCode());

                                    //里面的地点数据
                                    if (CollectionUtil.isNotEmpty(poiItems.get(i).getSubPois())) {
                                        int subCount = poiItems.get(i).getSubPois().size() > 6 ? 6 : poiItems.get(i).getSubPois().size();
                                        for (int j = 0; j < subCount; j++) {
                                            subbPoiItems.add(poiItems.get(i).getSubPois().get(j));
                                        }
                                    }
                                    addressBean.setSubPoiItems(subbPoiItems);
                                    mAddress.add(addressBean);
                                }
                            }
                        }

                        if (listener != null) {
                            listener.onSearchResult(mAddress, requestCode, defaultKeywords);
                        }

                    }
                } else {
                    if (listener != null) {
                        listener.onSearchError(requestCode);
                    }
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    /**
     * 城际专线搜索乘车点和下车点
     *
     * @param str           地点名字
     * @param poiType       搜索类型
     * @param cityCode      城市代码
     * @param requestCode   标记
     * @param listener      监听
     */
    public static void doSearchQuery(final String str, String poiType, String cityCode, final int requestCode, final InterCitySearchListener listener) {
        LogUtils.e("搜索的信息是" + str + "  " + poiType + " " + cityCode);
        // Unlike the general keyword search, this one keeps hits inside cityCode.
        query = new PoiSearch.Query(str, poiType, cityCode);

        // Up to 100 items on page 0, against 9 for every other search here, so one reply can list
        // many candidate points.
        query.setPageSize(100);
        query.setPageNum(0);
        query.requireSubPois(true);//设置双分POI
        query.setCityLimit(true);//设置是否强制本城市搜索
        query.setExtensions("all");//返回结果扩展信息

        poiSearch = new PoiSearch(MyApplication.getInstance(), query);
        final PoiSearch currentSearch = poiSearch;

        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                currentSearch.setOnPoiSearchListener(null);
                if (result != null && poiSearch.getQuery() != null) {
                    if (query.queryEquals(result.getQuery())) {//再次判断是否相等

                        List<InterCityYardBeanEvent> mAddress = new ArrayList<>();
                        List<PoiItem> subPoiItems = new ArrayList<>();
                        ArrayList<PoiItem> poiItems = result.getPois();//取得第一页的poiiten 数据
                        if (CollectionUtil.isNotEmpty(poiItems)) {
                            if (poiItems.size() > 0) {
                                for (int i = 0; i < poiItems.size(); i++) {

                                    List<SubPoiItem> subbPoiItems = new ArrayList<>();
                                    // Logs each hit's area code while the list is built.
                                    LogUtils.e("=============" + poiItems.get(i).getAdCode());
                                    InterCityYardBeanEvent addressBean = new InterCityYardBeanEvent();
                                    addressBean.setAddress(poiItems.get(i).getTitle());
                                    addressBean.setSubaddress(poiItems.get(i).getSnippet());
                                    addressBean.setCity(poiItems.get(i).getProvinceName() + poiItems.get(i).getAdName());
                                    addressBean.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude() + "");
                                    addressBean.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude() + "");
                                    addressBean.setCitycode(poiItems.get(i).getCityCode());
                                    addressBean.setLatLonPoint(poiItems.get(i).getLatLonPoint());
                                    addressBean.setAdCode(poiItems.get(i).getAdCode());
                                    //里面的地点数据
                                    if (CollectionUtil.isNotEmpty(poiItems.get(i).getSubPois())) {
                                        int subCount = poiItems.get(i).getSubPois().size() > 6 ? 6 : poiItems.get(i).getSubPois().size();
                                        for (int j = 0; j < subCount; j++) {
                                            subbPoiItems.add(poiItems.get(i).getSubPois().get(j));
                                        }
                                    }
                                    addressBean.setSubPoiItems(subbPoiItems);
                                    mAddress.add(addressBean);
                                }
                            }
                        }

                        if (listener != null) {
                            // Passes str and requestCode back unchanged.
                            listener.onSearchResult(mAddress, requestCode, str);
                        }

                    }
                } else {
                    if (listener != null) {
                        listener.onSearchError(requestCode);
                    }
                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        poiSearch.searchPOIAsyn();// 异步搜索

    }

    /**
     * 普通的关键字搜索回调
     */
    public interface MySearchListener {
        /**
         * @param address     结果信息
         * @param requestCode 请求标记
         * @param str         搜索的关键字
         */
        void onSearchResult(List<AddressBean> address, int requestCode, String str);

        /**
         * 错误回调
         *
         * @param requestCode
         */
        void onSearchError(int requestCode);
    }

    /**
     * 城际专线关键字搜索回调
     */
    public interface InterCitySearchListener {

        /**
         * @param address     结果信息
         * @param requestCode 请求标记
         * @param str
         */

        void onSearchResult(List<InterCityYardBeanEvent> address, int requestCode, String str);

        /**
         * Called with the request code when a reply is null or the latest search has no query. It
         * is never called for an empty hit list, which goes to onSearchResult.
         */
        void onSearchError(int requestCode);
    }
}
