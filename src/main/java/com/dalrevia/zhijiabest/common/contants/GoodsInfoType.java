/*
 * Integer codes for the kinds of rows on a goods detail page, from banner through comments, posts
 * and recommendations.
 */
package com.dalrevia.zhijiabest.common.contants;

/**
 * The codes run from 0 to 12 with no gaps, so they are distinct and fit a 13-entry table.
 */
public class GoodsInfoType {
    //轮播图
    public static final int BANNER = 0;
    //介绍
    public static final int CONTENT = 1;
    //评论标题
    public static final int COMMENT_TITLE = 2;
    //评论
    public static final int COMMENT = 3;
    //查看更多评论
    public static final int COMMENT_MORE = 4;
    //查看详情
    public static final int DETAIL = 5;
    //帖子标题
    public static final int POST_TITLE = 6;
    //帖子
    public static final int POST = 7;
    //查看更多帖子
    public static final int POST_MORE = 8;
    //空值
    public static final int EMPTY = 9;
    //查看推广文案
    public static final int INTRODUCE = 10;
    //推荐列表标题
    public static final int RECOMMEND_TITLE = 11;
    //推荐列表
    public static final int RECOMMEND_LIST = 12;
}
