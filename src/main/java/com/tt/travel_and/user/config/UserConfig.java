/*
 * Shared constants: string keys under which user profile, login state, saved addresses, payment
 * choice and invoice data are stored and read back, plus a request timeout and a retry limit.
 */
package com.tt.travel_and.user.config;

/**
 * Fields in an interface are implicitly public static final, so these are compile-time constants
 * that any class can read without implementing the interface.
 */
public interface UserConfig {
    /**
     * Each key's string value must stay distinct from the others, because two keys with the same
     * value would read and overwrite the same stored entry.
     */
    String userIdKey = "userId";
    String userPictureUrlKey = "userPictureUrl";
    String userPhoneKey = "userPhone";
    String userSexKey = "userSex";
    String userStatusKey = "userStatus";
    String userUuidKey = "userUuid";
    String isLoginKey = "isLogin";
    String userNickNameKey = "userNickName";
    String userNiceKey = "userNice";
    String userBirthKey = "userBirth";
    String userInfoKey = "userInfo";

    //设置发送请求超时的时间
    int requestTimeoutMillis = 60 * 1000;
    //保存当前选中的支付方式
    String selectPayTypeKey="selectPayTypeKey";
    //保存api操作最大次数
    int maxAttempts=3;

    //保存家的地址
    String userAddressHomeKey = "userAddressHome";
    //保存公司的地址
    String userAddressCompanyKey = "userAddressCompany";

    //保存是否是新用户标示
    String isNewUserKey = "isNewUser";

    //当前登录用户ID
    String currUserIdKey = "currUserId";

    //发票相关
    String invoiceCostKey = "invoiceCost";
    String invoiceIdKey = "invoiceId";
    String invoiceSaveMsgKey = "invoiceSaveMsg";
    String invoiceSavePinMsgKey = "invoiceSavePinMsg";
    String invoiceHistoryMsgKey = "invoiceHistoryMsg";
    String invoiceHistoryDetailMsgKey = "invoiceHistoryDetailMsg";

}
