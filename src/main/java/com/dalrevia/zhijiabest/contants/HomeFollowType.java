/*
 * Integer item-type codes for the home follow list: search bar 1, people of interest 2, post 3.
 */
package com.dalrevia.zhijiabest.contants;

public class HomeFollowType {

    public static final int TYPE_SEARCH = 1;//搜索栏目
    public static final int TYPE_INTEREST = 2;//感兴趣的人
    public static final int TYPE_POST = 3;//帖子

}
