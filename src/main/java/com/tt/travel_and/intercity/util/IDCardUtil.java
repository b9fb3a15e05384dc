package com.tt.travel_and.intercity.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证工具: checks an 18-digit resident ID number (birth date and check digit, GB 11643) and
 * masks one for display.
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验身份证号: 17 digits then a digit or X, a real birth date (yyyyMMdd, not in the future)
     * at positions 7-14, and the check digit computed from the first 17.
     */
    public static boolean isIDNumber(String idNumber) {
        if (idNumber == null || !idNumber.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birth = format.parse(idNumber.substring(6, 14));
            if (birth.after(new Date()) || birth.before(format.parse("18000101"))) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNumber.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idNumber.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * 证件号打码: keeps the first front and last end characters and stars the rest, e.g.
     * idMask("530102199001011234", 4, 4) = "5301**********1234". A number too short to mask is
     * returned as it is.
     */
    public static String idMask(String idNumber, int front, int end) {
        if (idNumber == null || idNumber.length() <= front + end) {
            return idNumber;
        }
        StringBuilder masked = new StringBuilder(idNumber.substring(0, front));
        for (int i = front; i < idNumber.length() - end; i++) {
            masked.append('*');
        }
        return masked.append(idNumber.substring(idNumber.length() - end)).toString();
    }
}
