/*
 * Shows the intercity lines that start from a chosen city, split into a hot list and a full list,
 * and returns the tapped line to other screens through EventBus. The start city arrives as a
 * sticky InterCityChooseCityBeanEvent, which onEventInterCityChooseCity stores in cityEvent.
 * initData then requests lines for that city's start ad code, and getInterCityLinesSuccess refills
 * both lists in place. Tapping a line posts it and calls the host's onBack, while the back button
 * posts an empty line event instead. The fragment registers with EventBus in onAttach and
 * unregisters in onDestroy. The host activity must implement SearchPlaceFragment.SearchLisenter.
 */
package com.tt.travel_and.intercity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.activity.BaseNetChangeReceiverFragment;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.intercity.adapter.InterCityChooseLineHotListAdapter;
import com.tt.travel_and.intercity.adapter.InterCityChooseLineListAdapter;
import com.tt.travel_and.intercity.bean.InterCityRouteLineBean;
import com.tt.travel_and.intercity.bean.event.InterCityChooseCityBeanEvent;
import com.tt.travel_and.intercity.bean.event.InterCityChooseLineBeanEvent;
import com.tt.travel_and.intercity.presenter.impl.InterCityChooseLinePresenterImpl;
import com.tt.travel_and.intercity.view.InterCityChooseLineView;
import com.tt.travel_and.search.fragment.SearchPlaceFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InterCityChooseLineFragment
        extends BaseNetChangeReceiverFragment<InterCityChooseLineView, InterCityChooseLinePresenterImpl>
        implements InterCityChooseLineView {
    @BindView(R.id.nslv_inter_city_choose_line_hot_list)
    NoScrollListView nslvInterCityChooseLineHotList;
    @BindView(R.id.nslv_inter_city_choose_line_list)
    NoScrollListView nslvInterCityChooseLineList;

    private InterCityChooseCityBeanEvent cityEvent;
    private InterCityChooseLineListAdapter lineListAdapter;
    private InterCityChooseLineHotListAdapter hotListAdapter;
    private SearchPlaceFragment.SearchLisenter searchListener;
    private List<InterCityChooseLineBeanEvent> hotLines = new ArrayList<>();
    private List<InterCityChooseLineBeanEvent> lines = new ArrayList<>();
    @BindView(R.id.ll_inter_city_choose_line_hot)
    LinearLayout llInterCityChooseLineHot;
    @BindView(R.id.ll_inter_city_choose_line_line)
    LinearLayout llInterCityChooseLineLine;
    String startCity;
    /**
     * Never reassigned in this class, so the back button always posts this empty event.
     */
    private InterCityChooseLineBeanEvent selectedLine = new InterCityChooseLineBeanEvent();

    private void initViews() {
        showBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post comes before onBack, so subscribers receive the empty line before the
                // host handles the back step.
                EventBusUtil.post(selectedLine);
                searchListener.onBack();
            }
        });
        showTitle(getString(R.string.intercity_choose_line_title));
        lineListAdapter = new InterCityChooseLineListAdapter(getActivity(), R.layout.item_inter_city_choose_line_list, lines);
        nslvInterCityChooseLineList.setAdapter(lineListAdapter);
        // Both lambdas forward to named methods, which use position as an index into their list.
        nslvInterCityChooseLineList.setOnItemClickListener((parent, view, position, id) -> onLineItemClick(parent, view, position, id));

        hotListAdapter = new InterCityChooseLineHotListAdapter(getActivity(), R.layout.item_inter_city_choose_line_list_hot, hotLines);
        nslvInterCityChooseLineHotList.setAdapter(hotListAdapter);
        nslvInterCityChooseLineHotList.setOnItemClickListener((parent, view, position, id) -> onHotItemClick(parent, view, position, id));
    }

    private void onLineItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Posts the tapped line as a normal, non-sticky event, then returns through the host's
        // onBack.
        LogUtils.e(lines.get(position).toString());

        EventBusUtil.post(lines.get(position));
        searchListener.onBack();
    }

    private void onHotItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.e(hotLines.get(position).toString());
        EventBusUtil.post(hotLines.get(position));
        searchListener.onBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inter_city_choose_line;
    }

    private void requestLines() {
        // Precondition: cityEvent must already be set by a sticky city event, or this throws
        // NullPointerException.
        presenter.getInterCityLines(cityEvent.getStartAdCode());
    }

    @Override
    protected void createPresenter() {
        setPresenter(new InterCityChooseLinePresenterImpl());
    }

    @Override
    protected void initData() {
        // requestLines reads cityEvent, which EventBus delivered while onAttach registered,
        // provided a sticky city event had been posted.
        requestLines();
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        searchListener = (SearchPlaceFragment.SearchLisenter) context;
        // Registering here makes EventBus deliver a previously posted sticky city event at once.
        // onDestroy undoes the registration.
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventInterCityChooseCity(InterCityChooseCityBeanEvent event) {
        cityEvent = event;
        LogUtils.e(event.toString());
        // If the event arrives before a presenter exists, only cityEvent is stored and initData
        // makes the request later; events that arrive afterwards re-request at once.
        if (presenter!= null){
            presenter.getInterCityLines(cityEvent.getStartAdCode());
        }
    }

    @Override
    public void getInterCityLinesSuccess(InterCityRouteLineBean list) {
        LogUtils.e(list.toString());
        // Both lists are cleared and refilled in place because the adapters hold these same list
        // objects.
        hotLines.clear();
        lines.clear();

        lines.addAll(list.getListLines());
        hotLines.addAll(list.getListHots());

        hotListAdapter.notifyDataSetChanged();
        lineListAdapter.notifyDataSetChanged();

        // Only an empty main list shows the no-data view. For example, zero lines with two hot
        // lines shows no-data and still keeps the hot section visible.
        if (lines.size() == 0) {
            showSearchNoData();
        } else {
            hideSearchNoData();
        }

        // The hot section is hidden whenever the hot list comes back empty.
        if (hotLines.size() == 0) {
            llInterCityChooseLineHot.setVisibility(View.GONE);
        } else {
            llInterCityChooseLineHot.setVisibility(View.VISIBLE);
        }
    }
}
