package com.dalrevia.zhijiabest.common.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 昵称长度限制：a character outside ASCII (a Chinese one) counts two, any other one; input that
 * would go past the limit is cut.
 */
public class EditTextNameFilter implements InputFilter {

    private int maxLength;

    public EditTextNameFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int kept = length(dest, 0, dstart) + length(dest, dend, dest.length());
        for (int i = start; i < end; i++) {
            kept += weight(source.charAt(i));
            if (kept > maxLength) {
                return source.subSequence(start, i);
            }
        }
        return null;
    }

    private static int length(CharSequence text, int from, int to) {
        int length = 0;
        for (int i = from; i < to; i++) {
            length += weight(text.charAt(i));
        }
        return length;
    }

    private static int weight(char c) {
        return c < 128 ? 1 : 2;
    }
}
