/*
 * Bottom popup for choosing a payment method and paying an intercity order. It lists the stored
 * pay types from SelectPayTypeUtil without type 2, selects the first one, and keeps payType in
 * step with the single checked row as the user taps. Confirm dismisses the popup and calls goPay
 * with that type; the close icon dismisses it and calls goHome. The host sets the countdown text
 * through setCountDown and must be a RootActivity, whose background stays dimmed while the window
 * shows.
 */
package com.tt.travel_and.intercity.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.face.adapter.ShuttlePayAdapter;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：支付类型选择弹窗
 */
public class InterCityPayPop extends PopupWindow {

    private Context context;
    private View rootView;

    private NoScrollListView payTypeList;
    private Button confirmBtn;
    private TextView priceTv;
    private TextView countDownTv;
    private ImageView closeIv;

    /**
     * Type sent to goPay; it starts as the first listed type and follows each row tap.
     */
    private int payType;
    private String price;

    private List<PayTypeBean> payTypes = new ArrayList<>();
    private SelectPayTypeUtil payTypeUtil;
    private ShuttlePayAdapter payAdapter;
    private InterCityPayPop.ConfirmInterCityPay callback;

    public InterCityPayPop(Context context, String price, InterCityPayPop.ConfirmInterCityPay callback) {
        super(context);

        this.context = context;
        this.price = price;
        this.callback = callback;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_inter_city_pay_type_pop, null);

        initPayTypes();
        initView();

        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside taps don't close this window; the close icon and the confirm button dismiss it.
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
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

    private void initPayTypes() {
        payTypeUtil = new SelectPayTypeUtil();

        // Copies the stored history, then drops the first entry whose type is 2. For example,
        // types [2, 1, 3] become [1, 3], with 1 checked and chosen. At least one entry must
        // remain, or get(0) throws.
        payTypes.addAll(payTypeUtil.getHistory());
        for (int i = 0; i < payTypes.size(); i++) {
            if (2 == payTypes.get(i).getPayType()) {
                payTypes.remove(i);
                break;
            }
        }
        payTypes.get(0).setChecked(true);
        payType = payTypes.get(0).getPayType();
    }

    private void initView() {
        countDownTv = rootView.findViewById(R.id.tv_inter_city_pay_pop_count_down);
        priceTv = rootView.findViewById(R.id.tv_inter_city_pay_pop_price);
        payTypeList = rootView.findViewById(R.id.nslv_inter_city_pay_pop_type);
        confirmBtn = rootView.findViewById(R.id.bt_inter_city_pay_pop_confirm);
        closeIv = rootView.findViewById(R.id.iv_inter_city_pay_pop_close);

        payAdapter = new ShuttlePayAdapter(context, R.layout.item_shuttle_pay, payTypes);
        payTypeList.setAdapter(payAdapter);

        // The price is set once from the constructor argument and is not updated afterwards.
        priceTv.setText("¥" + price);

        payTypeList.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every check before setting the tapped row, so exactly one row ends up
                // checked.
                for (int i = 0; i < payTypes.size(); i++) {
                    payTypes.get(i).setChecked(false);
                }
                payTypes.get(position).setChecked(true);
                payType = payTypes.get(position).getPayType();
                payAdapter.notifyDataSetChanged();
            }
        });

        closeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Dismiss runs before the callback, so the background is restored before the
                    // host navigates.
                    dismiss();
                    callback.goHome();
                }
            }
        });

        confirmBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null) {
                    dismiss();
                    callback.goPay(payType);
                }
            }
        });
    }

    /**
     * Only prefixes the given text and sets the label; no timing happens here.
     */
    public void setCountDown(String minuteStr) {
        countDownTv.setText("支付剩余时间: " + minuteStr);
    }

    public void show(int resId) {
        ((RootActivity) context).backgroundAlpha(0.5f);
        // resId must name a view in the host activity; that view gives the window the popup
        // attaches to, at the bottom edge.
        this.showAtLocation((View) ((Activity) context).findViewById(resId), Gravity.BOTTOM, 0, 0);
    }

    public interface ConfirmInterCityPay {
        void goPay(int payType);

        void goHome();
    }
}
