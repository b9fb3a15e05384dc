/*
 * Bottom popup showing the passenger notice, which two host pages can open. show() anchors it to
 * the confirm-order page and showDetail() to the order-detail page, and each dims the host
 * RootActivity to 0.5. The back text and the confirm text both close it and restore full
 * brightness, and an outside tap does the same through the dismiss listener.
 */
package com.tt.travel_and.intercity.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;

/**
 * @类描述：乘车人须知弹窗
 */
public class InterCityPassengerNoticPop extends PopupWindow {

    private Context context;
    private View rootView;

    private TextView backBtn;
    private TextView sureTv;
    private TextView serviceTv;

    @SuppressLint("WrongConstant")
    public InterCityPassengerNoticPop(Context context) {
        super(context);

        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_inter_city_passenger_notic_pop, null);

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        initView();

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Replaces the mode set just above, so only ADJUST_RESIZE stays in effect.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(true);
        this.setTouchable(true);
        // Outside taps dismiss the popup, and the dismiss listener still restores the background.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopupWindowAnimation);
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ((RootActivity) context).backgroundAlpha(1f);
            }
        });
        this.update();
    }

    private void initView() {
        backBtn = rootView.findViewById(R.id.tv_inter_city_passenger_notic_pop_back);
        sureTv = rootView.findViewById(R.id.tv_inter_city_passenger_notic_pop_sure);
        serviceTv = rootView.findViewById(R.id.tv_inter_city_passenger_notic_pop_service);

        // Restores the background before dismissing; the dismiss listener then sets it to 1 again.
        backBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((RootActivity) context).backgroundAlpha(1f);
                dismiss();
            }
        });

        sureTv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                ((RootActivity) context).backgroundAlpha(1f);
                dismiss();
            }
        });
    }

    /**
     * Needs a host layout that has the confirm page's notice view id; the order-detail page uses
     * showDetail().
     */
    public void show() {
        ((RootActivity) context).backgroundAlpha(0.5f);
        this.showAtLocation((View) ((Activity) context).findViewById(R.id.ll_confirm_inter_city_order_passenger_notic), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same as show(), but anchored to the order-detail page's bottom bar id.
     */
    public void showDetail() {
        ((RootActivity) context).backgroundAlpha(0.5f);
        this.showAtLocation((View) ((Activity) context).findViewById(R.id.rl_inter_city_order_detail_bottom), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
