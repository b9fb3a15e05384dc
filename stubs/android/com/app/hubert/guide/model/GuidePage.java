// Stand-in for NewbieGuide's GuidePage: one guide page, a layout with its click ids and exit animation.
package com.app.hubert.guide.model;

import android.view.animation.Animation;

public class GuidePage {

    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private Animation exitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id;
        return this;
    }

    public GuidePage setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }
}
