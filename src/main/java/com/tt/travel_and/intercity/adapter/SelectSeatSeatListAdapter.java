/*
 * Draws the seat map for choosing seats. Each seat bean becomes either a clickable button or a
 * non-clickable image, and its status picks which: 0 gives a button, any other value gives an
 * image. addRes swaps in a new list by reference and redraws every row. Clicks on button seats go
 * to the listener set with setBtClickLietener, with the bean and its adapter position. That
 * listener must be set before the first click, since the click handler calls it without a check.
 * ViewHolder keeps each looked-up child view, so rebinding a recycled row skips repeated
 * findViewById calls.
 */
package com.tt.travel_and.intercity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.R;
import com.tt.travel_and.intercity.bean.InterCitySelectSeatListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectSeatSeatListAdapter extends RecyclerView.Adapter<SelectSeatSeatListAdapter.ViewHolder> {
    public static final int typeAble = 1;//可选座位
    public static final int typeUnable = 2;//不可选座位

    private List<InterCitySelectSeatListBean.SeatBean> seatList;

    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    private OnItemClickLietener itemClickListener;
    private Context context;


    public SelectSeatSeatListAdapter(Context context, List<InterCitySelectSeatListBean.SeatBean> seatList) {
        this.seatList = seatList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null argument is ignored and the current list stays. Otherwise the adapter keeps the
     * caller's list object and redraws every row through notifyDataSetChanged, which also rebinds
     * the positions captured by click handlers.
     */
    public void addRes(List<InterCitySelectSeatListBean.SeatBean> seatList){
        if(seatList!=null) {
            this.seatList = seatList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and getItemViewType is
        // never reached with a null list.
        return seatList != null ? seatList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int res;
        // Only status 0 yields the button layout. Every other status, including values the binder
        // below does not handle, uses the image layout.
        if(seatList.get(position).getStatus()==0){
            res = typeAble;
        }else {
            res = typeUnable;
        }
        return res;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Must be called before any seat button can be clicked. The handler in onBindViewHolder uses
     * this field directly.
     */
    public void setBtClickLietener(OnItemClickLietener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickLietener {
        void setItemClickListener(InterCitySelectSeatListBean.SeatBean seatBean, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The row type was fixed by getItemViewType when the holder was created, so the ids looked
        // up in each branch always exist in the inflated layout.
        switch (holder.getItemViewType()) {
            case typeAble:
                Button selectSeat=(Button) holder.getView(R.id.bt_item_rclv_select_seat_seat_list_able);
                // Both branches set the selected state and the text, so a recycled button never
                // keeps the previous seat's look. A checked seat shows its selected background
                // with empty text, and an unchecked one shows its coordinate.
                if(seatList.get(position).isChecked()){
                    selectSeat.setSelected(true);
                    selectSeat.setText("");
                }else{
                    selectSeat.setSelected(false);
                    selectSeat.setText(seatList.get(position).getSeatCoordinate());
                }
                // The listener gets the bean at the position captured at bind time, so it gets the
                // current entry only as long as the list has not changed since the last bind.
                selectSeat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.setItemClickListener(seatList.get(position),position);
                    }
                });
                break;
            case typeUnable:
                ImageView icNoselect=(ImageView) holder.getView(R.id.iv_item_rclv_select_seat_seat_list_unable);
                ImageView icDriver=(ImageView) holder.getView(R.id.iv_item_rclv_select_seat_seat_list_unable_driver);
                // Statuses 1 to 3 share the disabled icon, 4 clears the background, and 5 is the
                // driver seat with a steering wheel. Any other value leaves whatever background a
                // recycled view last showed.
                icDriver.setImageDrawable(null);
                switch (seatList.get(position).getStatus()){
                    case 1:
                        icNoselect.setBackground(context.getResources().getDrawable(R.drawable.icon_select_seat_disable));
                        break;
                    case 2:
                        icNoselect.setBackground(context.getResources().getDrawable(R.drawable.icon_select_seat_disable));
                        break;
                    case 3:
                        icNoselect.setBackground(context.getResources().getDrawable(R.drawable.icon_select_seat_disable));
                        break;
                    case 4:
                        icNoselect.setBackground(null);
                        break;
                    case 5:
                        icNoselect.setBackground(context.getResources().getDrawable(R.drawable.icon_select_seat_driver));
                        icDriver.setImageResource(R.drawable.icon_select_seat_steering_wheel);
                        break;
                }
                break;
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns typeAble or typeUnable, so one of the two cases always
        // assigns the view.
        View view=null;
        switch (viewType) {
            case typeAble:
                view=inflater.inflate(R.layout.item_rclv_select_seat_seat_list_able,parent,false);
                break;
            case typeUnable:
                view=inflater.inflate(R.layout.item_rclv_select_seat_seat_list_unable,parent,false);
                break;
        }
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private Map<Integer, View> viewCache = new HashMap<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up a child by id once per holder and reuses the result afterwards. A lookup that
         * finds nothing is cached too, so the holder returns null for that id on every later call.
         */
        public View getView(int resId) {
            View v = null;
            if (viewCache.containsKey(resId)) {
                v = viewCache.get(resId);
            } else {
                v = itemView.findViewById(resId);
                viewCache.put(resId, v);
            }
            return v;
        }
    }
}
