/*
 * Lists intercity shifts, or shows a single placeholder row when there are none. notifyData stores
 * the caller's list but does not refresh the view, so the caller has to trigger the redraw. The
 * list must be set before the RecyclerView first asks for its size, because getItemCount and
 * getItemViewType read it without a null check. Each shift row is colored by whether it still has
 * idle seats, and a tap on it goes to the listener from setOnItemClickListener with the row
 * position.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.GlideUtil;
import com.tt.travel_and.intercity.bean.InterCityShiftListBean;

import java.util.List;

public class SelectShiftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "EmptyAdapter";

    public static final int typeEmpty = 0;//空白页
    public static final int typeNormal = 1;//正常页

    private List<InterCityShiftListBean.ShiftBean> shiftList;

    private Context context;

    public SelectShiftListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // An empty list still produces one row, which holds the placeholder. For example, 0 shifts
        // gives 1 typeEmpty row and 3 shifts give 3 typeNormal rows.
        return (shiftList.size() == 0) ? 1 : shiftList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, never on the position, so every row
        // in a list has the same type.
        return shiftList.size() == 0 ? typeEmpty : typeNormal;
    }

    /**
     * Keeps the reference only. Call notifyDataSetChanged or a similar method afterwards, or the
     * displayed rows stay stale.
     */
    public void notifyData(List<InterCityShiftListBean.ShiftBean> datas){
        this.shiftList = datas;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The placeholder holder is not a ShiftListViewHolder, so nothing is bound for it and
        // shiftList.get is never called while the list is empty.
        if (holder instanceof ShiftListViewHolder) {
            ShiftListViewHolder shiftListViewHolder = (ShiftListViewHolder) holder;
            InterCityShiftListBean.ShiftBean shiftBean=shiftList.get(position);
            // A shift with more than 0 idle seats uses green and black text with a green seat
            // badge. 0 or a negative count turns every colored view gray. Both branches set all
            // six views, so recycled rows never mix palettes.
            if(shiftBean.getIdleSeat()>0){
                shiftListViewHolder.earliestTimeView.setTextColor(context.getResources().getColor(R.color.green_35B46F));
                shiftListViewHolder.totalSeatsView.setTextColor(context.getResources().getColor(R.color.black_2a));
                shiftListViewHolder.latestTimeView.setTextColor(context.getResources().getColor(R.color.green_35B46F));
                shiftListViewHolder.priceView.setTextColor(context.getResources().getColor(R.color.green_35B46F));
                shiftListViewHolder.priceUnitView.setTextColor(context.getResources().getColor(R.color.green_35B46F));
                shiftListViewHolder.idleSeatsView.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_base_green));
            }else{
                shiftListViewHolder.earliestTimeView.setTextColor(context.getResources().getColor(R.color.gray_bcc8d8));
                shiftListViewHolder.totalSeatsView.setTextColor(context.getResources().getColor(R.color.gray_bcc8d8));
                shiftListViewHolder.latestTimeView.setTextColor(context.getResources().getColor(R.color.gray_bcc8d8));
                shiftListViewHolder.priceView.setTextColor(context.getResources().getColor(R.color.gray_bcc8d8));
                shiftListViewHolder.priceUnitView.setTextColor(context.getResources().getColor(R.color.gray_bcc8d8));
                shiftListViewHolder.idleSeatsView.setBackground(context.getResources().getDrawable(R.drawable.bg_rectangle_base_gray));
            }
            // Each time or price is followed by a fixed label. For example, 4 idle seats shows as
            // "4座", and the pick-up time gets a second line under it.
            shiftListViewHolder.earliestTimeView.setText(shiftBean.getPickUpTime()+"\n开始接送");
            shiftListViewHolder.totalSeatsView.setText(shiftBean.getFtVehicleTypeName());
            shiftListViewHolder.latestTimeView.setText(shiftBean.getStartTime()+"\n出发");
            shiftListViewHolder.priceView.setText(shiftBean.getFloorPrice()+"起");
            shiftListViewHolder.idleSeatsView.setText(shiftBean.getIdleSeat()+"座");
            // A new GlideUtil is created for each bind, and it gets the app logo resource along
            // with the vehicle image.
            new GlideUtil(context).setImg(R.mipmap.app_logo,shiftBean.getVehicleTypeImg(),shiftListViewHolder.carImageView);

            // The position is captured at bind time. The listener must be set before a tap,
            // because the handler calls it without a check.
            shiftListViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v,position);
                }
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
        // placeholder view, which gets no data.
        if (viewType == typeEmpty) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_list, parent, false);
            return new RecyclerView.ViewHolder(itemView) {};
        }

        View viewNormal=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_shift_list, parent, false);
        return new ShiftListViewHolder(viewNormal);
    }

    /**
     * Resolves every child view once in the constructor, so binding only sets values.
     */
    class ShiftListViewHolder extends RecyclerView.ViewHolder {
        TextView earliestTimeView;//最早时间
        TextView totalSeatsView;//汽车类型
        TextView latestTimeView;//最晚时间
        TextView priceView;//金额
        /**
         * Only recolored in onBindViewHolder. Its text comes from the layout.
         */
        TextView priceUnitView;//单位
        TextView idleSeatsView;//空闲座位数
        ImageView carImageView;//车型图片
        LinearLayout itemLayout;//item布局

        public ShiftListViewHolder(View itemView) {
            super(itemView);
            earliestTimeView = itemView.findViewById(R.id.tv_item_select_shift_list_earlist_time);
            totalSeatsView = itemView.findViewById(R.id.tv_item_select_shift_list_total_seats);
            latestTimeView = itemView.findViewById(R.id.tv_item_select_shift_list_latist_time);
            priceView = itemView.findViewById(R.id.tv_item_select_shift_list_price);
            priceUnitView = itemView.findViewById(R.id.tv_item_select_shift_list_price_1);
            idleSeatsView=itemView.findViewById(R.id.tv_item_select_shift_list_seats);
            carImageView=itemView.findViewById(R.id.iv_item_select_shift_list_car);
            itemLayout=itemView.findViewById(R.id.ll_item_select_shift_list);
        }
    }

    //设置回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
