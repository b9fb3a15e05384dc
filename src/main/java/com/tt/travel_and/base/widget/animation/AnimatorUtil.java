/*
 * Expands or collapses a view by animating its layout height and switches its visibility at the
 * matching end of the run: it is shown before an expand starts and set gone after a collapse ends.
 * The Activity overload works out the heights itself. For an expand it measures the natural height
 * against the screen size, and for a collapse it reads the current laid-out height.
 */
package com.tt.travel_and.base.widget.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

public class AnimatorUtil {

    public static void animHeightToView(final View view, final int heightStart, final int heightEnd, final boolean isShow, long duration) {
        // Each frame writes the animated int into the view's own LayoutParams object and reapplies
        // it. For heightStart 0 and heightEnd 300, the height passes through the values in between
        // over duration milliseconds.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(heightStart, heightEnd);
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                layoutParams.height = value.intValue();
                view.setLayoutParams(layoutParams);
                view.requestLayout();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Visibility changes only at the start of an expand and only at the end of a
                // collapse, so a collapsing view stays visible while it shrinks.
                if (!isShow) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (isShow) {
                    view.setVisibility(View.VISIBLE);
                }
                super.onAnimationStart(animation);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public static void animHeightToView(Activity mActivity, View view, boolean isShow, long duration) {
        if (isShow) {
            // The display size caps the measure in both directions, so the measured height is the
            // view's natural height, limited to the screen.
            Display display = mActivity.getWindowManager().getDefaultDisplay();
            Point p = new Point();
            display.getSize(p);
            // 若view的布局是wrap_content，则需要先测量一次，否则view.getMeasuredHeight()不准确，最好是写死值
            view.measure(View.MeasureSpec.makeMeasureSpec(p.x, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(p.y, View.MeasureSpec.AT_MOST));
            animHeightToView(view, 0, view.getMeasuredHeight(), isShow, duration);
        } else {
            // Collapses from the current laid-out height, so wrap_content (-2) or match_parent
            // (-1) layouts also start from their real size.
            animHeightToView(view, view.getHeight(), 0, isShow, duration);
        }
    }
}
