/*
 * Shows a bottom popup in which the user marks seats of a shift as child seats, up to a limit
 * given by the caller. The seats are copied into a local list that the horizontal adapter also
 * reads. Tapping a seat switches its status between 1 and 2 and moves a running child count, and
 * once the limit is reached a toast refuses further seats. Confirm posts an
 * IntercityChildSeatEvent on the event bus with the seat list and whether any child seat was
 * marked, while back posts one with no child and an empty list. Showing dims the host
 * RootActivity, and every way of closing restores it.
 */
package com.tt.travel_and.intercity.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.intercity.adapter.SelectSeatSelectChildListAdapter;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;
import com.tt.travel_and.intercity.bean.event.IntercityChildSeatEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 城际选择座位 儿童票弹窗
 */
public class InterCitySelectChildSeatPop extends PopupWindow {

    /**
     * Must be a RootActivity for the dimming calls and an Activity holding the anchor view used by
     * show; any other context makes those casts throw ClassCastException.
     */
    private Context context;
    private View contentView;
    private TextView backText;
    private TextView sureText;
    private TextView noticeText;
    private TextView maxText;
    private RecyclerView seatRecyclerView;

    private SelectSeatSelectChildListAdapter adapter;

    /**
     * The list is new but the SeatBean objects are the caller's, so status changes made here reach
     * the caller's seats as well as the adapter and the posted event.
     */
    private List<InterCitySelectSeatListBean.SeatBean> seatList = new ArrayList<>();
    /**
     * Taken from childNum; with 0, every tap on a status-1 seat is refused.
     */
    private int maxChild = 0;
    /**
     * Starts at 0 whatever statuses the incoming seats carry, and moves by one for each accepted
     * tap.
     */
    int childCount = 0;
    private List<String> childList = new ArrayList<>();

    @SuppressLint("WrongConstant")
    public InterCitySelectChildSeatPop(Context context, int childNum, List<InterCitySelectSeatListBean.SeatBean> seatList) {
        super(context);
        this.context = context;
        this.seatList.clear();
        this.childList.clear();
        this.seatList.addAll(seatList);
        this.maxChild = childNum;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_inter_city_select_seat_child_pop, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        initViews();

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        //点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        setBackgroundDrawable(new BitmapDrawable());
//设置popupWindow弹出窗体动画效果
        setAnimationStyle(R.style.PopupWindowAnimation);
//设置popupWindow弹出窗体关闭监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((RootActivity) context).backgroundAlpha(1f);
            }
        });
        update();
    }

    public List<String> getChildList() {
        return childList;
    }

    /**
     * 弹窗
     */
    public void show() {
        ((RootActivity) context).backgroundAlpha(0.5f);
        // The popup is anchored at the bottom centre through the view with id
        // ll_select_seat_choose_seat_next, so that view has to be in the host activity's current
        // layout.
        showAtLocation((View) ((Activity) context).findViewById(R.id.ll_select_seat_choose_seat_next), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initViews() {
        backText = contentView.findViewById(R.id.tv_inter_city_select_seat_child_pop_back);
        sureText = contentView.findViewById(R.id.tv_inter_city_select_seat_child_pop_sure);
        noticeText = contentView.findViewById(R.id.tv_inter_city_select_seat_child_pop_notic);
        maxText = contentView.findViewById(R.id.tv_inter_city_select_seat_child_max);
        seatRecyclerView = contentView.findViewById(R.id.rclv_inter_city_select_seat_child_pop);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RootActivity) context).backgroundAlpha(1f);
                // Back drops the choice: the event reports no child and carries an empty list
                // rather than the marked seats.
                IntercityChildSeatEvent childSeatEvent = new IntercityChildSeatEvent();
                childSeatEvent.setHasChild(false);
                childSeatEvent.setSelectChildSeatList(new ArrayList<InterCitySelectSeatListBean.SeatBean>());
                EventBusUtil.post(childSeatEvent);
                dismiss();
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((RootActivity) context).backgroundAlpha(1f);
                IntercityChildSeatEvent childSeatEvent = new IntercityChildSeatEvent();
                // hasChild follows only the running count, so marking a seat and then unmarking it
                // reports false.
                if (childCount > 0) {
                    childSeatEvent.setHasChild(true);
                } else {
                    childSeatEvent.setHasChild(false);
                }
                // Every seat is sent, not only those in status 2, so the receiver must read each
                // seat's status to find the child seats.
                childSeatEvent.setSelectChildSeatList(seatList);
                EventBusUtil.post(childSeatEvent);
                dismiss();
            }
        });
        // The limit is padded with a space on each side before it fills the format string.
        String content = String.format(context.getString(R.string.select_seat_child_notic), " " + maxChild + " ");
        noticeText.setText(content);
        // The adapter is built on the same seatList, so it shows status changes after a notify.
        adapter = new SelectSeatSelectChildListAdapter(context, R.layout.item_rclv_confirm_inter_city_order_seat_list, seatList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        seatRecyclerView.setLayoutManager(linearLayoutManager);
        seatRecyclerView.setAdapter(adapter);
        adapter.setChildClickLietener(new SelectSeatSelectChildListAdapter.OnItemClickLietener() {
            @Override
            public void setItemClickListener(InterCitySelectSeatListBean.SeatBean seatBean, int seatPosition) {
                // A tap is refused only when the seat is in status 1 and the count has reached the
                // limit. With maxChild 2 and childCount 2, tapping a status-1 seat shows the toast
                // and changes nothing, while tapping a status-2 seat still goes through.
                if ((seatList.get(seatPosition).getStatus() == 1) & (childCount >= maxChild)) {
                    CToast.showShort("该班次最多支持" + maxChild + "个儿童座");
                } else {
                    if (seatList.get(seatPosition).getStatus() == 1) {
                        seatList.get(seatPosition).setStatus(2);
                        childCount++;
                    } else {
                        seatList.get(seatPosition).setStatus(1);
                        childCount--;
                    }
                    // The whole list is redrawn because the adapter reads each seat's status from
                    // seatList.
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

}
