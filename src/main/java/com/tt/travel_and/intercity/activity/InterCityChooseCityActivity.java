/*
 * Shows a two-level expandable list of cities and their districts and returns the user's pick to
 * other screens through an event bus. The shared static BaseVariable.interCityChooseType decides
 * the mode: "3" picks the end point and asks the presenter for cities using the start district's
 * name; any other value picks the start point and passes an empty string. Each onResume asks the
 * presenter again, and showCityListSuccess fills the list, expands every group and hands the data
 * to the adapter. Picking a district posts a sticky event with start or end fields and closes the
 * screen.
 */
package com.tt.travel_and.intercity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.tt.travel_and.R;
import com.tt.travel_and.base.config.BaseVariable;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.adapter.ChooseCityExpandListAdapter;
import com.tt.travel_and.intercity.bean.InterCityChooseCitiesBean;
import com.tt.travel_and.intercity.bean.event.InterCityChooseCityBeanEvent;
import com.tt.travel_and.intercity.callback.ChooseCityExpandListAdapterCallBack;
import com.tt.travel_and.intercity.presenter.impl.InterCityChooseCityPresenterImpl;
import com.tt.travel_and.intercity.view.InterCityChooseCityView;

import java.util.ArrayList;
import java.util.List;

public class InterCityChooseCityActivity extends BaseActivity<InterCityChooseCityView, InterCityChooseCityPresenterImpl> implements InterCityChooseCityView, ChooseCityExpandListAdapterCallBack {
    /**
     * Created in onCreate, so it is null before then; refreshUi checks for that.
     */
    private ChooseCityExpandListAdapter chooseCityAdapter;
    /**
     * One list instance reused for the screen's life; each successful load clears and refills it.
     */
    private List<InterCityChooseCitiesBean.ListBean> cities = new ArrayList<>();
    @BindView(R.id.exlv_inter_city_choose_city)
    ExpandableListView exlvInterCityChooseCity;

    private void requestAllCities() {
        // The progress shown here is hidden in showCityListSuccess, so it stays visible if the
        // presenter never reports success.
        showProgress();
        //验证选择的是起点还是终点
        if (BaseVariable.interCityChooseType.equals("3")) {
            presenter.getAllCity(BaseVariable.interCityStartAdName);
        } else {
            presenter.getAllCity("");
        }
    }

    private void setupExpandList() {
        chooseCityAdapter = new ChooseCityExpandListAdapter(activity, this);
        exlvInterCityChooseCity.setAdapter(chooseCityAdapter);
        // Returning true consumes group taps, so tapping a city header never collapses it; with
        // expandGroup in showCityListSuccess every group stays open.
        exlvInterCityChooseCity.setOnGroupClickListener((parent, v, groupPosition, id) -> true);
    }

    private void initTitleBar() {
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back posts an event with no fields set, unlike a selection, which posts a sticky
                // event carrying the chosen place.
                EventBusUtil.post(new InterCityChooseCityBeanEvent());
                finish();
            }
        });
        setTitleText(getString(R.string.intercity_choose_city_title));
        LogUtils.e("22222222222222222");
    }

    @Override
    public void childClick(View view, List<InterCityChooseCitiesBean.ListBean> beanList, int groupPosition, int childPosition) {
        // Group index picks the city and child index picks its district, both taken from the list
        // the adapter passes in.
        InterCityChooseCitiesBean.ListBean.AdListBean bean = beanList.get(groupPosition).getAdList().get(childPosition);
        InterCityChooseCityBeanEvent event = new InterCityChooseCityBeanEvent();
        //验证选择的是起点还是终点
        if (BaseVariable.interCityChooseType.equals("3")) {
            event.setAddressType(3);
            event.setEndAdCode(beanList.get(groupPosition).getAdList().get(childPosition).getAdCode());
            event.setEndAdName(beanList.get(groupPosition).getAdList().get(childPosition).getAdName());
            event.setEndCityCode(beanList.get(groupPosition).getCityCode());
            event.setEndCityName(beanList.get(groupPosition).getCity());
            event.setEndAdList(beanList.get(groupPosition).getAdList().get(childPosition).getList());
            // The coordinates come from the district's reference latitude and longitude.
            event.setEndLatlng(new LatLng(beanList.get(groupPosition).getAdList().get(childPosition).getReferLat(), beanList.get(groupPosition).getAdList().get(childPosition).getReferLon()));
        } else {
            event.setAddressType(2);
            event.setStartAdCode(beanList.get(groupPosition).getAdList().get(childPosition).getAdCode());
            event.setStartAdName(beanList.get(groupPosition).getAdList().get(childPosition).getAdName());
            event.setStartCityCode(beanList.get(groupPosition).getCityCode());
            event.setStartCityName(beanList.get(groupPosition).getCity());
            event.setStartAdList(beanList.get(groupPosition).getAdList().get(childPosition).getList());
            event.setStartLatlng(new LatLng(beanList.get(groupPosition).getAdList().get(childPosition).getReferLat(), beanList.get(groupPosition).getAdList().get(childPosition).getReferLon()));
        }
        // Sticky, so a subscriber that registers after this call still receives the latest
        // selection; it is posted before finish.
        EventBusUtil.postSticky(event);
        finish();
        LogUtils.e(bean.toString());
    }


    @Override
    protected void createPresenter() {
        setPresenter(new InterCityChooseCityPresenterImpl());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_city_choose_city;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the title bar and adapter are set up here; loading waits for onResume, so the list
        // is fetched again each time the screen returns to the front.
        initTitleBar();
        setupExpandList();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("onResume");
        // Same mode check as requestAllCities, but without showing progress, so the reload on
        // resume runs without an indicator.
        if (BaseVariable.interCityChooseType.equals("3")) {
            presenter.getAllCity(BaseVariable.interCityStartAdName);
        } else {
            presenter.getAllCity("");
        }
    }

    public void refreshUi() {
        // Does nothing before onCreate has created the adapter.
        if (chooseCityAdapter != null){
            // Clearing and notifying first empties the visible list, so old cities are not shown
            // while the new request is pending.
            cities.clear();
            chooseCityAdapter.notifyDataSetChanged();
            if (BaseVariable.interCityChooseType.equals("3")) {
                presenter.getAllCity(BaseVariable.interCityStartAdName);
            } else {
                presenter.getAllCity("");
            }
        }
    }

    @Override
    public void showCityListSuccess(List<InterCityChooseCitiesBean.ListBean> data) {
        hideProgress();
        cities.clear();
        cities.addAll(data);
        // Groups are expanded by index from 0 to size minus 1 of the new data; with an empty
        // result, none are expanded.
        for (int i = 0; i < cities.size(); i++) {
            exlvInterCityChooseCity.expandGroup(i);
        }
        // The adapter receives the refilled list, then is told to redraw.
        chooseCityAdapter.notifyData(cities);
        chooseCityAdapter.notifyDataSetChanged();
    }
}
