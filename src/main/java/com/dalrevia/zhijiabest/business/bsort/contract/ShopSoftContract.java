/*
 * MVP contract for the shop category home. The presenter requests the child category list by name
 * and the scene article list, the model runs them with BaseObserver callbacks, and the results or
 * errors return through the matching IView methods.
 */
package com.dalrevia.zhijiabest.business.bsort.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bsort.bean.response.RecArticleBean;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface ShopSoftContract {

    interface IView extends IBaseView {

        void onChildSoftSuccess(List<ShopCateHomeBean> response);

        void onChildSoftError(String msg);

        void onSceneArticleSuccess(List<RecArticleBean>response);

        void onSceneArticleError(String msg);

    }

    interface IPresenter {
        /**
         * The name is passed on unchanged to the model's getChildSoft.
         */
        void getChildSoft(String name);

        void getSceneArticleList();

    }

    interface IModel {
        /**
         * The callback comes first and the name second, the reverse of the argument order used in
         * the other contracts.
         */
        void getChildSoft(BaseObserver<BaseResponse<List<ShopCateHomeBean>>> baseCallBack,String name);

        void getSceneArticleList(BaseObserver<BaseResponse<List<RecArticleBean>>> baseCallBack);

    }
}
