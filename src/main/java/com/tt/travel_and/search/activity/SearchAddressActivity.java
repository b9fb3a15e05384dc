/*
 * Address search screen. Each text change is trimmed and then either sent to GDSearchUtil for the
 * current BaseVariable.city or, when empty, replaced by the saved history. Results come back
 * through onSearchResult and overwrite addressList, the single list the adapter displays, which is
 * always refilled in place. Tapping an address or one of its sub-POI entries saves it to history
 * and passes it to the presenter. setCommonlyUseAddressSuc then shows a toast and closes the
 * screen.
 */
package com.tt.travel_and.search.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and.R;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.utils.GDSearchUtil;
import com.tt.travel_and.base.widget.ClearEditText;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.search.adapter.SearchAddressAdapter;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.UpdateAddressBean;
import com.tt.travel_and.search.presenter.impl.SearchAddressPresenterImpl;
import com.tt.travel_and.search.util.SearchAddressHistoryUtil;
import com.tt.travel_and.search.view.SearchAddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 地址搜索界面
 */

public class SearchAddressActivity extends BaseActivity<SearchAddressView, SearchAddressPresenterImpl> implements SearchAddressView, GDSearchUtil.MySearchListener {
    @BindView(R.id.cet_search_address)
    ClearEditText mCetSearchAddress;
    @BindView(R.id.rv_search_address)
    RecyclerView mRvSearchAddress;

    /**
     * Shared with addressAdapter. Clearing it, refilling it and calling notifyDataSetChanged
     * updates the display, so the field must not be reassigned after initView.
     */
    private List<AddressBean> addressList;
    private SearchAddressAdapter addressAdapter;

    private SearchAddressHistoryUtil historyUtil;
    /**
     * The latest trimmed query, used to drop search replies that belong to an earlier keystroke.
     */
    private String searchKeyword;
    private String addressType;

    @Override
    protected void createPresenter() {
        setPresenter(new SearchAddressPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showBackButton();
        // initData must run before initView, because the adapter is built over addressList, which
        // initData creates and preloads with history.
        initData();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_address;
    }

    private void initData() {
        addressType=getIntent().getStringExtra("addressType");
        if (addressType == null) addressType = "1";
        addressList = new ArrayList<>();
        historyUtil = new SearchAddressHistoryUtil();
        // When history is empty the list starts empty, and the screen shows nothing until the user
        // types.
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }
    }

    private void initView() {
        showSoftKeyboard(mCetSearchAddress);
        mCetSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a search. Because of the trim, text made only of spaces
                // falls back to the history list.
                String trim = s.toString().trim();
                doSearch(trim);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        addressAdapter = new SearchAddressAdapter(activity, R.layout.item_search_address, addressList);
        mRvSearchAddress.setLayoutManager(new LinearLayoutManager(activity));
        mRvSearchAddress.setAdapter(addressAdapter);
        mRvSearchAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the soft keyboard, including the moment a scroll
                // settles.
                hideSoftKeyboard();
            }
        });
        addressAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LogUtils.e("点击的内容是" + addressList.get(position).toString());
                AddressBean bean = addressList.get(position);
                // The bean is flagged and stored in history before the presenter call, so it stays
                // in history even if setting the commonly used address does not succeed.
                bean.setHistory(true);
                historyUtil.add(bean);
              presenter.setCommonlyUseAddress(bean,addressType);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        addressAdapter.setOnSubPoiItemClickListener(new SearchAddressAdapter.onSubPoiItemClickListener() {
            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                LogUtils.e("获取的信息是" + addressBean.toString() + " 站点 " + JSONUtil.objectToJSON(subPoiItem).toString());
                // Example: address "Station" with sub-POI "Exit B" becomes "Station(Exit B)", and
                // its coordinates are replaced with the sub-POI's latitude and longitude.
                addressBean.setAddress(addressBean.getAddress() + "(" + subPoiItem.getSubName() + ")");
                addressBean.setLatitude("" + subPoiItem.getLatLonPoint().getLatitude());
                addressBean.setLongitude("" + subPoiItem.getLatLonPoint().getLongitude());
                addressBean.setHistory(true);
                // The sub-POI list is dropped, so the saved history entry is a single point with
                // no nested choices.
                addressBean.setSubPoiItems(null);
                historyUtil.add(addressBean);
              presenter.setCommonlyUseAddress(addressBean,addressType);
            }

            @Override
            public void onDeletaItemClick(int position) {

            }

            @Override
            public void onAddressItemClick(int position) {

            }
        });
    }

    private void doSearch(String trim) {
        searchKeyword = trim;
        // Each non-empty query opens a progress dialog, which onSearchResult closes.
        if (StringUtil.isNotEmpty(trim)) {
            showDialogProgress();
            // This activity is the listener, so results arrive asynchronously in onSearchResult.
            GDSearchUtil.doSearchQuery(trim, BaseVariable.city, 0, this);
        } else {
            //获取历史记录
            refreshHistoryList();
        }
    }

    private void refreshHistoryList() {
        // The list is refilled in place, so the adapter, which holds the same list, picks up the
        // change.
        addressList.clear();
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchResult(List<AddressBean> addressBeanList, int searchType, String searchKey) {
        hideProgress();
        // A reply is applied only when its key matches the current keyword. After typing "ab", a
        // late reply for "a" has searchKey "a", which is not "ab", so it is ignored. An empty
        // reply leaves the previous rows on screen.
        if (CollectionUtil.isNotEmpty(addressBeanList) && TextUtils.equals(searchKey, searchKeyword)) {
            addressList.clear();
            addressList.addAll(addressBeanList);
            addressAdapter.notifyDataSetChanged();
        }
        // A non-empty key that returns no results shows the empty-result layout instead.
        if (StringUtil.isNotEmpty(searchKey) && CollectionUtil.isEmpty(addressBeanList)) {
            showDialogNullMessageLayout(null);
        }
    }

    @Override
    public void setCommonlyUseAddressSuc(UpdateAddressBean updateAddressBean) {
        // The screen closes only after the presenter reports that the address was set.
        toast("设置地址成功");
        finish();
    }

    @Override
    public void onSearchError(int rCode) {
        hideProgress();
    }
}
