/*
 * Lets the user pick a city from a list that the presenter loads. onCreate shows the location
 * passed in the launching intent and asks the presenter for cities. getCitySuc copies the reply
 * into the shared list and only then wires up the adapter, the letter side bar and the search box,
 * which all read that same list. Touching a side-bar letter scrolls to the index that
 * CommUtil.getLetterPosition reports, and typing in the search box filters by name or pinyin.
 */
package com.tt.travel_and.search.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.CommUtil;
import com.tt.travel_and.base.widget.CommolySearchView;
import com.tt.travel_and.base.widget.SideBar;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.search.adapter.CityChooseAdapter;
import com.tt.travel_and.search.bean.CityBean;
import com.tt.travel_and.search.presenter.impl.CityChoosePresenterImpl;
import com.tt.travel_and.search.view.CityChooseView;

import java.util.ArrayList;
import java.util.List;

public class CityChooseActivity extends BaseActivity<CityChooseView, CityChoosePresenterImpl> implements CityChooseView {
    @BindView(R.id.tv_city_location)
    TextView tvCityLocation;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.sb_city)
    SideBar sbCity;
    @BindView(R.id.tv_city_show)
    TextView tvCityShow;
    @BindView(R.id.csv_city)
    CommolySearchView<CityBean> cetSearchCity;

    /**
     * The backing list shared by the adapter, the side bar and the search view. It is cleared and
     * refilled in place rather than replaced.
     */
    private List<CityBean> cities = new ArrayList<>();
    private List<CityBean> backupCities = new ArrayList<>();

    private String location;

    private CityChooseAdapter cityAdapter;

    @Override
    protected void createPresenter() {
        setPresenter(new CityChoosePresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("选择城市");
        showBackButton();
        showLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_choose;
    }

    /**
     * 显示当前的位置
     */
    private void showLocation() {
        // If the extra is absent, string concatenation shows the word null after the label.
        location = getIntent().getStringExtra("location");
        tvCityLocation.setText("当前定位城市：" + location);

        // The reply arrives through getCitySuc, which builds the views. Until then the list stays
        // empty and nothing is bound.
        presenter.getCity();
    }

    private void setupViews() {
        cityAdapter = new CityChooseAdapter(activity, R.layout.item_city_choose, cities);
        lvCity.setAdapter(cityAdapter);
        // The side-bar letters are derived from the cities present, so this must run after the
        // list has been filled.
        sbCity.setLetter(CommUtil.getLetters(cities));
        sbCity.setTextView(tvCityShow);
        sbCity.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int index = CommUtil.getLetterPosition(cities, s);
                // An index of -1 means no city matches that letter, so the list stays where it is.
                if (index != -1) {
                    lvCity.setSelection(index);
                }
            }
        });

        cetSearchCity.setDatas(cities);
        cetSearchCity.setAdapter(cityAdapter);
        cetSearchCity.setSearchDataListener(new CommolySearchView.SearchDatas<CityBean>() {
            @Override
            public List<CityBean> filterDatas(List<CityBean> datas, List<CityBean> filterDateList, String search) {
                // Matches are appended to filterDateList, which the search view supplies. A city
                // is kept when its name or pinyin contains the typed text as a case-sensitive
                // substring.
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getName().contains(search)
                            || datas.get(i).getPinyin().contains(search) || datas.get(i).getPinyin().contains(search)) {
                        filterDateList.add(datas.get(i));
                    }
                }
                return filterDateList;
            }
        });

    }

    @Override
    public void getCitySuc(List<CityBean> cityList) {
        // Clearing first stops a repeated delivery from duplicating entries.
        cities.clear();
        backupCities.clear();

        cities.addAll(cityList);
        backupCities.addAll(cityList);
        // Runs on every delivery, creating a fresh adapter and rebinding the listeners over the
        // refilled list.
        setupViews();
    }

}
