package com.tt.travel_and.route.bean;

/**
 * 拼车司机信息 (siteCarpool getCarPoolDriverInfo): the same driver record as DriverInfoBean, whose
 * fields and getters (userPicture, score, orderTotal, phoneNumber ...) it inherits.
 */
public class PinDriverBean extends DriverInfoBean {
}
