/*
 * Fetches the coupon list of one type through a model it builds itself and routes the result to
 * the view. The view gets a CouponListBean on success, or the error text on failure.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.CouponListBean;
import com.dalrevia.zhijiabest.model.IModelCouponList;
import com.dalrevia.zhijiabest.model.IModelCouponListImpl;
import com.dalrevia.zhijiabest.view.IViewCouponList;

public class IPresenterCouponListImpl implements IPresenterCouponList {

    private IViewCouponList viewCouponList;
    private IModelCouponList modelCouponList;

    public IPresenterCouponListImpl(IViewCouponList viewCouponList) {
        this.viewCouponList = viewCouponList;
        // The model is built here rather than passed in, so each presenter instance owns its own.
        modelCouponList = new IModelCouponListImpl();
    }

    @Override
    public void getCouponList(double version, String token, int type) {
        modelCouponList.getCouponList(version, token, type, new IModelCouponList.CouponListCallBack() {
            @Override
            public void success(CouponListBean couponListBean) {
                viewCouponList.getCouponList(couponListBean);
            }

            @Override
            public void error(String error) {
                // Failure goes to a separate view method, so getCouponList only receives what the
                // model reports as success.
                viewCouponList.getCouponListError(error);
            }
        });
    }
}
