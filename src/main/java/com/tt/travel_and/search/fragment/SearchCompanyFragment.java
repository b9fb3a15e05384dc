/*
 * Lets the user pick an address. Typing runs a map POI search within the current city code, and an
 * empty box shows the saved search history. The home and company shortcuts post the stored
 * addresses. Every pick overwrites one shared BehalfAddressBean, posts it on the event bus and
 * then calls the host's onBack; list picks are also saved to history. onResume loads home and
 * company from preferences and falls back to the presenter call, whose result is written back to
 * preferences. The host activity must implement SearchLisenter. Event bus registration lasts from
 * onCreate to onDestroy so that city changes arrive.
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
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.bean.BehalfAddressBean;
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

public class SearchCompanyFragment extends BaseNetChangeReceiverFragment<SearchPlaceView, SearchPlacePresenterImpl> implements
        SearchPlaceView, GDSearchUtil.MySearchListener, GeocodeSearch.OnGeocodeSearchListener {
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
     * Host activity, cast in onAttach; it closes the search after any selection or cancel.
     */
    private SearchLisenter listener;
    private SearchAddressNewAdapter adapter;
    /**
     * cityCode limits the POI search; query holds the latest trimmed text so that results for
     * older text can be recognised and ignored.
     */
    private String cityCode, query;
    /**
     * The only list behind the adapter. It is cleared and refilled in place, never replaced,
     * because the adapter holds this same reference.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private AddressBean homeAddress, companyAddress;
    /**
     * Reused event object: each selection overwrites its address before it is posted.
     */
    private BehalfAddressBean behalfAddress;
    //搜索历史记录
    private SearchAddressHistoryUtil historyUtil;

    /**
     * Non-empty text starts an asynchronous search whose outcome arrives in onSearchResult or
     * onSearchError; empty text shows history instead.
     */
    private void doSearch(String searchStr) {
        hideSearchNoData();
        if (StringUtil.isNotEmpty(searchStr)) {
            showSearchProgress();
            //判断网络
            if (!networkAvailable) {
                hideSearchProgress();
                showSearchNoData(getString(R.string.search_no_data_msg_no_net));
                return;
            }
            // 高德搜索
            GDSearchUtil.doSearchQuery(searchStr, cityCode, this);
        } else {
            //搜索框没有数据
            showHistory();
        }
    }

    /**
     * Must run before initViews, because the adapter is built over addressList and historyUtil
     * must exist before any click or text change.
     */
    private void initHistory() {
        behalfAddress = new BehalfAddressBean();
        historyUtil = new SearchAddressHistoryUtil();
        //有历史记录才显示历史记录
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }
    }

    private void initViews() {
        mTvSearchChooseed.setText(BaseVariable.cityName);
        cityCode = BaseVariable.cityCode;
        // Each change searches the trimmed text. Clearing the box, including setText("") from
        // refreshUi or a city change, falls back to history.
        mEdSearchPlace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                query = charSequence.toString().trim();
                doSearch(query);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //新智能搜索上车地适配器
        adapter = new SearchAddressNewAdapter(activity, R.layout.item_search_address_new, addressList);
        mRvSearchAddress.setLayoutManager(new LinearLayoutManager(activity));
        mRvSearchAddress.setAdapter(adapter);

        // Any scroll state change hides the keyboard so it does not cover the results.
        mRvSearchAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                activity.hideSoftKeyboard();
            }
        });
        adapter.setOnSubPoiItemClickListener(new SearchAddressNewAdapter.onSubPoiItemClickListener() {
            @Override
            public void onAddressItemClick(int position) {
                // position indexes addressList, which at this point holds either history or the
                // last accepted search results.
                AddressBean addressBean = addressList.get(position);
                // Marked as history before saving so it shows as a history entry when the list is
                // rebuilt from historyUtil.
                addressBean.setHistory(true);
                historyUtil.add(addressBean);
                behalfAddress.setBehalfAddress(addressBean);
                EventBusUtil.post(behalfAddress);
                listener.onBack();
            }

            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem item) {
                // Builds a new entry for the sub-POI instead of changing the parent. For example,
                // parent "Station" with sub name "North Gate" gives "Station(North Gate)". The sub
                // item supplies the coordinates as strings, and the parent supplies the city and
                // area codes.
                AddressBean subAddress = new AddressBean();
                subAddress.setAddress(addressBean.getAddress() + "(" + item.getSubName() + ")");
                subAddress.setLatitude(item.getLatLonPoint().getLatitude() + "");
                subAddress.setLongitude(item.getLatLonPoint().getLongitude() + "");
                subAddress.setCitycode(addressBean.getCitycode());
                subAddress.setAdCode(addressBean.getAdCode());
                subAddress.setHistory(true);
                // Sub items are cleared so the saved history entry carries no nested list.
                subAddress.setSubPoiItems(null);
                historyUtil.add(subAddress);
                behalfAddress.setBehalfAddress(subAddress);
                EventBusUtil.post(behalfAddress);
                listener.onBack();
            }
        });
    }

    //显示历史搜索
    private void showHistory() {
        // The list is cleared first so repeated calls do not duplicate entries. The common-address
        // row is shown again because search results hide it.
        addressList.clear();
        mChooseUsely.setVisibility(View.VISIBLE);
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }
        // Empty search string, so the adapter highlights nothing in history items.
        adapter.setSearchStr("");
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // The order matters: history and the list must exist before the adapter is built, and
        // refreshUi needs bound views.
        initHistory();
        initViews();
        refreshUi();
    }

    @Override
    public void getUserCommonlyUseAddressSuc(List<AddressBean> addressBeans) {
        // Only types "1" (home) and "2" (company) are used, and other types are skipped. Each
        // match sets the field, the label and the cached JSON that onResume reads, so later
        // resumes skip the network call. If several items share a type, the last one wins.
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
    protected int getLayoutId() {
        return R.layout.fragment_search_company;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new SearchPlacePresenterImpl());
    }


    public interface SearchLisenter {
        void onBack();

        void onLocation(int position);

        void onSearch();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement SearchLisenter.
        listener = (SearchLisenter) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so city events reach the fragment for its whole
        // lifetime.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * 切换城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseCity(CityBean event) {
        // Clearing the box runs doSearch with empty text and shows history; the new city code only
        // affects the next search.
        toast("切换城市成功");
        mEdSearchPlace.setText("");
        cityCode = event.getCityCode();
        mTvSearchChooseed.setText(event.getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        Gson gson = new Gson();
        // The cached JSON is re-read on every resume, so addresses edited in UserAddressActivity
        // show up on return. With nothing cached, the parse gives null and the label keeps its
        // current text.
        homeAddress = gson.fromJson(SPUtils.getString("userAddressHome", ""), AddressBean.class);
        companyAddress = gson.fromJson(SPUtils.getString("userAddressCompany", ""), AddressBean.class);
        if (homeAddress != null) {
            mTvChooseHome.setText(homeAddress.getAddress());
        }
        if (companyAddress != null) {
            mTvChooseCompany.setText(companyAddress.getAddress());
        }
        // 本地没有缓存的家和公司地址时才请求接口
        if (homeAddress == null && companyAddress == null) {
            if (UserManager.getInstance().getCurrentLoginUser() != null) {
                presenter.getUserCommonlyUseAddress(UserManager.getInstance().getMemberId(), "3");
            }
        }
    }


    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onSearchError(int error) {
        // The error code is not inspected; any failure shows the generic no-data view.
        hideSearchProgress();
        showSearchNoData();
    }


    @Override
    public void onSearchResult(List<AddressBean> resultList, int index, String searchStr) {
        hideSearchProgress();
        hideSearchNoData();
        // Results are applied only while their search text still equals the current query, so a
        // slow reply cannot overwrite newer results. For example, after typing "ab" and then
        // "abc", a late result for "ab" is dropped.
        if (CollectionUtil.isNotEmpty(resultList) && TextUtils.equals(searchStr, query)) {
            mChooseUsely.setVisibility(View.GONE);
            addressList.clear();
            addressList.addAll(resultList);
            adapter.setSearchStr(searchStr);
            adapter.notifyDataSetChanged();
        }
        if (StringUtil.isNotEmpty(searchStr)) {
            //判断搜索词
            if (CollectionUtil.isEmpty(resultList) && TextUtils.equals(searchStr, query)) {
                showSearchNoData();
            }
        }
    }

    @OnClick({R.id.tv_search_chooseed, R.id.tv_search_place_cancel, R.id.iv_search_chooseed, R.id.rl_choose_company, R.id.rl_choose_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The city label and its icon both open the city picker; the choice comes back through
            // onEventChooseCity.
            case R.id.tv_search_chooseed:
            case R.id.iv_search_chooseed:
                //切换城市
                startActivity(new Intent(activity, CityChooseActivity.class));
                break;
            case R.id.tv_search_place_cancel:
                listener.onBack();
                break;
            // With a known address, it is posted and the search closes. Without one, the address
            // screen opens and the method returns without closing, so the user comes back here and
            // onResume reloads the cache.
            case R.id.rl_choose_company:
                if (companyAddress != null) {
                    behalfAddress.setBehalfAddress(companyAddress);
                    EventBusUtil.post(behalfAddress);
                } else {
                    goActivity(UserAddressActivity.class);
                    return;
                }
                listener.onBack();
                break;
            case R.id.rl_choose_home:
                if (homeAddress != null) {
                    behalfAddress.setBehalfAddress(homeAddress);
                    EventBusUtil.post(behalfAddress);
                } else {
                    goActivity(UserAddressActivity.class);
                    return;
                }
                listener.onBack();
                break;
        }
    }

    //刷新UI
    public void refreshUi() {
        // Does nothing while views are unbound, which is possible because this method is public.
        // Otherwise it resets the city to the global default, clears the text (which shows history
        // through the watcher), and focuses the box with the keyboard open.
        if (mEdSearchPlace != null) {
            mTvSearchChooseed.setText(BaseVariable.cityName);
            cityCode = BaseVariable.cityCode;
            mEdSearchPlace.setText("");
            mEdSearchPlace.setFocusable(true);
            mEdSearchPlace.setFocusableInTouchMode(true);
            mEdSearchPlace.requestFocus();
            activity.showSoftKeyboard(mEdSearchPlace);
            mTvSearchChooseed.setText(BaseVariable.cityName);
            cityCode = BaseVariable.cityCode;
        }
    }
}
