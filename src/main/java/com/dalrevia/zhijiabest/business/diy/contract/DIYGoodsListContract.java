/*
 * MVP contract for a paged goods list. The presenter takes page, id and type, the model fetches
 * through a BaseObserver, and the view receives the list or an error string.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface DIYGoodsListContract {

    interface IModel {
        /**
         * type is an int filter and id is a string, the same types the goods list query uses.
         */
        void getDIYGoodsList(int page, String id, int type,
                             BaseObserver<BaseResponse<List<DIYGoodsBean>>> observer);
    }

    interface IView extends IBaseView {
        void getDIYGoodsList(List<DIYGoodsBean> beans);

        void getDIYGoodsListError(String msg);
    }

    interface IPresenter {
        void getDIYGoodsList(int page, String id, int type);
    }
}
