/*
 * Filters a list in place as the user types. setDatas keeps the caller's list and a snapshot copy.
 * Each text change rebuilds the caller's list from the snapshot through the SearchDatas callback,
 * then refreshes the adapter. Call setDatas again whenever the full data changes, since filtering
 * always starts from the snapshot.
 */
package com.tt.travel_and.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表搜索框：输入文字时用 SearchDatas 从全部数据中筛选，筛选结果就地写回 setDatas 传入的列表
 * （即适配器所用的同一个列表）并刷新适配器；清空输入则恢复全部数据。
 */
public class CommolySearchView<T> extends ClearEditText {
    private List<T> datas;
    private final List<T> allDatas = new ArrayList<>();
    private BaseAdapter adapter;
    private SearchDatas<T> searchDatas;

    public CommolySearchView(Context context) {
        this(context, null);
    }

    public CommolySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
        // The snapshot is a copy, so clearing the shared list in filter does not lose the full
        // data.
        allDatas.clear();
        if (datas != null) {
            allDatas.addAll(datas);
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSearchDataListener(SearchDatas<T> searchDatas) {
        this.searchDatas = searchDatas;
    }

    private void filter(String text) {
        if (datas == null) {
            return;
        }
        List<T> result;
        // With no callback set, any text restores the full list, the same as empty text.
        if (text.length() == 0 || searchDatas == null) {
            result = new ArrayList<>(allDatas);
        } else {
            result = searchDatas.filterDatas(allDatas, new ArrayList<T>(), text);
        }
        // Results are copied into the existing list instead of replacing it, because the adapter
        // holds that same list object.
        datas.clear();
        datas.addAll(result);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public interface SearchDatas<T> {
        /**
         * @param datas          全部数据
         * @param filterDateList 空列表，把匹配项加入后返回
         * @param search         输入的文字
         */
        List<T> filterDatas(List<T> datas, List<T> filterDateList, String search);
    }
}
