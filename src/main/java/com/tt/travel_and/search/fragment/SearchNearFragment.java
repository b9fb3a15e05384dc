/*
 * Runs a departure and arrival address search screen. Typing in either field runs a keyword query
 * in the chosen city through GDSearchUtil and fills a shared list, which otherwise shows stored
 * history. Picking an entry, a saved home or company address, or an address passed in from outside
 * fills the field for the current addressType (0 departure, 1 arrival). Once both ends are set it
 * opens RoutePlayActivity, first reverse-geocoding the departure if it lacks an adCode, or it
 * polls every two seconds until both ends exist. The ignoreTextChange flag is cleared around
 * programmatic setText calls so they do not start searches. The host activity must implement
 * SearchLisenter to receive focus, back and location events.
 */
package com.tt.travel_and.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.GDSearchUtil;
import com.tt.travel_and.base.widget.ClearEditText;
import com.tt.travel_and.base.widget.SwipeItemLayout;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.activity.RoutePlayActivity;
import com.tt.travel_and.search.activity.CityChooseActivity;
import com.tt.travel_and.search.adapter.SearchAddressAdapter;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.CityBean;
import com.tt.travel_and.search.presenter.impl.SearchPlacePresenterImpl;
import com.tt.travel_and.search.util.SearchAddressHistoryUtil;
import com.tt.travel_and.search.view.SearchPlaceView;
import com.tt.travel_and.user.activity.UserAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The three interfaces let the presenter, the keyword search helper and AMap geocoding call back
 * into this one fragment, so all of them read and write the same address fields.
 */
public class SearchNearFragment extends BaseNetChangeReceiverFragment<SearchPlaceView, SearchPlacePresenterImpl> implements SearchPlaceView, GDSearchUtil.MySearchListener, GeocodeSearch.OnGeocodeSearchListener{

    @BindView(R.id.v_search_status_bar)
    View mVSearhStatusBar;              //状态栏占位
    @BindView(R.id.cet_search_depart_address)
    ClearEditText mCetSearchDepartAddress;      //出发地址输入框
    @BindView(R.id.cb_user_address_home)
    CheckBox mCbUserAddressHome;    //家
    @BindView(R.id.tv_user_address_home)
    TextView mTvUserAddressHome;
    @BindView(R.id.rl_user_address_home_all)
    ViewGroup mRlUserAddressHomeAll;
    @BindView(R.id.cb_user_address_company)
    CheckBox mCbUserAddressCompany; //公司
    @BindView(R.id.tv_user_address_company)
    TextView mTvUserAddressCompany;
    @BindView(R.id.rl_user_address_company_all)
    ViewGroup mRlUserAddressCompanyAll;
    @BindView(R.id.tv_common_btn)
    TextView mTvCityChoose;             //城市选择
    @BindView(R.id.rl_search_depart_location)
    ViewGroup mVgSearchDepartLocation;      //定位控件

    @BindView(R.id.cet_search_arrive_address)
    ClearEditText mCetSearchArriveAddress;      //到达地址输入框
    @BindView(R.id.ll_user_address_choose_location)
    ViewGroup mLlUserAddressChooseLocation; //选择地图定位
    @BindView(R.id.ll_search_address_all)
    ViewGroup mLlSearchAddressAll;

    @BindView(R.id.rv_search_address)
    RecyclerView mRvSearchAddress;  //地址列表


    /**
     * AMap adcode of the city that searches run in; it starts from BaseVariable and changes when a
     * city is picked in CityChooseActivity.
     */
    private String cityCode;

    /**
     * Backing list shared with the adapter by reference, so it is cleared and refilled in place
     * before notifyDataSetChanged; it holds either the history or the latest matching search
     * result.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    /**
     * When true, text changes in either field start a search; code sets it to false around its own
     * setText calls and back to true after, so filling a field does not search for the filled
     * text.
     */
    private boolean ignoreTextChange = true;
    private SearchAddressHistoryUtil addressHistoryUtil;
    private SearchAddressAdapter addressAdapter;

    private AddressBean departAddress;  //出发地址
    private AddressBean arriveAddress;  //到达地址
    private AddressBean homeAddress;    //家
    private AddressBean companyAddress; //公司
    private AddressBean currentAddress; //当前定位地址
    /**
     * First non-null location received through setCurrLocationAddress; later locations do not
     * replace it, and the locate button restores it.
     */
    private AddressBean defaultLocation;
    /**
     * 0 means the departure field is being edited, 1 the arrival field; it picks which field a
     * selection fills and is sent with each query so late results can be matched.
     */
    private int addressType;
    private String departKeyword;
    private String arriveKeyword;
    /**
     * Keyword of the most recent search request; results for any other keyword are treated as
     * stale.
     */
    private String lastKeyword;
    private CityBean chosenCity;
    private List<SubPoiItem> subPoiItemList = new ArrayList<>();
    SearchLisenter searchListener;
    /**
     * Handler and task of the wait loop in waitForLocation, kept so goBack and a new wait can
     * cancel the pending run.
     */
    private Handler handler;
    private Runnable waitLocationTask;

    /**
     * 搜索地址
     * @param keyword       关键词
     */
    private void searchByKeyword(String keyword) {
        hideSearchNoData();
        // Does nothing while ignoreTextChange is false, so programmatic setText calls pass through
        // here without a query.
        if (ignoreTextChange) {
            // Recorded before the query so onSearchResult can drop answers for earlier keywords,
            // e.g. a late result for "ab" arriving after the user typed "abc".
            lastKeyword = keyword;
            if (StringUtil.isNotEmpty(keyword)) {
                showSearchProgress();
                // Without a network the no-data message is shown and no query is sent.
                if(!networkAvailable){
                    hideSearchProgress();
                    showSearchNoData(getString(R.string.search_no_data_msg_no_net));
                    return;
                }
                // The fragment is passed as its own listener, and addressType travels with the
                // query so onSearchResult can tell which field the answer belongs to.
                GDSearchUtil.doSearchQuery(keyword, cityCode, addressType, this);
            } else {
                // An empty field shows the history again; emptying the departure falls back to the
                // current location if no departure is set, while emptying the arrival forgets the
                // chosen arrival.
                refreshAddressList();
                if (addressType==0){
                    if (departAddress==null){
                        departAddress=currentAddress;
                    }
                }else if (1==addressType){
                    arriveAddress=null;
                }
            }
        }
    }

    /**
     * 聚焦到达地址
     */
    private void focusArriveAddress() {
        // The map-location entry is shown only while the arrival field is focused;
        // focusDepartAddress hides it.
        mLlUserAddressChooseLocation.setVisibility(View.VISIBLE);
        if (searchListener != null) {
            searchListener.onSearch();
        }
        activity.showSoftKeyboard(mCetSearchArriveAddress);
        addressType = 1;
        ignoreTextChange = true;
        // Re-runs the search for the text already in the arrival field, so the list matches that
        // field rather than the other one.
        searchByKeyword(arriveKeyword);
        // If no departure was typed, the current location is written into the departure field with
        // searching suppressed, so the departure is filled without a query.
        if (StringUtil.isEmpty(departKeyword) && currentAddress != null) {
            ignoreTextChange = false;
            departAddress = currentAddress;
            mCetSearchDepartAddress.setText(currentAddress.getAddress());
            ignoreTextChange = true;
        }
    }

    /**
     * 聚焦到出发地址
     */
    private void focusDepartAddress() {
        mLlUserAddressChooseLocation.setVisibility(View.GONE);

        if (searchListener != null) {
            searchListener.onSearch();
        }
        activity.showSoftKeyboard(mCetSearchDepartAddress);
        addressType = 0;
        ignoreTextChange = true;
        // As with the arrival field, the list is rebuilt for the departure text, or reset to
        // history when that text is empty.
        searchByKeyword(departKeyword);
    }


    /**
     * 返回
     */
    private void goBack() {
        // Relies on searchListener, which is set in onAttach.
        searchListener.onBack();
        // Cancels any pending location wait so it cannot navigate after the screen is left.
        if (null!=handler){
            handler.removeCallbacks(waitLocationTask);
        }

    }

    /**
     * 加载地址历史
     */
    private void loadAddressHistory() {
        // A fresh history util is created, and its entries seed addressList before the adapter is
        // built.
        addressHistoryUtil = new SearchAddressHistoryUtil();
        if (CollectionUtil.isNotEmpty(addressHistoryUtil.getHistory())) {
            addressList.addAll(addressHistoryUtil.getHistory());
        }
    }

    /**
     * 隐藏状态栏占位
     */
    private void hideStatusBarViewBelowKitKat() {
        // API 19 is KitKat; below it the status-bar spacer is removed.
        if (Build.VERSION.SDK_INT < 19) {
            mVSearhStatusBar.setVisibility(View.GONE);
        }
    }

    /**
     * 监听
     */
    private void initListeners() {

        //默认城市
        mTvCityChoose.setText(BaseVariable.cityName);
        // The city label and code start from the global defaults and are reset to them in
        // resetAddresses.
        cityCode=BaseVariable.cityAdcode;

        //选择地址
        mCetSearchDepartAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus matters; old progress and no-data hints are cleared before
                // the new field's search runs.
                if (hasFocus) {
                    hideSearchProgress();
                    hideSearchNoData();
                    focusDepartAddress();
                }
            }
        });

        mCetSearchArriveAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideSearchProgress();
                    hideSearchNoData();
                    focusArriveAddress();
                }
            }
        });

        mCetSearchDepartAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed so surrounding spaces do not make a different query; searchByKeyword
                // decides through ignoreTextChange whether a search actually runs.
                departKeyword = s.toString().trim();
                searchByKeyword(departKeyword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mCetSearchArriveAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                arriveKeyword = s.toString().trim();
                searchByKeyword(arriveKeyword);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The adapter is given addressList itself, so later clear and addAll calls on that list
        // change what it shows once notifyDataSetChanged is called.
        addressAdapter = new SearchAddressAdapter(activity, R.layout.item_search_address, addressList);
        mRvSearchAddress.setLayoutManager(new LinearLayoutManager(activity));
        mRvSearchAddress.setItemAnimator(new DefaultItemAnimator());
        mRvSearchAddress.setAdapter(addressAdapter);
        mRvSearchAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the soft keyboard.
                activity.hideSoftKeyboard();
            }
        });
        mRvSearchAddress.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
        addressAdapter.setOnSubPoiItemClickListener(new SearchAddressAdapter.onSubPoiItemClickListener() {
            @Override
            public void onAddressItemClick(int position) {
                // A tapped entry is marked as history and saved to the history store before it is
                // applied to the field of the current addressType.
                AddressBean addressBean = addressList.get(position);
                addressBean.setHistory(true);
                addressHistoryUtil.add(addressBean);
                selectAddress(addressBean);
            }

            @Override
            public void onDeletaItemClick(int position) {
                AddressBean addressBean = addressList.get(position);
                // Swipe-delete removes the entry from the stored history.
                addressHistoryUtil.remove(addressBean);
            }

            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                // A sub-POI pick rewrites the parent bean in place: the name becomes the parent
                // plus the sub name in brackets, e.g. "Station" with sub "North Exit" gives
                // "Station(North Exit)", and the coordinates become the sub point's, stored as
                // strings.
                String parentName = addressBean.getAddress();
                String name = parentName + "(" + subPoiItem.getSubName() + ")";
                addressBean.setAddress(name);
                addressBean.setLatitude(subPoiItem.getLatLonPoint().getLatitude() + "");
                addressBean.setLongitude(subPoiItem.getLatLonPoint().getLongitude() + "");
                addressBean.setHistory(true);
                // Sub-items are dropped so the saved history entry shows as a single place.
                addressBean.setSubPoiItems(null);
                addressHistoryUtil.add(addressBean);
                selectAddress(addressBean);
            }
        });
    }

    /**
     * 刷新地址列表
     */
    private void refreshAddressList() {
        // Rebuilds from history every time, discarding any search results currently shown.
        addressList.clear();
        if (CollectionUtil.isNotEmpty(addressHistoryUtil.getHistory())) {
            addressList.addAll(addressHistoryUtil.getHistory());
        }
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * 重置地址
     */
    private void resetAddresses() {
        // Both ends and keywords are cleared; the departure field gets the current location text,
        // or keeps its old text when no location is known.
        departAddress = null;
        arriveAddress = null;
        departKeyword = "";
        arriveKeyword = "";
        if (currentAddress != null) {
            mCetSearchDepartAddress.setText(currentAddress.getAddress());
        }
        mCetSearchArriveAddress.setText("");
        mTvCityChoose.setText(BaseVariable.cityName);
        cityCode=BaseVariable.cityAdcode;
    }

    /**
     * 设置聚焦地址选择的名字
     * @param name          地址名字
     */
    private void fillFocusedAddress(String name) {
        // Writes into whichever field has focus, with searching suppressed; if neither field has
        // focus, nothing is written.
        ignoreTextChange = false;
        if (mCetSearchDepartAddress.hasFocus()) {
            mCetSearchDepartAddress.setText(name);
        } else if (mCetSearchArriveAddress.hasFocus()) {
            mCetSearchArriveAddress.setText(name);
        }
        ignoreTextChange = true;
    }

    /**
     * 1.输出地址
     * 2.如果出发地址和到达地址都已输入，跳转路线
     * @param addressBean
     */
    private void selectAddress(AddressBean addressBean) {
        // Uses the addressType of the field that was focused last.
        applySelectedAddress(addressBean,addressType);
    }

    private void applySelectedAddress(AddressBean addressBean, int type) {
        // Suppresses the searches that the setText calls below would otherwise start.
        ignoreTextChange = false;
        if (type == 0) {
            departAddress = addressBean;
            mCetSearchDepartAddress.setText(addressBean.getAddress());
            // Moves the cursor to the end of the filled text.
            mCetSearchDepartAddress.setSelection(departAddress.getAddress().length());
            // With no arrival yet, focus moves to the arrival field; when focus actually moves,
            // this fires that field's focus listener, which switches addressType to 1.
            if (arriveAddress == null) {
                mCetSearchArriveAddress.setFocusable(true);
                mCetSearchArriveAddress.setFocusableInTouchMode(true);
                mCetSearchArriveAddress.requestFocus();
                activity.showSoftKeyboard(mCetSearchArriveAddress);
            }
        } else {
            arriveAddress = addressBean;
            mCetSearchArriveAddress.setText(addressBean.getAddress());
            mCetSearchArriveAddress.setSelection(arriveAddress.getAddress().length());
        }
        refreshAddressList();

        ignoreTextChange = true;
        // Three outcomes: with both ends set the route opens; with an arrival but no location fix
        // yet it waits for one; otherwise the list stays visible for the next pick.
        if (departAddress != null && arriveAddress != null) {
            navigateToRoute();
        }else if (currentAddress==null && arriveAddress!=null){
            waitForLocation();
        } else {
            mLlSearchAddressAll.setVisibility(View.VISIBLE);//显示搜索地址
        }
    }

    /**
     * 如果有adcode码查路线 没有调用点转编码，再查路线
     */
    private void navigateToRoute() {

        // An adCode on the departure lets the route screen open at once; without one, the
        // departure coordinates are reverse-geocoded first and onRegeocodeSearched calls back
        // here.
        if (StringUtil.isNotEmpty(departAddress.getAdCode())) {
            Intent intent = new Intent(activity, RoutePlayActivity.class);
            intent.putExtra("departAddress", departAddress);
            intent.putExtra("arriveAddress", arriveAddress);
            activity.startActivity(intent);
            // Closing through goBack also cancels any pending location wait.
            goBack();
        } else {
            GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
            geocodeSearch.setOnGeocodeSearchListener(this);
            // Latitude and longitude are stored as strings and parsed here; Double.parseDouble
            // throws if either is not a number.
            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(departAddress.getLatitude()), Double.parseDouble(departAddress.getLongitude()));
            // Searches within 500 m of the point, with coordinates in AMap's own system
            // ("autonavi").
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, "autonavi");
            geocodeSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 等待定位完成后再查路线
     */
    private void waitForLocation() {
        toast(getString(R.string.search_warn_no_location));
        showProgress();
        // A new Handler and task are made on each call after the previous task is removed; goBack
        // removes the last task stored in these fields.
        if (handler != null) {
            handler.removeCallbacks(waitLocationTask);
        }
        handler = new Handler();
        waitLocationTask = new Runnable() {
            @Override
            public void run() {
                // Runs every 2000 ms and re-posts itself until both ends exist, e.g. if
                // setCurrLocationAddress supplies the departure 3 s after the arrival was picked,
                // the run at 2 s misses and the run at 4 s navigates.
                if (departAddress!=null && arriveAddress!=null){
                    hideProgress();
                    navigateToRoute();
                    handler.removeCallbacks(this);
                }else{
                    handler.postDelayed(this,2*1000);
                }
            }
        };
        handler.postDelayed(waitLocationTask,2*1000);
    }


    public void cancelChooseLoactionAddress() {
        // Restores the list hidden by clickChooseLoaction and returns focus and the keyboard to
        // the arrival field.
        mLlSearchAddressAll.setVisibility(View.VISIBLE);
        mCetSearchArriveAddress.setFocusable(true);
        mCetSearchArriveAddress.setFocusableInTouchMode(true);
        mCetSearchArriveAddress.requestFocus();
        activity.showSoftKeyboard(mCetSearchArriveAddress);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searchnear;
    }

    @Override
    protected void initData() {
        showTitle(getString(R.string.search_address_title));
        //返回
        showBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // Order matters: history must exist before initListeners builds the adapter over
        // addressList, and showSearch needs both the history util and the adapter.
        loadAddressHistory();
        initListeners();
        hideStatusBarViewBelowKitKat();
        showSearch();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SearchPlacePresenterImpl());
    }

    @Override
    public void getUserCommonlyUseAddressSuc(List<AddressBean> list) {
        // Type "1" entries become the home address and type "2" the company address; each is
        // shown, ticked and cached as JSON under the keys onResume reads. A later entry of the
        // same type overwrites an earlier one.
        for (int i = 0; i < list.size(); i++) {
            if (StringUtil.equals(list.get(i).getAddressType(), "1")) {//家庭
                homeAddress = list.get(i);
                mTvUserAddressHome.setText(list.get(i).getAddress());//设置家庭地址
                mCbUserAddressHome.setChecked(true);
                String json = new Gson().toJson(list.get(i));
                SPUtils.putString("userAddressHome", json);//保存家庭地址

            } else if (StringUtil.equals(list.get(i).getAddressType(), "2")) {//公司
                companyAddress = list.get(i);
                mTvUserAddressCompany.setText(list.get(i).getAddress());//设置公司地址
                mCbUserAddressCompany.setChecked(true);
                String json = new Gson().toJson(list.get(i));
                SPUtils.putString("userAddressCompany", json);//保存公司地址

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 4616 is the request code used when starting CityChooseActivity in
                // clickUserAddress.
                case 4616:
                    try {
                        toast("已切换城市");
                        // Only the focused field is emptied, together with its stored address and
                        // keyword.
                        if (mCetSearchDepartAddress.isFocused()) {
                            mCetSearchDepartAddress.setText("");
                            departAddress = null;
                            departKeyword = "";
                        } else if (mCetSearchArriveAddress.isFocused()) {
                            mCetSearchArriveAddress.setText("");
                            arriveAddress = null;
                            arriveKeyword = "";
                        }
                        // Later searches run in the new city.
                        chosenCity = (CityBean) data.getSerializableExtra("chooseCity");
                        mTvCityChoose.setText(chosenCity.getName());
                        cityCode = chosenCity.getAdcode();

                    } catch (Exception e) {
                        // Any failure, such as null result data, is printed; the focused field may
                        // already be emptied while the city stays as it was.
                        e.printStackTrace();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SearchLisenter; otherwise this cast throws
        // ClassCastException.
        searchListener = (SearchLisenter) context;
    }

    /**
     * 点转adcode结果
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Both codes are copied onto departAddress before navigateToRoute runs again, so that call
        // takes the route branch; a missing result or empty adCode stops here.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                || StringUtil.isEmpty(regeocodeResult.getRegeocodeAddress().getAdCode())) {
            return;
        }
        departAddress.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
        departAddress.setCitycode(regeocodeResult.getRegeocodeAddress().getCityCode());
        navigateToRoute();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();

        Gson gson = new Gson();
        // Reads the cached home and company JSON; with the empty default, Gson yields null, which
        // marks that address as unset.
        homeAddress = gson.fromJson(SPUtils.getString("userAddressHome", ""), AddressBean.class);
        companyAddress = gson.fromJson(SPUtils.getString("userAddressCompany", ""), AddressBean.class);
        if (homeAddress != null) {
            mTvUserAddressHome.setText(homeAddress.getAddress());
            mCbUserAddressHome.setChecked(true);
        }
        if (companyAddress != null) {
            mTvUserAddressCompany.setText(companyAddress.getAddress());
            mCbUserAddressCompany.setChecked(true);
        }

        // The addresses are fetched from the presenter for the logged-in member only when neither
        // one is cached.
        if (homeAddress == null && companyAddress == null && UserManager.getInstance().getCurrentLoginUser() != null) {
            presenter.getUserCommonlyUseAddress(UserManager.getInstance().getMemberId(), "3");
        }
    }

    @Override
    public void onSearchError(int addressType) {
        // On a failed query the departure falls back to the current location if none is set; the
        // list is left as it was.
        hideSearchProgress();
        if (addressType==0){
            if (departAddress==null){
                departAddress=currentAddress;
            }
        }
    }

    @Override
    public void onSearchResult(List<AddressBean> list, int addressType, String keyword) {
        hideSearchProgress();
        hideSearchNoData();
        // Results replace the list only if they are for the field still being edited and for the
        // latest keyword, so late answers to earlier typing are dropped.
        if (CollectionUtil.isNotEmpty(list) && addressType == this.addressType && TextUtils.equals(keyword, lastKeyword)) {

            addressList.clear();
            addressList.addAll(list);
            addressAdapter.notifyDataSetChanged();
        }
        // A non-empty result for the departure field whose keyword still matches the departure
        // text replaces departAddress with its first entry, even when the list itself was not
        // refreshed, so typing alone sets a departure without a tap.
        if (CollectionUtil.isNotEmpty(list) && addressType == 0 && TextUtils.equals(keyword, departKeyword)) {
            departAddress = list.get(0);
        }

        // The no-data hint appears only for an empty answer to the latest non-empty keyword, and
        // it is hidden whenever the latest keyword is empty.
        if (StringUtil.isNotEmpty(keyword) && CollectionUtil.isEmpty(list) && TextUtils.equals(keyword, lastKeyword)) {
            showSearchNoData();
        }
        if (StringUtil.isEmpty(lastKeyword)) {
            hideSearchNoData();
        }
    }

    public void setChooseLocationAddress(AddressBean homeAddressBen,int type) {
        // Entry point for an address chosen outside this fragment; it follows the same path as a
        // list tap, including opening the route.
        applySelectedAddress(homeAddressBen,type);
    }

    public void setChooseLocatuonAddressName(AddressBean addressBean, int addressType) {
        // Fills the field for the given type and stores the bean without opening the route;
        // searching is not suppressed around this setText.
        if(addressType == 0){
            mCetSearchDepartAddress.setText(addressBean.getAddress());
            mCetSearchDepartAddress.setSelection(addressBean.getAddress().length());
            departAddress = addressBean;
        }else if(1 == addressType){
            mCetSearchArriveAddress.setText(addressBean.getAddress());
            mCetSearchArriveAddress.setSelection(addressBean.getAddress().length());
            arriveAddress = addressBean;
        }
    }

    public void setCurrLocationAddress(AddressBean currLocationAddress) {
        // A new location becomes both the departure and the current address, replacing any
        // departure already chosen.
        departAddress = currLocationAddress;
        currentAddress = currLocationAddress;
        if (defaultLocation==null){
            defaultLocation=currLocationAddress;
        }
    }

    public void showSearch() {
        // Does nothing before the views are bound.
        if (mCetSearchArriveAddress != null){
            // Searching stays suppressed while both fields are reset; then the arrival field takes
            // focus with addressType 1.
            ignoreTextChange = false;
            resetAddresses();
            refreshAddressList();
            mLlSearchAddressAll.setVisibility(View.VISIBLE);
            addressType = 1;
            mCetSearchArriveAddress.setFocusable(true);
            mCetSearchArriveAddress.setFocusableInTouchMode(true);
            mCetSearchArriveAddress.requestFocus();
            activity.showSoftKeyboard(mCetSearchArriveAddress);
            // resetAddresses cleared departAddress, so the last known location is put back as the
            // departure; if there is none, the departure stays null.
            setCurrLocationAddress(currentAddress);
            ignoreTextChange = true;

        }
    }

    @OnClick({R.id.rl_user_address_home_all, R.id.rl_user_address_company_all, R.id.tv_common_btn})
    public void clickUserAddress(View view) {
        switch (view.getId()){
            case R.id.rl_user_address_home_all:
                // Without a saved home address the user is sent to add one; otherwise it fills the
                // focused field and is applied as the address for the current type.
                if (homeAddress ==null){//去添加家庭地址
                    goActivity(UserAddressActivity.class);

                }else {
                    fillFocusedAddress(homeAddress.getAddress());
                    selectAddress(homeAddress);
                }

                break;
            case R.id.rl_user_address_company_all:
                if (companyAddress ==null){//去添公司地址
                    goActivity(UserAddressActivity.class);
                }else{
                    fillFocusedAddress(companyAddress.getAddress());
                    selectAddress(companyAddress);
                }
                break;
            case R.id.tv_common_btn://选择城市
                // The result comes back in onActivityResult under the same request code.
                startActivityForResult(new Intent(activity, CityChooseActivity.class), 4616);
                break;
        }
    }

    @OnClick({R.id.rl_search_depart_location})
    public void clickSearchLocation(View view){
        // Uses the first location fix rather than the latest, and does nothing before any fix has
        // arrived.
        if (defaultLocation!=null){
            departAddress = defaultLocation;
            // The flag is cleared so the setText below does not start a search for the location
            // text.
            ignoreTextChange = false;
            mCetSearchDepartAddress.setText(defaultLocation.getAddress());
            mCetSearchDepartAddress.setSelection(departAddress.getAddress().length());
            ignoreTextChange = true;
            toast(getString(R.string.search_set_loaction) + defaultLocation.getAddress());
        }
    }


    //选择地址
    @OnClick({R.id.cet_search_depart_address})
    public void clickSearchDepart(View view) {
        focusDepartAddress();
    }

    @OnClick({R.id.cet_search_arrive_address})
    public void clickSearchArrive(View view) {
        focusArriveAddress();
    }

    //选择地图定位
    @OnClick({R.id.ll_user_address_choose_location})
    public void clickChooseLoaction(View view) {
        // Hides the list and keyboard and passes the current field type to the host through
        // onLocation; cancelChooseLoactionAddress brings the list back.
        mLlSearchAddressAll.setVisibility(View.GONE);
        activity.hideSoftKeyboard();
        if (searchListener != null) {
            searchListener.onLocation(addressType);
        }
    }

    /**
     * Callbacks the host activity implements: onSearch when either field gains focus, onBack when
     * the screen closes, and onLocation with the field type when the map-location entry is tapped.
     */
    public interface SearchLisenter{
        void onSearch();

        void onBack();

        void onLocation(int addressType);
    }


}
