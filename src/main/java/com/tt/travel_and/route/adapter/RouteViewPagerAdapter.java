package com.tt.travel_and.route.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tt.travel_and.route.bean.RouteBean;
import com.tt.travel_and.route.fragment.RoutePlayFragment;

import java.util.List;

/**
 * One playback fragment per route, each given its route and index as arguments.
 */
public class RouteViewPagerAdapter extends FragmentPagerAdapter {

    List<RouteBean> routes;

    private int dataVersion;

    public RouteViewPagerAdapter(FragmentManager fm, List<RouteBean> routes) {
        super(fm);
        this.routes = routes;
    }

    @Override
    public int getCount() {
        return routes.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. The base adapter only calls this when no fragment
        // with that position's tag (see getItemId) is already attached.
        Fragment routePlayFragment = new RoutePlayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("routeData",routes.get(position));
        bundle.putInt("position",position);
        routePlayFragment.setArguments(bundle);
        return routePlayFragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed so the pager re-queries items on notifyDataSetChanged.
        // Item ids change with each data set change, so fragments are rebuilt with current arguments.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        return ((long) dataVersion << 32) | position;
    }

    @Override
    public void notifyDataSetChanged() {
        dataVersion++;
        super.notifyDataSetChanged();
    }

}
