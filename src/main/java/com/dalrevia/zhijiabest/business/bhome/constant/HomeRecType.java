/*
 * Integer codes, 1 to 12 with no gaps or repeats, that tag the kinds of item in the home
 * recommendation list; the values must stay distinct for the kinds to be told apart.
 */
package com.dalrevia.zhijiabest.business.bhome.constant;

public class HomeRecType {

    public static final int BANNER = 1; //banner
    public static final int INS = 2; //追灵感
    public static final int TIMER = 3; //特价按钮
    public static final int HOME = 4; //只家
    public static final int BOTTOMDATA = 5;  //底部猜你喜欢
    public static final int INSTITLE = 6;  //追灵感标题
    public static final int INSMORE = 7;  //追灵感展示更多
    public static final int HOMETITLE = 8; //只家标题
    public static final int HOMEMORE = 9; //只家更多
    public static final int BOTTOMGOODS = 10; //底部猜你喜欢商品
    public static final int BOTTOMHOME = 11; //底部猜你喜欢只家
    public static final int BOTTOMUSER = 12; //底部猜你喜欢达人

}
