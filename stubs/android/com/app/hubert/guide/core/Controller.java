// Stand-in for NewbieGuide's Controller: lays the guide pages one by one over the activity's decor view.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * A guide is shown while the count stored under its label in the "NewbieGuide" preferences is
 * below showCounts; showing it raises the count. A tap on a page (or on one of its click ids)
 * moves to the next page; after the last one onRemoved is called.
 */
public class Controller {

    private final Builder builder;
    private final SharedPreferences prefs;
    private FrameLayout layer;
    private int index;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences("NewbieGuide", Activity.MODE_PRIVATE);
    }

    void show() {
        int shown = prefs.getInt(builder.label, 0);
        if (shown >= builder.showCounts || builder.guidePages.isEmpty()) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        index = 0;
        showPage();
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
    }

    private void showPage() {
        GuidePage page = builder.guidePages.get(index);
        layer = new FrameLayout(builder.activity);
        layer.setBackgroundColor(0xB2000000);
        layer.setClickable(true);
        LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), layer, true);
        View.OnClickListener next = v -> nextPage();
        layer.setOnClickListener(next);
        for (int id : page.getClickToDismissIds()) {
            View v = layer.findViewById(id);
            if (v != null) {
                v.setOnClickListener(next);
            }
        }
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void nextPage() {
        final FrameLayout current = layer;
        current.setOnClickListener(null);
        Animation exit = builder.guidePages.get(index).getExitAnimation();
        if (exit != null) {
            current.startAnimation(exit);
            current.postDelayed(() -> afterPage(current), exit.getDuration());
        } else {
            afterPage(current);
        }
    }

    private void afterPage(FrameLayout current) {
        ((ViewGroup) current.getParent()).removeView(current);
        index++;
        if (index < builder.guidePages.size()) {
            showPage();
        } else if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
