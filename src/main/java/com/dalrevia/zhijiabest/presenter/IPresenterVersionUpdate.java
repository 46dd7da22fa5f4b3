package com.dalrevia.zhijiabest.presenter;

public interface IPresenterVersionUpdate {
    void versionUpdate(int serverType, String platformType);
}
