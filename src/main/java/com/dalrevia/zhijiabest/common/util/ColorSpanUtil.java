package com.dalrevia.zhijiabest.common.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 文字部分着色
 */
public class ColorSpanUtil {

    /**
     * Shows text in the TextView with the characters start to end (exclusive) in the colour resource.
     */
    public static void spanTvByColor(Context context, TextView textView, String text, int start, int end, int colorRes) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
