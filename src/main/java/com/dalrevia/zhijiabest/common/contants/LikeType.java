package com.dalrevia.zhijiabest.common.contants;

/**
 * 点赞的类型常量类
 */

public class LikeType {
    //点赞类型-商品
    public static int GOODS = 0;
    //点赞类型-文章
    public static int ARTICLE = 1;
    //点赞类型-家
    public static int HOME = 2;
    //点赞类型-帖子
    public static int POST = 3;
    //点赞定制
    public static int DIY = 5;
}
