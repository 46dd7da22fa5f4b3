/*
 * Asks a model it builds itself for one page of SKUs tied to a coupon id. On success it hands the
 * CouponSkuBean straight to the view.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.bean.CouponSkuBean;
import com.dalrevia.zhijiabest.model.IModelCouponSku;
import com.dalrevia.zhijiabest.model.IModelCouponSkuImpl;
import com.dalrevia.zhijiabest.view.IViewCouponSku;

public class IPresenterCouponSkuImpl implements IPresenterCouponSku {

    private IViewCouponSku viewCouponSku;
    private IModelCouponSku modelCouponSku;

    public IPresenterCouponSkuImpl(IViewCouponSku viewCouponSku) {
        this.viewCouponSku = viewCouponSku;
        // Each presenter owns the model it builds here; nothing else shares it.
        modelCouponSku = new IModelCouponSkuImpl();
    }

    @Override
    public void getCouponSku(double version, int page, int id, String token) {
        // Arguments keep the interface's order: version, page, coupon id, token.
        modelCouponSku.getCouponSku(version, page, id, token, new IModelCouponSku.CouponSkuCallBack() {
            @Override
            public void success(CouponSkuBean couponSkuBean) {
                viewCouponSku.getCouponSku(couponSkuBean);
            }

            @Override
            public void error(String error) {

            }
        });
    }
}
