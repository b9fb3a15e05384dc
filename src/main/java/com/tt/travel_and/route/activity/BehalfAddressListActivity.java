/*
 * Manages a stored list of addresses for one address type, given by the "behalfAddressType" extra.
 * Each resume reloads the list and a chartered flag from SPUtils under keys suffixed with that
 * type, then rebuilds the adapter. A header button toggles an edit mode, in which rows can be
 * marked and the marked ones deleted. Deletes are written back at once, but the chartered flag is
 * saved only on confirm. Confirm and delete each post a BehalfCompanyRefreshBean for listeners,
 * and add opens BehalfCompanyActivity; onResume reloads from storage when this screen shows again.
 */
package com.tt.travel_and.route.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.utils.CollectionUtil;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.route.adapter.BehalfAddressAdapter;
import com.tt.travel_and.route.bean.BehalfAddressBean;
import com.tt.travel_and.route.bean.BehalfCompanyRefreshBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 选择代打车公司
 */
public class BehalfAddressListActivity extends RootActivity {

    @BindView(R.id.btn_behalf_company_confrim)
    Button mBtnBehalfCompanyConfrim;
    @BindView(R.id.rl_behalf_company_delete)
    RelativeLayout mRlBehalfCompanyDelete;
    @BindView(R.id.btn_behalf_company_add)
    Button mBtnBehalfCompanyAdd;
    @BindView(R.id.rv_behalf_company_address)
    RecyclerView mRvBehalfCompanyAddress;
    @BindView(R.id.cb_behalf_company_chart)
    CheckBox mCbBehalfCompanyChart;
    @BindView(R.id.tv_common_btn)
    TextView mTvCommonBtn;
    @BindView(R.id.ll_behalf_company_do)
    ViewGroup mLlBehalfCompanyDo;
    @BindView(R.id.cb_behalf_company_delete)
    CheckBox mCbBehalfCompanyDelete;
    @BindView(R.id.ll_behalf_company_not_trip)
    LinearLayout mLlBehalfCompanyNotTrip;

    /**
     * Starts empty and is replaced by the parsed list when storage holds one; if storage holds
     * nothing, the list from the previous load stays.
     */
    private List<BehalfAddressBean> addresses = new ArrayList<>();
    BehalfAddressAdapter adapter;

    /**
     * Decides whether row taps toggle the mark and which label the header button shows.
     */
    private boolean editMode = false;
    /**
     * Suffix that selects which stored list and chartered flag this screen uses; it is 0 when the
     * extra is missing.
     */
    private int addressType = 0;

    private int chartered;  // 是否包车   0 不包车 1包车

    @Override
    protected int getLayoutId() {
        return R.layout.activity_behalf_company_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("地址管理");

        // Entering edit mode switches the adapter to its edit display, relabels the button and
        // swaps the mLlBehalfCompanyDo group for the delete group.
        setCommonButton("管理", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*
                 * 此处为管理按钮,切换管理状态
                 */

                if (!editMode) {   //不是编辑模式
                    adapter.setEdit(true);
                    adapter.notifyDataSetChanged();
                    editMode = true;
                    mTvCommonBtn.setText("完成");
                    mLlBehalfCompanyDo.setVisibility(View.GONE);
                    mRlBehalfCompanyDelete.setVisibility(View.VISIBLE);
                } else {
                    /*
                     * 点击完成. 把地址信息全部选为未选中,每次进入会刷新数据
                     */
                    if (CollectionUtil.isNotEmpty(addresses)) {
                        // Leaving edit mode clears every mark, so the next edit session starts
                        // with nothing selected.
                        for (int i = 0; i < addresses.size(); i++) {
                            addresses.get(i).setChecked(false);
                        }
                    }
                    adapter.setEdit(false);
                    adapter.notifyDataSetChanged();
                    editMode = false;
                    mTvCommonBtn.setText("管理");
                    mCbBehalfCompanyDelete.setChecked(false);
                    mRlBehalfCompanyDelete.setVisibility(View.GONE);
                    mLlBehalfCompanyDo.setVisibility(View.VISIBLE);
                    // The placeholder is checked again here because deletes made in edit mode may
                    // have emptied the list.
                    if (CollectionUtil.isEmpty(addresses)) {
                        mLlBehalfCompanyNotTrip.setVisibility(View.VISIBLE);
                    } else {
                        mLlBehalfCompanyNotTrip.setVisibility(View.GONE);

                    }
                }

            }
        });

        showBackButton();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading runs first because the adapter is built from addresses and the chart box from
        // chartered; repeating both on every resume rebuilds the screen from what storage holds
        // now.
        loadAddresses();
        setupRecyclerView();
    }

    private void loadAddresses() {
        addressType = getIntent().getIntExtra("behalfAddressType", 0);
        // For type 2, the flag is read from "behalfAddressIsChared2" and the list from
        // "behalfAddressList2"; a missing flag reads as 0, not chartered.
        chartered  = SPUtils.getInt("behalfAddressIsChared"+addressType, 0);
        String s = SPUtils.getString("behalfAddressList"+addressType, "");
        if (StringUtil.isNotEmpty(s)) {
            Gson gson = new Gson();
            // The TypeToken carries the element type, so Gson builds BehalfAddressBean objects
            // instead of generic maps.
            List<BehalfAddressBean> list = gson.fromJson(s,new TypeToken<List<BehalfAddressBean>>(){}.getType());
            addresses = list;
        }
        // Exactly one of the placeholder and the list is made visible.
        if (CollectionUtil.isEmpty(addresses)) {
            mLlBehalfCompanyNotTrip.setVisibility(View.VISIBLE);
            mRvBehalfCompanyAddress.setVisibility(View.GONE);

        } else {
            mRvBehalfCompanyAddress.setVisibility(View.VISIBLE);
            mLlBehalfCompanyNotTrip.setVisibility(View.GONE);
        }
    }


    private void setupRecyclerView() {
        adapter = new BehalfAddressAdapter(activity, R.layout.item_behalf_company, addresses);
        mRvBehalfCompanyAddress.setLayoutManager(new LinearLayoutManager(activity));
        mRvBehalfCompanyAddress.setAdapter(adapter);
        adapter.setChooseType(addressType);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Outside edit mode a tap changes no data but still refreshes the adapter.
                if (editMode) {
                    addresses.get(position).setChecked(!addresses.get(position).isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Sets the chart box from the stored flag; onViewChecked then mirrors each later toggle
        // into chartered.
        if(1 == chartered){
            mCbBehalfCompanyChart.setChecked(true);
        }else {
            mCbBehalfCompanyChart.setChecked(false);
        }


    }

    @OnCheckedChanged(R.id.cb_behalf_company_delete)
    public void onChecked(CompoundButton buttonView, boolean isChecked) {
        // Select-all marks or unmarks every row to match the box.
        if (CollectionUtil.isNotEmpty(addresses)) {
            for (int i = 0; i < addresses.size(); i++) {
                addresses.get(i).setChecked(isChecked);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @OnCheckedChanged(R.id.cb_behalf_company_chart)
    public void onViewChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            chartered = 1;
        } else {
            chartered = 0;
        }

    }


    @OnClick({R.id.btn_behalf_company_confrim, R.id.btn_behalf_company_delete, R.id.btn_behalf_company_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_behalf_company_confrim:
                // Confirm needs at least one address. The chartered flag is saved only here, so a
                // toggle followed by leaving through back is discarded.
                if (CollectionUtil.isEmpty(addresses)) {
                    toast("请至少添加一个代打车人信息");
                    return;
                }

                BehalfCompanyRefreshBean refreshBean = new BehalfCompanyRefreshBean();
                refreshBean.setChooseType(addressType);
                // Confirm posts needRefesh 1 with the flag; delete below posts 0 and leaves the
                // flag unset.
                refreshBean.setNeedRefesh(1);
                refreshBean.setIsChartered(chartered);
                SPUtils.putInt("behalfAddressIsChared"+addressType,chartered);
                EventBusUtil.post(refreshBean);
                finish();
                break;
            case R.id.btn_behalf_company_delete:

                // The iterator's remove drops marked rows during the loop without a
                // ConcurrentModificationException.
                Iterator<BehalfAddressBean> iterator = addresses.iterator();
                while (iterator.hasNext()) {
                    BehalfAddressBean bean = iterator.next();
                    if (bean.isChecked()) {
                        iterator.remove();
                    }
                }
                // The remaining list is saved immediately, so a delete persists even if the screen
                // is left without confirming.
                SPUtils.putString("behalfAddressList"+addressType, new Gson().toJson(addresses));
                adapter.notifyDataSetChanged();

                BehalfCompanyRefreshBean refreshBean2 = new BehalfCompanyRefreshBean();
                refreshBean2.setChooseType(addressType);
                refreshBean2.setNeedRefesh(0);
                EventBusUtil.post(refreshBean2);


                break;
            case R.id.btn_behalf_company_add:
                // The add screen receives the same type this list was opened with.
                Intent intent = new Intent(activity, BehalfCompanyActivity.class);
                intent.putExtra("behalfAddressType", addressType);
                startActivity(intent);
                break;
        }
    }
}
