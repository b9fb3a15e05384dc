package com.tt.travel_and.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class StringUtil {


    /**
     * 处理手机号
     */
    public static String handlerPhoneNum(String phone) {
        // Keeps the first three and the characters from index 7 on, masking indices 3 to 6; input
        // shorter than 7 characters throws.
        return phone.substring(0, 3) + " **** " + phone.substring(7, phone.length());
    }

    /**
     * 判断字符串是否与给定的任一字符串相等
     *
     * @return 相等为true, 若内容为空返回false
     */
    public static boolean equals(String content, String... contents) {
        // An empty or "null" content never matches, even if contents holds an empty string.
        if (isEmpty(content)) {
            return false;
        }
        for (int i = 0; i < contents.length; i++) {
            if (content.equals(contents[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(String content) {
        // The literal text "null" also counts as empty, so a value stringified from null is
        // treated like a missing one.
        return TextUtils.isEmpty(content) || "null".equals(content) || "".equals(content);
    }

    /**
     * 判断字符串是否非空
     */
    public static boolean isNotEmpty(String content) {
        return !isEmpty(content);
    }

    /**
     * 去掉首尾的空格、回车、制表符、全角空格
     */
    public static String trim(String s) {

        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] chars = s.toCharArray();
        int start = 0;
        int last = chars.length;
        int end = last - 1;
        // Any char at or below the ASCII space counts as blank here, covering control characters
        // such as CR, LF and tab. 12288, the full-width space, counts too, so mixed runs of both
        // are removed.
        while (start < last && (chars[start] <= ' ' || chars[start] == 12288)) {
            start++;
        }
        while (end >= start && (chars[end] <= ' ' || chars[end] == 12288)) {
            end--;
        }

        // Allocates a new string only when something was actually trimmed.
        if (start > 0 || end < (last - 1)) {
            s = s.substring(start, end + 1);
        }
        return s;
    }

    /**
     * 返回非空的字符串
     * 如果为null,则返回空字符串
     */
    public static String getNotNullStr(String content) {
        return isEmpty(content) ? "" : content;
    }

    public static String getNotNullStr(TextView view) {
        // Trims before the check, so a field holding only spaces yields "".
        return getNotNullStr(view.getText().toString().trim());
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isEmpty(TextView view) {
        return isEmpty(view.getText().toString().trim());
    }

    /**
     * 判断字符串是否非空
     */
    public static boolean isNotEmpty(TextView view) {
        return !isEmpty(view.getText().toString().trim());
    }
}
