/*
 * Shows a web page whose address and title come from intent extras named urlPath and urlTitle.
 * onCreate reads both extras first, then configures the web view and starts loading, and finally
 * sets the title and shows the back button.
 */
package com.tt.travel_and.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.tamic.jswebview.view.ProgressBarWebView;
import com.tt.travel_and.R;
import com.tt.travel_and.common.activity.RootActivity;

public class CommonWebActivity extends RootActivity {

    private String urlPath, urlTitle;

    @BindView(R.id.pbwb_common)
    ProgressBarWebView mPbwbCommon;

    private void initUrlParams() {
        // A missing extra leaves the field null, and no default is applied.
        urlPath = getIntent().getStringExtra("urlPath");
        urlTitle = getIntent().getStringExtra("urlTitle");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        mPbwbCommon.getWebView().getSettings().setJavaScriptEnabled(true);//让WebView能够执行javaScript
        mPbwbCommon.getWebView().getSettings().setSupportZoom(true);//设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true，支持缩放。
        mPbwbCommon.getWebView().getSettings().setBuiltInZoomControls(true);//设置是否使用内置的缩放机制，内置的缩放机制包括屏幕缩放控件和手势缩放
        mPbwbCommon.getWebView().getSettings().setUseWideViewPort(true);//支持viewport
        mPbwbCommon.getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm
                .TEXT_AUTOSIZING);
        mPbwbCommon.getWebView().getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小

        // Loading starts here, so initUrlParams must already have set urlPath.
        mPbwbCommon.loadUrl(urlPath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPbwbCommon is used right after super.onCreate returns, so its binding must be in place
        // by then. The extras are read before the web settings because loadUrl needs urlPath.
        initUrlParams();
        initWebSettings();
        //设置标题
        setTitleText(urlTitle);
        //设置回退按钮
        showBackButton();
    }
}
