package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.WXPayBean;

/**
 * Two payment paths, WXPayBean or a url string; neither has an error callback.
 */
public interface IViewPayment {
    void wxPayment(WXPayBean mWXPayBean);
    void aliPayment(String url);
}
