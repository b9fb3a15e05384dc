/*
 * Bottom popup offering four share targets in a grid; tapping one dismisses the popup and opens a
 * ShareSDK OnekeyShare flow for that platform, filled from the ShareMsgBean and a bundled image.
 * setShareMsg must have been called before any tap, because the click handler and the content
 * callback both read shareMsg directly. show dims the host activity to 0.8 alpha and the dismiss
 * listener returns it to 1, so the context must be a RootActivity that is also an Activity.
 * Results reach the user only as toasts on success or error.
 */
package com.tt.travel_and.user.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tt.travel_and.R;
import com.tt.travel_and.base.utils.LineGridView;
import com.tt.travel_and.common.activity.RootActivity;
import com.tt.travel_and.common.utils.CToast;
import com.tt.travel_and.home.adapter.ShareAdapter;
import com.tt.travel_and.home.bean.ShareBean;
import com.tt.travel_and.user.bean.ShareMsgBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SharePop extends PopupWindow {
    private Context context;
    private View contentView;
    private LineGridView shareGridView;
    private List<ShareBean> shareBeans = new ArrayList<>();
    private ShareAdapter shareAdapter;
    private ShareMsgBean shareMsg;

    /**
     * The view is built and set before the size, focus and touch flags, so update applies them to
     * an already populated window.
     */
    @SuppressLint("WrongConstant")
    @RequiresApi(api = 3)
    public SharePop(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_share, null);
        initView();
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that, with outside touch enabled, taps outside the
        // window dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        setAnimationStyle(R.style.PopupWindowAnimation);
        this.update();
    }

    private void initView() {
        shareGridView = contentView.findViewById(R.id.lgv_share);
        // Grid position equals list index, so this order decides which platform each cell shares
        // to.
        shareBeans.add(new ShareBean(Wechat.NAME, "微信"));
        shareBeans.add(new ShareBean(WechatMoments.NAME, "朋友圈"));
        shareBeans.add(new ShareBean(SinaWeibo.NAME, "微博"));
        shareBeans.add(new ShareBean(QQ.NAME, "QQ"));
        shareAdapter = new ShareAdapter(context, R.layout.item_share, shareBeans);
        shareGridView.setAdapter(shareAdapter);
        shareGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The share uses the platform name from the tapped bean and the url from shareMsg;
                // dismiss then fires the listener below.
                shareToPlatform(shareBeans.get(position).getPlatformName(), shareMsg.getShareUrl());
                dismiss();
            }
        });
        // Restores full opacity, undoing the dimming done in show, whichever way the popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ((RootActivity) context).backgroundAlpha(1f);
            }
        });
    }


    /**
     * Builds and shows a one-shot OnekeyShare; platformName, when non-null, fixes the target, and
     * url is captured by the callback below.
     */
    private void shareToPlatform(String platformName, String url) {
        final OnekeyShare oks = new OnekeyShare();
        if (platformName != null) {
            oks.setPlatform(platformName);
        }
        oks.disableSSOWhenAuthorize();
        /***
         * ShareContentCustomizeCallback这个接口主要是用来做一些自定义分享的内容
         */
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // The image is decoded from the raw resource on every callback call and passed as
                // image data to each platform branch.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.raw.icon_share_pic);
                // Branches compare the platform name to fixed strings; a name that matches none
                // leaves paramsToShare untouched.
                if ("SinaWeibo".equals(platform.getName())) {
                    paramsToShare.setTitle(shareMsg.getShareTitle());
                    paramsToShare.setText(shareMsg.getShareTxt());
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                }
                if ("Wechat".equals(platform.getName())) {
                    paramsToShare.setTitle(shareMsg.getShareTitle());
                    paramsToShare.setText(shareMsg.getShareTxt());
                    paramsToShare.setUrl(url);
                    paramsToShare.setImageData(bitmap);
                    // Both WeChat targets are forced to SHARE_WEBPAGE so title, text, image and
                    // url form a link card.
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("WechatMoments".equals(platform.getName())) {
                    paramsToShare.setTitle(shareMsg.getShareTitle());
                    paramsToShare.setText(shareMsg.getShareTxt());
                    paramsToShare.setImageData(bitmap);
                    paramsToShare.setUrl(url);
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                if ("QQ".equals(platform.getName())) {
                    paramsToShare.setTitle(shareMsg.getShareTitle());
                    // QQ gets the link through setTitleUrl rather than setUrl.
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setText(shareMsg.getShareTxt());
                    paramsToShare.setImageData(bitmap);
                }
            }

        });

        // onCancel is empty, so a cancelled share gives no feedback.
        oks.setCallback(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                CToast.showLong("分享完成");
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                CToast.showLong("分享失败");
            }

            public void onCancel(Platform platform, int i) {
            }
        });
        oks.show(context);
    }

    public void setShareMsg(ShareMsgBean shareMsg) {
        this.shareMsg = shareMsg;
    }

    /**
     * Dims first, then anchors the popup bottom-centered on the activity's content view with no
     * offset.
     */
    public void show() {
        //设置背景颜色变化
        ((RootActivity) context).backgroundAlpha(0.8f);
        View rootView = ((Activity) context).findViewById(android.R.id.content);
        //设置弹出窗体的位置
        showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
