/*
 * Integer item-type codes 1 to 5 for the home list: search bar, join entry, first section, talk
 * section and second section.
 */
package com.dalrevia.zhijiabest.contants;

public class HomeZhiJiaType {
    public static final int TYPE_SEARCH = 1;//搜索栏目
    public static final int TYPE_JOIN = 2;//发布只是家
    public static final int TYPE_HOMEONE = 3;//只是家第一个栏目
    public static final int TYPE_TALKHOME = 4;//先谈谈家
    public static final int TYPE_HOMETWO = 5;//只是家第二个栏目
}
