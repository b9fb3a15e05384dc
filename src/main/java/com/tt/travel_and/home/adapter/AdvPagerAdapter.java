/*
 * Feeds a ViewPager with image pages built from a list of image addresses. It reports a fixed
 * count far larger than the list, so paging wraps around the list. Each page is inflated from a
 * layout, its image is loaded through GlideUtil, and the page is added to the container.
 * destroyItem removes that same view, and isViewFromObject matches by identity because the
 * inflated view is itself the page key.
 */
package com.tt.travel_and.home.adapter;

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

public class AdvPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> images = new ArrayList<>();

    private final int loopCount = 10000;
    public AdvPagerAdapter(Context context, List<String> images) {
        super();
        this.context = context;
        this.images=images;
    }

    public int getCount() {
        return loopCount;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_adv, container,false);

        ImageView imageView = inflate.findViewById(R.id.iv_home_adv_item);

        // The position wraps around the list, so pages cycle through the images: position 7 with 3
        // images gives index 1. The list must hold at least one image, because its size is used as
        // the divisor.
        int index = position % images.size(); //获取真实数据的位置

        new GlideUtil(context).setImg(images.get(index),imageView);

        container.addView(inflate);
        return inflate;
    }

    @Override
    public void finishUpdate(ViewGroup container) {

    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
