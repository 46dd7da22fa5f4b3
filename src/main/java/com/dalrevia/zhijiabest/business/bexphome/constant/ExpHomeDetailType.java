/*
 * Distinct int constants from 0 to 9 with no gaps, one per row kind: banner, indicator, goods,
 * comments and "about", each with its title row, plus more-comments and empty. Each value fits one
 * case of a single switch.
 */
package com.dalrevia.zhijiabest.business.bexphome.constant;

public class ExpHomeDetailType {
    public static final int BANNER = 0;
    public static final int INDICATOR = 1;
    public static final int GOODS_TITLE = 2;
    public static final int GOODS = 3;
    public static final int COMMENT_TITLE = 4;
    public static final int COMMENT = 5;
    public static final int COMMENT_MORE = 6;

    public static final int ABOUT_TITLE = 7;
    public static final int ABOUT= 8;
    public static final int EMPTY = 9;
}
