/*
 * Shows one news message: onCreate sets up the title bar, then requestDetail reads the "messageId"
 * extra that NewsActivity puts on the intent and asks the presenter for that message, which
 * answers through getNewsDetailSuc to fill the title and body views.
 */
package com.tt.travel_and.news.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.news.bean.NewsDetailBean;
import com.tt.travel_and.news.presenter.impl.NewsDetailPresenterImpl;
import com.tt.travel_and.news.view.NewsDetailView;

public class NewsDetailActivity extends BaseActivity<NewsDetailView, NewsDetailPresenterImpl> implements NewsDetailView {

    @BindView(R.id.tv_new_detail_title)
    TextView mTvNewDetailTitle;
    @BindView(R.id.tv_new_detail_msg)
    TextView mTvNewDetailMsg;

    private String messageId;

    private void requestDetail() {
        messageId = getIntent().getStringExtra("messageId");
        // A missing or empty id sends no request, so both text views keep whatever the layout
        // gives them.
        if (StringUtil.isNotEmpty(messageId)) {
            presenter.getNewsDetail(messageId);
        }
    }

    @Override
    public void getNewsDetailSuc(NewsDetailBean newsDetailBean) {
        // Only the title and content are shown; the other fields of NewsDetailBean are not read
        // here.
        mTvNewDetailTitle.setText(newsDetailBean.getMessageTitle());
        mTvNewDetailMsg.setText(newsDetailBean.getMessageContent());
    }

    @Override
    protected void createPresenter() {
        setPresenter(new NewsDetailPresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.notify_new_detail_title));
        showBackButton();
        requestDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_detail;
    }
}
