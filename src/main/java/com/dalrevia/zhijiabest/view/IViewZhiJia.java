/*
 * Callbacks delivering a ZhiJiaBean, or a message string on error.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.ZhiJiaBean;

public interface IViewZhiJia {
    void getZhiJiaBean(ZhiJiaBean mZhiJiaBean);
    void getZhiJiaBeanError(String s);
}
