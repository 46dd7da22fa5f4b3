package com.dalrevia.zhijiabest.common.contants;

/**
 * 进入详情的类型常量类
 */

public class InsType {
    //商品
    public static final int GOODS = 0;
    //帖子
    public static final int POST = 1;
    //视频
    public static final int VIDEO = 2;
    //话题
    public static final int TOPIC = 3;
    //家
    public static final int HOME = 4;
    //文章
    public static final int ARTICLE = 5;
    //用户
    public static final int USER = 6;
    //品牌
    public static final int BRAND = 7;
}
