package com.dalrevia.zhijiabest.presenter;

public interface IPresenterZhiJiaInfo {
    void getZhiJiaInfo(double serverType, String platformType, int id);
}
