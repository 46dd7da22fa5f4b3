/*
 * Declares the MVP contract for a brand page: one request loads brand details by brandId, another
 * loads a paged, filtered goods list. Each request has its own success and error pair on the view.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandInfoBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.BrandListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface BrandContract {

    interface IModel{
        void getBrandInfo(BaseObserver<BaseResponse<BrandInfoBean>> mBaseObserver, int brandId);
        /**
         * The argument order is type, brandId, page, priceBy. All four are ints, so swapped
         * arguments still compile.
         */
        void getBrandList(BaseObserver<BaseResponse<BrandListBean>> mBaseObserver, int type, int brandId, int page, int priceBy);
    }

    interface IPresenter{
        void getBrandInfo(int brandId);
        /**
         * Uses the same type, brandId, page, priceBy order as the model, so arguments can pass
         * through unchanged.
         */
        void getBrandList(int type, int brandId, int page, int priceBy);
    }

    interface IView extends IBaseView{
        void getBrandInfo(BrandInfoBean brandInfoBean);

        void getBrandInfoError(String message);

        void getBrandList(BrandListBean brandListBean);

        void getBrandListError(String message);
    }
}
