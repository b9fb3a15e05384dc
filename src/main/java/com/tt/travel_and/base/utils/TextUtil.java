/*
 * Colors every occurrence of a keyword in a text and sets the styled result on a TextView.
 */
package com.tt.travel_and.base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 文字工具：关键字高亮。
 */
public class TextUtil {

    /**
     * 把 text 中所有 key 用 color 着色后显示到 textView。
     */
    public static void setHighLight(TextView textView, String key, String text, int color) {
        if (text == null) {
            textView.setText(null);
            return;
        }
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(key)) {
            int index = text.indexOf(key);
            while (index >= 0) {
                span.setSpan(new ForegroundColorSpan(color), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of each match, so matches never overlap: key
                // "aa" in "aaa" colors only the first two characters.
                index = text.indexOf(key, index + key.length());
            }
        }
        textView.setText(span);
    }
}
