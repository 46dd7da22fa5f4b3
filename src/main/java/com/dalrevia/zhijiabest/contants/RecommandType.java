/*
 * Distinct final item-type codes 1 to 8 for the recommend screen's sections, running from the
 * banner to the home photo posts.
 */
package com.dalrevia.zhijiabest.contants;

public class RecommandType {
    public static final int TYPE_BANNER = 1;//首页轮播图
    public static final int TYPE_TOPIC = 2;//微电视
    public static final int TYPE_TIMER = 3;//定时跳蚤数据接口
    public static final int TYPE_POST = 4;//发帖子
    public static final int TYPE_FLOW = 5;//限时秒杀数据接口
    public static final int TYPE_SKU = 6;//新人首单数据接口
    public static final int TYPE_INS = 7;//Ins优选数据接口
    public static final int TYPE_GOODPOST = 8;//家庭美图
}
