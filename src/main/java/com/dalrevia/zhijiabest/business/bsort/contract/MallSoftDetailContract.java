/*
 * MVP contract for the third-level category lookup on the soft-furnishing detail screen. The
 * presenter forwards a category id and level plus either an attribute filter or an is-all flag to
 * the model, and the resulting Cate list or error message returns through IView.
 */
package com.dalrevia.zhijiabest.business.bsort.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface MallSoftDetailContract {

    interface IModel {
        /**
         * The category id travels as a String here, while the goods feed contract uses int ids.
         */
        void getCurrentThidCate(String cateId, int level, int attrId,
                                BaseObserver<BaseResponse<List<Cate>>> baseCallBack);

        /**
         * Takes isAll in place of attrId, matching the ApiMallService overload that sends is_all.
         */
        void getCurrentThidCateIsAll(String cateId, int level, int isAll,
                                     BaseObserver<BaseResponse<List<Cate>>> baseCallBack);

    }

    interface IView extends IBaseView {

        /**
         * Both model methods report through this same pair, so the view cannot tell which variant
         * produced the list.
         */
        void onCurrentThirdCateSuccess(List<Cate> response);

        void onCurrentThirdCateError(String msg);
    }


    interface IPresenter {

        void getCurrentThirdCate(String cateId, int level, int attrId);

        void getCurrentThirdCateIsAll(String cateId, int level, int isAll);

    }
}
