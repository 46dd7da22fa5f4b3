/*
 * Single callback delivering a CouponSkuBean; the interface declares no error path.
 */
package com.dalrevia.zhijiabest.view;

import com.dalrevia.zhijiabest.bean.CouponSkuBean;

public interface IViewCouponSku {
    void getCouponSku(CouponSkuBean mCouponSkuBean);
}
