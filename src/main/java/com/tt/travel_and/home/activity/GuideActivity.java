/*
 * Shows a full-screen guide: a ViewPager of three images with an indicator, where only the last
 * page shows a button. The pager and indicator fields are filled by GuideActivity_ViewBinding.
 * onCreate connects them to GuideAdapter, which inflates one page per image on demand. Pressing
 * the last page's button stores the current app version in shared preferences, opens HomeActivity
 * and closes the guide.
 */
package com.tt.travel_and.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GlobalUtil;
import com.tt.travel_and.base.widget.IndicatorView;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.SPUtils;

/**
 * 引导页
 */

public class GuideActivity extends RootActivity {
    private GuideAdapter adapter;

    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;

    @BindView(R.id.idv_guide)
    IndicatorView mIdvGuide;

    /**
     * Page order follows this array. Its length sets the page count and marks the last page, so
     * adding an image moves the button to the new final page.
     */
    private  Integer[] guideImages = {R.mipmap.bg_guide_one, R.mipmap.bg_guide_two, R.mipmap.bg_guide_three};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    /*********************************************
     *
     *
     * 方法
     *
     *
     **********************************************/
    /**
     * 设置适配器
     */
    private void setupViewPager() {
        adapter = new GuideAdapter();
        mVpGuide.setAdapter(adapter);
        mIdvGuide.setViewPager(mVpGuide);
    }

    /**
     * 跳转首页
     */
    private void goHome() {
        // The version is stored under "app_version" before the jump, and finish keeps Back from
        // returning to the guide.
        SPUtils.putAllString("app_version", GlobalUtil.getAppVersion(activity));
        goActivity(HomeActivity.class);
        finish();
    }

    /*********************************************
     *
     *
     * 生命周期
     *
     *
     **********************************************/
    /**
     * 全屏显示
     */
    @Override
    protected void setFullScreen() {
        // requestWindowFeature is only accepted before the content view is set, so this hook must
        // run before the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate because it uses the bound pager and indicator fields.
        setupViewPager();
    }

    /*********************************************
     *
     *
     * 其他类
     *
     *
     **********************************************/
    /**
     * 适配器
     */
    private class GuideAdapter extends PagerAdapter {
        @Override
        @NonNull
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching, so the view can be added to the container explicitly
            // below and returned as the page key.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_guide, container, false);
            ImageView mIvGuideItem = view.findViewById(R.id.iv_guide_item);
            Button mBtnGuideItem = view.findViewById(R.id.btn_guide_item);

            mIvGuideItem.setImageResource(guideImages[position]);

            // With three images only position 2 matches. Other pages leave the button's visibility
            // as the layout sets it.
            if(position == guideImages.length - 1) {
                mBtnGuideItem.setVisibility(View.VISIBLE);
                mBtnGuideItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goHome();
                    }
                });
            }

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned, which
            // isViewFromObject identifies by reference.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
