/*
 * Holds one ListView row and its child views. get() either inflates a new row and stores the
 * helper in that row's tag, or reads the helper back from a recycled row. Child views are looked
 * up once by id and then taken from a SparseArray cache, and the setters return the helper so
 * calls can be chained.
 */
package com.tt.travel_and.common.adapter.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * ListView/GridView 条目的控件缓存：随 convertView 复用，按 id 查找子控件。
 */
public class ViewHolderHelper {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolderHelper(Context context, ViewGroup parent, int layoutId) {
        // The parent is passed for layout params only; attachToRoot is false because the ListView
        // adds the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new ViewHolderHelper(context, parent, layoutId);
        }
        // Relies on the tag set in the constructor, so convertView must be a row that this class
        // inflated.
        return (ViewHolderHelper) convertView.getTag();
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Returns this so several setters can be chained on one row.
     */
    public ViewHolderHelper setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolderHelper setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }
}
