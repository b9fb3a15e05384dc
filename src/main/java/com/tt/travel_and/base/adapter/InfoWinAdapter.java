/*
 * Builds the info window AMap shows above a marker as one rounded TextView made in code, with the
 * application as its Context. getInfoContents returns null, so only this custom window is used for
 * contents.
 */
package com.tt.travel_and.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.tt.travel_and.base.MyApplication;
import com.tt.travel_and.base.bean.InfoWinBean;
import com.tt.travel_and.common.utils.DisplayUtil;

/**
 * 地图标记的信息窗：显示标记的 snippet（无则 title）；InfoWinBean 类型 "2"（已到达）用蓝底白字，其余白底深色字。
 */
public class InfoWinAdapter implements AMap.InfoWindowAdapter {

    @Override
    public View getInfoWindow(Marker marker) {
        Context context = MyApplication.getInstance();
        String text = TextUtils.isEmpty(marker.getSnippet()) ? marker.getTitle() : marker.getSnippet();
        // A marker with neither a snippet nor a title gets null here, so no custom view is built
        // for it.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The style depends on an object stored with marker.setObject. A marker whose object is
        // not an InfoWinBean, or whose type is anything but "2", gets the plain white style.
        boolean arrived = marker.getObject() instanceof InfoWinBean
                && "2".equals(((InfoWinBean) marker.getObject()).getType());

        TextView tv = new TextView(context);
        // The padding is 12dp at the sides and 6dp at the top and bottom, turned into pixels for
        // the screen density.
        int padH = DisplayUtil.dp2px(context, 12);
        int padV = DisplayUtil.dp2px(context, 6);
        tv.setPadding(padH, padV, padH, padV);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setText(text);
        tv.setTextColor(arrived ? Color.WHITE : Color.parseColor("#333333"));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(DisplayUtil.dp2px(context, 4));
        bg.setColor(arrived ? Color.parseColor("#3A7EF6") : Color.WHITE);
        tv.setBackground(bg);
        return tv;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
