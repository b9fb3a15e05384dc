/*
 * Fills GuideActivity's pager and indicator fields from its view tree and clears them again on
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.tt.travel_and.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.IndicatorView;

public class GuideActivity_ViewBinding implements Unbinder {
    private GuideActivity activity;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType fails if the id is missing or the view is of another type, so the
        // layout must contain both views.
        target.mVpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVpGuide'", ViewPager.class);
        target.mIdvGuide = Utils.findRequiredViewAsType(source, R.id.idv_guide, "field 'mIdvGuide'", IndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.activity;
        // A second unbind throws, since activity is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mVpGuide = null;
        target.mIdvGuide = null;
    }
}
