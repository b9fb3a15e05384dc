/*
 * Lets the user set a home or company address by typing into one of two fields, searching places
 * through GDSearchUtil, and tapping a result or sub-place in the list. The focused field decides
 * addressType ("1" home, "2" company). A tap fills that field, adds the entry to the search
 * history and asks the presenter to save it as a common address. The list shows the history when
 * the keyword is empty and search results otherwise. searchEnabled is turned off around
 * code-driven setText calls so that filling a field does not start a search. On success the
 * address is saved as JSON through SPUtils, and once both types have succeeded here the home
 * screen is opened if it is not already running.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.poisearch.SubPoiItem;
import com.google.gson.Gson;
import com.tt.travel_and.R;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.base.utils.GDSearchUtil;
import com.tt.travel_and.base.utils.GlobalUtil;
import com.tt.travel_and.base.widget.SwipeItemLayout;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.home.activity.HomeActivity;
import com.tt.travel_and.search.bean.AddressBean;
import com.tt.travel_and.search.bean.UpdateAddressBean;
import com.tt.travel_and.search.util.SearchAddressHistoryUtil;
import com.tt.travel_and.user.adapter.UserAddressAdapter;
import com.tt.travel_and.user.presenter.impl.UserAddressPresenterImpl;
import com.tt.travel_and.user.view.UserAddressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 - 地址界面
 */
public class UserAddressActivity extends BaseActivity<UserAddressView, UserAddressPresenterImpl> implements UserAddressView, GDSearchUtil.MySearchListener {

    /**
     * 家标识
     */
    @BindView(R.id.cb_user_address_home)
    CheckBox mCbUserAddressHome;
    /**
     * 家地址
     */
    @BindView(R.id.et_user_address_home)
    EditText mEtUserAddressHome;
    /**
     * 公司标识
     */
    @BindView(R.id.cb_user_address_company)
    CheckBox mCbUserAddressCompany;
    /**
     * 公司地址
     */
    @BindView(R.id.et_user_address_company)
    EditText mEtUserAddressCompany;
    // 搜索地址列表
    @BindView(R.id.rv_user_address)
    RecyclerView mRvUserAddress;

    /**
     * Recently chosen addresses; the list falls back to these whenever the keyword is empty, and
     * each chosen entry is added here before the list is refreshed.
     */
    private SearchAddressHistoryUtil historyUtil;

    // 为false时输入框内容变化不触发搜索
    private boolean searchEnabled = true;

    private UserAddressAdapter addressAdapter;// 地址列表适配器
    private List<AddressBean> addressList;// 地址数据

    /**
     * Latest keyword sent to search; onSearchResult drops replies whose keyword differs, so a slow
     * reply to an older query cannot overwrite newer results.
     */
    private String searchKeyword;// 搜索关键字
    private String addressType;// 地址类型：1：家；2：公司；
    /**
     * Set only in setCommonlyUseAddressSuc; both being non-null is the condition for jumping to
     * the home screen.
     */
    private UpdateAddressBean homeAddress;
    private UpdateAddressBean companyAddress;

    /**
     * Read once from the "isNewUser" extra, defaulting to false; it decides whether leaving opens
     * HomeActivity and whether saved addresses are fetched.
     */
    private boolean isNewUser;// 是否新用户 页面返回 只有新用户有

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_address;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new UserAddressPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setTitleText(this.getString(R.string.user_address_title));
        // For a newly registered user the title-bar back opens HomeActivity before closing; for
        // others it just closes.
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 新注册用户点击返回时进入首页
                if (isNewUser) {
                    goActivity(HomeActivity.class);
                    finish();
                } else {
                    finish();
                }
            }
        });

        initData();

        initListeners();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Home is the target until a field fires its focus listener, so a pick made before any
        // focus change is saved as a home address.
        addressType = "1";// 默认家
        addressList = new ArrayList<>();

        isNewUser = getIntent().getBooleanExtra("isNewUser", false);// 是否新用户 页面返回 只有新用户有

        // 历史记录
        historyUtil = new SearchAddressHistoryUtil();
        // Preloads the history so the list is not blank before the first search.
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }

        // Only an existing, logged-in user fetches saved addresses; the reply arrives in
        // getUserCommonlyUseAddressSuc and fills both fields.
        if (!isNewUser && UserManager.getInstance().getCurrentLoginUser() != null) {
            presenter.getUserCommonlyUseAddress(UserManager.getInstance().getMemberId(), "3");// 常用地址
        }
    }

    /**
     * 初始化事件
     */
    private void initListeners() {
        // 搜索 家
        mEtUserAddressHome.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Runs on both gaining and losing focus, so addressType ends up as the type of
                // whichever field fired last; the checkbox mirrors the focus flag b.
                addressType = "1";
                mCbUserAddressHome.setChecked(b);

                // Uses the field's untrimmed text, unlike the text watchers below, which trim
                // first.
                searchAddress(mEtUserAddressHome.getText().toString());
            }
        });

        // 搜索 公司
        mEtUserAddressCompany.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                addressType = "2";
                mCbUserAddressCompany.setChecked(b);

                searchAddress(mEtUserAddressCompany.getText().toString());
            }
        });

        mEtUserAddressHome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String keyword = s.toString().trim();

                // Every edit starts a search; out-of-order replies are filtered in onSearchResult
                // by comparing keywords.
                searchAddress(keyword);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtUserAddressCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String keyword = s.toString().trim();

                searchAddress(keyword);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 列表
        addressAdapter = new UserAddressAdapter(activity, R.layout.item_user_address, addressList);
        mRvUserAddress.setLayoutManager(new LinearLayoutManager(activity));
        mRvUserAddress.setItemAnimator(new DefaultItemAnimator());
        mRvUserAddress.setAdapter(addressAdapter);
        mRvUserAddress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any change in scroll state hides the keyboard so it does not cover the results.
                hideSoftKeyboard();
            }
        });
        // 条目左滑删除
        mRvUserAddress.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(activity));
        // 选中地址
        addressAdapter.setOnSubPoiItemClickListener(new UserAddressAdapter.onSubPoiItemClickListener() {
            @Override
            public void onAddressItemClick(int position) {
                // position indexes addressList, the same list instance the adapter holds, which is
                // why refreshHistory edits it in place instead of replacing it.
                AddressBean addressBean = addressList.get(position);
                addressBean.setHistory(true);
                // fillAddress turns search off, so writing the chosen text does not trigger a new
                // query.
                fillAddress(addressBean.getAddress());
                historyUtil.add(addressBean);
                // The save uses addressType at the time of the tap; the reply comes back in
                // setCommonlyUseAddressSuc.
                presenter.setCommonlyUseAddress(addressBean, addressType);// 调用设置常用地址借口 设置地址
                // Replaces the search results with the updated history.
                refreshHistory();
            }

            @Override
            public void onDeletaItemClick(int position) {
                AddressBean addressBean = addressList.get(position);
                historyUtil.remove(addressBean);
            }

            @Override
            public void onSubPoiItemClick(AddressBean addressBean, SubPoiItem subPoiItem) {
                // 选择地址
                addressBean.setAddress(addressBean.getAddress() + "(" + subPoiItem.getSubName() + ")");
                // The sub-place's name and coordinates replace the parent's, e.g. address
                // "Station" with sub-name "East Gate" becomes "Station(East Gate)" at the
                // sub-place's latitude and longitude.
                addressBean.setLatitude("" + subPoiItem.getLatLonPoint().getLatitude());
                addressBean.setLongitude("" + subPoiItem.getLatLonPoint().getLongitude());
                addressBean.setHistory(true);
                // Sub-items are cleared so the stored history entry is a plain address, not an
                // expandable one.
                addressBean.setSubPoiItems(null);
                addressBean.setAdCode(addressBean.getAdCode());
                addressBean.setCitycode(addressBean.getCitycode());
                fillAddress(addressBean.getAddress());
                // 地址添加到历史记录
                historyUtil.add(addressBean);
                presenter.setCommonlyUseAddress(addressBean, addressType);// 调用设置常用地址借口 设置地址
                refreshHistory();
            }
        });

    }

    /**
     * 刷新列表
     */
    private void refreshHistory() {
        // Clears and refills in place so the adapter keeps pointing at the same list.
        addressList.clear();
        if (CollectionUtil.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }
        addressAdapter.notifyDataSetChanged();
    }

    /**
     * 赋值地址并定位光标
     */
    private void fillAddress(String address) {
        // Disables search so the text watcher's call into searchAddress does nothing while the
        // field is set, then re-enables it.
        searchEnabled = false;
        if (TextUtils.equals(addressType, "1")) {
            mEtUserAddressHome.setText(address);
            // Puts the cursor after the inserted text.
            mEtUserAddressHome.setSelection(mEtUserAddressHome.length());
        } else if (TextUtils.equals(addressType, "2")) {
            mEtUserAddressCompany.setText(address);
            mEtUserAddressCompany.setSelection(mEtUserAddressCompany.length());
        }
        searchEnabled = true;
    }

    @OnClick(R.id.cb_user_address_home)
    public void clickHome(View view) {
        // Requesting focus fires the field's focus listener, which sets addressType and starts a
        // search with the current text.
        mCbUserAddressHome.setChecked(true);
        mEtUserAddressHome.requestFocus();
    }

    @OnClick(R.id.cb_user_address_company)
    public void clickCompany(View view) {
        mCbUserAddressCompany.setChecked(true);
        mEtUserAddressCompany.requestFocus();
    }

    /**
     * 根据关键字搜索地址
     */
    private void searchAddress(String keyword) {
        // The no-data view is hidden even when search is disabled.
        hideSearchNoData();
        if (searchEnabled) {
            searchKeyword = keyword;
            // An empty keyword shows the history instead of querying.
            if (StringUtil.isNotEmpty(keyword)) {
                showSearchProgress();
                // Searches page 0 in BaseVariable.city; this activity receives the reply in
                // onSearchResult or onSearchError.
                GDSearchUtil.doSearchQuery(keyword, BaseVariable.city, 0, this);
            } else {
                refreshHistory();
            }
        }
    }

    @Override
    public void onSearchResult(List<AddressBean> datas, int pageIndex, String keyword) {
        hideSearchProgress();
        hideSearchNoData();
        // An empty or stale result leaves the current list unchanged.
        if (CollectionUtil.isNotEmpty(datas) && TextUtils.equals(keyword, searchKeyword)) {
            addressList.clear();
            addressList.addAll(datas);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchError(int errorCode) {
        hideSearchProgress();
        // Only the no-data view is shown; the list keeps its previous contents.
        showSearchNoData();
    }

    @Override
    public void onBackPressed() {
        // The superclass runs first; new users are then sent to HomeActivity.
        super.onBackPressed();

        // 新注册用户点击返回时进入首页
        if (isNewUser) {
            goActivity(HomeActivity.class);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void setCommonlyUseAddressSuc(UpdateAddressBean updateAddressBean, AddressBean addressBean) {
        // The reply's addressType, not the activity's current addressType, decides which address
        // was set.
        LogUtils.e("设置地址成功" + updateAddressBean.getAddressType());

        if (TextUtils.equals(updateAddressBean.getAddressType(), "1")) {// 家
            toast(getString(R.string.user_address_home_suc));
            homeAddress = updateAddressBean;
            // Stores the chosen AddressBean, not the server reply, under the home key.
            SPUtils.putString("userAddressHome", new Gson().toJson(addressBean));
        } else if (TextUtils.equals(updateAddressBean.getAddressType(), "2")) {// 公司
            toast(getString(R.string.user_address_company_suc));
            companyAddress = updateAddressBean;
            SPUtils.putString("userAddressCompany", new Gson().toJson(addressBean));
        }

        // Both fields are set only here, so this holds after one home and one company save succeed
        // during this activity's lifetime.
        if (homeAddress != null && companyAddress != null) {// 家与公司都设置后 若首页不存在则跳转到首页
            if (!GlobalUtil.isExsitMianActivity(activity, HomeActivity.class)) {
                goActivity(HomeActivity.class);
                finish();
            }
        }
    }

    @Override
    public void getUserCommonlyUseAddressSuc(List<AddressBean> list) {
        // Turns search off so the setText calls below do not trigger queries.
        searchEnabled = false;
        // A later entry of the same type overwrites an earlier one in the field and in SPUtils;
        // entries of other types are skipped.
        for (int i = 0; i < list.size(); i++) {
            if (StringUtil.equals(list.get(i).getAddressType(), "1")) {
                mEtUserAddressHome.setText(list.get(i).getAddress());
                SPUtils.putString("userAddressHome", new Gson().toJson(list.get(i)));
            } else if (StringUtil.equals(list.get(i).getAddressType(), "2")) {
                mEtUserAddressCompany.setText(list.get(i).getAddress());
                SPUtils.putString("userAddressCompany", new Gson().toJson(list.get(i)));
            }
        }
        searchEnabled = true;
    }
}
