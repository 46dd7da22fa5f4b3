/*
 * MVP contract for the paged DIY works list, filtered by type, user and id. The view receives the
 * whole DIYListBean or an error message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYListBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

public interface DIYListContract {

    interface IModel {
        /**
         * Parameters come in the order page, type, user_id, id, the same order as the list query.
         */
        void getDIYList(int page, int type, String user_id, String id,
                        BaseObserver<BaseResponse<DIYListBean>> observer);
    }

    interface IView extends IBaseView {
        void getDIYList(DIYListBean bean);

        void getDIYListError(String msg);
    }

    interface IPresenter {
        void getDIYList(int page, int type, String user_id, String id);
    }
}
