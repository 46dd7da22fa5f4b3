/*
 * Distinct integer view-type codes 1 to 11 for the home page list, one per section from the banner
 * down to the bottom data row.
 */
package com.dalrevia.zhijiabest.contants;

public class ViewTypeContants {
    public static final int VIEWTYPE_BANNER = 1; //首页banner
    public static final int VIEWTYPE_WEEKNEW = 2; //周新品
    public static final int VIEWTYPE_HOMEDATA = 3; //个人数据
    public static final int VIEWTYPE_LABDATA = 4; //实验室数据
    public static final int VIEWTYPE_GOODDATA = 5; //自营好货
    public static final int VIEWTYPE_INSDATA = 6; //Ins优选
    public static final int VIEWTYPE_ZERODATA = 7;//每日零元购
    public static final int VIEWTYPE_SERVICE = 8; //服务保障
    public static final int VIEWTYPE_TIMER = 9;//限时秒杀内容
    public static final int VIEWTYPE_LITTILE = 10;//限时栏目广告图

    /**
     * The largest value, 11, marks the bottom-most section.
     */
    public static final int VIEWTYPE_LASTDATA = 11;//最底部数据
}
