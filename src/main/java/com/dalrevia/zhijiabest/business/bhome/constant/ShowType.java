package com.dalrevia.zhijiabest.business.bhome.constant;

public class ShowType {
    //1: 应用商品 2:应用活动 3:应用流转 4:晒图    5:晒图活动  6:晒图视频 7:DIY
    public static final int POST = 4;
    public static final int POST_VIDEO = 6;
    public static final int DIY = 7;
}
