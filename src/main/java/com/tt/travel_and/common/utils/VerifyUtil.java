/*
 * Input checks: mainland mobile number, fixed-line number, e-mail address.
 */
package com.tt.travel_and.common.utils;

import java.util.regex.Pattern;

public class VerifyUtil {

    /**
     * A 1, then a digit from 3 to 9, then nine more digits: 13812345678 matches, but 12812345678
     * and +8613812345678 do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 区号(3-4位,以0开头)加7-8位号码,可带"-"
     */
    private static final Pattern PHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 手机号
     */
    public static boolean isMobileNO(String mobile) {
        // Null input returns false instead of throwing.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 固定电话
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
