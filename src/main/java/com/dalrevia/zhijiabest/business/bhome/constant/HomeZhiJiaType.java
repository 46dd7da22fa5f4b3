package com.dalrevia.zhijiabest.business.bhome.constant;

/**
 * Codes 1 to 5; TYPE_HOMEONE is 3 and TYPE_HOMETWO is 5, so they are not adjacent.
 */
public class HomeZhiJiaType {

    /**
     * 只家
     * 1。搜索 2.参与 3.1位只家 4.超级话题者 5.2位只家
     */
    public static final int TYPE_SEARCH = 1; //搜索
    public static final int TYPE_JOIN = 2;//参与
    public static final int TYPE_HOMEONE = 3;//1只家
    public static final int TYPE_TALKHOME = 4;//话题者
    public static final int TYPE_HOMETWO = 5;//2只家
}
