/*
 * Integer codes for what a comment targets.
 */
package com.dalrevia.zhijiabest.common.contants;

/**
 * Goods is 0, while the other targets run from 1 to 4.
 */
public class CommentType {
    //发现
    public static final int COMMENT_TYPE_FIND = 1;
    //体验
    public static final int COMMENT_TYPE_EXPERIENCE = 2;
    //商品
    public static final int COMMENT_TYPE_GOODS = 0;
    //帖子
    public static final int COMMENT_TYPE_POST = 3;
    //DIY
    public static final int COMMENT_TYPE_DIY = 4;

}
