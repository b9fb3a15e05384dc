/*
 * Shows a pull-to-refresh, load-more list of news items and opens a detail screen for the tapped
 * one. onCreate sets up the title bar, then initData creates the shared newsList and asks the
 * presenter for the first page, then initRecyclerView wraps that same list in a NewsAdapter and
 * registers this activity as the loading listener. The presenter answers through the NewsView
 * callbacks: getNewsSuc fills newsList, onLoadFinished stops the spinners, and onLoadAll and
 * onReload switch load-more off and on. Every request passes the same "2,9" and "" arguments; only
 * the refresh flag differs.
 */
package com.tt.travel_and.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.widget.XRecyclerView;
import com.tt.travel_and.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.news.adapter.NewsAdapter;
import com.tt.travel_and.news.bean.NewsBean;
import com.tt.travel_and.news.presenter.impl.NewsPresenterImpl;
import com.tt.travel_and.news.view.NewsView;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity<NewsView, NewsPresenterImpl> implements XRecyclerView.LoadingListener, NewsView {

    @BindView(R.id.xrv_news_list)
    XRecyclerView mXrvNewsList;

    NewsAdapter adapter;
    /**
     * Created in initData before initRecyclerView hands it to the adapter; getNewsSuc clears and
     * appends to this same instance rather than assigning a new one.
     */
    List<NewsBean> newsList;


    private void initData() {
        newsList = new ArrayList<>();
        presenter.getNews("2,9", "", true);
    }

    private void initRecyclerView() {
        adapter = new NewsAdapter(activity, R.layout.item_news, newsList);
        mXrvNewsList.setLayoutManager(new LinearLayoutManager(activity));
        mXrvNewsList.setAdapter(adapter);


        mXrvNewsList.setPullRefreshEnabled(true);
        mXrvNewsList.setLoadingMoreEnabled(true);
        mXrvNewsList.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        mXrvNewsList.setRefreshProgressStyle(22);
        mXrvNewsList.setLoadingMoreProgressStyle(22);
        mXrvNewsList.setLoadingListener(this);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap at adapter position 3 reads newsList index 2; the id is turned into a
                // String because NewsDetailActivity reads the extra with getStringExtra.
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // positions are offset by one for the refresh header
                intent.putExtra("messageId", "" + newsList.get(position - 1).getId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void getNewsSuc(List<NewsBean> newsList, boolean isRefresh) {
        // A refresh (true) replaces the whole list with the new page, while a load-more (false)
        // appends it so page two follows page one; the parameter shadows the field, hence
        // this.newsList.
        if (isRefresh) {
            this.newsList.clear();
        }
        this.newsList.addAll(newsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void createPresenter() {
        setPresenter(new NewsPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.notify_new_list_title));
        showBackButton();
        initData();
        initRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void onLoadAll() {
        mXrvNewsList.setLoadingMoreEnabled(false);
    }

    @Override
    public void onLoadFinished() {
        // Both indicators are stopped whichever request finished, since this one callback ends
        // both a refresh and a load-more.
        mXrvNewsList.refreshComplete();
        mXrvNewsList.loadMoreComplete();
    }

    @Override
    public void onLoadMore() {
        presenter.getNews("2,9", "", false);
    }

    @Override
    public void onRefresh() {
        presenter.getNews("2,9", "", true);
    }

    @Override
    public void onReload() {
        mXrvNewsList.setLoadingMoreEnabled(true);
    }
}
