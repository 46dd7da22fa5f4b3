/*
 * Web page addresses formed by appending path suffixes to one H5 base URL. Many end in a query key
 * such as id=, so callers append the identifier.
 */
package com.dalrevia.zhijiabest.common.contants;

public class UrlContants {
    /**
     * Static fields initialize in textual order, so this must stay first; a field declared above
     * it would concatenate null, giving "nullarticle/detail?id=". The other fields copy its value
     * once, so reassigning BASE_URL later leaves them unchanged.
     */
    public static String BASE_URL = "https://h5.app.example/v5/";
    //文章详情
    public static String FINDLIST_URL = BASE_URL + "article/detail?id=";
    //体验家详情（旧版首页）
    public static String EXPERIENCE_URL = BASE_URL + "view/app/home?id=";
    //门店详情
    public static String GOODINFO_PUSH_STORE = BASE_URL + "branch/special?id=";
    //商品分享
    public static String GOODS_SHARE_URL = BASE_URL + "goods/goods-detail.html?id=";
    //关于页面
    public static String MY_ABOUT = BASE_URL + "about";
    //登录注册
    public static String LOGIN_REGISTER = BASE_URL + "register";
    //在线客服
    public static String CUSTOMER_SERVICE = BASE_URL + "view/app/im_client?token=";
    //用户详情
    public static String USER_DETAIL = BASE_URL + "user/newdetail?topbarHeight=";
    //我的签到
    public static String USER_SIGN = BASE_URL + "my/sign";
    //话题
    public static String TOPIC_URL = BASE_URL + "aggregation/topic?topic_id=";
    //消息
    public static String MSG_URL = BASE_URL + "msg/home";
    //添加致家
    public static String ADD_ZHIJIA = BASE_URL + "tyj/add";
    //帖子分享
    public static String POST_SHARE = BASE_URL + "forum/";
    //查看推广文案
    public static String GOODS_INSTRODUCE = BASE_URL + "goods/goodsIntroduce.html?id=";
    //查看参数
    public static String GOODS_PARAM = BASE_URL + "goods/para.html?id=";
    //产品参数、精彩介绍、配送说明（旧版商品页）
    public static String GOODS_INFO_PARAM = BASE_URL + "view/app/sku_parameter?id=";
    /**
     * Ends in id= so an SKU id can be appended. For example, id 42 gives BASE_URL +
     * "view/app/sku_introduce?id=42".
     */
    public static String GOODS_INFO_BEST_CONTENT = BASE_URL + "view/app/sku_introduce?id=";
    /**
     * Unlike its neighbours, this address takes no query parameter and is used as-is.
     */
    public static String GOODS_EXPRESS = BASE_URL + "view/app/express";
    //订单详情
    public static String ORDER_DETAIL = BASE_URL + "order/details?id=";
    //订单详情（旧版页面，按订单的id）
    public static String ORDER_DETAI_LURL = BASE_URL + "view/app/order_info?id=";
    //物流信息
    public static String ORDER_LOGISTICS = BASE_URL + "index.html#/expressInfo?order_id=";
    //我的体验馆
    public static String MY_EXP_HOME = BASE_URL + "tyj/home";
    //体验馆分享
    public static String EXP_HOME_SHARE = BASE_URL + "tyj/detail.html?home_id=";
    //退货进度详情
    public static String AFTER_SALE_SCHEDULE_RETURN = BASE_URL + "my/returnDetail.html?id=";
    //退货物流
    public static String AFTER_SALE_RETURN_EXPRESS = BASE_URL + "my/returnLogistics.html?id=";
    //售后页面
    public static String MY_AFTER_SALE = BASE_URL + "my/aftersales.html";
    //关注
    public static String MY_FOLLOW = BASE_URL + "follow?type=";
    //收藏
    public static String MY_COLLECT = BASE_URL + "my/collect";
    //售后
    public static String AFTER_SALE = BASE_URL + "my/aftersales.html";
    //客服中心
    public static String HOME_SERVICE = BASE_URL + "service?type=";
    //商品售后服务页面
    public static String GOODS_SERVICE = BASE_URL + "goods/goodsServiceNew.html";
    //话题服务弹窗页面
    public static String TOPIC_SERVICE = BASE_URL + "activity/diyyourhome.html";
}
