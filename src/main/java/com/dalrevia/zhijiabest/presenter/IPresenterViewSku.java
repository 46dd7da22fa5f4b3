package com.dalrevia.zhijiabest.presenter;

public interface IPresenterViewSku {
    void getViewSku(double uuid, String uid, String sign);
}
