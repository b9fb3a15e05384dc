/*
 * Gathers the member-profile requests to UserMessageService: code request and check, avatar
 * upload, member and user info lookups, profile update and real-name authentication. Each method
 * builds its parameters and returns an unexecuted Retrofit Call. Parameters go through a
 * TravelRequestModel, a TravelFileRequestModel for the upload, or a HashMap. getMemberInfo and
 * memberAuth read the phone number from getCurrentLoginUser() with no null check, so they need a
 * logged-in user.
 */
package com.tt.travel_and.user.callmanager;

import com.tt.travel_and.base.bean.TravelFileRequestModel;
import com.tt.travel_and.base.bean.TravelRequestModel;
import com.tt.travel_and.base.manager.UserManager;
import com.tt.travel_and.common.net.manager.HttpManager;
import com.tt.travel_and.user.service.UserMessageService;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;

public class UserMessageCallManager {

    public static Call getCodeCall(String phone) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.add("phoneNumber", phone);
        tm.add("appClientType", "yunnan");
        return HttpManager.getInstance().req(UserMessageService.class).getCode(tm.getFinalRequestBody());
    }

    /**
     * fileType is the key the file is added under. The File is built from the path as given, and
     * the phone number travels as a form parameter beside it.
     */
    public static Call uploadCall(String phone, String fileType, String filepath) {
        TravelFileRequestModel tfm = new TravelFileRequestModel();
        tfm.addFile(fileType, new File(filepath));
        tfm.addParms("phoneNumber", phone);
        return HttpManager.getInstance().req(UserMessageService.class).uploadHeader(tfm.getFinalFileRequestBody());
    }

    public static Call checkCodeCall(String phone, String code) {
        // Unlike getCodeCall, the check passes a plain map instead of a TravelRequestModel body.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phoneNumber", phone);
        hashMap.put("code", code);
        return HttpManager.getInstance().req(UserMessageService.class).checkCode(hashMap);
    }

    public static Call getMemberInfo() {
        TravelRequestModel tm = new TravelRequestModel();
        // Throws NullPointerException when nobody is logged in, since getCurrentLoginUser() can be
        // null, as upUserInfoCall's check shows.
        tm.add("phoneNumber", UserManager.getInstance().getCurrentLoginUser().getPhoneNumber());
        return HttpManager.getInstance().req(UserMessageService.class).getMemberInfo(tm.getFinalRequestBody());
    }

    public static Call userInfoCall(String memberId) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.add("memberId", memberId);
        return HttpManager.getInstance().req(UserMessageService.class).getUserInfo(tm.getFinalRequestBody());
    }

    public static Call getAuthInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", UserManager.getInstance().getMemberId());
        return HttpManager.getInstance().req(UserMessageService.class).getAuthInfo(hashMap);
    }

    public static Call upUserInfoCall(String nickName, String sex, String birthday) {
        TravelRequestModel tm = new TravelRequestModel();
        tm.add("sex", sex);
        tm.add("births", birthday);
        tm.add("nickName", nickName);
        // The id is added only when a user is logged in. Otherwise the request carries just sex,
        // births and nickName.
        if (null != UserManager.getInstance().getCurrentLoginUser()) {
            tm.add("id", UserManager.getInstance().getMemberId());
        }
        return HttpManager.getInstance().req(UserMessageService.class).upUserInfo(tm.getFinalRequestBody());
    }

    public static Call memberAuth(String name,String idNum){
        TravelRequestModel tm = new TravelRequestModel();
        tm.add("realName", name);
        tm.add("cardNo", idNum);
        // Like getMemberInfo, this dereferences the current login user directly and fails when no
        // one is logged in.
        tm.add("phoneNumber", UserManager.getInstance().getCurrentLoginUser().getPhoneNumber());
        return HttpManager.getInstance().req(UserMessageService.class).memberAuth(tm.getFinalRequestBody());
    }
}
