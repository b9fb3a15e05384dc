/*
 * RecyclerView adapter for lists that use one layout for every row: it returns the same layout id
 * for every view type and leaves only convert to subclasses.
 */
package com.tt.travel_and.common.adapter.recyclerview;

import android.content.Context;

import com.tt.travel_and.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 单一条目布局的 RecyclerView 适配器：子类只需实现 convert 绑定数据。
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
