/*
 * Bottom-anchored payment sheet for a shuttle order. It lets the user pick a payment method, open
 * the coupon list, and confirm. The constructor fills the pay-type list and amount before wiring
 * the views, then configures the window. show dims the host activity, and the dismiss listener
 * restores it, so the context must be both an Activity and a RootActivity. The host pushes coupon
 * results back through setCoupon, setPrice and setNoCoupon. Confirming hands only the chosen pay
 * type to the ConfirmPay callback.
 */
package com.tt.travel_and.face.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.NoScrollListView;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.face.adapter.ShuttlePayAdapter;
import com.tt.travel_and.face.bean.ShuttlePayMsgBean;
import com.tt.travel_and.user.activity.UserCouponListActivity;
import com.tt.travel_and.user.bean.PayTypeBean;
import com.tt.travel_and.user.bean.event.UserSelectCouponCardEvent;
import com.tt.travel_and.user.util.SelectPayTypeUtil;

import java.util.ArrayList;
import java.util.List;

public class ShuttlePayPop extends PopupWindow{

    private ConfirmPay confirmPay;
    private TextView amountText,realAmountText,originalAmountText,couponText;
    private NoScrollListView payTypeList;
    private Button confirmButton;
    private ImageView closeImage;

    private List<PayTypeBean> payTypes = new ArrayList<>();
    /**
     * Pay type of the currently checked row, kept in step with the checked flag in payTypes.
     */
    private int selectedPayType ;

    private SelectPayTypeUtil selectPayTypeUtil;
    private ShuttlePayAdapter payTypeAdapter;

    private UserSelectCouponCardEvent selectedCoupon;
    /**
     * Fare taken from the message bean; every price text shows it until setPrice replaces them.
     */
    private double orderAmount;

    private View contentView;
    private Context context;
    private ShuttlePayMsgBean msgBean;

    public ShuttlePayPop(Context context, ShuttlePayMsgBean msgBean, ConfirmPay confirmPay) {
        super(context);
        this.context = context;
        this.msgBean = msgBean;
        this.confirmPay = confirmPay;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_shuttle_pay,null);

        // initData must run first, because initViews builds the adapter over payTypes and prints
        // orderAmount.
        initData();
        initViews();

        setContentView(contentView);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With focus off and outside touches ignored, the sheet closes only through the close icon
        // or an explicit dismiss.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowAnimation);
        // Undoes the 0.8 dimming applied in show, whatever caused the dismissal.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((RootActivity)ShuttlePayPop.this.context).backgroundAlpha(1f);
            }
        });
        update();
    }

    private void initData(){
        selectPayTypeUtil = new SelectPayTypeUtil();
        payTypes.addAll(selectPayTypeUtil.getHistoryForBlueNewIcon());
        // 去掉支付方式类型为2的选项
        for ( int index = 0;index < payTypes.size();index++ ){
            if (2 == payTypes.get(index).getPayType()){
                payTypes.remove(index);
                break;
            }
        }
        // At least one pay type must remain after filtering, since the first one is checked by
        // default and becomes the initial selection.
        payTypes.get(0).setChecked(true);
        selectedPayType = payTypes.get(0).getPayType();

        orderAmount = msgBean.getOrderAmount();
    }

    private void initViews(){
        amountText = contentView.findViewById(R.id.tv_shuttle_pay_amount);
        realAmountText = contentView.findViewById(R.id.tv_shuttle_pay_real_amount);
        originalAmountText = contentView.findViewById(R.id.tv_shuttle_pay_ori_amount);
        couponText = contentView.findViewById(R.id.tv_shuttle_pay_coupon);
        payTypeList = contentView.findViewById(R.id.nls_shuttle_pay_type);
        confirmButton = contentView.findViewById(R.id.btn_shuttle_pay_confirm);
        closeImage = contentView.findViewById(R.id.iv_shuttle_pay_close);

        payTypeAdapter = new ShuttlePayAdapter(context,R.layout.item_shuttle_pay,payTypes);
        payTypeList.setAdapter(payTypeAdapter);

        // The original price is drawn struck through, so it reads as the pre-discount amount next
        // to the real amount.
        originalAmountText.getPaint().setFlags(originalAmountText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        amountText.setText("¥" + orderAmount);
        originalAmountText.setText("¥" + orderAmount);
        realAmountText.setText("¥" + orderAmount);

        payTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clearing every flag before checking the tapped row keeps exactly one row
                // checked.
                for (int index = 0 ;index < payTypes.size(); index++){
                    payTypes.get(index).setChecked(false);
                }
                payTypes.get(i).setChecked(true);
                selectedPayType = payTypes.get(i).getPayType();
                payTypeAdapter.notifyDataSetChanged();
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        couponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current amount goes along twice as text, and so does the id of any coupon
                // already chosen, or an empty string. That lets the coupon list work against this
                // fare and mark the existing choice.
                Intent intent = new Intent(context, UserCouponListActivity.class);
                intent.putExtra("couponCallType", 7);
                intent.putExtra("fromType", 1);
                intent.putExtra("routeId", "");
                intent.putExtra("payAmount", orderAmount +"");
                intent.putExtra("floorPrice", orderAmount+"");
                if (selectedCoupon != null){
                    intent.putExtra("selectId", selectedCoupon.getDiscountId());
                }else{
                    intent.putExtra("selectId", "");
                }
                context.startActivity(intent);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmPay != null){
                    confirmPay.goPay(selectedPayType);
                }
            }
        });
    }

    /**
     * Only stores the coupon, so its id is sent the next time the coupon list opens; the displayed
     * prices change only through setPrice or setNoCoupon.
     */
    public void setCoupon(UserSelectCouponCardEvent coupon){
        this.selectedCoupon = coupon;
    }

    public void setNoCoupon(){
        couponText.setText("优惠券");
        realAmountText.setText("" + orderAmount);
        originalAmountText.setVisibility(View.GONE);
    }

    /**
     * Replaces all three price texts with caller-formatted strings and shows the struck-through
     * original again.
     */
    public void setPrice(String realAmount,String originalAmount,String couponName){
        couponText.setText(couponName);
        originalAmountText.setText(originalAmount);
        realAmountText.setText(realAmount);
        originalAmountText.setVisibility(View.VISIBLE);
    }

    public void show(){
        ((RootActivity)context).backgroundAlpha(0.8f);
        showAtLocation((View) ((Activity)context).findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Host callback that receives the selected pay type when the user confirms.
     */
    public interface ConfirmPay{
        void goPay(int payType);
    }
}
