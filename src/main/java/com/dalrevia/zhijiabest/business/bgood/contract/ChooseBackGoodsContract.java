/*
 * Declares the MVP contract for loading an order's SKUs by order id. The model gets a BaseResponse
 * wrapping a list of SkusBean, and the view gets only the list or an error message.
 */
package com.dalrevia.zhijiabest.business.bgood.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bgood.bean.response.SkusBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface ChooseBackGoodsContract {
    interface IView extends IBaseView {
        void getBackGoodsSuccess(List<SkusBean> data);

        void getBackGoodsError(String msg);
    }

    interface IModel {
        void getBackGoods(BaseObserver<BaseResponse<List<SkusBean>>> observer, String orderId);
    }


    interface IPresenter {
        void getBackGoods(String orderId);
    }
}
