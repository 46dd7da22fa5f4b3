package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DiySkuListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface GetDiySkuListContract {
    interface IModel {
        /**
         * The three string ids and the sku id are forwarded unchanged. The view receives the whole
         * sku list bean or an error message.
         */
        void getDiySkuList(String locationId, String houseId, String roomId, int skuId, BaseObserver<BaseResponse<DiySkuListBean>> observer);
    }

    interface IPresenter {
        void getDiySkuList(String locationId, String houseId, String roomId, int skuId);
    }

    interface IView extends IBaseView {
        void getDiySkuList(DiySkuListBean bean);
        void getDiySkuListError(String message);
    }
}
