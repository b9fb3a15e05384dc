/*
 * Feeds a ViewPager of rounded advertisement images that seems to loop. It reports a fixed large
 * page count and maps each page onto the URL list with a modulo; pages are inflated on demand and
 * removed from the container when destroyed.
 */
package com.tt.travel_and.route.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class AdvRouteCancelPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrls = new ArrayList<>();
    private final int loopCount = 10000;

    public AdvRouteCancelPagerAdapter(Context context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return loopCount;
    }

    @Override
    public void finishUpdate(ViewGroup container) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_route_cancel_adv,container,false);
        ImageView ivAdvItem = view.findViewById(R.id.iv_adv_item);

        // Wraps the pager position into the list. For example, position 10 with 4 URLs gives index
        // 2 (10 % 4).
        int realPosition = position % imageUrls.size();

        new GlideUtil(context).setImgRound(context,imageUrls.get(realPosition),ivAdvItem);

        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object returned by instantiateItem, so an identity
        // comparison is enough.
        return view == object;
    }
}
