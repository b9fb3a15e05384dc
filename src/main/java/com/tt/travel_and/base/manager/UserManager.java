/*
 * Keeps the logged-in user's profile in shared preferences and hands out one process-wide instance
 * to read and write it. saveUserInfo stores the profile as JSON and sets the isLogin flag.
 * getCurrentLoginUser reads the profile back only while that flag is true, and clearUserInfo wipes
 * both. The last parsed profile is also cached in currentUser, which is returned unchanged when
 * parsing fails or the user is logged out.
 */
package com.tt.travel_and.base.manager;

import com.alibaba.fastjson.JSONException;
import com.tt.travel_and.common.utils.JSONUtil;
import com.tt.travel_and.common.utils.LogUtils;
import com.tt.travel_and.common.utils.SPUtils;
import com.tt.travel_and.common.utils.StringUtil;
import com.tt.travel_and.user.bean.UserInfoBean;

public class UserManager {

    private static UserManager instance;

    private UserInfoBean currentUser;

    private UserManager() {
    }

    /**
     * Lazily creates the single instance, checking again inside the class lock so that two threads
     * racing here build only one.
     */
    public static UserManager getInstance() {

        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }

        return instance;
    }


    /**
     * 清除登录用户所有信息
     */
    public void clearUserInfo() {
        SPUtils.putString("userInfo", "");
        SPUtils.putBoolean("isLogin", false);
        SPUtils.putAllString("currUserId", "");
        currentUser = null;
    }


    /**
     * 获取当前登录用户信息
     */
    public UserInfoBean getCurrentLoginUser() {
        // Each call rereads preferences instead of relying on the cached currentUser.
        if (isUserLogin()) {
            String userInfoStr = SPUtils.getString("userInfo", "");
            // With no stored JSON, the profile is rebuilt from separate per-field keys and then
            // written back as JSON, so later calls take the else branch.
            if (StringUtil.isEmpty(userInfoStr)) {
                try {
                    currentUser = new UserInfoBean();
                    // An empty or non-numeric userId makes parseLong throw before any other field
                    // is set, leaving currentUser as a blank bean with nothing written back.
                    currentUser.setId(Long.parseLong(SPUtils.getString("userId", "")));
                    currentUser.setUserPicture(SPUtils.getString("userPictureUrl", ""));
                    currentUser.setPhoneNumber(SPUtils.getString("userPhone", ""));
                    currentUser.setSex(SPUtils.getString("userSex", ""));
                    currentUser.setStatus(SPUtils.getString("userStatus", ""));
                    currentUser.setUuid(SPUtils.getString("userUuid", ""));
                    currentUser.setBirth(SPUtils.getString("userBirth", ""));
                    currentUser.setUserName(SPUtils.getString("userNice", ""));
                    currentUser.setNickName(SPUtils.getString("userNickName", ""));
                    SPUtils.putString("userInfo", JSONUtil.objectToJSON(currentUser));
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            } else {
                try {
                    currentUser = JSONUtil.jsonToObject(userInfoStr, UserInfoBean.class);
                } catch (JSONException e) {
                    LogUtils.e(e.getLocalizedMessage(), e);
                }
            }
        }
        return currentUser;
    }

    /**
     * 获取用户id 没有返回""
     *
     * @return
     */
    public String getMemberId() {
        // Both calls reread and reparse preferences; returns "" when no profile is available.
        if (getCurrentLoginUser() != null) {
            return "" + getCurrentLoginUser().getId();
        }
        return "";
    }

    /**
     * 判断用户是否登录
     */
    public boolean isUserLogin() {
        // Defaults to false when the flag has never been written.
        return SPUtils.getBoolean("isLogin", false);
    }

    /**
     * 保存用户登录信息
     */
    public void saveUserInfo(UserInfoBean userInfoBean) {
        SPUtils.putString("userInfo", JSONUtil.objectToJSON(userInfoBean));

        // An empty uuid leaves any previously stored userUuid in place.
        if (StringUtil.isNotEmpty(userInfoBean.getUuid()))
            SPUtils.putString("userUuid", userInfoBean.getUuid());
        SPUtils.putBoolean("isLogin", true);
    }

    /**
     * 更新用户信息
     */
    public void updataUserInfo(UserInfoBean userInfoBean) {
        // Only rewrites the JSON and leaves the login flag untouched, so it has no effect on
        // isUserLogin.
        SPUtils.putString("userInfo", JSONUtil.objectToJSON(userInfoBean));
    }

}
