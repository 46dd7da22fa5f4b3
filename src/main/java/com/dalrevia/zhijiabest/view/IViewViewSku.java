/*
 * Single callback delivering a ViewSkuBean; no error callback is declared.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.ViewSkuBean;

public interface IViewViewSku {
    void getViewSku(ViewSkuBean mViewSkuBean);
}
