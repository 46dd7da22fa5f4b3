/*
 * Receives an AddCartBean on success or an error message on failure; it also extends IBaseView.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;

public interface IVAddCart extends IBaseView {
    void addCart(AddCartBean addCartBean);
    void addCartError(String msg);
}
