/*
 * Web page URLs built by appending paths to BASE_URL; fields that end in a query key such as id=
 * expect the caller to append its value.
 */
package com.dalrevia.zhijiabest.contants;

public class UrlContants {
    /*线上环境*/
    public static String BASE_URL = "https://h5.app.example/";
    /**
     * Each field concatenates BASE_URL once, when the class initializes, so reassigning BASE_URL
     * later leaves these holding the old host.
     */
    public static String FINDLIST_URL = BASE_URL + "view/app/article?id="; //发现的列表URL
    public static String GOODINFO_PUSH_STORE = BASE_URL + "view/app/brand?id=";  //进口品牌介
    public static String EXPERIENCE_URL = BASE_URL + "view/app/home?id=";
    public static String ORDER_DETAI_LURL = BASE_URL + "view/app/order_info?id=";
    public static String GOODS_SHARE_URL = BASE_URL + "view/app/product?id=";
    public static String GOODS_EXPRESS = BASE_URL + "view/app/express";
    public static String MY_ABOUT = BASE_URL + "view/app/about";
    public static String LOGIN_REGISTER = BASE_URL + "view/app/register"; //注册协议
    public static String ORDER_LOGISTICS = BASE_URL + "view/app/express_info?code=";//物流详细信息
    public static String HOME_BANNER = BASE_URL + "view/app/swiper";   //首页bannerURL
    public static String GOODS_INFO_PARAM = BASE_URL + "view/app/sku_parameter?id=";  //产品参数
    public static String GOODS_INFO_BEST_CONTENT = BASE_URL + "view/app/sku_introduce?id="; //下方精彩介
    /**
     * Ends in token=, so the caller appends the user's token to the query string.
     */
    public static String CUSTOMER_SERVICE = BASE_URL + "view/app/im_client?token="; //客服
    /**
     * Expects a top bar height value appended after topbarHeight=.
     */
    public static String USER_DETAIL = BASE_URL + "userdetail?topbarHeight="; //个人详情
    public static String USER_SIGN = BASE_URL + "my/sign";     //个人签到
    public static String TOPIC_URL = BASE_URL+"aggregation/topic?topic_id=";//话题详情
    public static String MSG_URL = BASE_URL+"msg/msg_home";//消息中心
    public static String ADD_ZHIJIA = BASE_URL+"tyj/add";//添加只是家
    /**
     * Ends with a slash instead of a query key, so the caller appends a path segment.
     */
    public static String POST_SHARE = BASE_URL+"forum/";//帖子详情
}
