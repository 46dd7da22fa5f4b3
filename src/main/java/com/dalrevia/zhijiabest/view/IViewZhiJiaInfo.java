/*
 * Single callback delivering a ZhiJiaInfoBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.ZhiJiaInfoBean;

public interface IViewZhiJiaInfo {
    void getZhiJiaInfo(ZhiJiaInfoBean mZhiJiaInfoBean);
}
