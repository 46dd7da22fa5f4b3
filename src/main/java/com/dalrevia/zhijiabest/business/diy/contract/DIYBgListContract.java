/*
 * MVP contract for the paged background list by scene. The view asks the presenter, the presenter
 * asks the model with an observer, and the view receives the list or an error message.
 */
package com.dalrevia.zhijiabest.business.diy.contract;

import com.dalrevia.zhijiabest.base.mvp.IBaseView;
import com.dalrevia.zhijiabest.business.diy.bean.DIYBgBean;
import com.dalrevia.zhijiabest.common.http.BaseObserver;
import com.dalrevia.zhijiabest.common.response.BaseResponse;

import java.util.List;

public interface DIYBgListContract {

    interface IModel {
        void getDIYBgList(int page, int scene_id, BaseObserver<BaseResponse<List<DIYBgBean>>> observer);
    }

    interface IView extends IBaseView {
        void getDIYBgList(List<DIYBgBean> beans);

        void getDIYBgListError(String msg);
    }

    interface IPresenter {
        /**
         * Takes the same page and scene_id as the model method, without the observer.
         */
        void getDIYBgList(int page, int scene_id);
    }

}
