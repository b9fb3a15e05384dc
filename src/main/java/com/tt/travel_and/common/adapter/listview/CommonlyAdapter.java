/*
 * Base adapter for ListView and GridView rows that all use one layout. getView gets a
 * ViewHolderHelper, which inflates a new row or reuses the one tagged on convertView, then hands
 * it with the item to the subclass's convert and returns the helper's row view. The data list is
 * held by reference, so callers change it and then notify the adapter.
 */
package com.tt.travel_and.common.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView 通用适配器：单一条目布局，子类实现 convert 绑定数据。
 */
public abstract class CommonlyAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected int layoutId;

    public CommonlyAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the helper stored in a recycled row's tag, so view lookups cached for one item
        // serve the next.
        ViewHolderHelper helper = ViewHolderHelper.get(mContext, convertView, parent, layoutId);
        convert(helper, getItem(position), position);
        return helper.getConvertView();
    }

    /**
     * Called for every bind, recycled or new, so it must set every field it uses.
     */
    public abstract void convert(ViewHolderHelper helper, T item, int position);
}
