package com.dalrevia.zhijiabest.common.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 常用工具：价格、时间、字符串、动画。Prices are in cents (fen) unless a method says otherwise;
 * times from the server are Unix seconds.
 */
public class MyUtils {

    /**
     * 底部导航选中时的放大回弹
     */
    public static void Animatorlove(View view) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).setDuration(300).start();
    }

    /**
     * Keeps in first only what second also holds, and says whether anything is left.
     */
    public static boolean GetIntersection(List<Long> first, List<Long> second) {
        first.retainAll(second);
        return !first.isEmpty();
    }

    /**
     * 数字从0滚动到目标值
     */
    public static void addTextViewAddAnim(final TextView textView, int number) {
        ValueAnimator animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    /**
     * Drops the zeros after the point, and the point with them: "8.0" gives "8", "8.50" gives "8.5".
     */
    public static String checkPoint(String number) {
        if (number.contains(".")) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }

    /**
     * Joins the items with commas: ["12", "34"] gives "12,34".
     */
    public static String dataToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * The last segment of a url, after its last "/": ".../goods/123" gives "123".
     */
    public static String getLastString(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * Joins the items one per line.
     */
    public static String listToString(List<String> list) {
        return TextUtils.join("\n", list);
    }

    public static void debugLarge(String tag, String content) {
        Logger.showLongJsonLog(tag, content);
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String getDateToString2(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * Cents as yuan with two decimals: 1999 gives "19.99", 500 gives "5.00".
     */
    public static String getPriceTwoDecimal(int cents) {
        return getPriceTwoDecimalDouble(cents);
    }

    public static String getPriceTwoDecimalDouble(double cents) {
        return new BigDecimal(cents).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * As getPriceTwoDecimal without trailing zeros: 1990 gives "19.9", 2000 gives "20".
     */
    public static String getPriceTwoDecimalWithNoZero(int cents) {
        return checkPoint(getPriceTwoDecimal(cents));
    }

    /**
     * 刚刚 / n分钟前 / n小时前 / n天前, then the date.
     */
    public static String getRelativeTime(long seconds) {
        long passed = System.currentTimeMillis() / 1000 - seconds;
        if (passed < 60) {
            return "刚刚";
        } else if (passed < 3600) {
            return passed / 60 + "分钟前";
        } else if (passed < 86400) {
            return passed / 3600 + "小时前";
        } else if (passed < 86400 * 30) {
            return passed / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * A form field as a text/plain part.
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Whether the screen has a cutout (notch); known from Android 9 on.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * a × b without the float error of doubles: 0.7 × 10 gives 7.0.
     */
    public static double mul(double a, double b) {
        return new BigDecimal(String.valueOf(a)).multiply(new BigDecimal(String.valueOf(b))).doubleValue();
    }

    /**
     * A price such as "¥ 12.50" with the sign and the decimals at sizeSp, the yuan left as they are.
     */
    public static CharSequence setPriceSize(Context context, String price, int sizeSp) {
        return priceSpan(context, price, sizeSp, false);
    }

    /**
     * As setPriceSize, with the yuan in bold.
     */
    public static CharSequence setPriceBoldSize(Context context, String price, int sizeSp) {
        return priceSpan(context, price, sizeSp, true);
    }

    private static CharSequence priceSpan(Context context, String price, int sizeSp, boolean bold) {
        SpannableString span = new SpannableString(price);
        int start = 0;
        while (start < price.length() && !Character.isDigit(price.charAt(start))) {
            start++;
        }
        int point = price.indexOf('.');
        int end = point < 0 ? price.length() : point;
        int size = (int) (sizeSp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        // Spans of no length are refused, so a part that is missing gets none.
        if (start > 0) {
            span.setSpan(new AbsoluteSizeSpan(size), 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (end < price.length()) {
            span.setSpan(new AbsoluteSizeSpan(size), end, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold && end > start) {
            span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
