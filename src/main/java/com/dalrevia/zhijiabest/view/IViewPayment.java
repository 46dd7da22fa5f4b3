package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.business.bgood.bean.response.MobilePayBean;

/**
 * Two payment paths, MobilePayBean or a url string; neither has an error callback.
 */
public interface IViewPayment {
    void wxPayment(MobilePayBean mWXPayBean);
    void aliPayment(String url);
}
