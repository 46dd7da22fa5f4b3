package com.dalrevia.zhijiabest.presenter;

public interface IPresenterZhiJia {
    void getZhiJiaBean(double serverType, int page,String platformType);
}
