/*
 * Drives an address search screen. Each edit of the search box runs a keyword query through
 * GDSearchUtil, limited by searchCode, and results or saved history fill one list shared with the
 * RecyclerView adapter. Picking a result, a sub-POI, or the saved home or company address posts
 * that AddressBean on EventBus and asks the host, via SearchLisenter, to go back. initData must
 * call loadHistory, initViews and refreshUi in that order: clearing the box in refreshUi fires the
 * watcher, which rebuilds history using the helper and adapter created earlier. Home and company
 * addresses are cached as JSON in SPUtils.
 */
package com.tt.travel_and.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.SubPoiItem;
import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.utils.GDSearchUtil;
import com.tt.travel_and.base.widget.ClearEditText;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.home.manager.OpenCountyManager;
import com.tt.travel_and.search.activity.CityChooseActivity;
import com.tt.travel_and.search.adapter.SearchAddressNewAdapter;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.CityBean;
import com.tt.travel_and.search.presenter.impl.SearchPlacePresenterImpl;
import com.tt.travel_and.search.util.SearchAddressHistoryUtil;
import com.tt.travel_and.search.view.SearchPlaceView;
import com.tt.travel_and.user.activity.UserAddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索地址
 */
public class SearchPlaceFragment extends BaseNetChangeReceiverFragment<SearchPlaceView, SearchPlacePresenterImpl> implements SearchPlaceView, GDSearchUtil.MySearchListener, GeocodeSearch.OnGeocodeSearchListener {
    @BindView(R.id.tv_search_chooseed)
    TextView mTvSearchChooseed;
    @BindView(R.id.ed_search_place)
    ClearEditText mEdSearchPlace;
    @BindView(R.id.tv_search_place_cancel)
    TextView mTvSearchPlaceCancel;
    @BindView(R.id.tv_choose_company)
    TextView mTvChooseCompany;
    @BindView(R.id.tv_choose_home)
    TextView mTvChooseHome;
    @BindView(R.id.ll_choose_usely)
    ViewGroup mChooseUsely;

    @BindView(R.id.rv_search_address)
    RecyclerView mRvSearchAddress;


    /**
     * The host activity, cast in onAttach; this fragment calls only its onBack.
     */
    private SearchLisenter searchListener;
    private SearchAddressHistoryUtil historyUtil;
    /**
     * Trimmed text of the latest edit; onSearchResult compares replies against it to drop results
     * of older keystrokes.
     */
    private String lastQuery;
    /**
     * The same list instance is handed to the adapter. Code here mutates it in place and then
     * calls notifyDataSetChanged, rather than giving the adapter a new list.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private SearchAddressNewAdapter addressAdapter;
    /**
     * Loaded from SPUtils in onResume or set from the presenter's reply. Null means not yet known,
     * and the matching click then opens UserAddressActivity instead of posting an address.
     */
    private AddressBean homeAddress;
    private AddressBean companyAddress;
    /**
     * City adcode passed with every keyword query. It is set from BaseVariable in initViews and
     * refreshUi, and replaced when a CityBean event arrives.
     */
    private String searchCode;


    /**
     * An empty keyword (already trimmed by the watcher) returns to the history view. Otherwise
     * this shows progress and starts a query whose answer arrives in onSearchResult.
     */
    private void searchByKeyword(String keyword) {

        hideSearchNoData();

        if (StringUtil.isNotEmpty(keyword)) {
            showSearchProgress();

            if (!networkAvailable) {
                hideSearchProgress();
                showSearchNoData(getString(R.string.search_no_data_msg_no_net));
                return;
            }
            LogUtils.e("searchCode========" + searchCode);
            GDSearchUtil.doSearchQuery(keyword, searchCode, this);
        } else {
            showHistoryAddresses();
        }
    }


    /**
     * Creates the history helper that showHistoryAddresses and the click handlers rely on, so it
     * must run before any text change reaches searchByKeyword.
     */
    private void loadHistory() {
        historyUtil = new SearchAddressHistoryUtil();
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory())){
            addressList.addAll(historyUtil.getHistory());
        }
    }
    /**
     * Copied from BaseVariable only in refreshUi, so the county check in the item clicks uses the
     * value current at the last refresh.
     */
    private String countyFlag;
    private void initViews() {
        mTvSearchChooseed.setText(BaseVariable.cityName);
        searchCode=BaseVariable.cityAdcode;
        // Fires on every edit, including the setText("") calls in refreshUi and onEventChooseCity,
        // so clearing the box also switches back to history.
        mEdSearchPlace.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
                lastQuery = s.toString().trim();
                searchByKeyword(lastQuery);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        addressAdapter = new SearchAddressNewAdapter(activity, R.layout.item_search_address_new, addressList);
        mRvSearchAddress.setLayoutManager(new LinearLayoutManager(activity));
        mRvSearchAddress.setAdapter(addressAdapter);
        // Any scroll state change, including the start of a drag, hides the keyboard so it does
        // not cover the list.
        mRvSearchAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                activity.hideSoftKeyboard();
            }
        });

        addressAdapter.setOnSubPoiItemClickListener(new SearchAddressNewAdapter.onSubPoiItemClickListener() {
            @Override
            public void onAddressItemClick(int positon) {
                // Refuses the pick with a toast when all three hold: the first condition checks
                // menuValue against "1" and "2", countyFlag is "0", and OpenCountyManager
                // reports the address's adcode as outside its counties.
                if (StringUtil.equals(BaseVariable.menuValue, "1", "2")&&StringUtil.equals(countyFlag, "0")&&!OpenCountyManager.getInstance().isAddressInCounty(addressList.get(positon).getAdCode())) {
                    LogUtils.e(countyFlag+"====="+addressList.get(positon).getAdCode()+"======"+!OpenCountyManager.getInstance().isAddressInCounty(addressList.get(positon).getAdCode()));
                    toast(getString(R.string.common_no_can_use_ares));
                    return;
                }
                // The address is flagged as history and stored before it is posted, so it appears
                // the next time the history list is rebuilt. onBack then closes the search.
                AddressBean addressBean = addressList.get(positon);
                addressBean.setHistory(true);
                historyUtil.add(addressBean);
                EventBusUtil.post(addressBean);
                searchListener.onBack();
            }

            @Override
            public void onSubPoiItemClick(AddressBean mAddress, SubPoiItem subPoiItem) {
                if (StringUtil.equals(BaseVariable.menuValue, "1", "2")&&StringUtil.equals(countyFlag, "0")&&!OpenCountyManager.getInstance().isAddressInCounty(mAddress.getAdCode())) {
                    LogUtils.e(countyFlag+"======"+mAddress.getAdCode()+"======"+!OpenCountyManager.getInstance().isAddressInCounty(mAddress.getAdCode()));
                    toast(getString(R.string.common_no_can_use_ares));
                    return;
                }
                // A new bean is built instead of changing the parent. Names are joined as
                // parent(sub), so "Airport" and "T2" give "Airport(T2)". Coordinates come from the
                // sub-POI point, turned into strings by concatenation, while the city code and
                // adcode come from the parent. subPoiItems is cleared so the stored history entry
                // carries no nested list.
                AddressBean address = new AddressBean();
                address.setAddress(mAddress.getAddress() + "(" + subPoiItem.getSubName() + ")");
                address.setLatitude(subPoiItem.getLatLonPoint().getLatitude() + "");
                address.setLongitude(subPoiItem.getLatLonPoint().getLongitude() + "");
                address.setCitycode(mAddress.getCitycode());
                address.setAdCode(mAddress.getAdCode());
                address.setHistory(true);
                address.setSubPoiItems(null);
                historyUtil.add(address);
                EventBusUtil.post(address);
                searchListener.onBack();
            }
        });
    }

    /**
     * Shows the home/company row that search results hide and refills the list from history. It
     * also resets the adapter's search string to "", so no query text is applied to the rows.
     */
    private void showHistoryAddresses() {
        addressList.clear();
        mChooseUsely.setVisibility(View.VISIBLE);
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory()))
            addressList.addAll(historyUtil.getHistory());
        addressAdapter.setSearchStr("");
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_place;
    }

    @Override
    protected void initData() {
        loadHistory();
        initViews();
        refreshUi();
    }

    @Override
    public void getUserCommonlyUseAddressSuc(List<AddressBean> addressBeans) {
        // Only address types "1" (home) and "2" (company) are used; other types are ignored. Each
        // match updates the field, the label and the SPUtils JSON that onResume reads, so a later
        // entry of the same type overwrites an earlier one.
        for (int i = 0; i < addressBeans.size(); i++) {
            if (StringUtil.equals(addressBeans.get(i).getAddressType(), "1")) {
                homeAddress = addressBeans.get(i);
                mTvChooseHome.setText(addressBeans.get(i).getAddress());
                SPUtils.putString("userAddressHome", new Gson().toJson(addressBeans.get(i)));
            } else if (StringUtil.equals(addressBeans.get(i).getAddressType(), "2")) {
                companyAddress = addressBeans.get(i);
                mTvChooseCompany.setText(addressBeans.get(i).getAddress());
                SPUtils.putString("userAddressCompany", new Gson().toJson(addressBeans.get(i)));
            }
        }
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SearchPlacePresenterImpl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SearchLisenter, or this cast throws ClassCastException
        // at attach time.
        searchListener = (SearchLisenter) context;
    }

    // ----------------- lifecycle -----------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so registration spans the fragment's lifetime
        // rather than its view's.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    // ----------------- eventbus  -----------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseCity(CityBean city) {
        // Runs on the main thread. Clearing the box fires the watcher and brings back the history
        // list, and the new adcode then limits every later query.
        toast("切换城市成功");
        mEdSearchPlace.setText("");
        if (StringUtil.equals(searchCode,city.getAdcode())){
            LogUtils.e("");
        }
        searchCode=city.getAdcode();
        mTvSearchChooseed.setText(city.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.isJumping = true;
        Gson gson = new Gson();
        // Gson yields null for the empty default, so a missing cache leaves the field null. Both
        // values are reloaded on every resume, replacing whatever was set earlier.
        homeAddress = gson.fromJson(SPUtils.getString("userAddressHome", ""), AddressBean.class);
        companyAddress = gson.fromJson(SPUtils.getString("userAddressCompany", ""), AddressBean.class);
        if (homeAddress != null)
            mTvChooseHome.setText(homeAddress.getAddress());
        if (companyAddress != null)
            mTvChooseCompany.setText(companyAddress.getAddress());

        // The presenter is asked only when neither address is cached and a user is logged in; if
        // just one is cached, no request is made. The reply lands in getUserCommonlyUseAddressSuc,
        // which writes the cache so later resumes skip the request.
        if (homeAddress == null && companyAddress == null && UserManager.getInstance().getCurrentLoginUser() != null)
            presenter.getUserCommonlyUseAddress(UserManager.getInstance().getMemberId(), "3");
    }

    @Override
    public void onSearchResult(List<AddressBean> list, int rcode, String query) {
        hideSearchProgress();
        hideSearchNoData();
        // A reply is shown only if it is non-empty and matches the current text. For example,
        // after typing "ab" then "abc", the "ab" reply arrives with lastQuery already "abc" and is
        // ignored. Progress and no-data views are hidden either way.
        if (CollectionUtil.isNotEmpty(list) && TextUtils.equals(query, lastQuery)) {
            mChooseUsely.setVisibility(View.GONE);
            addressList.clear();
            addressList.addAll(list);
            addressAdapter.setSearchStr(query);
            addressAdapter.notifyDataSetChanged();
        }

        // An empty reply for a non-empty query shows the no-data view only when it matches
        // lastQuery.
        if (StringUtil.isNotEmpty(query) && CollectionUtil.isEmpty(list) && TextUtils.equals(query, lastQuery))
            showSearchNoData();
    }

    @Override
    public void onSearchError(int rcode) {
        hideSearchProgress();
        showSearchNoData();
    }

    @OnClick({R.id.tv_search_place_cancel, R.id.rl_choose_company, R.id.rl_choose_home, R.id.tv_search_chooseed, R.id.iv_search_chooseed})
    public void onViewClicked(View view) {
        // The city label and its icon both open CityChooseActivity with the current location, and
        // cancel closes through onBack. Home and company post the cached address and close, or
        // open UserAddressActivity when none is cached.
        switch (view.getId()) {
            case R.id.iv_search_chooseed:
                Intent intent = new Intent(activity, CityChooseActivity.class);
                intent.putExtra("location", BaseVariable.location);
                startActivity(intent);
                HomeActivity.isJumping = true;
                break;
            case R.id.tv_search_chooseed:
                Intent intents = new Intent(activity, CityChooseActivity.class);
                intents.putExtra("location", BaseVariable.location);
                startActivity(intents);
                HomeActivity.isJumping = true;
                break;
            case R.id.tv_search_place_cancel:
                searchListener.onBack();
                break;
            case R.id.rl_choose_company:
                if (companyAddress != null) {
                    EventBusUtil.post(companyAddress);
                    searchListener.onBack();
                } else {
                    goActivity(UserAddressActivity.class);
                }
                break;
            case R.id.rl_choose_home:
                if (homeAddress != null) {
                    EventBusUtil.post(homeAddress);
                    searchListener.onBack();
                } else {
                    goActivity(UserAddressActivity.class);
                }
                break;
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Returns early when the views are not bound yet; the method is public, and this guard covers
     * calls made before the views exist. Otherwise it resets the city and adcode from BaseVariable
     * and clears the box, which fires the watcher and shows history. It then focuses the box with
     * the keyboard and takes the current countyFlag.
     */
    public void refreshUi() {
        if (mEdSearchPlace==null) {
            return;
        }
        mTvSearchChooseed.setText(BaseVariable.cityName);
        searchCode=BaseVariable.cityAdcode;
        mEdSearchPlace.setText("");
        mEdSearchPlace.setFocusable(true);
        mEdSearchPlace.setFocusableInTouchMode(true);
        mEdSearchPlace.requestFocus();
        activity.showSoftKeyboard(mEdSearchPlace);
        mTvSearchChooseed.setText(BaseVariable.cityName);
        searchCode=BaseVariable.cityAdcode;
        countyFlag=BaseVariable.countyFlag;
    }

    /**
     * Implemented by the host activity; onLocation and onSearch are declared, but this fragment
     * calls only onBack.
     */
    public interface SearchLisenter {
        void onBack();

        void onLocation(int type);

        void onSearch();
    }

}
