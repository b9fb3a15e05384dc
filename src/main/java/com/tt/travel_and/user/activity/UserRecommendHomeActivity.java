/*
 * Entry page for inviting friends. On create it asks the presenter for recommendation data and
 * then creates the share popup, the share-message dialog and an empty share bean. The success
 * callback builds an invite URL from the member id and recommend id, stores it with a fixed title
 * and text in the bean, and hands the bean to the popup. The title-bar share icon and the
 * share-now button open the popup only once a URL exists; the other two buttons open the QR page
 * or the message dialog.
 */
package com.tt.travel_and.user.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.tt.travel_and.R;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.mvp.activity.BaseActivity;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.bean.ShareMsgBean;
import com.tt.travel_and.user.bean.UserRecommendBean;
import com.tt.travel_and.user.pop.SharePop;
import com.tt.travel_and.user.presenter.impl.UserRecommendHomePresenterImpl;
import com.tt.travel_and.user.util.ShareMsgDialog;
import com.tt.travel_and.user.view.UserRecommendHomeView;

public class UserRecommendHomeActivity extends BaseActivity<UserRecommendHomeView, UserRecommendHomePresenterImpl> implements UserRecommendHomeView {
    /**
     * 分享得红包
     **/
    SharePop       sharePop;
    /**
     * Dialog shown from the share-message text view.
     */
    ShareMsgDialog shareMsgDialog;
    private ShareMsgBean shareMsgBean;
    /**
     * Null until getUserRecommendSuc runs; the title-bar share icon refuses to open the popup
     * while it is empty.
     */
    private String       inviteUrl;

    /**
     *  加载邀请好友的连接
     **/
    private void requestRecommend() {
        // Same fixed "member" arguments as the QR page uses.
        presenter.getUserRecommend("member", "member");
    }

    private void initShareComponents() {
        //分享红包的从这个dialog上选择
        sharePop = new SharePop(activity);
        shareMsgDialog = new ShareMsgDialog(activity);
        // 分享文案
        shareMsgBean = new ShareMsgBean();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_recommend_home;
    }

    /**
     * 获取推荐信息成功的回调
     *
     * @param bean
     */
    @Override
    public void getUserRecommendSuc(UserRecommendBean bean) {
        //获取邀请url成功
        inviteUrl = "https://share.example/share/inviteNew/?currentId=" + UserManager.getInstance().getMemberId() + "&recommendId=" + bean.getRecommendId();
        // Writes into the bean created by initShareComponents, so that method must already have
        // run when the response arrives.
        shareMsgBean.setShareUrl(inviteUrl);
        shareMsgBean.setShareTitle("分享领好礼");
        shareMsgBean.setShareTxt("分享给好友，领穿梭快线优惠券");
        // The popup keeps this bean and shares its URL, title and text when shown.
        sharePop.setShareMsg(shareMsgBean);
    }

    /**
     * 创建mvp
     */
    @Override
    protected void createPresenter() {
        setPresenter(new UserRecommendHomePresenterImpl());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton();
        setRightIcon(R.mipmap.icon_top_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the popup before the invite URL has arrived or when it
                // was never received.
                if (StringUtil.isEmpty(inviteUrl)) {
                    toast("没有获取到推荐人信息,请退出后重试");
                    return;
                }
                sharePop.show();
            }
        });
        // The request is sent before the share components are created; getUserRecommendSuc relies
        // on the response arriving after initShareComponents has run.
        requestRecommend();
        initShareComponents();
    }

    @OnClick({R.id.btn_share_now, R.id.btn_share_face, R.id.tv_share_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share_now:
                // Checks the bean's URL rather than inviteUrl; both are set together in
                // getUserRecommendSuc, so either shows whether data has arrived.
                if (shareMsgBean == null || StringUtil.isEmpty(shareMsgBean.getShareUrl())) {
                    toast("没有获取到推荐人信息,请退出后重试");
                    return;
                }
                sharePop.show();
                break;
            case R.id.btn_share_face:
                //跳转到推荐二维码页面
                goActivity(UserRecommendActivity.class);
                break;
            case R.id.tv_share_msg:
                //显示分享信息弹窗
                shareMsgDialog.show();
                break;
        }
    }
}
