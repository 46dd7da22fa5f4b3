/*
 * Like target codes run from GOODS 0 to POST 3 and are mutable statics rather than constants.
 */
package com.dalrevia.zhijiabest.contants;

public class LikeType {
    public static int GOODS = 0;
    public static int ARTICLE = 1;
    public static int HOME = 2;
    public static int POST = 3;
}
