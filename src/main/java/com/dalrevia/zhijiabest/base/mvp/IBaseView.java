package com.dalrevia.zhijiabest.base.mvp;

/**
 * 基础的View接口
 */

public interface IBaseView {
    /**
     * 显示Progress
     */
    void showProgress();

    /**
     * 隐藏Progress
     */
    void hideProgress();
}
