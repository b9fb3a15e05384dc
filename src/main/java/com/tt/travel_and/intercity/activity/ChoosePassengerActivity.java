/*
 * Screen where the user picks passengers for an intercity booking. The presenter loads saved
 * passengers into passengers. Ticking a row, through the checkbox callback or a row tap, adds it
 * to or removes it from checkedPassengers. An add/edit fragment is laid over the list in
 * rl_choose_passenger_addview and toggled by handleFragmentView; when it closes, onBack reloads
 * the list. Confirming checks the choice against idleSeat, then posts seatEvent as a sticky event
 * before finishing.
 */
package com.tt.travel_and.intercity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.adapter.ChoosePassengerListAdapter;
import com.tt.travel_and.intercity.bean.InterCityPassengerListBean;
import com.tt.travel_and.intercity.bean.PassengerBean;
import com.tt.travel_and.intercity.bean.event.InterCityChoosePassengerSeatEvent;
import com.tt.travel_and.intercity.fragment.InterCityAddPassengerFragment;
import com.tt.travel_and.intercity.listener.AddPassengerListener;
import com.tt.travel_and.intercity.listener.ChoosePassengerListener;
import com.tt.travel_and.intercity.presenter.impl.ChoosePassengerPresenterImpl;
import com.tt.travel_and.intercity.view.ChoosePassengerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChoosePassengerActivity extends BaseActivity<ChoosePassengerView, ChoosePassengerPresenterImpl> implements ChoosePassengerView, AddPassengerListener, ChoosePassengerListener, XRecyclerView.LoadingListener {
    @BindView(R.id.xrclv_choose_passenger_list)
    XRecyclerView xrclvChoosePassengerList;
    @BindView(R.id.cb_choose_passenegr_ischarter)
    CheckBox cbChoosePassenegrIscharter;
    @BindView(R.id.ll_choose_passenegr_ischarter)
    LinearLayout llChoosePassenegrIscharter;
    @BindView(R.id.bt_choose_passenger_sure)
    Button btChoosePassengerSure;
    @BindView(R.id.rl_choose_passenger_addview)
    RelativeLayout rlChoosePassengerAddview;
    List<PassengerBean> passengers = new ArrayList<>();
    /**
     * Passengers currently chosen. It is emptied on every reload, so it never holds entries from
     * an earlier load.
     */
    List<PassengerBean> checkedPassengers = new ArrayList<>();
    ChoosePassengerListAdapter listAdapter;
    /**
     * One event object reused on every exit path, but only the confirm button posts it.
     */
    InterCityChoosePassengerSeatEvent seatEvent = new InterCityChoosePassengerSeatEvent();
    InterCityAddPassengerFragment addPassengerFragment;
    private FragmentTransaction fragmentTransaction;
    /**
     * Seats left on the chosen run, read from the intent. It defaults to 0, and with 0 every
     * non-empty choice is rejected at confirm, since 1 > 0.
     */
    private int idleSeat;
    /**
     * Read from the intent, it only decides whether the charter row may appear; the checkbox state
     * itself lives in isCharterChecked.
     */
    private boolean charter;
    boolean isCharterChecked = false;
    /**
     * Shared by add and edit. The first opening of the fragment hands its bean over as a sticky
     * event, and later openings call refreshUi directly.
     */
    boolean firstAdd = true;

    /**
     * Never changed here, so every load requests page 1.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seatEvent.setChart(isCharterChecked);
                seatEvent.setChooseDatas(checkedPassengers);
                finish();
            }
        });
        setTitleText("选择乘车人");
        setCommonButton("新增", v -> showAddPassenger(v));
        loadIntentExtras();
        initViews();
    }

    private void loadIntentExtras() {
        Intent intent = getIntent();
        idleSeat = intent.getIntExtra("idleSeat", 0);
        charter = intent.getBooleanExtra("charter", false);
        // Starts the first load only after charter is read, because getPassengerListSuccess uses
        // charter to decide on the charter row.
        presenter.getPassengerList(pageIndex);
    }

    private void initViews() {
        addPassengerFragment = new InterCityAddPassengerFragment();
        listAdapter = new ChoosePassengerListAdapter(activity, R.layout.item_xrclv_choose_passenger_list, passengers, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        xrclvChoosePassengerList.setLayoutManager(manager);
        xrclvChoosePassengerList.setPullRefreshEnabled(true);
        // Loading more is off and onLoadMore only closes the footer, so only page 1 is ever shown.
        xrclvChoosePassengerList.setLoadingMoreEnabled(false);
        xrclvChoosePassengerList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        xrclvChoosePassengerList.setRefreshProgressStyle(22);           //设置刷新时的样式
        xrclvChoosePassengerList.setLoadingMoreProgressStyle(22);      //设置加载更多时的样式
        xrclvChoosePassengerList.setLoadingListener(this);
        xrclvChoosePassengerList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, final int position) {
                return false;
            }
        });
        cbChoosePassenegrIscharter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrors the checkbox so the value is ready when seatEvent is filled.
                isCharterChecked = isChecked;
            }
        });
    }

    private void showAddPassenger(View v) {
        //一般的fragment展示和隐藏方法
        handleFragmentView();
        // A blank passenger with type 0 and id 0 goes down the same path the edit button uses for
        // an existing one.
        PassengerBean bean = new PassengerBean();
        bean.setPassengerType(0);
        bean.setId(0L);
        if (!firstAdd) {
            addPassengerFragment.refreshUi(bean);
        } else {
            // Sticky, so the bean stays available to a subscriber that registers after this post.
            EventBusUtil.postSticky(bean);
        }
        firstAdd = false;
    }

    @Override
    public void getPassengerListSuccess(InterCityPassengerListBean bean) {
        // Selections are dropped on every reload, and the rows' checked flags come from the new
        // beans.
        checkedPassengers.clear();
        passengers.clear();
        passengers.addAll(bean.getList());
        // The charter row appears only when passengers exist and the intent allowed charter;
        // nothing here hides it again.
        if (bean.getList().size() > 0) {
            if (charter) {
                llChoosePassenegrIscharter.setVisibility(View.VISIBLE);
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    public void handleFragmentView() {
        // Toggles the fragment. The first call adds it to the container and shows it; later calls
        // hide it when visible and show it otherwise.
        fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_search_in, R.anim.anim_search_out);
        LogUtils.e("000000000");
        if (!addPassengerFragment.isAdded()) {
            fragmentTransaction.add(R.id.rl_choose_passenger_addview, addPassengerFragment);
        }
        if (addPassengerFragment.isVisible()) {
            fragmentTransaction.hide(addPassengerFragment).commit();
        } else {
            fragmentTransaction.show(addPassengerFragment).commit();
        }
    }


    @Override
    protected void createPresenter() {
        setPresenter(new ChoosePassengerPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_passenger;
    }

    @Override
    public void onBack() {
        handleFragmentView();
        // Hides the fragment through the same toggle and reloads page 1, which also clears the
        // current selection.
        presenter.getPassengerList(pageIndex);
    }

    @Override
    public void onCbCheckedChange(int postion, boolean isChecked) {
        LogUtils.e("==============" + postion + "===========" + isChecked);
        if (isChecked) {
            // Adapter positions are one ahead of passengers, so position 1 is passengers[0].
            checkedPassengers.add(passengers.get(postion - 1));
            LogUtils.e(checkedPassengers.toString());
        } else {
            Iterator it = checkedPassengers.iterator();// 不能用加强for循环 否则通不过
            while (it.hasNext()) {
                PassengerBean element = (PassengerBean) it.next();
                LogUtils.e(element.toString());
                LogUtils.e(passengers.get(postion - 1).toString());
                // Removes every entry with the same id, not just the first.
                if (element.getId() == passengers.get(postion - 1).getId()) {
                    it.remove();
                }
            }
            LogUtils.e(checkedPassengers.toString());
        }
        LogUtils.e(checkedPassengers.toString());
    }

    @Override
    public void onIvClickListener(View view, PassengerBean bean, int postion) {
        switch (view.getId()) {
            case R.id.iv_item_xrclv_choose_passenger_list_detele:
                // The id goes to the presenter as a string, and nothing local changes here.
                presenter.deletePassenger("" + bean.getId());
                break;
            case R.id.iv_item_xrclv_choose_passenger_list_edit:
                handleFragmentView();
                if (!firstAdd) {
                    addPassengerFragment.refreshUi(bean);
                } else {
                    EventBusUtil.postSticky(bean);
                }
                firstAdd = false;
                break;
            case R.id.ll_item_xrclv_choose_passenger_list:
                // Decides from the bean's flag before it is flipped: unchecked rows are added and
                // checked rows removed. The flag is then inverted and the list redrawn.
                if (!bean.isChecked()) {
                    checkedPassengers.add(passengers.get(postion - 1));
                    LogUtils.e(checkedPassengers.toString());
                } else {
                    Iterator it = checkedPassengers.iterator();// 不能用加强for循环 否则通不过
                    while (it.hasNext()) {
                        PassengerBean element = (PassengerBean) it.next();
                        LogUtils.e(element.toString());
                        LogUtils.e(passengers.get(postion - 1).toString());
                        if (element.getId() == passengers.get(postion - 1).getId()) {
                            it.remove();
                        }
                    }
                    LogUtils.e(checkedPassengers.toString());
                }
                passengers.get(postion - 1).setChecked(!bean.isChecked());
                listAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With the fragment open, back closes it and reloads instead of leaving. Returning
            // early skips super.onKeyDown, so the activity stays open.
            if (addPassengerFragment != null && addPassengerFragment.isVisible()) {
                onBack();
                return false;
            } else {
                seatEvent.setChart(isCharterChecked);
                seatEvent.setChooseDatas(checkedPassengers);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests page 1 again and stops the refresh header.
     */
    @Override
    public void onRefresh() {
        presenter.getPassengerList(pageIndex);
        xrclvChoosePassengerList.refreshComplete();
    }

    @Override
    public void onLoadMore() {
        xrclvChoosePassengerList.loadMoreComplete();
    }

    @OnClick(R.id.bt_choose_passenger_sure)
    public void onViewClicked() {
        // Two guards apply: at least one passenger, and no more than idleSeat. For example,
        // idleSeat 2 with 3 chosen shows the remaining-seat toast and stays on the screen.
        if (checkedPassengers.size() <= 0) {
            CToast.showShort("请选择乘车人");
            return;
        }
        if (checkedPassengers.size() > idleSeat) {
            CToast.showShort("本班次目前剩余" + idleSeat + "个座位");
            return;
        }
        seatEvent.setChart(isCharterChecked);
        seatEvent.setChooseDatas(checkedPassengers);
        // Posted sticky, so a receiver that registers after this screen finishes still gets the
        // selection.
        EventBusUtil.postSticky(seatEvent);
        finish();
    }

}
