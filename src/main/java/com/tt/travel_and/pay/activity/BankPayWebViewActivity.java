package com.tt.travel_and.pay.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.EventBusUtil;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.pay.bean.PayResponseBean;

/**
 * Description :
 * 加载银行支付页面，支付完成后发送支付结果
 */
public class BankPayWebViewActivity extends RootActivity {

    @BindView(R.id.wb_bank_pay)
    WebView mWbBankPay;

    /**
     * HTML markup of the payment page; it is set in onCreate before initWebView reads it, so
     * initWebView must not run earlier.
     */
    private String pageHtml;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mWbBankPay.getSettings();
        //设置是否支持手势缩放，需要结合setBuiltInZoomControls方法，来启用和禁用webView的手势
        settings.setSupportZoom(false);
        //设置网页自适应屏幕大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //设置网页加载完成后，true，意味着不阻塞图像显示。false，意味着阻塞图像显示。
        settings.setLoadsImagesAutomatically(true);
        //设置文件允许存取，这个看自己需要，其他如果涉及到文件系统也需要开启
        settings.setAllowFileAccess(true);
        //webView是否支持使用JavaScript脚本加载页面
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //覆盖WebViewClient对象中的shouldOverrideUrlLoading方法，当有新的URL需要载入时会调用此函数
        mWbBankPay.setWebViewClient(new WebViewClient() {
            // 在API级别24及以上时可用
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtils.e("连接是" + view.getUrl());
                // request.getUrl can be null, so the string is kept null in that case and the
                // prefix check below skips it.
                String requestUrl = request.getUrl() == null ? null : request.getUrl().toString();
                // Only URLs with this prefix are treated as a finished payment; every other URL
                // goes straight to the default handling below.
                if (requestUrl != null && requestUrl.startsWith("http://paytype/h5")) {
                    PayResponseBean response = new PayResponseBean();
                    response.setPaySuc(true);
                    response.setPayType(2);

                    EventBusUtil.post(response);
                    finish();
                }
                // The default result is returned in both cases, so the WebView still handles the
                // URL even after finish has been requested.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        //加载支付页面的HTML数据，utf-8是设定网页的编码格式
        mWbBankPay.loadDataWithBaseURL(null, pageHtml, "text/html", "utf-8", null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText(getString(R.string.pay_bank_title));
        showBackButton();

        // A null or empty extra counts as failure and closes the screen without building the
        // WebView.
        pageHtml = getIntent().getStringExtra("bankPage");
        if (StringUtil.isNotEmpty(pageHtml)){
            initWebView();
        } else {
            toast(R.string.common_pay_error);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_pay;
    }

}
