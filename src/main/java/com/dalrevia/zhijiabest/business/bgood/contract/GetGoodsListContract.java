/*
 * Declares the MVP contract for loading a GoodsListBean by a String id and an int type. The
 * presenter takes the same id and type without an observer, and the view receives the unwrapped
 * bean or an error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface GetGoodsListContract {
    interface IModel {
        /**
         * id is a String; each call returns one GoodsListBean.
         */
        void getGoodsList(BaseObserver<BaseResponse<GoodsListBean>> mObserver, String id, int type);
    }

    interface IView extends IBaseView {
        void getGoodsList(GoodsListBean categoryBean);

        void getGoodsListError(String message);
    }

    interface IPresenter {
        void getGoodsList(String id, int type);
    }
}
