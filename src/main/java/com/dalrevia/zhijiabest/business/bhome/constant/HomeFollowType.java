package com.dalrevia.zhijiabest.business.bhome.constant;

/**
 * Plain int codes 1 to 3; each must stay distinct from the others.
 */
public class HomeFollowType {

    /**
     * 关注/搜索/帖子
     * 1。搜索 2.兴趣 3.帖子
     */
    public static final int TYPE_SEARCH = 1; //搜索
    public static final int TYPE_INTEREST = 2;//兴趣
    public static final int TYPE_POST = 3;//帖子
}
