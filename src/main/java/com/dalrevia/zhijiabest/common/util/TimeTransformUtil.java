/*
 * Formats Unix timestamps given in seconds as date or time text, one pattern per method. Each call
 * builds its own SimpleDateFormat in the device's default time zone and locale and multiplies the
 * input by 1000 to get the milliseconds Date expects.
 */
package com.dalrevia.zhijiabest.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeTransformUtil {
    /**
     * 時間戳转成字符串
     */
    public static String byTimeToStr(long ref) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Seconds to milliseconds; passing a value already in milliseconds would land far in the
        // future.
        Date datetime = new Date(ref * 1000);
        return simpleDateFormat.format(datetime);
    }

    /**
     * 時間戳转成字符串
     */
    public static String byTimeToStrSplitPoint(long ref) {
        // Same fields as byTimeToStr, separated by a middle dot instead of hyphens.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy·MM·dd");
        Date datetime = new Date(ref * 1000);
        return simpleDateFormat.format(datetime);
    }

    /**
     * 時間戳转成字符串
     */
    public static String byTimeToStrSplit(long ref) {
        // No separator: quarter past nine in the evening comes out as 2115.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HHmm");
        Date datetime = new Date(ref * 1000);
        return simpleDateFormat.format(datetime);
    }

    /**
     * 時間戳转成月
     */
    public static String byTimeToMoth(long ref) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        Date datetime = new Date(ref * 1000);
        return simpleDateFormat.format(datetime);
    }

    /**
     * 時間戳转成字符串
     */
    public static String byTimeToStrSplit2(long ref) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        Date datetime = new Date(ref * 1000);
        return simpleDateFormat.format(datetime);
    }
}
