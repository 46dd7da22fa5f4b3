/*
 * MVP contract for fetching goods by a string of ids. The view receives a list of
 * DiyPictureGoodsBean or an error message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DiyPictureGoodsBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface DIYPictureGoodsContract {

    interface IModel {
        /**
         * ids is a single string, so the caller combines several ids before they reach the model.
         */
        void getDiyPicGoodsList(String ids, BaseObserver<BaseResponse<List<DiyPictureGoodsBean>>> observer);
    }

    interface IView extends IBaseView {
        void getDiyPicGoodsList(List<DiyPictureGoodsBean> list);

        void getDiyPicGoodsListError(String msg);
    }

    interface IPresenter {
        void getDiyPicGoodsList(String ids);
    }
}
