/*
 * Base RecyclerView adapter: onCreateViewHolder inflates the layout chosen by getItemLayoutId and
 * attaches click and long-click listeners once per holder. onBindViewHolder passes the item at the
 * given position to the subclass's convert. The single OnItemClickListener field is read when a
 * click happens, so it can be set or replaced after rows already exist.
 */
package com.tt.travel_and.common.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据与上下文，创建 ViewHolder 并分发条目点击/长按。
 * 点击回调的 position 是 holder 在 RecyclerView 所用适配器中的位置（XRecyclerView 的刷新头占第 0 位）。
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context context;
    protected List<T> datas;

    /**
     * Shared by every holder; null means clicks are ignored and long clicks are not consumed.
     */
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * 条目布局
     */
    protected abstract int getItemLayoutId(int viewType);

    /**
     * 绑定条目数据
     */
    protected abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached here, once per holder, rather than on each bind, so recycled
        // holders keep their listeners.
        final ViewHolder holder = ViewHolder.createViewHolder(context, parent, getItemLayoutId(viewType));
        setListener(holder);
        return holder;
    }

    private void setListener(final ViewHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it follows inserts and removals; it
                    // can be RecyclerView.NO_POSITION (-1) while a removal is still waiting for
                    // layout.
                    mOnItemClickListener.onItemClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
                // Returning false leaves the long click unconsumed when no listener is set.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // convert gets the holder's adapter position, as the item clicks do: inside an XRecyclerView
        // the refresh header sits at 0, so screens read their rows at position - 1
        convert(holder, datas.get(position), holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null turns off item click handling.
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
