/*
 * Declares the MVP contract for listing coupons tied to cart SKUs. skuIds is one String covering
 * all SKUs, and the model's observer gets a CartCouponListBean directly, not wrapped in
 * BaseResponse.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartCouponListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;

public interface CartCouponListContract {
    interface IModel {
        // 获取购物车的收藏优惠券列表
        void getCartCouponList(BaseObserver<CartCouponListBean> mObserver, String skuIds);
    }

    interface IView extends IBaseView {
        // 获取购物车的收藏优惠券列表成功回调
        void getCartCouponList(CartCouponListBean cartCouponListBean);

        // 获取购物车的收藏优惠券列表错误回调
        void getCartCouponListError(String message);
    }

    interface IPresenter {
        // 获取购物车的收藏优惠券列表P层接口
        void getCartCouponList(String skuIds);
    }
}
